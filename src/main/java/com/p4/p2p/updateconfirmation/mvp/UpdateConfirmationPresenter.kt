/*
 * Declares the presenter contract for the update confirmation screen, adding a confirm action.
 */
package com.p4.p2p.updateconfirmation.mvp

import com.p4.p2p.presenter.PresenterContract

interface UpdateConfirmationPresenter : PresenterContract<UpdateConfirmationView> {
    fun onConfirm()
}
