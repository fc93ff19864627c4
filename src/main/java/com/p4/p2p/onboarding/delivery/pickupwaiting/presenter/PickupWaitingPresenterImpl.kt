/*
 * Drives the pickup waiting screen. On view creation it waits for the first non-empty ordered
 * number and formats it. It then fills the view with localized texts, map button visibility from
 * the configuration, and the courier state. The button handlers either push a search phrase into
 * the view or navigate home or to the Uber intro. The injected number handler and user prefs must
 * be set before onViewCreated runs.
 */
package com.p4.p2p.onboarding.delivery.pickupwaiting.presenter

import com.p4.p2p.a.AnalyticsTracker.Screen
import com.p4.p2p.api.onboarding.ride.DeliveryType
import com.p4.p2p.config.SettingKey
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.NavigationActions
import com.p4.p2p.navigation2.SubscriptionNavigationActions
import com.p4.p2p.navigation.navigate
import com.p4.p2p.onboarding.delivery.DeliveryPresenter
import com.p4.p2p.onboarding.uber.uberintro.UberIntroFragment
import com.p4.p2p.utils.OrderedNumberHandler
import com.p4.p2p.utils.prefs.UserDataPrefs
import javax.inject.Inject

class PickupWaitingPresenterImpl: DeliveryPresenter<PickupWaitingView>(), PickupWaitingPresenter {

    override fun showPosMapSearch() {
        view?.setSearchPhrase(getLocalizedString(TextKey.PICKUP_WAITING_POS_MAP_SEARCH_PHRASE))
    }

    override fun showPartnerMapSearch() {
        view?.setSearchPhrase(getLocalizedString(TextKey.PICKUP_WAITING_PARTNER_MAP_SEARCH_PHRASE))
    }

    override fun getScreenEvent(): Screen{
        return Screen.PICKUP_WAITING
    }

    override fun onViewCreated() {
        // Blocks the calling thread until the handler emits a non-empty number; if the stream
        // completes without one, RxJava's first() throws NoSuchElementException.
        val choosenNumber = chosenNumberState.observeOrderedNumber()
                .filter(NonEmptyFilter.instance)
                .map(NumberCleaner.instance)
                .toBlocking()
                .first()

        // Every "%s" in the localized template is replaced, so "Call %s" with "+4912345" becomes
        // "Call +4912345".
        view?.setInfo(getLocalizedString(TextKey.PICKUP_WAITING_INFO).replace("%s",choosenNumber))
        view?.setHeadline(getLocalizedString(TextKey.PICKUP_WAITING_HEADLINE))
        view?.setButtonText(getLocalizedString(TextKey.PICKUP_WAITING_BUTTON_TEXT))
        // Only the setting text "TRUE", in any letter case, shows the button: "true" shows it,
        // while "1" or "yes" hide it.
        val isPartnerMapButtonVisible = configuration
                .getSetting(SettingKey.PARTNER_MAP_BUTTON_VISIBLE)
                .toString()
                .equals("TRUE",ignoreCase = true)
        view?.setPartnerMapButton(getLocalizedString(TextKey.PICKUP_WAITING_PARTNER_MAP_BUTTON),isPartnerMapButtonVisible)
        val isPosMapButtonVisible = configuration
                .getSetting(SettingKey.POS_MAP_BUTTON_VISIBLE)
                .toString()
                .equals("TRUE",ignoreCase = true)
        view?.setPosMapButton(getLocalizedString(TextKey.PICKUP_WAITING_POS_MAP_BUTTON),isPosMapButtonVisible)

        // Raw stored values are mapped to DeliveryType; the courier flag is true only when COURIER
        // is among them.
        val deliveryMethods = onboardingPersistence.availableDeliveryMethods
                .map { DeliveryType.fromValue(it) }
        if (deliveryMethods.contains(DeliveryType.COURIER)) {
            view?.setCourierSelected(true)
        } else {
            view?.setCourierSelected(false)
        }

    }

    override fun openUberIntro() {
        navigator.navigate(NavigationActions.openUberIntroAction,
                UberIntroFragment.AncestorHolder(UberIntroFragment.AncestorScreen.PICKUP_WAITING))

    }

    override fun showHome() {
      navigator.navigate(SubscriptionNavigationActions.historyAction)
    }

    @Inject lateinit var chosenNumberState : OrderedNumberHandler
    @Inject lateinit var onboardingPersistence: UserDataPrefs

    companion object
}
