/*
 * Drives the intro screen from the account about-me state. onViewCreated subscribes to the state's
 * primary observable, and non-null states are delivered on the main thread through
 * AccountStateAction to updateView, which fills every text on the view. The subscription is kept
 * in a field and released in detachView. The four action methods map user input to navigator
 * routes.
 */
package com.p4.p2p.onboarding.mnp.ubermnpintro.injection

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.checkpoints.DocumentType
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.AccountMenuItems
import com.p4.p2p.navigation2.SelfCareRoutes
import com.p4.p2p.navigation.navigate
import com.p4.p2p.onboarding.aboutme.factory.AccountAboutMeState
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.NameFormatter.fullName

import javax.inject.Inject

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class UberMnpIntroPresenterImpl : BasePresenter<UberMnpIntroView>(), UberMnpIntroPresenter {

    /**
     * Null before onViewCreated and again after detachView.
     */
    private var subscription: Subscription? = null

    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.UBER_MNP_INTRO

    @Inject
    lateinit var accountAboutMeState: AccountAboutMeState

    companion object {
        /**
         * Entry point for AccountStateAction, which reaches the private updateView from outside
         * the instance.
         */
        fun handleAccountState(presenter: UberMnpIntroPresenterImpl, firstName: String, lastName: String, identityType: String, identityNumber: String) {
            presenter.updateView(firstName, lastName, identityType, identityNumber)
        }
    }

    override fun isTimeTrackingEnabled(): Boolean {
        return true
    }

    private fun updateView(firstName: String, lastName: String, identityType: String, identityNumber: String) {
        view?.setHeadlineText(getLocalizedString(TextKey.UBER_MNP_INTRO_HEADLINE))

        // DocumentType.fromValue parses the raw identity type. If the chosen template has only one
        // %s, just the name is inserted; with no %s, the template is shown unchanged.
        val type = DocumentType.fromValue(identityType)
        // An identity type that matches none of the three listed document types falls back to the
        // generic info text.
        val infoKey = when (type) {
            DocumentType.PASSPORT -> TextKey.UBER_MNP_INTRO_INFO_PASSPORT
            DocumentType.RESIDENCE_CARD -> TextKey.UBER_MNP_INTRO_INFO_RESIDENCE_CARD
            DocumentType.ID_CARD -> TextKey.UBER_MNP_INTRO_INFO_E_U_IDENTITY
            else -> TextKey.UBER_MNP_INTRO_INFO
        }
        // The first placeholder takes the full name, the second the identity number
        view?.setInfoText(getLocalizedString(infoKey)
                .replaceFirst("%s", fullName(firstName, lastName))
                .replaceFirst("%s", identityNumber))
        view?.setMainButtonText(getLocalizedString(TextKey.UBER_MNP_INTRO_BUTTON_MAIN))
        view?.setTextButtonText(getLocalizedString(TextKey.UBER_MNP_INTRO_BUTTON_TEXT))
    }

    override fun goNext() {
        navigator.navigate(SelfCareRoutes.popBackToStartAction)
    }

    override fun openInfo() {
        navigator.navigate(SelfCareRoutes.uberOrderAction)
    }

    override fun openMnp() {
        navigator.navigate(SelfCareRoutes.aboutEditionAction, AccountMenuItems.AccountMenuItem.MNP)
    }

    /**
     * Goes to the same pop-back-to-start route as goNext; goNext handles the back press, and this
     * method handles the close icon.
     */
    override fun goNextFromClose() {
        navigator.navigate(SelfCareRoutes.popBackToStartAction)
    }

    override fun onViewCreated() {
        // observeOn comes before filter and cast, so the null check and the view updates run on
        // the main thread, where the setters touch widgets.
        subscription = accountAboutMeState.primaryObservable
                .observeOn(AndroidSchedulers.mainThread())
                .filter(NonNullFilter)
                .cast(AccountAboutMeState.AboutMeState::class.java)
                .subscribe(AccountStateAction(this))
    }

    override fun detachView(isForConfigChanges: Boolean, isCancelled: Boolean) {
        super.detachView(isForConfigChanges, isCancelled)

        // Unsubscribing stops further states from reaching updateView once the view is gone.
        subscription?.unsubscribe()
        subscription = null
    }
}
