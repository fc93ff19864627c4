/*
 * ProgressButton variant with a second, subtitle line. Each override first calls the base
 * implementation and then applies the same change to subtitleTextView, so enabled, pressed and
 * typeface state stay in step between the title and the subtitle.
 */
package com.p4.p2p.common.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.utils.applyFont
import com.p4.p2p.utils.setMarkdownText

class TwoLineProgressButton : ProgressButton {

    /**
     * Must be bound before any of the overrides below run, since each of them touches it without a
     * check.
     */
    lateinit var subtitleTextView: TextView

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Binding goes through ButterKnife on this view.
     */
    override fun bindViews(): Unbinder = ButterKnife.bind(this)

    /**
     * Supplies the two-line layout resource to ProgressButton in place of its own.
     */
    override val layoutResId: Int
        get() = R.layout.view_two_line_progress_button

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        subtitleTextView.isEnabled = enabled
    }

    fun setSubtitle(text: String) {
        when {
            // An empty string hides the subtitle. Non-empty text is set and the subtitle is
            // made visible again.
            text.isEmpty() -> subtitleTextView.visibility = View.GONE
            else -> {
                subtitleTextView.visibility = View.VISIBLE
                subtitleTextView.setMarkdownText(text)
            }
        }
    }

    /**
     * A null typeface is still passed to the base class but leaves the subtitle's font unchanged.
     */
    override fun setTypeface(typeface: Typeface?) {
        super.setTypeface(typeface)

        typeface?.let { subtitleTextView.applyFont(it) }
    }

    /**
     * The subtitle always gets the FootnoteStrong appearance, whatever styleResId the title uses.
     */
    override fun setupTextViews(styleResId: Int) {
        super.setupTextViews(styleResId)

        TextViewCompat.setTextAppearance(subtitleTextView, R.style.AppTheme_Text_FootnoteStrong)
    }

    /**
     * Mirrors the pressed state onto the subtitle, so both lines react to a press together.
     */
    override fun setPressedState(pressed: Boolean) {
        super.setPressedState(pressed)

        subtitleTextView.isPressed = pressed
    }
}
