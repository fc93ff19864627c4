/*
 * Shared singleton function that clears a SharedPreferences editor and returns it, so it can be
 * chained with the other editor functions.
 */
package com.p4.p2p.utils

import android.content.SharedPreferences

internal class ClearEditorLambda private constructor() : (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(it: SharedPreferences.Editor): SharedPreferences.Editor {
        return it.clear()
    }

    companion object {

        val instance = ClearEditorLambda()
    }
}
