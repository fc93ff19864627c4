/*
 * Holds two boolean flags, each mapped to its own store key and read or written straight through
 * on every access.
 */
package com.p4.p2p.utils.prefs

import com.p4.p2p.utils.KeyValueStore

open class InvitePrefs(private val persistor: KeyValueStore) {
    companion object {
        private const val KEY_INVITE_INTRO_SHOWN = "KEY_INVITE_INTRO_SHOWN"
        private const val KEY_PASSWORD_EMAIL_SENT = "KEY_PASSWORD_EMAIL_SENT"
    }

    /**
     * No default is set here, so an unset flag reads as whatever getBoolean yields for a missing
     * key.
     */
    open var isInviteIntroShown: Boolean
        get() = persistor.getBoolean(KEY_INVITE_INTRO_SHOWN)
        set(value) = persistor.putBoolean(KEY_INVITE_INTRO_SHOWN, value)

    open var isPasswordEmailSent: Boolean
        get() = persistor.getBoolean(KEY_PASSWORD_EMAIL_SENT)
        set(value) = persistor.putBoolean(KEY_PASSWORD_EMAIL_SENT, value)
}
