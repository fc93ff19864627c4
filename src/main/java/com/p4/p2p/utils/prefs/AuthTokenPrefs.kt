/*
 * Persists several token strings and a chat ID, each under its own constant key in the injected
 * key-value store. Nothing is cached here, so every getter reads the store anew and every setter
 * writes through at once.
 */
package com.p4.p2p.utils.prefs

import com.p4.p2p.utils.KeyValueStore

open class AuthTokenPrefs(
    private val persistor: KeyValueStore
) {
    companion object {
        private const val KEY_ACCESS_TOKEN = "KEY_ACCESS_TOKEN"
        private const val KEY_FIREBASE_PUSH_TOKEN = "KEY_FIREBASE_PUSH_TOKEN"
        private const val KEY_REFRESH_TOKEN = "KEY_REFRESH_TOKEN"
        private const val KEY_TWILIO_ACCESS_TOKEN = "KEY_TWILIO_ACCESS_TOKEN"
        private const val KEY_TWILIO_CHAT_ID = "KEY_TWILIO_CHAT_ID"
    }

    /**
     * Not open, yet it goes through the open accessToken getter, so a subclass overriding
     * accessToken changes this result too.
     */
    fun hasAccessToken(): Boolean = accessToken.isNotEmpty()

    open var accessToken: String
        get() = persistor.getString(KEY_ACCESS_TOKEN)
        set(value) {
            persistor.putString(KEY_ACCESS_TOKEN, value)
        }

    open var refreshToken: String
        get() = persistor.getString(KEY_REFRESH_TOKEN)
        set(value) {
            persistor.putString(KEY_REFRESH_TOKEN, value)
        }

    open var twilioAccessToken: String
        get() = persistor.getString(KEY_TWILIO_ACCESS_TOKEN)
        set(value) {
            persistor.putString(KEY_TWILIO_ACCESS_TOKEN, value)
        }

    open var firebasePushToken: String
        get() = persistor.getString(KEY_FIREBASE_PUSH_TOKEN)
        set(value) {
            persistor.putString(KEY_FIREBASE_PUSH_TOKEN, value)
        }

    /**
     * Write-only here: this class has no getter for the stored chat ID.
     */
    open fun setTwilioChatId(chatId: String) {
        persistor.putString(KEY_TWILIO_CHAT_ID, chatId)
    }
}
