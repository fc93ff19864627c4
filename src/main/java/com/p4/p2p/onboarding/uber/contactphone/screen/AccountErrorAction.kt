/*
 * Forwards each error from an account subscription to the contact phone presenter, which shows it.
 */
package com.p4.p2p.onboarding.uber.contactphone.screen

import rx.functions.Action1

internal class AccountErrorAction(
        private val presenter: ContactPhonePresenterImpl
) : Action1<Throwable> {

    override fun call(throwable: Throwable) {
        presenter.showError(throwable)
    }
}
