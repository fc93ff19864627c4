package com.p4.p2p.account.advancedsettings.consent.di.one

import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.account.advancedsettings.consent.di.four.AdvancedSettingsState
import com.p4.p2p.account.data.AccountService
import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import javax.inject.Inject
import rx.Completable

class DataProcessingPresenterImpl : BasePresenter<DataProcessingView>(), DataProcessingPresenter {

    /**
     * Both fields are injected. Using either before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var advancedSettingsState: AdvancedSettingsState

    @Inject
    override lateinit var accountRepository: AccountService

    /**
     * The analytics screen reported for data processing.
     */
    override fun getScreenEvent(): AnalyticsTracker.Screen {
        return AnalyticsTracker.Screen.ACCOUNT_ADVANCED_SETTINGS_DATA_PROCESSING
    }

    override fun updateDataProcessingConsent(consent: Boolean): Completable {
        // Only the data processing consent is passed; the other consents keep their defaults
        return accountRepository.updateConsent(dataProcessing = consent)
    }

    override fun onDestroy() {
        view?.apply {
            title = getLocalizedString(TextKey.ACCOUNT_ADVANCED_SETTINGS_DATA_PROCESSING_TITLE)
            setError(getLocalizedString(TextKey.ACCOUNT_ADVANCED_SETTINGS_DATA_PROCESSING_ROW_TITLE_DATA_PROCESSING))
            setPhone(getLocalizedString(TextKey.ACCOUNT_ADVANCED_SETTINGS_DATA_PROCESSING_CAPTION_ON))
            setEmail(getLocalizedString(TextKey.ACCOUNT_ADVANCED_SETTINGS_DATA_PROCESSING_CAPTION_OFF))
        }

        // An update reaches the view only while one is attached. Otherwise view is null and
        // the update is dropped.
        observeAccountUpdates { model ->
            view?.showConsentState(model.consent)
        }
    }
}
