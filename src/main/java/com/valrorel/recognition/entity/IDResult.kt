/*
 * Wraps a code that starts at -1 and an IDDetail list that starts empty.
 */
package com.valrorel.recognition.entity

class IDResult {
    var code = -1
    var resultData: List<IDDetail>? = ArrayList()
}
