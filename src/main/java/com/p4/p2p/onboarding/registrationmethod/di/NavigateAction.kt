/*
 * Runs when a login completable completes, and moves the user on to the media action.
 */
package com.p4.p2p.onboarding.registrationmethod.di

import com.p4.p2p.navigation2.AccountNavigationActions
import com.p4.p2p.navigation.navigateTo
import rx.functions.Action0

internal class NavigateAction(private val presenter: RegistrationMethodPresenterImpl) : Action0 {

    override fun call() {
        presenter.navigator.navigateTo(AccountNavigationActions.mediaAction)
    }
}
