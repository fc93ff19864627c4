/*
 * Keeps the send button in step with the input. On each edit it recolors the button and, for
 * non-blank text, calls the presenter's showUnlockedState. Android then calls afterTextChanged,
 * which enables the button only when the trimmed input is not blank.
 */
package com.p4.p2p.chat

import android.text.Editable
import com.p4.resources.R
import com.p4.p2p.common.widget.TextWatcherAdapter
import com.p4.p2p.utils.getTrimmedText

internal class InputTextWatcher(val fragment: ChatDialogFragment) : TextWatcherAdapter() {

    override fun afterTextChanged(s: Editable) {
        fragment.sendButton.isEnabled = !fragment.editText.getTrimmedText().isBlank()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (!s.isBlank()) {
            fragment.setSendButtonColor(R.color.blueberry)
            fragment.presenter.showUnlockedState()
        } else {
            fragment.setSendButtonColor(R.color.liver_a60)
        }
    }
}
