/*
 * Collects the request handlers in one table. Some entries point straight at route or action
 * objects, and others wrap a navigate member through a function reference. The two self-care
 * entries are also gathered into a list.
 */
package com.p4.p2p.navigation2

object RouteRegistry {
    /**
     * A reference to ReferralCodeAction's navigate member, used as a handler, whereas entries such
     * as msisdnMethod assign the object itself.
     */
    val referralCode: (NavigationRequest) -> Unit = ReferralCodeAction::navigate
    val newNumberChoice: (NavigationRequest) -> Unit = OpenMsisdnNew::navigate
    /**
     * mnpWarrant and notificationPicker reference the same NotificationPickerAction::navigate, so
     * both run the same code.
     */
    val mnpWarrant: (NavigationRequest) -> Unit = NotificationPickerAction::navigate
    val openTutorialIntro: (NavigationRequest) -> Unit = OpenTutorialIntroAction
    val msisdnMethod: (NavigationRequest) -> Unit = MsisdnMethodRoute
    val openFailLostMsisdn: (NavigationRequest) -> Unit = OpenFailLostMsisdnAction
    val openMsisdnMnp: (NavigationRequest) -> Unit = OpenMsisdnMnpAction
    val currentOffer: (NavigationRequest) -> Unit = CurrentOfferAction::navigate
    val openRegistrationMethod: (NavigationRequest) -> Unit = OpenRegistrationMethodAction
    val openPesel: (NavigationRequest) -> Unit = OpenPeselAction
    val notificationPicker: (NavigationRequest) -> Unit = NotificationPickerAction::navigate
    val processing: (NavigationRequest) -> Unit = ProcessingAction::navigate
    val deliverySelect: (NavigationRequest) -> Unit = DeliverySelectRoute
    val provisioningIntro: (NavigationRequest) -> Unit = ProvisioningIntroRoute
    val openPaymentIntro: (NavigationRequest) -> Unit = OpenPaymentIntroAction

    /**
     * Both self-care entries read the same SelfCareActions.startSelfCareAction value when
     * RouteRegistry is initialized.
     */
    val selfCareRouteA: (NavigationRequest) -> Unit = SelfCareActions.startSelfCareAction
    val selfCareRouteB: (NavigationRequest) -> Unit = SelfCareActions.startSelfCareAction

    val chatDialog: (NavigationRequest) -> Unit = ChatDialogAction2::navigate

    /**
     * Built from the two properties above, so it holds two equal handlers.
     */
    val selfCareRoutes: List<(NavigationRequest) -> Unit> = listOf(
        selfCareRouteA, selfCareRouteB
    )
}
