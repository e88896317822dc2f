/*
 * Holds wineNameCn text and a hasdetail integer, empty and 0 by default; RedwinneRsp nests it.
 */
package com.valrorel.recognition.entity

class RedwinneEntity(var wineNameCn:String="",var hasdetail:Int=0)
