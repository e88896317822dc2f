/*
 * Mutable holder of ID-card fields as nullable strings that start empty rather than null; IDResult
 * keeps a list of these.
 */
package com.valrorel.recognition.entity

class IDDetail {
    var birthday: String? = ""
    var number: String? = ""
    var side: String? = ""
    var address: String? = ""
    var nation: String? = ""//民族
    var sex: String? = ""
    var name: String? = ""
    var authority: String? = ""   //签发机构
    var timelimit: String? = ""
}
