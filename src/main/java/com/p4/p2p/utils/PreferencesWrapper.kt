/*
 * Wraps a SharedPreferences instance supplied by subclasses with typed getters and setters.
 * Getters return fixed fallbacks for missing keys: false, 0f, -1 for Int and Long, an empty string
 * and an empty set. As a result, a stored -1 or empty value cannot be told apart from a missing
 * one. Every write goes through edit, which opens one editor, lets the action change it and hands
 * the returned editor to applyEditor.
 */
package com.p4.p2p.utils

import android.content.SharedPreferences

abstract class PreferencesWrapper {
    abstract val preferences: SharedPreferences

    open fun getBoolean(key: String): Boolean {
        return preferences.getBoolean(key, false)
    }

    open fun getFloat(key: String): Float {
        return preferences.getFloat(key, 0f)
    }

    open fun getInt(key: String): Int {
        return preferences.getInt(key, -1)
    }

    open fun getLong(key: String): Long {
        return preferences.getLong(key, -1)
    }

    open fun getString(key: String): String {
        // A null result is mapped to an empty string, so callers always get a non-null value.
        return preferences.getString(key, "") ?: ""
    }

    open fun getStringSet(key: String): Set<String> {
        return preferences.getStringSet(key, emptySet()) ?: emptySet()
    }

    open fun putBoolean(key: String, value: Boolean) {
        edit { it.putBoolean(key, value) }
    }

    open fun putFloat(key: String, value: Float) {
        edit { it.putFloat(key, value) }
    }

    open fun putInt(key: String, value: Int) {
        edit { it.putInt(key, value) }
    }

    open fun putLong(key: String, value: Long) {
        edit { it.putLong(key, value) }
    }

    open fun putString(key: String, value: String) {
        edit { it.putString(key, value) }
    }

    open fun putStringSet(key: String, value: Set<String>) {
        edit { it.putStringSet(key, value) }
    }

    open fun remove(key: String) {
        edit { it.remove(key) }
    }

    open fun clear() {
        edit { it.clear() }
    }

    /**
     * The action must return the editor it changed, as the editor's put and remove methods do,
     * since only the returned editor is applied.
     */
    open fun edit(action: (SharedPreferences.Editor) -> SharedPreferences.Editor) {
        val editor = preferences.edit()
        applyEditor(action(editor))
    }

    protected open fun applyEditor(editor: SharedPreferences.Editor) {
        // apply updates the in-memory values at once and writes to disk in the background;
        // subclasses can override this to change how edits are saved.
        editor.apply()
    }
}
