/*
 * Holds one landmark string, empty by default; LandmarkRsp nests it as result.
 */
package com.valrorel.recognition.entity

class LandmarkInfo(
    var landmark: String=""
)
