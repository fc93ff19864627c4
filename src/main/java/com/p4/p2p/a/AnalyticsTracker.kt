/*
 * Declares the analytics vocabulary: fixed enums of screens, clicks and success events, each with
 * a label, plus the calls an implementation must accept. Callers pick a constant and a method; an
 * implementation such as AnalyticsLogger turns the label into an event name and decides which
 * extra values it keeps. Because the label, not the constant name, reaches the backend, renaming a
 * constant changes nothing logged while editing a label changes the event name.
 */
package com.p4.p2p.a

import com.p4.p2p.api.selfcare.prepaid.Money

/**
 * The optional-parameter variants may drop their extra argument for constants an implementation
 * does not handle, so callers can't assume the value is recorded.
 */
interface AnalyticsTracker {

    /**
     * Each label is sent prefixed with "open_" by AnalyticsLogger; labels should stay distinct,
     * since two constants with one label would be logged as the same event.
     */
    enum class Screen(val label: String) {
        SPLASH("Splash"),
        TUTORIAL("Tutorial"),
        TUTORIAL_A("Tutorial_A"),
        TUTORIAL_B("Tutorial_B"),
        TUTORIAL_C("Tutorial_C"),
        TUTORIAL_D("Tutorial_D"),
        REFERRAL_CODE("ReferralCode"),
        REFERRAL_CODE_KEYBOARD("ReferralCode_Keyboard"),

        MSISDN_METHOD("MsisdnMethod"),
        MSISDN_METHOD_INTRO("MsisdnMethodIntro"),
        MSISDN_LOSE_WARNING("MsisdnLoseWarning"),
        MSISDN_NEW("MsisdnNew"),
        MSISDN_MNP("MsisdnMnp"),
        MSISDN_MNP_FAIL("MsisdnMnpFail"),
        MSISDN_OTP("MsisdnOtp"),
        MNP_BACK_WARNING("MnpBackWarning"),
        CURRENT_OFFER("CurrentOffer"),
        CURRENT_POSTPAID_MODE("CurrentPostpaidMode"),
        CURRENT_PREPAID_INTRO("CurrentPrepaidIntro"),
        MODE_TOMORROW_INTRO("ModeTomorrowIntro"),
        MODE_EOP_INTRO("ModeEopIntro"),
        MODE_END_INTRO("ModeEndIntro"),
        MODE_DAY_INTRO("ModeDayIntro"),

        MNP_NOTIFICATION_SELECTION_PICKER("MnpNotificationSelectionPicker"),
        MNP_TECHNICAL_BREAK_POPUP("MnpTechnicalBreakPopup"),
        WARRANT("Warrant"),
        MNP_APPLICATION_CONFIRMATION("MnpApplicationConfirmation"),
        PROCESSING("Processing"),
        PROCESSING_WAITING_FOR_MNP_FINISH("Processing_WaitingForMnpFinish"),

        DELIVERY_FORM("DeliveryForm"),
        DELIVERY_CONFIRMATION("DeliveryConfirmation"),
        /**
         * The label has no Mnp prefix, so this screen is logged as
         * "open_CorrespondenceAddressForm".
         */
        MNP_CORRESPONDENCE_ADDRESS_FORM("CorrespondenceAddressForm"),

        UBER_MNP_INTRO("UberMnpIntro"),
        UBER_WHERE_INTRO("UberWhereIntro"),

        INSERT_SIM_MNP_INTRO("InsertSimMnpIntro"),

        REGISTRATION_METHOD("RegistrationMethod"),
        REGISTRATION_CONSENTS("RegistrationConsents"),
        REGISTRATION_MANUALLY("RegistrationManually"),
        REGISTRATION_SOCIALLY("RegistrationSocially"),
        PERMISSION_MARKETING_OFFER("PermissionMarketingOffer"),

        PESEL("Pesel"),
        NO_PESEL_INTRO("NoPeselIntro"),
        LOGIN_METHOD("LoginMethod"),
        LOGIN_MANUALLY("LoginManually"),

        DELIVERY_SELECT("DeliverySelect"),
        PICKUP_WAITING("PickupWaiting"),
        DELIVERY_STATUS("DeliveryStatus"),
        UBER_INTRO("UberIntro"),
        CONTACT_PHONE("ContactPhone"),
        NO_LOCATION_PERMISSION("NoLocationPermission"),
        NO_CAMERA_PERMISSION("NoCameraPermission"),
        UBER_ORDER("UberOrder"),
        UBER_ORDER_WRONG_LOCATION("UberOrderWrongLocation"),
        MICROPHONE_REQUEST("MicrophoneRequest"),
        UBER_PROCESSING("UberProcessing"),
        UBER_NO_DRIVER("UberNoDriver"),
        UBER_COMING("UberComing"),
        UBER_COMING_CANCELLING_CONFIRMATION("UberComingCancellingConfirmation"),
        UBER_CALLING("UberCalling"),
        NO_MICROPHONE_PERMISSION("NoMicrophonePermission"),
        UBER_VERIFICATION("UberVerification"),

