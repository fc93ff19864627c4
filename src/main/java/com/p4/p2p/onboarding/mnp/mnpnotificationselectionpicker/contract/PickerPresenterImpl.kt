/*
 * Drives the notification selection picker. When the view is created, it fills every label with
 * localized text and offers the three NotificationOption ids as choices. On the main button, it
 * checks the picker, stores the selected string in the user data prefs and moves on to the warrant
 * route; back leads to a warning route. Every view call is skipped while no view is attached.
 */
package com.p4.p2p.onboarding.mnp.mnpnotificationselectionpicker.contract

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey.*
import com.p4.p2p.navigation2.MnpWarningRoutes
import com.p4.p2p.onboarding.mnp.mnpnotificationselectionpicker.NotificationOption
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.prefs.UserDataPrefs
import javax.inject.Inject

class PickerPresenterImpl : BasePresenter<PickerView>(), PickerPresenter {
    @Inject
    lateinit var onboardingPersistence: UserDataPrefs

    override fun getScreenEvent() = AnalyticsTracker.Screen.MNP_NOTIFICATION_SELECTION_PICKER

    override fun onViewCreated() {
        view?.let {
            it.setTitle(getLocalizedString(MNP_NOTIFICATION_SELECTION_PICKER_TITLE))
            it.setInfoText(getLocalizedString(MNP_NOTIFICATION_SELECTION_PICKER_INFO))
            // Each option pairs a localized row title with its enum id, which is the id
            // NotificationOptionLabel maps back to a value string.
            it.setupPicker(
                getLocalizedString(MNP_NOTIFICATION_SELECTION_PICKER_TEXT_FIELD_TITLE),
                getLocalizedString(MNP_NOTIFICATION_SELECTION_PICKER_TEXT_FIELD_HINT),
                listOf(
                        Pair(
                                getLocalizedString(MNP_NOTIFICATION_SELECTION_PICKER_ROW_TITLE_EMAIL_PUSH),
                                NotificationOption.EMAIL_PUSH.id
                        ),
                        Pair(
                                getLocalizedString(MNP_NOTIFICATION_SELECTION_PICKER_ROW_TITLE_EMAIL_SMS),
                                NotificationOption.EMAIL_SMS.id
                        ),
                        Pair(
                                getLocalizedString(MNP_NOTIFICATION_SELECTION_PICKER_ROW_TITLE_EMAIL),
                                NotificationOption.EMAIL.id
                        )
                ),
                listOf(configuration.defaultValidator())
            )
            // This is set last because setting the button text is also what attaches the click
            // listener in the fragment.
            it.setButtonText(getLocalizedString(MNP_NOTIFICATION_SELECTION_PICKER_BUTTON_MAIN))
        }
    }

    override fun onMainButtonClicked() {
        view?.let {
            // Because let is inline, this return leaves onMainButtonClicked itself, so an invalid
            // picker neither saves nor navigates.
            if (!it.isPickerValid()) return
            onboardingPersistence.mnpNotificationType = it.selectedValue
            navigator.navigate(MnpWarningRoutes.warrantRoute)
        }
    }

    override fun onBack() {
        navigator.navigate(MnpWarningRoutes.mnpBackWarningRoute)
    }
}
