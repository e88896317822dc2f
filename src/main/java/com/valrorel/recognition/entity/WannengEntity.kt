/*
 * One entry with keyword, root and an optional BaikeInfo; the strings start empty and BaikeInfo
 * starts null.
 */
package com.valrorel.recognition.entity

class WannengEntity{
    var keyword: String? =""
    var root: String? =""
    var baike_info: BaikeInfo? =null
}
