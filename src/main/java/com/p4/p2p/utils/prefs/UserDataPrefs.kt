/*
 * Holds user data in the key-value store: names, contact details, identity fields, sign-in tokens,
 * force-update texts, a set of delivery methods, prefixes, an ordered number and a group of mnp
 * fields. Each property maps to one constant key and reads or writes the store on every access,
 * with no caching. The has* checks test the matching string for emptiness, and the clear* calls
 * remove a token's entry. First launch is tracked by a string marker that markFirstAppLaunch
 * writes and isFirstAppLaunch tests.
 */
package com.p4.p2p.utils.prefs

import com.p4.p2p.utils.KeyValueStore

/**
 * The store is a public property, not private as in the sibling classes, so callers can read or
 * write its keys directly and bypass these accessors.
 */
open class UserDataPrefs(val persistor: KeyValueStore) {
    companion object {
        private const val KEY_AVAILABLE_DELIVERY_METHODS = "KEY_AVAILABLE_DELIVERY_METHODS"
        private const val KEY_CONTACT_PHONE_NUMBER = "KEY_CONTACT_PHONE_NUMBER"
        private const val KEY_EMAIL = "KEY_EMAIL"
        private const val KEY_FACEBOOK_TOKEN = "KEY_FACEBOOK_TOKEN"
        private const val KEY_FIRST_NAME = "KEY_FIRST_NAME"
        /**
         * The four force-update strings and the isShowForceUpdate flag are stored independently;
         * setting one never changes the others.
         */
        private const val KEY_FORCE_UPDATE_CONFIRMATION_BUTTON_MAIN = "KEY_FORCE_UPDATE_CONFIRMATION_BUTTON_MAIN"
        private const val KEY_FORCE_UPDATE_CONFIRMATION_HEADLINE = "KEY_FORCE_UPDATE_CONFIRMATION_HEADLINE"
        private const val KEY_FORCE_UPDATE_CONFIRMATION_INFO = "KEY_FORCE_UPDATE_CONFIRMATION_INFO"
        private const val KEY_FORCE_UPDATE_STORE_APP_ID = "KEY_FORCE_UPDATE_STORE_APP_ID"
        private const val KEY_GOOGLE_TOKEN = "KEY_GOOGLE_TOKEN"
        private const val KEY_IDENTITY_NUMBER = "KEY_IDENTITY_NUMBER"
        private const val KEY_IDENTITY_TYPE = "KEY_IDENTITY_TYPE"
        private const val KEY_INITIAL_RANDOM_NUMBER = "KEY_INITIAL_RANDOM_NUMBER"
        private const val KEY_INITIAL_RANDOM_NUMBER_RESERVATION_PERIOD =
            "KEY_INITIAL_RANDOM_NUMBER_RESERVATION_PERIOD"
        private const val KEY_IS_FIRST_APP_LAUNCH = "KEY_IS_FIRST_APP_LAUNCH"
        private const val KEY_LAST_NAME = "KEY_LAST_NAME"
        /**
         * The mnp values use mixed types: most are strings, the delivery date is a Long and the
         * technical-break consent is a Boolean.
         */
        private const val KEY_MNP_CASE_TYPE = "KEY_MNP_CASE_TYPE"
        private const val KEY_MNP_DELIVERY_DATE_TIMESTAMP = "KEY_MNP_DELIVERY_DATE_TIMESTAMP"
        private const val KEY_MNP_NOTIFICATION_TYPE = "KEY_MNP_NOTIFICATION_TYPE"
        private const val KEY_MNP_NUMBER = "KEY_MNP_NUMBER"
        private const val KEY_MNP_OFFER_TYPE = "KEY_MNP_OFFER_TYPE"
        private const val KEY_MNP_TECHNICAL_BREAK_CONSENT = "KEY_MNP_TECHNICAL_BREAK_CONSENT"
        private const val KEY_MNP_TRANSFER_MODE = "KEY_MNP_TRANSFER_MODE"
        private const val KEY_ORDERED_NUMBER = "KEY_ORDERED_NUMBER"
        private const val KEY_PREFIXES = "KEY_PREFIXES"
        private const val KEY_REFERRAL_CODE = "KEY_REFERRAL_CODE"
        private const val KEY_SHOW_FORCE_UPDATE = "KEY_SHOW_FORCE_UPDATE"
        private const val KEY_SUBSCRIPTION_STATE = "KEY_SUBSCRIPTION_STATE"
    }

