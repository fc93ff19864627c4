/*
 * Persists preference edits with commit, which writes synchronously before returning.
 */
package com.p4.p2p.utils

import android.content.SharedPreferences

class CommittingPreferencesWrapper(override val preferences: SharedPreferences) : PreferencesWrapper(), KeyValueStore {

    override fun applyEditor(editor: SharedPreferences.Editor) {
        editor.commit()
    }
}
