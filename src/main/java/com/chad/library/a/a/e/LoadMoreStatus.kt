/*
 * Lists four load-more states, which BaseItemProvider.convert receives and
 * LoadMoreModule.getLoadMoreStatus returns.
 */
package com.chad.library.a.a.e

enum class LoadMoreStatus {
    Complete, Loading, Fail, End
}
