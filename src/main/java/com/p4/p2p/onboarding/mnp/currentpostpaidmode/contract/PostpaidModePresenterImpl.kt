/*
 * Drives the current postpaid mode screen by filling a PostpaidModeView with localized texts and a
 * term picker, then reacting to what the user picks. Choosing DAY sets a date range on the view. A
 * picked date is stored in UserDataPrefs and read back when the info text is built, so the prefs
 * act as shared state between setSelectedDate and showModeInfo. confirm stores the chosen term and
 * navigates only when the view reports valid input.
 */
package com.p4.p2p.onboarding.mnp.currentpostpaidmode.contract

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.ChatActions
import com.p4.p2p.navigation2.OnboardingActions2
import com.p4.p2p.onboarding.mnp.currentpostpaidmode.PostpaidMode
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.DateFormatter
import com.p4.p2p.utils.prefs.UserDataPrefs
import com.p4.p2p.utils.toCalendar
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import java.util.Calendar
import javax.inject.Inject

class PostpaidModePresenterImpl : BasePresenter<PostpaidModeView>(), PostpaidModePresenter {

    @Inject
    lateinit var onboardingPersistence: UserDataPrefs
    @Inject
    lateinit var dateFormatter: DateFormatter

    /**
     * Shows whatever timestamp was last stored by saveSelectedDate, so the order of saving and
     * showing matters.
     */
    private fun formatSavedDate(): String {
        val milliseconds = onboardingPersistence.mnpDeliveryDateTimestamp
        return dateFormatter.formatDate(milliseconds)
    }

    /**
     * The picker allows tomorrow through 30 days from today: if today is 1 March, it allows 2
     * March to 31 March.
     */
    private fun applyDateRange() {
        val nowDate = LocalDate.now()
        val minDate = nowDate.plusDays(1L)
        val maxDate = nowDate.plusDays(30L)
        val min = minDate.toCalendar()
        val max = maxDate.toCalendar()
        // min is passed twice, as the lower bound and as the initial value, so the picker opens on
        // tomorrow.
        view?.setDateRange(min, min, max)
    }

    private fun showModeInfo(postpaidMode: PostpaidMode) {
        // This when is an expression with no else branch, so every PostpaidMode value must have a
        // case here.
        val text = when (postpaidMode) {
            PostpaidMode.HOURS_24 -> getLocalizedString(TextKey.CURRENT_POSTPAID_MODE_INFO_B24_HOURS)
            PostpaidMode.END_OF_PROMOTION -> getLocalizedString(TextKey.CURRENT_POSTPAID_MODE_INFO_B_END_OF_PROMOTION)
            PostpaidMode.END_OF_PERIOD_OF_NOTICE -> getLocalizedString(TextKey.CURRENT_POSTPAID_MODE_INFO_B_END_OF_PERIOD_OF_NOTICE)
            PostpaidMode.DAY -> {
                // replace swaps every case-sensitive "%s" for the formatted date, and leaves the
                // text unchanged if it has no "%s".
                getLocalizedString(TextKey.CURRENT_POSTPAID_MODE_INFO_B_DAY)
                        .replace("%s", formatSavedDate(), false)
            }
        }
        view?.setModeInfo(text)
    }

    /**
     * Runs the same setup as onViewCreated once the view reports it is ready.
     */
    override fun onViewReady() {
        onViewCreated()
    }

    override fun setPostpaidMode(postpaidMode: PostpaidMode) {
        // Only DAY needs a date, so the other modes just update the info text.
        if (postpaidMode == PostpaidMode.DAY) {
            applyDateRange()
        }
        showModeInfo(postpaidMode)
    }

    override fun getScreenEvent(): AnalyticsTracker.Screen {
        return AnalyticsTracker.Screen.CURRENT_POSTPAID_MODE
    }

    override fun onViewCreated() {
        view?.let {
            it.setScreenTitle(getLocalizedString(TextKey.CURRENT_POSTPAID_MODE_TITLE))
            it.setDescription(getLocalizedString(TextKey.CURRENT_POSTPAID_MODE_INFO_A))
            // Each picker row pairs a localized label with the mode's id, and the configuration's
            // default validator checks the field.
            it.setTermPicker(
                getLocalizedString(TextKey.CURRENT_POSTPAID_MODE_TEXT_FIELD_TITLE),
                getLocalizedString(TextKey.CURRENT_POSTPAID_MODE_TEXT_FIELD_HINT),
                listOf(
                    getLocalizedString(TextKey.CURRENT_POSTPAID_MODE_PICKER_ROW_TITLE_TERM24_HOURS) to PostpaidMode.HOURS_24.id,
                    getLocalizedString(TextKey.CURRENT_POSTPAID_MODE_PICKER_ROW_TITLE_TERM_END_OF_PROMOTION) to PostpaidMode.END_OF_PROMOTION.id,
                    getLocalizedString(TextKey.CURRENT_POSTPAID_MODE_PICKER_ROW_TITLE_TERM_END_OF_PERIOD_OF_NOTICE) to PostpaidMode.END_OF_PERIOD_OF_NOTICE.id,
                    getLocalizedString(TextKey.CURRENT_POSTPAID_MODE_PICKER_ROW_TITLE_TERM_DAY) to PostpaidMode.DAY.id
                ),
                listOf(configuration.defaultValidator()))
            it.setMainButtonText(getLocalizedString(TextKey.CURRENT_POSTPAID_MODE_BUTTON_MAIN))
            it.setSecondaryButtonText(getLocalizedString(TextKey.CURRENT_POSTPAID_MODE_BUTTON_TEXT))
            // The info text starts empty until a mode is chosen.
            it.setModeInfo("")
        }
    }

    override fun goToNext() {
        navigator.navigate(OnboardingActions2.showCurrentOfferAction)
    }

    override fun confirm() {
        // A local copy lets the null check smart-cast it. If the view is null or the input is
        // invalid, nothing is saved and navigation does not happen.
        val view = view
        if (view?.isInputValid() == true) {
            // Stores the view's selected term string, not a PostpaidMode value.
            onboardingPersistence.mnpTransferMode = view.selectedTerm
            navigator.navigate(OnboardingActions2.modeIntroAction)
        }
    }

    override fun openSupport() {
        navigator.navigate(ChatActions.chatDialogAction)
    }

    /**
     * The date must be saved before showModeInfo runs, because formatSavedDate reads it back from
     * the prefs.
     */
    override fun setSelectedDate(selectedDate: Calendar) {
        saveSelectedDate(selectedDate)
        showModeInfo(PostpaidMode.DAY)
    }

    private fun saveSelectedDate(selectedDate: Calendar) {
        // Converts the Calendar to an Instant and stores it as epoch milliseconds.
        val timestamp = DateTimeUtils.toInstant(selectedDate).toEpochMilli()
        onboardingPersistence.mnpDeliveryDateTimestamp = timestamp
    }

    override fun isTimeTrackingEnabled(): Boolean {
        return true
    }

    companion object
}
