/*
 * Fills the current-offer screen and decides where the user goes next. onViewCreated pushes
 * localized texts into the view and offers the three OfferType rows by their ids. submitOffer
 * stores the picked label in UserDataPrefs and navigates to the prepaid or postpaid target. retry
 * goes to the pickup target and skip to the chat dialog. onViewCreated and submitOffer do nothing
 * while no view is attached, because both run inside view?.run.
 */
package com.p4.p2p.onboarding.mnp.currentoffer.injection

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.common.widget.numberchooser.PhoneNumberFormatter.groupDigits
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.navigateTo
import com.p4.p2p.navigation2.ChatActions
import com.p4.p2p.navigation2.PickupTargets
import com.p4.p2p.onboarding.mnp.currentoffer.OfferType
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.prefs.UserDataPrefs
import javax.inject.Inject

class CurrentOfferPresenterImpl @Inject constructor() : BasePresenter<CurrentOfferView>(), CurrentOfferPresenter {

    override fun isTimeTrackingEnabled() = true

    override fun getScreenEvent() = AnalyticsTracker.Screen.CURRENT_OFFER

    @Inject
    lateinit var onboardingPersistence: UserDataPrefs

    override fun onViewCreated() {
        view?.run {
            setTitle(getLocalizedString(TextKey.MNP_CURRENT_OFFER_TITLE) )
            // Every "%s" in the localized info text is replaced with the stored mnpNumber after
            // groupDigits formats it.
            val infoText = getLocalizedString(TextKey.MNP_CURRENT_OFFER_INFO).replace("%s", groupDigits(onboardingPersistence.mnpNumber))
            setInfoText(infoText)
            setPicker(getLocalizedString(TextKey.MNP_CURRENT_OFFER_TEXT_FIELD_TITLE),
                    getLocalizedString(TextKey.MNP_CURRENT_OFFER_TEXT_FIELD_HINT),
                    listOf(Pair(getLocalizedString(TextKey.MNP_CURRENT_OFFER_PICKER_ROW_TITLE_CARD),OfferType.CARD.id),
                            Pair(getLocalizedString(TextKey.MNP_CURRENT_OFFER_PICKER_ROW_TITLE_SUBSCRIPTION),OfferType.SUBSCRIPTION.id),
                            Pair(getLocalizedString(TextKey.MNP_CURRENT_OFFER_PICKER_ROW_TITLE_MIX),OfferType.MIX.id)),
                    listOf(configuration.defaultValidator()))
            setMainButtonText(getLocalizedString(TextKey.MNP_CURRENT_OFFER_BUTTON_MAIN))
            setTextButton(getLocalizedString(TextKey.MNP_CURRENT_OFFER_BUTTON_TEXT))
        }
    }

    override fun retry() {
        navigator.navigateTo(PickupTargets.pickupTarget)
    }

    override fun submitOffer() {
        view?.run {
            // Continues only when the picker validates, using the default validator passed in
            // onViewCreated.
            if (isPickerShowing()) {
                val fetchedValue = getSelectedValue()
                // The raw label string is stored before it is resolved to an OfferType.
                onboardingPersistence.mnpOfferType = fetchedValue
                // Matching ignores case: "Postpaid" gives SUBSCRIPTION and "mix" gives MIX, and
                // both go to the postpaid target. Only CARD, labelled "PREPAID", goes to the
                // prepaid target.
                when (OfferType.fromLabel(fetchedValue)) {
                    OfferType.CARD -> navigator.navigateTo(PickupTargets.prepaidTarget )
                    else -> navigator.navigateTo(PickupTargets.postpaidTarget )
                }
            }
        }
    }

    override fun skip() {
        // Leaves without reading or storing the picker's value.
        navigator.navigateTo(ChatActions.chatDialogAction )
    }
}
