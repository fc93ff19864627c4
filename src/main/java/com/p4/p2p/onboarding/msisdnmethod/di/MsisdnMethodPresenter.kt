/*
 * Presenter contract for the number-method screen, adding forward navigation.
 */
package com.p4.p2p.onboarding.msisdnmethod.di

import com.p4.p2p.presenter.ChatTitleView

interface MsisdnMethodPresenter : ChatTitleView<MsisdnMethodView> {

    fun navigateToNext()

}
