/*
 * Declares a generic bind step pairing a view with a presenter typed to that view.
 */
package com.p4.p2p.utils

import com.p4.p2p.presenter.BaseView
import com.p4.p2p.presenter.PresenterContract

class ViewPresenterBinder {

    fun <V : BaseView, P : PresenterContract<V>> bindPresenter(view: V, presenter: P) {
    }
}
