/*
 * Drives the roaming on/off setting screen. Once the view is created, it sets the localized title,
 * row title and on/off captions, then moves the row to the isRoaming value of each settings
 * emission. fetchSettings turns a new value into a repository update of the roaming field. The
 * repository and settings state are lateinit injections, so they must be set before onViewCreated
 * or fetchSettings runs, or access throws.
 */
package com.p4.p2p.selfcare.prepaidservicessettings.secondary.injection

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import com.p4.p2p.selfcare.prepaidservices.flow.PrepaidServicesRepository
import com.p4.p2p.selfcare.prepaidservicessettings.common.PrepaidServicesSettingsBasePresenter
import com.p4.p2p.selfcare.prepaidservicessettings.settings.PrepaidServicesSettingsState
import javax.inject.Inject
import rx.Completable

class RoamingSettingsPresenterImpl :
    PrepaidServicesSettingsBasePresenter<RoamingSettingsView>(),
    RoamingSettingsPresenter {

    @Inject
    override lateinit var prepaidServicesRepository: PrepaidServicesRepository
    @Inject
    override lateinit var prepaidServicesSettingsState: PrepaidServicesSettingsState

    /**
     * Returns the injected repository unchanged; fetchSettings reaches
     * updatePrepaidServicesSettings through it.
     */
    fun trackScreenEvent(): PrepaidServicesRepository {
        return prepaidServicesRepository
    }

    fun getSettingsState(): PrepaidServicesSettingsState {
        return prepaidServicesSettingsState
    }

    override fun getScreenEvent(): AnalyticsTracker.Screen {
        return AnalyticsTracker.Screen.PREPAID_SERVICES_SETTINGS_DETAILS_ROAMING
    }

    override fun onViewCreated() {
        // The labels are set only if a view is attached at this moment; they are not re-applied
        // later.
        view?.let {
            it.setTitle(getLocalizedString(TextKey.PREPAID_SERVICES_SETTINGS_ROAMING_TITLE))
            it.setRowTitle(getLocalizedString(TextKey.PREPAID_SERVICES_SETTINGS_ROAMING_ROW_TITLE_ROAMING))
            it.setOnText(getLocalizedString(TextKey.PREPAID_SERVICES_SETTINGS_ROAMING_CAPTION_ON))
            it.setOffText(getLocalizedString(TextKey.PREPAID_SERVICES_SETTINGS_ROAMING_CAPTION_OFF))
        }
        subscribeSettings {
            // view is read again on each emission, so an emission that arrives while no view is
            // attached is dropped.
            view?.updateSettingRow(it.isRoaming, true)
        }
    }

    override fun fetchSettings(settingValue: Boolean): Completable? {
        // Only the named roaming argument is passed, so every other parameter of the update keeps
        // its default.
        return trackScreenEvent().updatePrepaidServicesSettings(roaming = settingValue)
    }

}
