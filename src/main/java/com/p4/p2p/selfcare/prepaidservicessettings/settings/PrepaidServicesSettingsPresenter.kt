/*
 * Presents the prepaid-services settings overview. When the view is created, it subscribes to the
 * shared restrictions state and drops null values. On the main thread, it passes the roaming,
 * international-calls and premium flags through SettingsStateSubscriber to bindSettings, which
 * writes every row title and an on or off caption. Row actions navigate to the roaming, premium or
 * pricing screens. Detaching ends the subscription and resets the repository only when the
 * presenter is finished for good.
 */
package com.p4.p2p.selfcare.prepaidservicessettings.settings

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.selfcare.restrictions.Restrictions
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.PrepaidServicesRoutes
import com.p4.p2p.navigation2.PrepaidRoutes
import com.p4.p2p.navigation2.PrepaidServicesSettingsLegacyRoutes
import com.p4.p2p.navigation2.PricingRoutes
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.selfcare.prepaidservices.flow.PrepaidServicesRepository
import javax.inject.Inject
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class PrepaidServicesSettingsPresenter :
    BasePresenter<PrepaidAdvancedSettingsView>(),
    PrepaidServicesSettingsContract {

    @Inject
    lateinit var prepaidServicesSettingsState: PrepaidServicesSettingsState

    private var subscription: Subscription? = null

    @Inject
    lateinit var prepaidServicesRepository: PrepaidServicesRepository

    override fun openRoamingSettings() {
        navigator.navigate(PrepaidRoutes.prepaidSettingsRoute)
    }

    override fun openPremiumSettings() {
        navigator.navigate(PrepaidServicesRoutes.prepaidHandler)
    }

    override fun openDetailedPricing() {
        navigator.navigate(PrepaidServicesSettingsLegacyRoutes.handler)
    }

    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.PREPAID_SERVICES_SETTINGS

    override fun showSettingsLoading() {

    }

    /**
     * The detailed pricing row's action: it opens the pricing screen.
     */
    override fun hideSettingsLoading() {
        navigator.navigate(PricingRoutes.pricingRoute)
    }

    /**
     * Each flag picks one of two shared captions. For example, roamingOn=true and
     * internationalCallsOn=false give the roaming row the on text and the calls row the off text.
     * With no view attached, nothing is written.
     */
    internal fun bindSettings(
        roamingOn: Boolean,
        internationalCallsOn: Boolean,
        premiumServicesOn: Boolean
    ) {
        (view)?.apply {
            val statusOn = getLocalizedString(TextKey.PREPAID_ADVANCED_SETTINGS_ROW_SUBTITLE_PERMISSION_ON)
            val statusOff = getLocalizedString(TextKey.PREPAID_ADVANCED_SETTINGS_ROW_SUBTITLE_PERMISSION_OFF)

            setTitle(getLocalizedString(TextKey.PREPAID_ADVANCED_SETTINGS_TITLE))
            setRoamingRow(getLocalizedString(TextKey.PREPAID_ADVANCED_SETTINGS_ROW_TITLE_ROAMING),
                if (roamingOn) statusOn else statusOff)
            setInternationalCallsRow(
                getLocalizedString(TextKey.PREPAID_ADVANCED_SETTINGS_ROW_TITLE_INTERNATIONAL_CALLS),
                if (internationalCallsOn) statusOn else statusOff)
            setPremiumRow(
                getLocalizedString(TextKey.PREPAID_ADVANCED_SETTINGS_ROW_TITLE_PREMIUM),
                if (premiumServicesOn) statusOn else statusOff)
            setDetailedPricingRow(getLocalizedString(TextKey.PREPAID_ADVANCED_SETTINGS_ROW_TITLE_DETAILED_PRICING))
            setCashBackButtonText(getLocalizedString(TextKey.PREPAID_ADVANCED_SETTINGS_BUTTON_CASH_BACK))
        }
    }

    /**
     * Held in subscription so that detachView can end it; values are observed on the main thread
     * because they update the view.
     */
    override fun onViewCreated() {
        subscription = prepaidServicesSettingsState.primaryObservable
            .filter(ResponseNonNullFilter)
            .cast(Restrictions::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SettingsStateSubscriber(this))
    }

    override fun detachView(retainInstance: Boolean, viewReplaced: Boolean) {
        super.detachView(retainInstance, viewReplaced)
        subscription?.unsubscribe()
        subscription = null
        // Resets only on a final detach: retainInstance=false with viewReplaced=false resets the
        // repository, while either flag being true keeps its state for the next view.
        if (!retainInstance && !viewReplaced) {
            prepaidServicesRepository.reset()
        }
    }

}
