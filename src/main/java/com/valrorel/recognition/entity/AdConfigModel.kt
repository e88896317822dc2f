package com.valrorel.recognition.entity

/**
 * The API server's answer to api/queryConfigByKey: obj maps each channel to its value.
 */
class AdConfigModel {
    /**
     * Stays -1 when the answer carries no code.
     */
    var code = -1
    /**
     * Null when the answer has no obj.
     */
    var obj: Map<String, String>? = null
}
