/*
 * Pairs a nullable TextResult with a nullable code that starts at -1.
 */
package com.valrorel.recognition.entity

class SDTextModel {
    var result: TextResult? = null
    var code: Int? = -1
}
