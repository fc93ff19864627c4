/*
 * Resolves screen text keys to string resources by name. It returns the key itself when the
 * developer setting is on or no resource matches. context and developerPersistence must be
 * injected before use.
 */
package com.p4.p2p.utils

import android.content.Context
import com.p4.p2p.config.ScreenText
import com.p4.p2p.utils.prefs.LoginValidator
import javax.inject.Inject

class StringResourceResolver {

    @Inject lateinit var context: Context
    @Inject lateinit var developerPersistence: LoginValidator

    private fun getResourceString(key: String): String? {
        val packageName = context.applicationContext.packageName
        // getIdentifier returns 0 when no string has that name; getString then throws, and the
        // catch turns that into null.
        val id = context.applicationContext.resources.getIdentifier(key, "string", packageName)
        return try {
            context.applicationContext.getString(id)
        } catch (ignored: Exception) {
            null
        }
    }

    fun getString(key: ScreenText): String {
        return resolveString(key.text)
    }

    // Looks the key up as a string resource unless the developer setting is on; falls back to the key itself
    private fun resolveString(key: String): String {
        if (!developerPersistence.isEnabled) {
            val resolved = getResourceString(key)
            if (resolved != null)
                return resolved
        }
        return key
    }
}
