/*
 * Wraps a nullable LandmarkInfo result that has no default, so every caller must pass it.
 */
package com.valrorel.recognition.entity

class LandmarkRsp(
    var result: LandmarkInfo?
)
