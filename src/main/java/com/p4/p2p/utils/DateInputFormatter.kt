/*
 * Text watcher that keeps a dash as the third character of typed input.
 */
package com.p4.p2p.utils

import android.text.Editable
import com.p4.p2p.common.widget.TextWatcherAdapter

class DateInputFormatter: TextWatcherAdapter() {

    override fun afterTextChanged(s: Editable) {
        // For example, 1205 becomes 12-05.
        if (s.length > 2 && s[2] != '-') {
            s.insert(2, "-")
        }
    }
}
