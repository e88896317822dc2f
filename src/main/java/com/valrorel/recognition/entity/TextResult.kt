/*
 * Carries a nullable code that starts at -1 and a TextItem list that starts empty.
 */
package com.valrorel.recognition.entity

class TextResult {
    var code: Int? = -1
    var resultData: List<TextItem>? = ArrayList()
}
