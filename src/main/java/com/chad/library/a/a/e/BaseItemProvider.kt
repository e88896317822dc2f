/*
 * Abstract provider: onCreateView builds the item's View from its parent, and convert later binds
 * it through a BaseViewHolder, given a position and the current LoadMoreStatus.
 */
package com.chad.library.a.a.e

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseItemProvider {

    abstract fun onCreateView(parent: ViewGroup): View

    abstract fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus)
}
