/*
 * Pairs an image resource id with an integer type; both default to 0.
 */
package com.valrorel.recognition.entity

class HomeIvEntity(var imgResId: Int = 0, var type: Int = 0)
