/*
 * Marketing-info consent presenter built on BaseConsentPresenter. It fills the shared consent
 * screen with localized texts, mirrors the marketingInfo flag from settings-state updates into the
 * switch, and sends changes through the injected AccountService. onViewCreated pushes the texts
 * before it subscribes to updates.
 */
package com.p4.p2p.account.advancedsettings.consent.di.three

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.account.advancedsettings.common.di.BaseConsentPresenter
import com.p4.p2p.account.advancedsettings.consent.di.four.AdvancedSettingsState
import com.p4.p2p.account.data.AccountService
import com.p4.p2p.config.TextKey
import javax.inject.Inject
import rx.Completable

class MarketingInfoPresenterImpl : BaseConsentPresenter<MarketingInfoView>(), MarketingInfoPresenter {

    override fun getScreenEvent(): AnalyticsTracker.Screen {
        return AnalyticsTracker.Screen.ACCOUNT_ADVANCED_SETTINGS_MARKETING_INFO
    }

    /**
     * Exposes the injected accountRepository under the name the base presenter declares; reading
     * it before injection throws, because the backing field is lateinit.
     */
    override val accountService: AccountService get() {
        return accountRepository
    }

    @Inject
    override lateinit var advancedSettingsState: AdvancedSettingsState

    @Inject
    lateinit var accountRepository: AccountService

    override fun onViewCreated() {
        with(view) {
            this?.setTitle3(getLocalizedString(TextKey.ACCOUNT_ADVANCED_SETTINGS_MARKETING_INFO_TITLE))
            // showError only configures the row title, icon and toggle listener.
            this?.showError(getLocalizedString(TextKey.ACCOUNT_ADVANCED_SETTINGS_MARKETING_INFO_ROW_TITLE_MARKETING_INFO))
            this?.showPhone(getLocalizedString(TextKey.ACCOUNT_ADVANCED_SETTINGS_MARKETING_INFO_CAPTION_ON))
            this?.showEmail(getLocalizedString(TextKey.ACCOUNT_ADVANCED_SETTINGS_MARKETING_INFO_CAPTION_OFF))
        }
        subscribeUpdates {
            // Only the marketingInfo flag of each emitted state reaches this screen.
            view?.showConsentState(it.marketingInfo)
        }
    }

    override fun updateConsents(consent: Boolean): Completable? {
        // Only the marketing consent is sent; the other ones keep their defaults
        return accountService.updateConsents(consent)
    }
}
