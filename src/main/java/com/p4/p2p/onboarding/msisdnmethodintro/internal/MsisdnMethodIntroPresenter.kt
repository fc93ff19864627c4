/*
 * Presenter contract for the intro screen, adding a single forward navigation call.
 */
package com.p4.p2p.onboarding.msisdnmethodintro.internal

import com.p4.p2p.presenter.ChatTitleView

interface MsisdnMethodIntroPresenter : ChatTitleView<MsisdnMethodIntroView> {
    fun navigateNext()
}
