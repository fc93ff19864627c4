/*
 * Drives the premium-services detail screen on top of the shared settings base presenter. When the
 * view is created, it fills the title, the row title and the on/off captions from localized text.
 * It then subscribes to the shared restrictions state, so the switch follows isPremiumServices.
 * When the user flips the switch, the base presenter calls fetchSettings, which sends the new
 * value to the repository as the premiumServices update.
 */
package com.p4.p2p.selfcare.prepaidservicessettings.alternate.injection

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import com.p4.p2p.selfcare.prepaidservices.flow.PrepaidServicesRepository
import com.p4.p2p.selfcare.prepaidservicessettings.common.PrepaidServicesSettingsBasePresenter
import com.p4.p2p.selfcare.prepaidservicessettings.settings.PrepaidServicesSettingsState
import javax.inject.Inject
import rx.Completable

class PremiumSettingsPresenterImpl :
    PrepaidServicesSettingsBasePresenter<PremiumSettingsView>(),
    PremiumSettingsPresenter {

    @Inject
    override lateinit var prepaidServicesSettingsState: PrepaidServicesSettingsState


    @Inject
    override lateinit var prepaidServicesRepository: PrepaidServicesRepository

    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.PREPAID_SERVICES_SETTINGS_DETAILS_PREMIUM

    /**
     * If this returns null, the base refreshSetting skips both the request subscription and the
     * caption toggle.
     */
    override fun fetchSettings(refresh: Boolean): Completable? {
        return prepaidServicesRepository.updatePrepaidServicesSettings(premiumServices = refresh)
    }


    override fun onViewCreated() {
        view?.let {
            it.setTitle(getLocalizedString(TextKey.PREPAID_SERVICES_SETTINGS_PREMIUM_TITLE))
            it.setRowTitle(getLocalizedString(TextKey.PREPAID_SERVICES_SETTINGS_PREMIUM_ROW_TITLE_PREMIUM))
            it.setOnText(getLocalizedString(TextKey.PREPAID_SERVICES_SETTINGS_PREMIUM_CAPTION_ON))
            it.setOffText(getLocalizedString(TextKey.PREPAID_SERVICES_SETTINGS_PREMIUM_CAPTION_OFF))
        }


        // The row is re-enabled on every restrictions update, so the switch stays usable after
        // each update.
        subscribeSettings { restrictions ->
            view?.let { it.updateSettingRow(restrictions.isPremiumServices, enabled = true) }
        }
    }

}
