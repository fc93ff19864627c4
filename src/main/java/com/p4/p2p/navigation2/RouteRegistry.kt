package com.p4.p2p.navigation2

/**
 * Central table of onboarding handlers. Every property is read-only and assigned once, at
 * initialisation.
 */
object RouteRegistry {
    val openTutorialIntro: (NavigationRequest) -> Unit = OpenTutorialIntroAction
    val msisdnMethod: (NavigationRequest) -> Unit = MsisdnMethodRoute
    val openFailLostMsisdn: (NavigationRequest) -> Unit = OpenFailLostMsisdnAction
    val openMsisdnMnp: (NavigationRequest) -> Unit = OpenMsisdnMnpAction
    val currentOffer: (NavigationRequest) -> Unit = CurrentOfferAction
    val openRegistrationMethod: (NavigationRequest) -> Unit = OpenRegistrationMethodAction
    val openPesel: (NavigationRequest) -> Unit = OpenPeselAction
    val notificationPicker: (NavigationRequest) -> Unit = NotificationPickerAction
    val processing: (NavigationRequest) -> Unit = ProcessingAction
    val deliverySelect: (NavigationRequest) -> Unit = DeliverySelectRoute
    val provisioningIntro: (NavigationRequest) -> Unit = ProvisioningIntroRoute
    val openPaymentIntro: (NavigationRequest) -> Unit = OpenPaymentIntroAction

    val selfCareRouteA: (NavigationRequest) -> Unit = SelfCareActions.routeA
    val selfCareRouteB: (NavigationRequest) -> Unit = SelfCareActions.routeA

    val chatDialog: (NavigationRequest) -> Unit = ChatDialogAction2

    /**
     * Kotlin initialises object properties in declaration order. This list must therefore stay
     * below the two self-care properties, or it would capture nulls.
     */
    val selfCareRoutes: List<(NavigationRequest) -> Unit> = listOf(
        selfCareRouteA, selfCareRouteB
    )
}
