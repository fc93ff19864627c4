/*
 * Receives each non-null about-me state from the presenter's subscription and passes the name and
 * identity fields to the presenter, which refreshes the view.
 */
package com.p4.p2p.onboarding.mnp.ubermnpintro.injection

import com.p4.p2p.onboarding.aboutme.factory.AccountAboutMeState

import rx.functions.Action1

class AccountStateAction(private val presenter: UberMnpIntroPresenterImpl) : Action1<AccountAboutMeState.AboutMeState> {

    override fun call(state: AccountAboutMeState.AboutMeState) {
        UberMnpIntroPresenterImpl.handleAccountState(presenter,state.firstName, state.lastName, state.identityType, state.identityNumber)
    }
}
