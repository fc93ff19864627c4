/*
 * Drives the update confirmation screen from values held in UserDataPrefs. When the view is
 * created, the presenter fills the headline, title and body text. onConfirm switches the view to
 * its success state and sets the action button text. Each resume puts the view back into its
 * default state, so a success state does not survive a pause and resume.
 */
package com.p4.p2p.updateconfirmation.mvp

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.prefs.UserDataPrefs
import javax.inject.Inject

class UpdateConfirmationPresenterImpl : BasePresenter<UpdateConfirmationView>(), UpdateConfirmationPresenter {
    @Inject lateinit var onboardingPersistence: UserDataPrefs

    override fun getScreenEvent(): AnalyticsTracker.Screen? = AnalyticsTracker.Screen.UPDATE_CONFIRMATION

    override fun onResume() {
        super.onResume()
        view?.showDefaultState()
    }


    override fun onViewCreated() {
        view?.let {
            it.setHeadlineText(onboardingPersistence.forceUpdateConfirmationHeadline)
            it.setTitleText(onboardingPersistence.forceUpdateConfirmationInfo)
            it.setBodyText(onboardingPersistence.forceUpdateConfirmationButtonMain)
        }
    }

    override fun onConfirm() {
        view?.showSuccessState()
        // The button text comes from forceUpdateStoreAppId and is set only after the success state
        // is shown.
        view?.setActionButtonText(onboardingPersistence.forceUpdateStoreAppId)
    }

    override fun attachView(view: UpdateConfirmationView, silenceCalls: Boolean) {
        super.attachView(view, silenceCalls)

        if (!silenceCalls) {
            // This runs only when calls are not silenced, so a silenced attach leaves the stored
            // isShowForceUpdate flag unchanged.
            onboardingPersistence.isShowForceUpdate = false
        }
    }

}
