/*
 * Sends app analytics to two backends: each screen, click and success call becomes a Firebase
 * event named from its enum label, and screens and success events that ScreenEventMapper maps to a
 * TrackingEventData are also sent through the Facebook AppEventsLogger. The public track methods
 * pick an event name and at most one typed parameter, then pass them to a private log helper that
 * builds a new Bundle for that call. The parameterised screen methods fall back to trackScreen for
 * screens they don't list, so the mapped event for a screen is sent once per call either way.
 * Click events never go through the mapper.
 */
package com.p4.p2p.a

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.p4.p2p.a.AnalyticsTracker.ClickEvent
import com.p4.p2p.a.AnalyticsTracker.Screen
import com.p4.p2p.a.AnalyticsTracker.SuccessEvent
import com.p4.p2p.a.analytics.ScreenEventMapper
import com.p4.p2p.api.selfcare.prepaid.Money

/**
 * Open so subclasses can be made; both SDK loggers are created when the instance is built, so the
 * given Context must be usable at that point.
 */
open class AnalyticsLogger(private val appContext: Context) : AnalyticsTracker {

    companion object {}

    /**
     * Lookup of a navigation source by its lowercase label.
     */
    enum class EntryPoint(val label: String) {
        DRAWER("drawer"),
        DASHBOARD("dashboard");

        companion object {
            /**
             * Matches case-insensitively, so "Drawer" and "DRAWER" both give DRAWER; any other
             * text, including an empty string, throws IllegalArgumentException rather than
             * returning null.
             */
            fun fromLabel(value: String): EntryPoint {
                return values().find { it.label.equals(value, ignoreCase = true) } ?: throw
                IllegalArgumentException("value not found: $value")
            }
        }
    }

    /**
     * Firebase gets the application context, while the Facebook logger below is given the context
     * as passed in.
     */
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(appContext.applicationContext)
    private val appEventsLogger = AppEventsLogger.newLogger(appContext)

    /**
     * Builds the Firebase screen event name, e.g. SUBSCRIPTION becomes "open_Subscription"; the
     * enum label is used, not the constant name.
     */
    private fun Screen.name(): String = "open_${this.label}"

    /**
     * Returns null and logs nothing to Facebook when the mapper has no entry for this screen.
     */
    private fun Screen.trackMapped(): Unit? {
        return ScreenEventMapper.mapScreen(this)?.let { logTrackingEvent(it) }
    }

    private fun ClickEvent.name(): String = "click_${this.label}"

    /**
     * Every screen gets the plain Firebase event; the Facebook event only follows when a mapping
     * exists.
     */
    override fun trackScreen(screen: Screen) {
        logSimpleEvent(screen.name())
        screen.trackMapped()
    }

    override fun trackAppOpened(hasSubscription: String) {
        logStringEvent("AppOpened", "has_subscription", hasSubscription)
    }

    /**
     * Only the four listed screens carry the "entered_from" value; any other screen drops the
     * parameter and is logged as a plain trackScreen.
     */
    override fun trackScreenWithParameter(screen: Screen, parameter: String) {
        when (screen) {
            Screen.SUBSCRIPTION -> logStringEvent(screen.name(), "entered_from", parameter)
            Screen.SUBSCRIPTION_DATA_TRANSFER -> logStringEvent(screen.name(), "entered_from", parameter)
            Screen.INVITE -> logStringEvent(screen.name(), "entered_from", parameter)
            Screen.PREPAID_SERVICES -> logStringEvent(screen.name(), "entered_from", parameter)
            else -> return trackScreen(screen)
        }
        // Reached only from the listed branches, because the else branch returns after
        // trackScreen, which has already sent the mapped event.
        screen.trackMapped()
    }

