/*
 * Drives the intro screen. When the view is created it fills in the texts, shows delivery options
 * based on stored user data, records which screen opened the intro and picks the layout. The
 * recorded ancestor is read back from preferences and later decides where back leads. The two
 * forward actions navigate without conditions.
 */
package com.p4.p2p.onboarding.uber.uberintro.contract

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.ride.DeliveryType
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.NavigationActions
import com.p4.p2p.navigation2.SubscriptionNavigationActions
import com.p4.p2p.onboarding.uber.uberintro.UberIntroFragment
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.prefs.UberIntroPrefs
import com.p4.p2p.utils.prefs.UserDataPrefs
import javax.inject.Inject

class UberIntroPresenterImpl : BasePresenter<UberIntroView>(), UberIntroPresenter {
    @Inject
    lateinit var uberIntroPersistence: UberIntroPrefs
    @Inject
    lateinit var onboardingPersistence: UserDataPrefs

    /**
     * Reads the persisted ancestor, not the view's own value, and falls back to NONE when no view
     * is attached. Because saveIntroState skips NONE, an intro opened without an ancestor keeps
     * the one stored earlier.
     */
    private val introState: UberIntroFragment.AncestorScreen
        get() = view?.let { _ ->
            UberIntroFragment.AncestorScreen.fromLabel(uberIntroPersistence.ancestorScreenName)
        } ?: UberIntroFragment.AncestorScreen.NONE

    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.UBER_INTRO

    override fun onViewCreated() {
        view?.setHeadline(getLocalizedString(TextKey.UBER_INTRO_HEADLINE))
        view?.setInfo(getLocalizedString(TextKey.UBER_INTRO_INFO))
        view?.setMainButtonText(getLocalizedString(TextKey.UBER_INTRO_BUTTON_MAIN))
        view?.setAltButtonText(getLocalizedString(TextKey.UBER_INTRO_BUTTON_ALT))
        // Each stored method is mapped through DeliveryType.fromValue, so an empty list makes both
        // option setters receive false.
        val deliveryTypes = onboardingPersistence.availableDeliveryMethods.map { DeliveryType.fromValue(it) }
        view?.setEcoxpressVisible(deliveryTypes.contains(DeliveryType.ECOXPRESS))
        view?.setCourierVisible(deliveryTypes.contains(DeliveryType.COURIER))

        // Saving must come before the when below, so the layout choice sees this view's ancestor
        // rather than a stale stored one.
        saveIntroState()
        when (introState) {
            UberIntroFragment.AncestorScreen.MNP -> view?.showMnpLayout()
            else -> view?.showStandardLayout()
        }
    }

    /**
     * Persists the screen the intro was opened from; [handleBack] reads it back.
     */
    private fun saveIntroState() {
        view?.introState?.takeUnless { it == UberIntroFragment.AncestorScreen.NONE }?.let {
            uberIntroPersistence.ancestorScreenName = it.label
        }
    }

    override fun navigateToPickup() {
        navigator.navigate(NavigationActions.uberOrderAction)
    }

    override fun navigateToDelivery() {
        navigator.navigate(SubscriptionNavigationActions.historyAction)
    }

    /**
     * PICKUP_WAITING and DELIVERY_SELECT each lead to a subscription action. Any other value, NONE
     * included, asks the user to confirm leaving.
     */
    override fun handleBack() {
        when (introState) {
            UberIntroFragment.AncestorScreen.PICKUP_WAITING -> {
                navigator.navigate(SubscriptionNavigationActions.subscriptionTagAction)
            }
            UberIntroFragment.AncestorScreen.DELIVERY_SELECT -> {
                navigator.navigate(SubscriptionNavigationActions.showSubscriptionAction)
            }
            else -> {
                view?.showExitConfirm()
            }
        }
    }
}
