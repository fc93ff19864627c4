/*
 * Presenter contract for the logged-out screen, adding one logout action.
 */
package com.p4.p2p.loggedout.screen

import com.p4.p2p.presenter.PresenterContract

interface LoggedOutPresenter : PresenterContract<LoggedOutView> {

    fun logOut()
}
