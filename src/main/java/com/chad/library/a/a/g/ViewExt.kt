/*
 * Inflates a layout resource against this ViewGroup.
 */
package com.chad.library.a.a.g

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.getItemView(layoutResId: Int): View {
    // Passing false returns the view unattached, with layout params taken from this parent.
    return LayoutInflater.from(context).inflate(layoutResId, this, false)
}
