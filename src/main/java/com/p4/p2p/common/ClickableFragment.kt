/*
 * Makes every content root clickable, so taps on blank areas are consumed by it instead of
 * reaching views behind it, and routes them to onContentClicked, which does nothing by default.
 */
package com.p4.p2p.common

import android.os.Bundle
import android.view.View
import com.p4.p2p.presenter.BaseView
import com.p4.p2p.presenter.PresenterContract

abstract class ClickableFragment<V : BaseView, P : PresenterContract<V>> : BasePresenterFragment<V, P>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(view) {
            isClickable = true
            setOnClickListener { onContentClicked() }
        }
    }

    protected open fun onContentClicked() = Unit

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
