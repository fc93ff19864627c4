/*
 * Base TextWatcher with empty before- and on-change callbacks, so subclasses need only implement
 * afterTextChanged.
 */
package com.p4.p2p.common.widget

import android.text.TextWatcher

/**
 * Skeleton implementation for [android.text.TextWatcher].
 */
abstract class TextWatcherAdapter : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
