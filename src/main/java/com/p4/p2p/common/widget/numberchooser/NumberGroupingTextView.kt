/*
 * Shows a number with visual gaps but leaves its characters unchanged: the third and sixth
 * characters get a CenteredPaddingSpan whose size comes from a dimension resource. Each styled
 * result is cached under its input text, so setting the same text again reuses the builder instead
 * of making a new one.
 */
package com.p4.p2p.common.widget.numberchooser

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.TextView
import com.p4.resources.R
import com.p4.p2p.common.widget.FolxTextView
import com.p4.p2p.common.widget.numberchooser.spans.CenteredPaddingSpan

class NumberGroupingTextView : FolxTextView {

	companion object {

		/**
		 * One-based character counts after which a gap goes; a text shorter than a count skips
		 * that gap, so "12345" gets only the first.
		 */
		private val groupPositions = listOf(3, 6)
	}


	/**
	 * Holds one builder for each distinct non-empty text set on this view.
	 */
	private val spanCache: HashMap<CharSequence, SpannableStringBuilder> = hashMapOf()
	private var prefixMarginRight = -1

	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

	constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

	override fun setText(text: CharSequence, type: TextView.BufferType) {
		when {
			// Called from the base constructor before this class's properties are initialized.
			@Suppress("SENSELESS_COMPARISON")
			(spanCache == null)            -> super.setText(text, type)
			text.isEmpty()                 -> super.setText(text, type)
			spanCache.containsKey(text)    -> super.setText(spanCache[text], TextView.BufferType.SPANNABLE)
			else                           -> {
				// -1 means the margin hasn't been read yet; it is read once, on the first
				// non-empty text that isn't cached.
				if (prefixMarginRight == -1) {
					prefixMarginRight = resources.getDimensionPixelSize(R.dimen.number_chooser_prefix_margin_right)
				}

				SpannableStringBuilder(text).apply {
					groupPositions.filter { it <= text.length }
							.forEach {
								// The span covers only the character at index it - 1, so a count
								// of 3 spans index 2, the third character.
								setSpan(CenteredPaddingSpan(prefixMarginRight), it - 1, it, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
							}
				}.also {
					spanCache.put(text, it)
					super.setText(it, TextView.BufferType.SPANNABLE)
				}
			}
		}
	}

}
