/*
 * Holds a non-null list of WannengEntity results, which is empty until it is filled.
 */
package com.valrorel.recognition.entity

class WannengRspEntity {
    var result: List<WannengEntity> = ArrayList()
}
