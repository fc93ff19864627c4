/*
 * Declares the processing-screen presenter actions: cancel, retry-cancel and ride re-request,
 * start and stop, refresh and cancel-button visibility.
 */
package com.p4.p2p.onboarding.uber.uberprocessing.presenter

import com.p4.p2p.presenter.PresenterContract

interface UberProcessingPresenter : PresenterContract<UberProcessingView> {

    fun onCancelClicked()

    fun setRefreshing(ready: Boolean)

    fun onRetryCancel()

    fun onRequestRide()

    fun onStart()

    fun onStop()

    fun setCancelVisible(visible: Boolean)
}
