/*
 * Adapts a SharedPreferences instance to PreferencesWrapper and KeyValueStore by overriding their
 * preferences property with it.
 */
package com.p4.p2p.utils

import android.content.SharedPreferences

class SharedPreferencesWrapper(override val preferences: SharedPreferences) : PreferencesWrapper(), KeyValueStore