        PROVISIONING_INTRO("ProvisioningIntro"),
        PROVISIONING_TYPING("ProvisioningTyping"),
        PROVISIONING_SCAN("ProvisioningScan"),
        PAYMENT_INTRO("PaymentIntro"),
        PAYMENT_INTRO_OFFER_DETAILS("PaymentIntroOfferDetails"),
        /**
         * The logged name follows the label, so this screen appears as "open_Payment_A".
         */
        PAYMENT("Payment_A"),
        INSERT_SIM("InsertSim"),
        MAIN("Main"),

        INVITE("Invite"),
        INVITE_INTRO("InviteIntro"),

        SUBSCRIPTION("Subscription"),
        SUBSCRIPTION_HISTORY_FILTERING("SubscriptionHistoryFiltering"),
        SUBSCRIPTION_PAYMENT_HISTORY("SubscriptionPaymentHistory"),
        SUBSCRIPTION_PAYMENT_DETAILS("SubscriptionPaymentDetails"),
        SUBSCRIPTION_CANCEL("SubscriptionCancel"),
        SUBSCRIPTION_CANCEL_CONFIRMATION("SubscriptionCancelConfirmation"),
        SUBSCRIPTION_DATA_TRANSFER("SubscriptionDataTransfer"),
        SUBSCRIPTION_ADDITIONAL_DATA_TRANSFER("SubscriptionAdditionalDataTransfer"),
        SUBSCRIPTION_ADDITIONAL_DATA_TRANSFER_TOP_UP("SubscriptionAdditionalDataTransferTopUp"),
        SUBSCRIPTION_ADDITIONAL_DATA_TRANSFER_TOP_UP_IMPOSSIBLE("SubscriptionAdditionalDataTransferTopUpImpossible"),
        SUBSCRIPTION_OFFER_DETAILS("SubscriptionOfferDetails"),
        SUBSCRIPTION_RESUBSCRIBE_CONFIRMATION("SubscriptionResubscribeConfirmation"),
        SUBSCRIPTION_HISTORY("SubscriptionHistory"),

        PREPAID_SERVICES("PrepaidServices"),
        PREPAID_SERVICES_TOP_UP("PrepaidServicesTopUp"),
        PREPAID_SERVICES_SETTINGS("PrepaidServicesSettings"),

        PREPAID_SERVICES_SETTINGS_DETAILS_ROAMING("PrepaidServicesSettingsDetailsRoaming"),
        PREPAID_SERVICES_SETTINGS_DETAILS_INTERNATIONAL_CALLS("PrepaidServicesSettingsDetailsInternationalCalls"),
        PREPAID_SERVICES_SETTINGS_DETAILS_PREMIUM("PrepaidServicesSettingsDetailsPremium"),

        PREPAID_SERVICES_HISTORY("PrepaidServicesHistory"),
        PREPAID_SERVICES_HISTORY_DETAILS("PrepaidServicesHistoryDetails"),
        PRICING("Pricing"),

        LEGAL_INFO("LegalInfo"),
        SOFTWARE_LICENCES("SoftwareLicences"),

        ACCOUNT("Account"),
        ACCOUNT_ABOUT_ME("AccountAboutMe"),
        ACCOUNT_ABOUT_ME_ONBOARDING("AccountAboutMeOnboarding"),
        ACCOUNT_ABOUT_EDITION("AccountAboutEdition"),
        ACCOUNT_EMAIL("AccountEmail"),
        ACCOUNT_EMAIL_EDITION("AccountEmailEdition"),
        ACCOUNT_SIM_DETAILS("AccountSimDetails"),
        ACCOUNT_PAYMENT_CARD("AccountPaymentCard"),
        ACCOUNT_PAYMENT_CARD_EDITION("AccountPaymentCardEdition"),
        ACCOUNT_PAYMENT_CARD_DELETE_CONFIRMATION("AccountPaymentCardDeleteConfirmation"),
        ACCOUNT_UNSUBSCRIBE_FIRST_INFO("AccountUnsubscribeFirstInfo"),
        ACCOUNT_ADVANCED_SETTINGS("AccountAdvancedSettings"),
        ACCOUNT_PASSWORD("AccountPassword"),
        /**
         * Logged under "AccountPasswordEstablishConfirmation" as given by the label.
         */
        ACCOUNT_PASSWORD_ESTABLISH("AccountPasswordEstablishConfirmation"),
        ACCOUNT_CANCEL("AccountCancel"),
        ACCOUNT_CANCEL_CONFIRMATION("AccountCancelConfirmation"),
        ACCOUNT_ADVANCED_SETTINGS_MARKETING_INFO("AccountAdvancedSettingsMarketingInfo"),
        ACCOUNT_ADVANCED_SETTINGS_INVOICE_VIA_MAIL("AccountAdvancedSettingsInvoiceViaMail"),
        ACCOUNT_ADVANCED_SETTINGS_DATA_PROCESSING("AccountAdvancedSettingsDataProcessing"),

