/*
 * On each load-more trigger from the parent EndlessScrollListener, built with manager1 and
 * goingUp, it shows the presenter's progress.
 */
package com.p4.p2p.chat

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.p4.p2p.common.widget.EndlessScrollListener

class LoadMoreScrollListener(val fragment: ChatDialogFragment, private val layoutManager2: LinearLayoutManager,
                             manager1: LinearLayoutManager, goingUp: Boolean)
    : EndlessScrollListener(manager1, goingUp) {

    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        // Progress shows only while the adapter reports its first message unloaded; a null adapter
        // gives null, which is not false, so nothing happens.
        if (fragment.messageAdapter?.isFirstMessageLoaded() == false) {
            fragment.presenter.showProgress()
        }
    }
}