    /**
     * Not open, yet it reads through the open facebookToken getter, so an override of
     * facebookToken changes this result; hasGoogleToken works the same way with googleToken.
     */
    fun hasFacebookToken(): Boolean = facebookToken.isNotEmpty()

    fun hasGoogleToken(): Boolean = googleToken.isNotEmpty()

    /**
     * Open, unlike the token checks, so a subclass can replace the emptiness test itself; it
     * returns true only for a non-empty orderedNumber.
     */
    open fun hasOrderedNumber(): Boolean = orderedNumber.isNotEmpty()

    open fun hasReferralCode(): Boolean = referralCode.isNotEmpty()

    /**
     * The setter is declared before the getter, which Kotlin allows; both go through the store's
     * string-set calls under one key.
     */
    open var availableDeliveryMethods: Set<String>
        set(value) = persistor.putStringSet(KEY_AVAILABLE_DELIVERY_METHODS, value)
        get() = persistor.getStringSet(KEY_AVAILABLE_DELIVERY_METHODS)

    open var contactPhoneNumber: String
        get() = persistor.getString(KEY_CONTACT_PHONE_NUMBER)
        set(value) {
            persistor.putString(KEY_CONTACT_PHONE_NUMBER, value)
        }

    open var email: String
        get() = persistor.getString(KEY_EMAIL)
        set(value) {
            persistor.putString(KEY_EMAIL, value)
        }

    open var facebookToken: String
        get() = persistor.getString(KEY_FACEBOOK_TOKEN)
        set(value) {
            persistor.putString(KEY_FACEBOOK_TOKEN, value)
        }

    open var firstName: String
        get() = persistor.getString(KEY_FIRST_NAME)
        set(value) {
            persistor.putString(KEY_FIRST_NAME, value)
        }

    open var forceUpdateConfirmationButtonMain: String
        get() = persistor.getString(KEY_FORCE_UPDATE_CONFIRMATION_BUTTON_MAIN)
        set(value) {
            persistor.putString(KEY_FORCE_UPDATE_CONFIRMATION_BUTTON_MAIN, value)
        }

    open var forceUpdateConfirmationHeadline: String
        get() = persistor.getString(KEY_FORCE_UPDATE_CONFIRMATION_HEADLINE)
        set(value) {
            persistor.putString(KEY_FORCE_UPDATE_CONFIRMATION_HEADLINE, value)
        }

    open var forceUpdateConfirmationInfo: String
        get() = persistor.getString(KEY_FORCE_UPDATE_CONFIRMATION_INFO)
        set(value) {
            persistor.putString(KEY_FORCE_UPDATE_CONFIRMATION_INFO, value)
        }

    open var forceUpdateStoreAppId: String
        get() = persistor.getString(KEY_FORCE_UPDATE_STORE_APP_ID)
        set(value) {
            persistor.putString(KEY_FORCE_UPDATE_STORE_APP_ID, value)
        }

    open var googleToken: String
        get() = persistor.getString(KEY_GOOGLE_TOKEN)
        set(value) {
            persistor.putString(KEY_GOOGLE_TOKEN, value)
        }

    open var identityNumber: String
        get() = persistor.getString(KEY_IDENTITY_NUMBER)
        set(value) {
            persistor.putString(KEY_IDENTITY_NUMBER, value)
        }

    open var identityType: String
        get() = persistor.getString(KEY_IDENTITY_TYPE)
        set(value) {
            persistor.putString(KEY_IDENTITY_TYPE, value)
        }

    /**
     * Kept as a string, paired with the Int reservation period below; each is stored under its own
     * key and written separately.
     */
    open var initialRandomNumber: String
        get() = persistor.getString(KEY_INITIAL_RANDOM_NUMBER)
        set(value) {
            persistor.putString(KEY_INITIAL_RANDOM_NUMBER, value)
        }

    /**
     * Stored as a raw Int; this class applies no unit or range to it.
     */
    open var initialRandomNumberReservationPeriod: Int
        get() = persistor.getInt(KEY_INITIAL_RANDOM_NUMBER_RESERVATION_PERIOD)
        set(value) {
            persistor.putInt(KEY_INITIAL_RANDOM_NUMBER_RESERVATION_PERIOD, value)
        }

