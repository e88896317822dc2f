package com.valrorel.recognition.entity

/**
 * Baidu's baike_info: the encyclopedia entry of a result.
 */
class BaikeInfo {
    /**
     * These default to empty, but being nullable they can still be left null by the parsed answer.
     */
    var description: String? = ""
    var baike_url: String? = ""
    var image_url: String? = ""
}
