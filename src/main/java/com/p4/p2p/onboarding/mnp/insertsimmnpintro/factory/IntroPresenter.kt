/*
 * Presenter contract that adds openNextScreen to ChatTitleView typed to IntroScreen.
 */
package com.p4.p2p.onboarding.mnp.insertsimmnpintro.factory

import com.p4.p2p.presenter.ChatTitleView

interface IntroPresenter : ChatTitleView<IntroScreen> {
    fun openNextScreen()
}
