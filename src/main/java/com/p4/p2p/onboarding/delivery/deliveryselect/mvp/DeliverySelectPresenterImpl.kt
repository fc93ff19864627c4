/*
 * Drives the delivery-choice screen. On each resume it pushes localized texts to the view and
 * decides which buttons show, based on the delivery methods stored in UserDataPrefs. Its two open
 * methods are the targets of the fragment's button listeners. The navigator and getLocalizedString
 * come from the DeliveryPresenter base class.
 */
package com.p4.p2p.onboarding.delivery.deliveryselect.mvp

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.ride.DeliveryType
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.NavigationActions
import com.p4.p2p.navigation2.SubscriptionNavigationActions
import com.p4.p2p.navigation.navigate
import com.p4.p2p.onboarding.delivery.DeliveryPresenter
import com.p4.p2p.onboarding.uber.uberintro.UberIntroFragment
import com.p4.p2p.utils.prefs.UserDataPrefs
import javax.inject.Inject

class DeliverySelectPresenterImpl : DeliveryPresenter<DeliverySelectView>(), DeliverySelectPresenter {
    /**
     * Must be injected before onResume runs; reading a lateinit property that has not been set
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var onboardingPersistence: UserDataPrefs

    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.DELIVERY_SELECT

    override fun openUberIntro() {
        // Passes DELIVERY_SELECT as the ancestor screen, so the intro screen receives which screen
        // opened it.
        navigator.navigate(
            NavigationActions.uberIntroAction,
            UberIntroFragment.AncestorHolder(UberIntroFragment.AncestorScreen.DELIVERY_SELECT)
        )
    }

    override fun openDeliveryAddress() {
        navigator.navigate(SubscriptionNavigationActions.subscriptionTagAction)
    }

    /**
     * Runs on every resume, so the texts and button availability reflect the stored methods each
     * time the user returns to this screen.
     */
    override fun onResume() {
        // localized texts
        view?.setBigText(getLocalizedString(TextKey.DELIVERY_SELECT_HEADLINE))
        view?.setSmallText(getLocalizedString(TextKey.DELIVERY_SELECT_INFO))
        view?.setPartnerButtonText(getLocalizedString(TextKey.DELIVERY_SELECT_BUTTON_SELF_PICKUP))
        view?.setCourierButtonText(getLocalizedString(TextKey.DELIVERY_SELECT_BUTTON_DELIVERY_TO_ADDRESS))

        // available delivery methods
        val methods = onboardingPersistence.availableDeliveryMethods
            .map { DeliveryType.fromValue(it) }
        // Each stored method goes through DeliveryType.fromValue. The partner option shows only if
        // PARTNER is among the results.
        view?.setPartnerAvailable(methods.contains(DeliveryType.PARTNER))
        // Either courier-style type shows the courier button. For example, stored methods that map
        // to [ECOXPRESS] hide and disable the partner button but show the courier one; an empty
        // list hides both.
        view?.setCourierVisible(methods.contains(DeliveryType.COURIER) ||
                                methods.contains(DeliveryType.ECOXPRESS))
    }
}
