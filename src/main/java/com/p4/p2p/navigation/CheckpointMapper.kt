/*
 * Translates checkpoint name strings into navigation actions of type (NavigationRequest) -> Unit,
 * which ScreenNavigator invokes. Forward lookups use a fixed table, except MSISDN_CHOICE, which
 * also depends on the order type; back lookups use a smaller table. Unknown names yield null, so
 * callers must handle a missing action.
 */
package com.p4.p2p.navigation

import com.p4.p2p.api.onboarding.checkpoints.OrderType
import com.p4.p2p.navigation2.NavigationActions2
import com.p4.p2p.navigation2.NavigationRequest
import com.p4.p2p.navigation2.RouteRegistry

open class CheckpointMapper {

    /**
     * Forward table; lookups are exact, case-sensitive string matches on the checkpoint name.
     */
    private val checkpointActions: Map<String, (NavigationRequest) -> Unit> = mapOf(
        "REFERRAL_CODE" to RouteRegistry.referralCode,
        "TRACK_CHOICE" to RouteRegistry.msisdnMethod,
        "MNP_MODE" to RouteRegistry.currentOffer,
        "REGISTRATION" to RouteRegistry.openRegistrationMethod,
        "IDENTITY_NUMBER" to RouteRegistry.openPesel,
        "MNP_WARRANT" to RouteRegistry.mnpWarrant,
        "MNP_PROCESSING" to RouteRegistry.processing,
        "SIM_DELIVERY" to RouteRegistry.deliverySelect,
        "SIM_SCAN" to RouteRegistry.provisioningIntro,
        "PAYMENT_CARD" to RouteRegistry.openPaymentIntro,
        "SIM_INSERTION" to RouteRegistry.selfCareRouteA,
        "MAIN_SCREEN" to RouteRegistry.selfCareRouteB,
        "CHAT_LOCK" to RouteRegistry.chatDialog
    )

    /**
     * Only these four checkpoints have a back action, and MNP_PROCESSING maps to the same route as
     * going forward.
     */
    private val checkpointBackActions: Map<String, (NavigationRequest) -> Unit> = mapOf(
        "MNP_PROCESSING" to RouteRegistry.processing,
        "SIM_INSERTION" to NavigationActions2.mainScreenAction,
        "MAIN_SCREEN" to NavigationActions2.providedAction,
        "CHAT_LOCK" to NavigationActions2.chatDialogAction
    )

    open fun getCheckpointAction(value: String, track: String) = when (value) {
        "MSISDN_CHOICE" -> when (OrderType.fromValue(track)) {
            OrderType.NEW -> RouteRegistry.newNumberChoice
            OrderType.MNP, OrderType.MIGRATION -> RouteRegistry.openMsisdnMnp
        }
        else -> checkpointActions[value]
    }

    /**
     * Returns null for any checkpoint outside the four back entries.
     */
    open fun getBackCheckpointAction(value: String) = checkpointBackActions[value]
}