    // The first launch is over once a non-empty marker has been stored.
    open val isFirstAppLaunch: Boolean
        get() = persistor.getString(KEY_IS_FIRST_APP_LAUNCH).isEmpty()

    open var isMnpTechnicalBreakConsent: Boolean
        get() = persistor.getBoolean(KEY_MNP_TECHNICAL_BREAK_CONSENT)
        set(value) {
            persistor.putBoolean(KEY_MNP_TECHNICAL_BREAK_CONSENT, value)
        }

    open var isShowForceUpdate: Boolean
        get() = persistor.getBoolean(KEY_SHOW_FORCE_UPDATE)
        set(value) {
            persistor.putBoolean(KEY_SHOW_FORCE_UPDATE, value)
        }

    open var lastName: String
        get() = persistor.getString(KEY_LAST_NAME)
        set(value) {
            persistor.putString(KEY_LAST_NAME, value)
        }

    open var mnpCaseType: String
        get() = persistor.getString(KEY_MNP_CASE_TYPE)
        set(value) {
            persistor.putString(KEY_MNP_CASE_TYPE, value)
        }

    /**
     * Kept as a raw Long; the class does no time conversion, so callers must agree on its unit.
     */
    open var mnpDeliveryDateTimestamp: Long
        get() = persistor.getLong(KEY_MNP_DELIVERY_DATE_TIMESTAMP)
        set(value) {
            persistor.putLong(KEY_MNP_DELIVERY_DATE_TIMESTAMP, value)
        }

    open var mnpNotificationType: String
        get() = persistor.getString(KEY_MNP_NOTIFICATION_TYPE)
        set(value) {
            persistor.putString(KEY_MNP_NOTIFICATION_TYPE, value)
        }

    open var mnpNumber: String
        get() = persistor.getString(KEY_MNP_NUMBER)
        set(value) {
            persistor.putString(KEY_MNP_NUMBER, value)
        }

    open var mnpOfferType: String
        get() = persistor.getString(KEY_MNP_OFFER_TYPE)
        set(value) {
            persistor.putString(KEY_MNP_OFFER_TYPE, value)
        }

    open var mnpTransferMode: String
        get() = persistor.getString(KEY_MNP_TRANSFER_MODE)
        set(value) {
            persistor.putString(KEY_MNP_TRANSFER_MODE, value)
        }

    open var orderedNumber: String
        get() = persistor.getString(KEY_ORDERED_NUMBER)
        set(value) {
            persistor.putString(KEY_ORDERED_NUMBER, value)
        }

    /**
     * Stored as a string set, so duplicate prefixes collapse to one entry before they reach the
     * store.
     */
    open var prefixes: Set<String>
        get() = persistor.getStringSet(KEY_PREFIXES)
        set(value) {
            persistor.putStringSet(KEY_PREFIXES, value)
        }

    open var referralCode: String
        get() = persistor.getString(KEY_REFERRAL_CODE)
        set(value) {
            persistor.putString(KEY_REFERRAL_CODE, value)
        }

    open var subscriptionState: String
        get() = persistor.getString(KEY_SUBSCRIPTION_STATE)
        set(value) {
            persistor.putString(KEY_SUBSCRIPTION_STATE, value)
        }

    /**
     * Removes the entry rather than writing an empty string, so the key is absent afterwards;
     * hasFacebookToken then depends on what the store's getString yields for a missing key.
     */
    open fun clearFacebookToken() {
        persistor.remove(KEY_FACEBOOK_TOKEN)
    }

    /**
     * Same removal as clearFacebookToken, applied to the googleToken key.
     */
    open fun clearGoogleToken() {
        persistor.remove(KEY_GOOGLE_TOKEN)
    }

    /**
     * Writes the key's own name as the value. That string is non-empty, so isFirstAppLaunch turns
     * false after the first call. Repeat calls rewrite the same value, and nothing in this class
     * removes the marker again.
     */
    open fun markFirstAppLaunch() {
        persistor.putString(KEY_IS_FIRST_APP_LAUNCH, KEY_IS_FIRST_APP_LAUNCH)
    }
}
