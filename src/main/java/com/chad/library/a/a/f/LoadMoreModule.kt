/*
 * Open class that exposes load-more controls. It has a pre-load count setter and calls to mark
 * loading complete or failed. It can report the current LoadMoreStatus and whether loading is
 * under way. It returns the BaseItemProvider used as its view and has an autoLoadMore hook that
 * takes a BaseViewHolder.
 */
package com.chad.library.a.a.f

import com.chad.library.a.a.e.BaseItemProvider
import com.chad.library.a.a.e.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class LoadMoreModule {

    fun setPreLoadNumber(number: Int) {
        throw NullPointerException()
    }

    fun loadMoreComplete() {
        throw NullPointerException()
    }

    fun getLoadMoreStatus(): LoadMoreStatus {
        throw NullPointerException()
    }

    fun getLoadMoreView(): BaseItemProvider {
        throw NullPointerException()
    }

    fun isLoading(): Boolean {
        throw NullPointerException()
    }

    fun loadMoreFail() {
        throw NullPointerException()
    }

    fun autoLoadMore(holder: BaseViewHolder) {
        throw NullPointerException()
    }
}
