/*
 * Presenter contract that adds retry to TimedView typed to ConfirmationView.
 */
package com.p4.p2p.onboarding.mnp.mnpapplicationconfirmation.data

import com.p4.p2p.presenter.TimedView

interface ConfirmationPresenter : TimedView<ConfirmationView> {
    fun retry()
}
