/*
 * Presenter for the international calls details screen. Once the view exists, onViewCreated sets
 * its title and captions and passes each settings value to the row; fetchSettings sends a new flag
 * through the repository. Both lateinit properties must be injected before either path runs.
 */
package com.p4.p2p.selfcare.prepaidservicessettings.details.injection

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import com.p4.p2p.selfcare.prepaidservices.flow.PrepaidServicesRepository
import com.p4.p2p.selfcare.prepaidservicessettings.common.PrepaidServicesSettingsBasePresenter
import com.p4.p2p.selfcare.prepaidservicessettings.settings.PrepaidServicesSettingsState
import javax.inject.Inject
import rx.Completable

class InternationalCallsPresenterImpl: PrepaidServicesSettingsBasePresenter<InternationalCallsView>(), InternationalCallsPresenter {

    override fun getScreenEvent(): AnalyticsTracker.Screen {
        return AnalyticsTracker.Screen.PREPAID_SERVICES_SETTINGS_DETAILS_INTERNATIONAL_CALLS
    }
    @Inject
    override lateinit var prepaidServicesRepository: PrepaidServicesRepository

    /**
     * Returns the injected repository itself, on which fetchSettings calls
     * updatePrepaidServicesSettings; throws if injection has not happened yet.
     */
    fun trackScreenEvent()= prepaidServicesRepository

    @Inject
    override lateinit var prepaidServicesSettingsState: PrepaidServicesSettingsState

    /**
     * The nullable return type never yields null here, since the lateinit field throws instead
     * when unset.
     */
    fun getSettingsState(): PrepaidServicesSettingsState? {
        return prepaidServicesSettingsState
    }

    override fun onViewCreated() {

        view?.run {
            setTitle(getLocalizedString(TextKey.PREPAID_SERVICES_SETTINGS_INTERNATIONAL_CALLS_TITLE))
            setRowTitle(getLocalizedString(TextKey.PREPAID_SERVICES_SETTINGS_INTERNATIONAL_CALLS_ROW_TITLE_INTERNATIONAL_CALLS))
            setOnText(getLocalizedString(TextKey.PREPAID_SERVICES_SETTINGS_INTERNATIONAL_CALLS_CAPTION_ON))
            setOffText(getLocalizedString(TextKey.PREPAID_SERVICES_SETTINGS_INTERNATIONAL_CALLS_CAPTION_OFF))
        }
        // Show the current international calls setting in the row
        subscribeSettings {
            // The view is re-read on each emission, so a detached view skips the update.
            view?.updateSettingRow(it.isInternationalCalls, true)
        }
    }


    /**
     * isRefresh is forwarded as internationalCalls, and the update's result is returned to the caller
     * unchanged.
     */
    override fun fetchSettings(isRefresh: Boolean): Completable? {
        return trackScreenEvent().updatePrepaidServicesSettings(internationalCalls = isRefresh)
    }
}
