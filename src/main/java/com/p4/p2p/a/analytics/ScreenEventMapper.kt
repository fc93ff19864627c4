/*
 * Turns onboarding success events and screens into TrackingEventData for analytics, and returns
 * null for anything it does not map. Both mappers go through two private builders that share one
 * content-view event name and attach a single ONBOARDING-typed parameter carrying a label.
 * INSERT_SIM success is the one case built directly from a bare event name.
 */
package com.p4.p2p.a.analytics

import com.p4.p2p.a.AnalyticsTracker.Screen
import com.p4.p2p.a.AnalyticsTracker.SuccessEvent
import com.p4.p2p.a.ContentType
import com.p4.p2p.a.TrackingEventData
import com.p4.p2p.a.TrackingEventParam

object ScreenEventMapper {

    /**
     * The empty body means a call does nothing beyond making the JVM initialize the object.
     */
    fun prepare() { /* Only triggering init */
    }

    /**
     * PAYMENT passes a fixed string instead of its enum label. Each other mapped event passes its
     * own label; for example, LOGIN gives the content-view event with SuccessEvent.LOGIN.label as
     * its parameter.
     */
    fun mapSuccessEvent(successEvent: SuccessEvent): TrackingEventData? {
        return when (successEvent) {
            SuccessEvent.INSERT_SIM -> TrackingEventData("Subscribe")
            SuccessEvent.PROVISIONING -> buildPageEvent(SuccessEvent.PROVISIONING.label)
            SuccessEvent.PAYMENT -> buildPageEvent("fb_mobile_add_payment_info")
            SuccessEvent.MSISDN -> buildPageEvent(SuccessEvent.MSISDN.label)
            SuccessEvent.REGISTRATION -> buildPageEvent(SuccessEvent.REGISTRATION.label)
            SuccessEvent.REFERRAL_CODE -> buildPageEvent(SuccessEvent.REFERRAL_CODE.label)
            SuccessEvent.LOGIN -> buildPageEvent(SuccessEvent.LOGIN.label)
            SuccessEvent.FIRST_OPEN -> buildPageEvent(SuccessEvent.FIRST_OPEN.label)
            else -> null
        }
    }

    /**
     * The seven listed screens share one branch keyed by screen.label, and every other screen
     * yields null.
     */
    fun mapScreen(screen: Screen): TrackingEventData? {
        return when (screen) {
            Screen.REGISTRATION_METHOD,
            Screen.MSISDN_METHOD,
            Screen.PESEL,
            Screen.UBER_INTRO,
            Screen.PROVISIONING_INTRO,
            Screen.PAYMENT_INTRO,
            Screen.INSERT_SIM -> buildScreenEvent(ContentType.ONBOARDING, screen)
            else -> null
        }
    }

    private fun buildScreenEvent(contentType: ContentType, screen: Screen): TrackingEventData =
        TrackingEventData(
            "fb_mobile_content_view",
            listOf(TrackingEventParam(contentType, screen.label))
        )

    private fun buildPageEvent(label: String) = TrackingEventData(
        "fb_mobile_content_view",
        listOf(TrackingEventParam(ContentType.ONBOARDING, label))
    )
}
