/*
 * Passes each swipe-to-refresh pull from the layout on to the fragment presenter's onRefresh.
 */
package com.p4.p2p.onboarding.mnp.processing

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class RefreshListener(private val fragment: ProcessingFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.presenter.onRefresh()
    }
}
