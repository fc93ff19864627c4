/*
 * Two exits from the where-intro screen: back press and main button.
 */
package com.p4.p2p.onboarding.mnp.uberwhereintro.mvp

import com.p4.p2p.presenter.ChatTitleView

interface UberWhereIntroPresenter : ChatTitleView<UberWhereIntroView> {
    fun openNext()
    fun openLater()
}
