/*
 * Top-level response holding an IDResult with code, remainTimes and msg; the numbers start at -1
 * and msg starts empty.
 */
package com.valrorel.recognition.entity

class SDIDModel {
    var result: IDResult? = null
    var code = -1
    var remainTimes = -1
    var msg: String? = ""
}
