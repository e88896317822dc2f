/*
 * Open class with a single preLoad entry point that takes an Int position.
 */
package com.chad.library.a.a.f

open class PreLoadHelper {
    fun preLoad(position: Int) {
        throw NullPointerException()
    }
}