        LOGOUT_CONFIRMATION("LogoutConfirmation"),
        UPDATE_CONFIRMATION("UpdateConfirmation"),
        LOGGED_OUT("LoggedOut"),
        RESET_PASSWORD_PROVIDE_EMAIL("ResetPasswordProvideEmail"),
        /**
         * Logged as "open_CvvInfo", following the label rather than the constant name.
         */
        CVC_INFO("CvvInfo"),
        FAIL("Fail"),
        FAIL_LOST_MSISDN("FailLostMsisdn"),
        CHAT("Chat"),
        CHAT_BUBBLE_DETAILS("ChatBubbleDetails"),
        FAIL_USSD("FailUssd"),
        FAIL_MNP("FailMnp"),
        FAIL_MNP_PROCESSING("FailMnpProcessing"),
        ACTIVATION_FEE("ActivationFee"),
    }

    /**
     * Labels are prefixed with "click_" when logged; only SHARE, ORDER_NEW_MSISDN and
     * PREPAID_TOP_UP carry an extra value in AnalyticsLogger.
     */
    enum class ClickEvent(val label: String) {
        DRAWER_INVITE("DrawerInvite"),
        DRAWER_SUBSCRIPTION("DrawerSubscription"),
        DRAWER_PREPAID_SERVICES("DrawerPrepaidServices"),
        DRAWER_SUBSCRIPTION_HISTORY("DrawerSubscriptionHistory"),
        DRAWER_ACCOUNT("DrawerAccount"),
        DRAWER_HELP("DrawerHelp"),
        DRAWER_LEGAL_INFO("DrawerLegalInfo"),

        LOCATION_PERMISSION_GRANTED("LocationPermissionGranted"),
        LOCATION_PERMISSION_REJECTED("LocationPermissionRejected"),
        MICROPHONE_PERMISSION_GRANTED("MicrophonePermissionGranted"),
        MICROPHONE_PERMISSION_REJECTED("MicrophonePermissionRejected"),
        CAMERA_PERMISSION_GRANTED("CameraPermissionGranted"),
        CAMERA_PERMISSION_REJECTED("CameraPermissionRejected"),

        CALL_PERMISSION_GRANTED("CallPermissionGranted"),
        CALL_PERMISSION_REJECTED("CallPermissionRejected"),

        LOGOUT("Logout"),

        /**
         * With trackClickWithParameter the value goes under the "share_app" key.
         */
        SHARE("Share"),
        CANCEL_SHARE("CancelShare"),
        /**
         * With trackClickWithMoney the amount and currency go under two prepaid top-up keys.
         */
        PREPAID_TOP_UP("PrepaidTopUp"),
        MSISDN_METHOD_NEW("MsisdnMethodNew"),
        MSISDN_METHOD_MNP("MsisdnMethodMnp"),
        MSISDN_METHOD_MIGRATION("MsisdnMethodMigration"),
        /**
         * With trackClickWithParameter the value goes under the "is_random" key.
         */
        ORDER_NEW_MSISDN("OrderNewMsisdn"),
        MAIN_INVITE("MainInvite"),
        MAIN_SUBSCRIPTION_DATA_TRANSFER("MainSubscriptionDataTransfer"),
        MAIN_SUBSCRIPTION("MainSubscription"),
        MAIN_PREPAID_SERVICES("MainPrepaidServices"),
    }

    /**
     * Labels are logged unchanged, with no prefix, so each label is the full event name.
     */
    enum class SuccessEvent(val label: String) {
        INSERT_SIM("SuccessInsertSim"),
        PROVISIONING("SuccessProvisioning"),
        PAYMENT("SuccessPayment"),
        MSISDN("SuccessMsisdn"),
        REGISTRATION("SuccessRegistration"),
        REFERRAL_CODE("SuccessReferralCode"),
        LOGIN("SuccessLogin"),
        /**
         * The only lowercase, underscore-separated label here, logged exactly as "first_open".
         */
        FIRST_OPEN("first_open"),
        UBER("SuccessUber"),
        OTP("SuccessMsisdnOtp")
    }

    /**
     * Logs the screen with no parameters.
     */
    fun trackScreen(screen: Screen)

    /**
     * Implementations may keep the time only for some screens and log the others as a plain
     * screen.
     */
    fun trackScreenWithTime(screen: Screen, time: Long)

    /**
     * Implementations may keep the parameter only for some screens and log the others as a plain
     * screen.
     */
    fun trackScreenWithParameter(screen: Screen, parameter: String)

    fun trackClick(clickEvent: ClickEvent)

    /**
     * The parameter can be dropped for clicks the implementation does not handle.
     */
    fun trackClickWithParameter(clickEvent: ClickEvent, parameter: String)

    /**
     * Money carries minor units and a currency; other clicks may log without them.
     */
    fun trackClickWithMoney(clickEvent: ClickEvent, amount: Money)

    /**
     * May also trigger a second, mapped event in implementations that use ScreenEventMapper.
     */
    fun trackSuccess(successEvent: SuccessEvent)

    /**
     * The flag is a String and is logged as text, not as a boolean.
     */
    fun trackAppOpened(hasSubscription: String)
}
