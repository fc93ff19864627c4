/*
 * Ignores the emitted text and shows the number input, doing nothing while the view is null.
 */
package com.p4.p2p.onboarding.msisdnnew.internal

import rx.functions.Action1

internal class PromptShownHandler(private val presenter: MsisdnNewPresenter) : Action1<String> {

    override fun call(text: String) {
        presenter.view?.showNumberInput()
    }
}
