/*
 * Holds one nullable text string, empty by default; TextResult lists these.
 */
package com.valrorel.recognition.entity

class TextItem {
    var text: String? = ""
}
