/*
 * Function object that writes one fixed float under a fixed key into a SharedPreferences editor
 * and returns the editor for chaining.
 */
package com.p4.p2p.utils

import android.content.SharedPreferences

internal class PutFloatLambda constructor(private val key: String, private val value: Float) : (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor {
        return editor.putFloat(key, value)
    }
}
