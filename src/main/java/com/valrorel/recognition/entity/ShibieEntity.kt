/*
 * One result entry with a name, a root string and an optional BaikeInfo; all three are nullable.
 */
package com.valrorel.recognition.entity

class ShibieEntity {
    var baike_info: BaikeInfo? = null
    var name: String? = ""
    var root: String? = ""
}
