/*
 * Adds to PresenterContract the two actions the logout screen's listeners call on its presenter.
 */
package com.p4.p2p.logoutconfirmation.injection

import com.p4.p2p.presenter.PresenterContract

interface LogoutPresenter : PresenterContract<LogoutView> {
    fun dismiss()

    fun onTextButtonClicked()
}
