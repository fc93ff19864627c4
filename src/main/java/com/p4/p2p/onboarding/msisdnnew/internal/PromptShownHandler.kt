package com.p4.p2p.onboarding.msisdnnew.internal

import l.b.b_2

internal class PromptShownHandler(private val presenter: MsisdnNewPresenter) : b_2<String> {

    /**
     * The emitted text is ignored; only the fact of an emission matters.
     */
    override fun call(text: String) {
        presenter.view?.onPromptShown()
    }
}
