/*
 * Holds a non-null list of ShibieEntity results, which is empty until it is filled.
 */
package com.valrorel.recognition.entity

class ShibieRspEntity {
    var result: List<ShibieEntity> = ArrayList()
}
