/*
 * Screen actions the fragment forwards: continuing and going back.
 */
package com.p4.p2p.onboarding.mnp.warrant.contract

import com.p4.p2p.presenter.ChatTitleView

interface WarrantPresenter : ChatTitleView<WarrantView> {
    fun onContinue()
    fun onBackPressed()
}
