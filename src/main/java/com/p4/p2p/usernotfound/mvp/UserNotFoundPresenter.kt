/*
 * Declares the user-not-found presenter contract with primary and secondary click actions.
 */
package com.p4.p2p.usernotfound.mvp

import com.p4.p2p.presenter.PresenterContract

interface UserNotFoundPresenter : PresenterContract<UserNotFoundView> {
    fun onPrimaryClick()

    fun onSecondaryClick()
}
