package com.p4.p2p.navigation

import com.p4.p2p.api.onboarding.checkpoints.OrderType
import com.p4.p2p.navigation2.NavigationActions2
import com.p4.p2p.navigation2.NavigationRequest
import com.p4.p2p.navigation2.RouteRegistry

open class CheckpointMapper {

    /**
     * Keys are checkpoint values, and an unknown value yields null.
     */
    private val checkpointActions: Map<String, (NavigationRequest) -> Unit> = mapOf(
        "REFERRAL_CODE" to RouteRegistry.referralCode,
        "TRACK_CHOICE" to RouteRegistry.trackChoice,
        "MNP_MODE" to RouteRegistry.mnpMode,
        "REGISTRATION" to RouteRegistry.registration,
        "IDENTITY_NUMBER" to RouteRegistry.identityNumber,
        "MNP_WARRANT" to RouteRegistry.mnpWarrant,
        "MNP_PROCESSING" to RouteRegistry.mnpProcessing,
        "SIM_DELIVERY" to RouteRegistry.simDelivery,
        "SIM_SCAN" to RouteRegistry.simScan,
        "PAYMENT_CARD" to RouteRegistry.paymentCard,
        "SIM_INSERTION" to RouteRegistry.simInsertion,
        "MAIN_SCREEN" to RouteRegistry.mainScreen,
        "CHAT_LOCK" to RouteRegistry.chatLock
    )

    /**
     * Only these four checkpoints have a back action; any other value yields null.
     */
    private val checkpointBackActions: Map<String, (NavigationRequest) -> Unit> = mapOf(
        "MNP_PROCESSING" to RouteRegistry.mnpProcessing,
        "SIM_INSERTION" to NavigationActions2.ProvidedFragmentAction,
        "MAIN_SCREEN" to NavigationActions2.ChatDialogFragmentAction,
        "CHAT_LOCK" to NavigationActions2.MainScreenAction
    )

    /**
     * MSISDN_CHOICE picks its route from the track; every other value is looked up in
     * checkpointActions.
     */
    open fun getCheckpointAction(value: String, track: String) = when (value) {
        "MSISDN_CHOICE" -> when (OrderType.fromValue(track)) {
            OrderType.NEW -> RouteRegistry.newNumberChoice
            OrderType.MNP, OrderType.MIGRATION -> RouteRegistry.portedNumberChoice
        }
        else -> checkpointActions[value]
    }

    open fun getBackCheckpointAction(value: String) = checkpointBackActions[value]
}
