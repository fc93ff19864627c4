/*
 * Specializes the shared consent presenter for data processing. It supplies the injected settings
 * state and account service, names the analytics screen, and sends consent changes as the
 * personalDataProcessing flag alone. When the view is created, it fills four text slots with
 * localized strings. It then subscribes to model updates and forwards each model's dataProcessing
 * value to the attached view.
 */
package com.p4.p2p.account.advancedsettings.consent.di.one

import com.p4.p2p.account.advancedsettings.common.di.BaseConsentPresenter
import com.p4.p2p.account.advancedsettings.consent.di.four.AdvancedSettingsState
import com.p4.p2p.account.data.AccountService
import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import javax.inject.Inject
import rx.Completable

class DataProcessingPresenterImpl : BaseConsentPresenter<DataProcessingView>(), DataProcessingPresenter {

    @Inject
    override lateinit var advancedSettingsState: AdvancedSettingsState

    @Inject
    lateinit var accountRepository: AccountService

    /**
     * Both backing members are lateinit injections, so reading accountService before injection
     * throws UninitializedPropertyAccessException.
     */
    override val accountService: AccountService get() = accountRepository

    override fun getScreenEvent(): AnalyticsTracker.Screen {
        return AnalyticsTracker.Screen.ACCOUNT_ADVANCED_SETTINGS_DATA_PROCESSING
    }

    override fun updateConsents(consent: Boolean): Completable? {
        // Only the data processing consent is passed; the other consents keep their defaults
        return accountService.updateConsents(personalDataProcessing = consent)
    }

    override fun onViewCreated() {
        // With a null view, apply is skipped and none of the four texts are set.
        view?.apply {
            setTitle3(getLocalizedString(TextKey.ACCOUNT_ADVANCED_SETTINGS_DATA_PROCESSING_TITLE))
            showError(getLocalizedString(TextKey.ACCOUNT_ADVANCED_SETTINGS_DATA_PROCESSING_ROW_TITLE_DATA_PROCESSING))
            showPhone(getLocalizedString(TextKey.ACCOUNT_ADVANCED_SETTINGS_DATA_PROCESSING_CAPTION_ON))
            showEmail(getLocalizedString(TextKey.ACCOUNT_ADVANCED_SETTINGS_DATA_PROCESSING_CAPTION_OFF))
        }

        // An update reaches the view only while one is attached. Otherwise view is null and
        // the update is dropped.
        subscribeUpdates { model ->
            view?.showConsentState(model.dataProcessing)
        }
    }
}
