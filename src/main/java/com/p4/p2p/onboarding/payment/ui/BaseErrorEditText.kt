/*
 * Base for the payment-card input fields: a MaterialEditText that registers itself as its own
 * TextWatcher, so subclasses handle edits by overriding the watcher callbacks. Subclass
 * constructors must call initialize, which records whether the layout is right-to-left and adds
 * the watcher.
 */
package com.p4.p2p.onboarding.payment.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import com.rengwuxian.materialedittext.MaterialEditText

open class BaseErrorEditText : MaterialEditText, TextWatcher {

    protected var isRtlLanguage: Boolean = false

    var errorText: String = ""
    var errorEmptyText: String = ""

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first stops the watcher from being added twice, because initialize has already
        // added it; a double registration would run each callback twice per edit.
        removeTextChangedListener(this)
        addTextChangedListener(this)
    }

    override fun onDetachedFromWindow() {
        removeTextChangedListener(this)
        super.onDetachedFromWindow()
    }

    protected open fun initialize() {
        isRtlLanguage = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        addTextChangedListener(this)
    }

    /**
     * Returns the next focusable view forward only if that view accepted focus; an IME action id
     * of 6 returns null and moves nothing.
     */
    protected fun focusNextField(): View? = when {
        imeActionId == 6 -> null
        else -> focusSearch(View.FOCUS_FORWARD)?.let { view ->
            if (view.requestFocus()) view else null
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Empty, because of TextWatcher interface
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Empty, because of TextWatcher interface
    }

    override fun afterTextChanged(s: Editable) {
        // Empty, because of TextWatcher interface
    }
}