    /**
     * Listed screens get a Long "time" parameter; the rest lose the value and fall back to
     * trackScreen, which returns before the mapped call below.
     */
    override fun trackScreenWithTime(screen: Screen, time: Long) {
        when (screen) {
            Screen.MSISDN_NEW -> logLongEvent(screen.name(), "time", time)
            Screen.MSISDN_MNP -> logLongEvent(screen.name(), "time", time)
            Screen.PAYMENT_INTRO -> logLongEvent(screen.name(), "time", time)
            Screen.CURRENT_POSTPAID_MODE -> logLongEvent(screen.name(), "time", time)
            Screen.MODE_TOMORROW_INTRO -> logLongEvent(screen.name(), "time", time)
            Screen.MODE_EOP_INTRO -> logLongEvent(screen.name(), "time", time)
            Screen.MODE_END_INTRO -> logLongEvent(screen.name(), "time", time)
            Screen.WARRANT -> logLongEvent(screen.name(), "time", time)
            Screen.PESEL -> logLongEvent(screen.name(), "time", time)
            Screen.NO_PESEL_INTRO -> logLongEvent(screen.name(), "time", time)
            Screen.UBER_MNP_INTRO -> logLongEvent(screen.name(), "time", time)
            Screen.MNP_BACK_WARNING -> logLongEvent(screen.name(), "time", time)
            Screen.CURRENT_OFFER -> logLongEvent(screen.name(), "time", time)
            Screen.CURRENT_PREPAID_INTRO -> logLongEvent(screen.name(), "time", time)
            Screen.PAYMENT -> logLongEvent(screen.name(), "time", time)
            Screen.PROCESSING -> logLongEvent(screen.name(), "time", time)
            Screen.INSERT_SIM_MNP_INTRO -> logLongEvent(screen.name(), "time", time)
            Screen.MNP_APPLICATION_CONFIRMATION -> logLongEvent(screen.name(), "time", time)
            Screen.MSISDN_OTP -> logLongEvent(screen.name(), "time", time)
            else -> return trackScreen(screen)
        }
        screen.trackMapped()
    }

    /**
     * Clicks are Firebase-only, named like "click_Share", with an empty parameter bundle.
     */
    override fun trackClick(clickEvent: ClickEvent) {
        logSimpleEvent(clickEvent.name())
    }

    /**
     * SHARE and ORDER_NEW_MSISDN each use their own parameter key; other clicks ignore the
     * parameter.
     */
    override fun trackClickWithParameter(clickEvent: ClickEvent, parameter: String) {
        when (clickEvent) {
            ClickEvent.SHARE -> logStringEvent(clickEvent.name(), "share_app", parameter)
            ClickEvent.ORDER_NEW_MSISDN -> logStringEvent(clickEvent.name(), "is_random", parameter)
            else -> trackClick(clickEvent)
        }
    }

    /**
     * Only PREPAID_TOP_UP records the amount; other clicks ignore it and log the bare click.
     */
    override fun trackClickWithMoney(clickEvent: ClickEvent, amount: Money) {
        when (clickEvent) {
            ClickEvent.PREPAID_TOP_UP -> logMoneyEvent(clickEvent.name(), "prepaid_topup_balance_amount", "prepaid_topup_balance_currency", amount)
            else -> trackClick(clickEvent)
        }
    }

    /**
     * Success events keep their label as the Firebase name with no prefix, e.g. "SuccessPayment",
     * unlike screens and clicks.
     */
    override fun trackSuccess(successEvent: SuccessEvent) {
        logSimpleEvent(successEvent.label)
        ScreenEventMapper.mapSuccessEvent(successEvent)?.let { logTrackingEvent(it) }
    }

    /**
     * A null params list sends the event without a bundle; an empty list still sends an empty
     * bundle.
     */
    private fun logTrackingEvent(event: TrackingEventData) {
        if (event.params == null) {
            appEventsLogger.logEvent(event.eventName)
        } else {
            val appEventsParams = Bundle()
            // Keys are the content type labels, so two params with the same ContentType leave only
            // the later content in the bundle.
            event.params.forEach { appEventsParams.putString(it.contentType.label, it.content) }
            appEventsLogger.logEvent(event.eventName, appEventsParams)
        }
    }

    /**
     * An empty Bundle is passed rather than null, giving the event no parameters.
     */
    private fun logSimpleEvent(eventName: String) {
        firebaseAnalytics.logEvent(eventName, Bundle())
    }

    private fun logStringEvent(eventName: String, paramKey: String, paramValue: String) {
        val firebaseParameters = Bundle()
        firebaseParameters.putString(paramKey, paramValue)
        firebaseAnalytics.logEvent(eventName, firebaseParameters)
    }

    private fun logLongEvent(eventName: String, paramKey: String, paramValue: Long) {
        val firebaseParameters = Bundle()
        firebaseParameters.putLong(paramKey, paramValue)
        firebaseAnalytics.logEvent(eventName, firebaseParameters)
    }

    private fun logMoneyEvent(
        eventName: String,
        paramKeyAmount: String,
        paramKeyCurrency: String,
        paramValueMoney: Money
    ) {
        val firebaseParameters = Bundle()
        // The amount is stored as an Int of minor units, so 12.50 with cents 1250 is sent as 1250
        // next to the currency string.
        firebaseParameters.putInt(paramKeyAmount, paramValueMoney.cents)
        firebaseParameters.putString(paramKeyCurrency, paramValueMoney.currency)
        firebaseAnalytics.logEvent(eventName, firebaseParameters)
    }
}
