/*
 * Wraps a non-null RedwinneEntity result, which must be supplied when the object is built.
 */
package com.valrorel.recognition.entity

class RedwinneRsp(
    var result: RedwinneEntity
)
