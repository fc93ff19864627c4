/*
 * Presenter for the invite screen, which shows a referral code and lets the user share it. The
 * injected InviteState holds the fetched code, and InviteRepository loads it through
 * getOfflineSource; each state change is copied into referralCode and pushed to the view. The
 * screen texts are chosen from the user's stored subscription state, which is read again on every
 * use of inviteMode. Leaving without finishing or replacing the view resets the repository so the
 * next attach loads again.
 */
package com.p4.p2p.selfcare.invite.contract

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.selfcare.ReferralCode
import com.p4.p2p.api.selfcare.subscription.SubscriptionState
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.navigateToCheckpoint
import com.p4.p2p.navigation2.InviteIntroAction
import com.p4.p2p.presenter.BaseContentPresenter
import com.p4.p2p.selfcare.invite.InviteFragment
import com.p4.p2p.utils.prefs.InvitePrefs
import com.p4.p2p.utils.prefs.UserDataPrefs
import javax.inject.Inject
import rx.Completable

class InvitePresenterImpl :
    BaseContentPresenter<InviteView, ReferralCode, InviteState>(),
    InvitePresenter {

    /**
     * Returns null because the INVITE screen is tracked by hand in attachView, with an optional
     * source parameter.
     */
    override fun getScreenEvent(): AnalyticsTracker.Screen? = null

    /**
     * Last code received from the state; it stays empty until onStateChanged runs and is used when
     * building the share message.
     */
    private var referralCode: String = ""

    @Inject lateinit var state: InviteState

    override fun getRepository() = state

    @Inject lateinit var inviteRepository: InviteRepository
    @Inject lateinit var selfcarePersistence: InvitePrefs
    @Inject lateinit var onboardingPersistence: UserDataPrefs

    override fun getOfflineSource(): Completable = inviteRepository.referral

    override fun attachView(view: InviteView, isChangingConfig: Boolean) {
        // Tracks only on a fresh attach, so a configuration change such as rotation does not count
        // the screen twice.
        super.attachView(view, isChangingConfig)
        if (!isChangingConfig) {
            val sourceTag = view.getSourceTag()
            if (sourceTag != null) {
                analytics.trackScreenWithParameter(AnalyticsTracker.Screen.INVITE, sourceTag)
            } else {
                analytics.trackScreen(AnalyticsTracker.Screen.INVITE)
            }
        }
    }

    override fun onStateChanged(referral: ReferralCode?) {
        // A null referral or a null code both turn into "", so the view never receives null.
        referralCode = referral?.code ?: ""
        if (view != null) {
            view!!.setReferralCode(referralCode)
        }

        if (view != null) {
            view!!.showContentState()
        }
    }

    override fun onShareRequested() {
        if (view != null) {
            // Every "%s" in the localized message is replaced by the code: with "Join with %s" and
            // code "AB12" the result is "Join with AB12". Before any code arrives, "%s" is
            // replaced with an empty string.
            view!!.showShareMessage(
                getLocalizedString(TextKey.INVITE_MESSAGE).replace("%s", referralCode),
                getLocalizedString(TextKey.INVITE_BUTTON_MAIN)
            )
        }
    }

    override fun onViewCreated() {
        if (view != null) {
            // Picks the text set for the stage derived from the stored subscription state; any
            // stage other than the two named ones gets the default keys.
            when (inviteMode) {
                InviteFragment.InviteStage.AFTER_SUBSCRIPTION -> {
                    view!!.setTitle(getLocalizedString(TextKey.INVITE_TITLE_PREPAID_AFTER_SUBSCRIPTION))
                    view!!.setHeadline(getLocalizedString(TextKey.INVITE_HEADLINE_PREPAID_AFTER_SUBSCRIPTION))
                    view!!.setInfoAText(getLocalizedString(TextKey.INVITE_INFO_A_PREPAID_AFTER_SUBSCRIPTION))
                    view!!.setInfoBText(getLocalizedString(TextKey.INVITE_INFO_B_PREPAID_AFTER_SUBSCRIPTION))
                    view!!.setMainButtonText(getLocalizedString(TextKey.INVITE_BUTTON_MAIN_PREPAID_AFTER_SUBSCRIPTION))
                }
                InviteFragment.InviteStage.BEFORE_SUBSCRIPTION -> {
                    view!!.setTitle(getLocalizedString(TextKey.INVITE_TITLE_PREPAID_BEFORE_SUBSCRIPTION))
                    view!!.setHeadline(getLocalizedString(TextKey.INVITE_HEADLINE_PREPAID_BEFORE_SUBSCRIPTION))
                    view!!.setInfoAText(getLocalizedString(TextKey.INVITE_INFO_A_PREPAID_BEFORE_SUBSCRIPTION))
                    view!!.setInfoBText(getLocalizedString(TextKey.INVITE_INFO_B_PREPAID_BEFORE_SUBSCRIPTION))
                    // In this stage the referral code field gets a localized text instead of a
                    // code, and the main button text is not set here.
                    view!!.setReferralCode(getLocalizedString(TextKey.INVITE_INFO_C_PREPAID_BEFORE_SUBSCRIPTION))
                }
                else -> {
                    view!!.setTitle(getLocalizedString(TextKey.INVITE_TITLE))
                    view!!.setHeadline(getLocalizedString(TextKey.INVITE_HEADLINE))
                    view!!.setInfoAText(getLocalizedString(TextKey.INVITE_INFO_A))
                    view!!.setInfoBText(getLocalizedString(TextKey.INVITE_INFO_B))
                    view!!.setMainButtonText(getLocalizedString(TextKey.INVITE_BUTTON_MAIN))
                }
            }
        }
    }

    override fun onCloseClicked() {
        if (view != null) {
            view!!.close()
        }
    }

    override fun detachView(viewReplaced: Boolean, isFinishing: Boolean) {
        super.detachView(viewReplaced, isFinishing)
        // refresh() cancels any running request and clears the state, but only when the view is
        // neither replaced nor finishing.
        if (!viewReplaced && !isFinishing) {
            inviteRepository.refresh()
        }
    }

    override fun trackInviteView() {
        // The intro is shown only in the after-subscription stage and only while the stored flag
        // says it has not been shown; this class never sets that flag.
        if (view != null && inviteMode == InviteFragment.InviteStage.AFTER_SUBSCRIPTION && !selfcarePersistence.isInviteIntroShown) {
            navigator.navigateToCheckpoint(InviteIntroAction::navigate)
        }
    }

    /**
     * Not cached: each read converts the stored subscription value into a stage again.
     */
    private val inviteMode: InviteFragment.InviteStage
        get() {
            val subscriptionState =
                SubscriptionState.fromValue(onboardingPersistence.subscriptionState)
            return InviteFragment.InviteStage.Companion.fromSubscriptionState(subscriptionState)
        }
}
