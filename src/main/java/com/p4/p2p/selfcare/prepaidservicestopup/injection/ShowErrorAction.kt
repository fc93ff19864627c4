/*
 * Hands a top-up error to the presenter, which hides loading and shows it.
 */
package com.p4.p2p.selfcare.prepaidservicestopup.injection

internal class ShowErrorAction(private val presenter: TopUpPresenterImpl) : rx.functions.Action1<Throwable> {
    override fun call(throwable: Throwable) {
        presenter.showError(throwable)
    }
}
