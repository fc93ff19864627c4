/*
 * Drives the advanced settings overview screen. From onViewCreated it observes the shared
 * AdvancedSettingsState and, for each non-null AccountUpdate, renders the headline, three rows and
 * the delete button, each with localized text and an on or off subtitle per row. The four router
 * methods each hand a fixed navigation action to the navigator. On detach the stream subscription
 * is dropped, and only a final detach resets the account service's advanced settings.
 */
package com.p4.p2p.account.advancedsettings.consent.di.four

import com.p4.p2p.account.data.AccountService
import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.consents.AccountUpdate
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.AccountCancelRoutes
import com.p4.p2p.navigation2.AdvancedSettingsActionHolder
import com.p4.p2p.navigation2.AdvancedSettingsSubHolder
import com.p4.p2p.navigation2.AdvancedSettingsPickerAction
import com.p4.p2p.presenter.BasePresenter
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class AdvancedSettingsPresenter : BasePresenter<AdvancedSettingsView>(), AdvancedSettingsRouter {

    /**
     * Used only in detachView, so it must be injected before a final detach.
     */
    lateinit var accountRepository: AccountService

    /**
     * Must be set before onViewCreated; otherwise the lateinit access throws.
     */
    lateinit var advancedSettingsState: AdvancedSettingsState

    private var subscription: Subscription? = null

    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.ACCOUNT_ADVANCED_SETTINGS

    override fun openMarketingSettings() = navigator.navigate(AccountCancelRoutes.accountCancelAction)

    override fun openEmailSettings() = navigator.navigate(AdvancedSettingsPickerAction::navigate)

    override fun openDataPolicy() = navigator.navigate(AdvancedSettingsActionHolder.advancedSettingsAction)

    override fun openConsents() = navigator.navigate(AdvancedSettingsSubHolder.advancedSettingsSubAction)

    override fun onViewCreated() {
        // SettingsUpdateSubscriber forwards each value to renderSettings; observeOn keeps view
        // calls on the Android main thread.
        subscription = advancedSettingsState.primaryObservable
            .filter(SettingsNonNullFilter)
            .cast(AccountUpdate::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SettingsUpdateSubscriber(this))
    }

    internal fun renderSettings(marketing: Boolean, email: Boolean, dataProcessing: Boolean) {
        // With no view attached nothing is rendered, and the values are not kept here.
        view?.also {
            // Example: for dataProcessing true, email false and marketing false, the data
            // processing row gets the ON subtitle and the other two rows get the OFF subtitle.
            val permissionOn = getLocalizedString(TextKey.ACCOUNT_ADVANCED_SETTINGS_ROW_SUBTITLE_PERMISSION_ON)
            val permissionOff = getLocalizedString(TextKey.ACCOUNT_ADVANCED_SETTINGS_ROW_SUBTITLE_PERMISSION_OFF)
            it.setHeadline(getLocalizedString(TextKey.ACCOUNT_ADVANCED_SETTINGS_TITLE))
            it.setDataProcessing(
                getLocalizedString(TextKey.ACCOUNT_ADVANCED_SETTINGS_ROW_TITLE_DATA_PROCESSING),
                if (dataProcessing) permissionOn else permissionOff
            )
            it.setEmailInvoice(
                getLocalizedString(TextKey.ACCOUNT_ADVANCED_SETTINGS_ROW_TITLE_EMAIL_INVOICE),
                if (email) permissionOn else permissionOff
            )
            it.setMarketing(
                getLocalizedString(TextKey.ACCOUNT_ADVANCED_SETTINGS_ROW_TITLE_MARKETING_INFO),
                if (marketing) permissionOn else permissionOff
            )
            it.setDeleteAccountButton(getLocalizedString(TextKey.ACCOUNT_ADVANCED_SETTINGS_BUTTON_DELETE_ACCOUNT))
        }
    }

    override fun detachView(configChange: Boolean, forRetain: Boolean) {
        super.detachView(configChange, forRetain)
        // Dropping the subscription stops renderSettings calls after the view has gone.
        subscription?.unsubscribe()
        subscription = null
        // A configuration change or a retained detach keeps the service's advanced settings; only
        // a detach with both flags false resets them.
        if (!configChange && !forRetain) {
            accountRepository.resetAdvancedSettings()
        }
    }
}
