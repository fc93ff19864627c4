/*
 * User actions that the number-entry screen forwards to MsisdnMnpPresenter, which implements them.
 */
package com.p4.p2p.onboarding.mnp.msisdnmnp.injection

import com.p4.p2p.presenter.ChatTitleView

interface MsisdnMnpActions : ChatTitleView<MsisdnMnpView> {
    fun openMethodChoice()
    fun submitMsisdn()
    fun requestNewMsisdn()
}
