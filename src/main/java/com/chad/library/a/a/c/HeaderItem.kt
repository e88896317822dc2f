/*
 * Marks an item type that reports whether it is a header.
 */
package com.chad.library.a.a.c

interface HeaderItem {
    fun isHeader(): Boolean
}
