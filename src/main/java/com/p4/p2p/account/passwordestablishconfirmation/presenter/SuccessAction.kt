/*
 * Tells the presenter the reset succeeded for each item the request emits.
 */
package com.p4.p2p.account.passwordestablishconfirmation.presenter

import rx.functions.Action1

internal class SuccessAction(
    private val presenter: PasswordEstablishConfirmationPresenterImpl) : Action1<Void> {
    override fun call(v: Void?) {
        presenter.notifySuccess()
    }
}
