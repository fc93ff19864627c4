/*
 * Maps navigation requests to handlers. Named properties bind handler objects or function
 * references, and the Destination enum pairs a title with one of those properties. fromTitle
 * matches titles ignoring case, so "account" and "ACCOUNT" both give ACCOUNT, while a null or
 * unknown title gives null.
 */
package com.p4.p2p.navigation2

object Destinations {
    val paymentIntroHandler: (NavigationRequest) -> Unit = PaymentIntroOfferDestination
    val uberHandler: (NavigationRequest) -> Unit = PaymentIntroNav::openPaymentIntro
    val subscriptionHandler: (NavigationRequest) -> Unit = ProcessingReplaceNav::openProcessingReplace
    val offerDetailsHandler: (NavigationRequest) -> Unit = PaymentNav::openPayment
    val insertSimHandler: (NavigationRequest) -> Unit = InsertSimDestination
    val accountHandler: (NavigationRequest) -> Unit = FinishAllNav::finishAll
    val mnpWarningHandler: (NavigationRequest) -> Unit = MnpBackWarningDestination
    val noLocationHandler: (NavigationRequest) -> Unit = PaymentAddNav::openPaymentAdd
    val chatHandler: (NavigationRequest) -> Unit = AccountTagRoute
    val subscriptionMenuHandler: (NavigationRequest) -> Unit = SubscriptionAction3::invoke
    val offerHandler: (NavigationRequest) -> Unit = PopToSubscriptionOfferDetailsAction::invoke
    val prepaidHandler: (NavigationRequest) -> Unit = PaymentIntroRoute

    enum class Destination(
        val title: String,
        val handler: (NavigationRequest) -> Unit
    ) {
        /**
         * ACCOUNT uses chatHandler, not accountHandler, so it reaches AccountTagRoute.
         */
        ACCOUNT("Account", chatHandler),
        SUBSCRIPTION("Subscription", subscriptionMenuHandler),
        SUBSCRIPTION_OFFER_DETAILS("SubscriptionOfferDetails", offerHandler),
        PAYMENT_INTRO("PaymentIntro", prepaidHandler);

        companion object Lookup {
            /**
             * Scans the entries in declaration order and returns the first whose title matches,
             * ignoring case.
             */
            fun fromTitle(title: String?): Destination? {
                return values().find { it.title.equals(title, ignoreCase = true) }
            }
        }
    }
}
