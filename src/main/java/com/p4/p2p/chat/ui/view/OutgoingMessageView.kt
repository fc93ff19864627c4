/*
 * Custom ViewGroup for one outgoing chat message: the text sits at the end, above a status row
 * whose page depends on the send state. bindMessage sets and linkifies the text, then hands off to
 * updateStatus, which stores the state, shows or hides the status row, re-attaches the long-press
 * menu listener and picks the status page. The menu reads its labels from this view when it opens,
 * so setErrorTexts must be called before a long press for the labels to be non-empty. The send
 * state survives save and restore through SavedState. The details, remove and retry callbacks are
 * plain properties set by the host.
 */
package com.p4.p2p.chat.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.core.content.ContextCompat
import com.p4.resources.R
import com.p4.p2p.chat.model.ChatItem
import com.p4.p2p.chat.model.SendStatus
import me.saket.bettermovementmethod.BetterLinkMovementMethod

class OutgoingMessageView @JvmOverloads constructor(
        context: Context,
        attr: AttributeSet? = null,
        defStyle: Int = 0
) : ViewGroup(context, attr, defStyle) {

	/**
	 * Internal so the long-click listeners can anchor the floating menu to it.
	 */
	internal lateinit var messageText: TextView
	private lateinit var messageStatusContainer: ViewAnimator
	private lateinit var messageStatusProgressBar: ProgressBar
	private lateinit var messageStatusErrorText: TextView

	/**
	 * Blank space, in pixels, added below the text when the status row is GONE. It is read from
	 * resources in initViews.
	 */
	private var emptyStatusHeight: Int = 0
	/**
	 * Added to the status row's outer height during measuring only, so it becomes extra space
	 * below the row, not an offset in onLayout.
	 */
	private var statusMarginStart: Int = 0

	/**
	 * Kotlin runs initializers in source order, so this runs before the properties declared below
	 * are set, and initViews must not rely on them.
	 */
	init {
		initViews()
	}

	/**
	 * Invoked by the menu actions with the message passed to the last updateStatus call. When one
	 * is null, that menu action does nothing.
	 */
	var onDetailsClickListener: ((ChatItem) -> Unit)? = null
	var onRemoveClickListener: ((ChatItem) -> Unit)? = null
	var onRetryClickListener: ((ChatItem) -> Unit)? = null

	/**
	 * Menu labels, which stay empty until setErrorTexts is called.
	 */
	internal var detailsText = ""
	internal var copyText = ""
	internal var removeText = ""
	internal var retryText = ""

	/**
	 * The last send state. It picks the status page and the menu layout, and it is the only value
	 * SavedState persists.
	 */
	internal var messageState = SendStatus.NONE

	/**
	 * All three overrides return MarginLayoutParams, which the casts in the height and layout
	 * helpers depend on.
	 */
	override fun generateLayoutParams(attr: AttributeSet): LayoutParams {
		return MarginLayoutParams(context, attr)
	}

	override fun generateDefaultLayoutParams(): LayoutParams {
		return MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
	}

	override fun generateLayoutParams(p: LayoutParams?): LayoutParams {
		// Copies only width and height, so any margins in the passed-in params are dropped.
		return if (p != null) MarginLayoutParams(p.width, p.height) else generateDefaultLayoutParams()
	}

	override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
		// The message text is pushed to the end; the status row sits below it at the start
		var layoutTop = paddingTop
		val viewWidth = r - l - paddingLeft - paddingRight
		// Example: with l=0, r=300, 10px padding on each side and a 200px-wide text, viewWidth is
		// 280 and the text starts at 10+280-200=90, before its left margin is added.
		val maxTextLeft = paddingLeft + viewWidth - messageText.measuredWidth

		layoutChild(messageText, maxTextLeft, layoutTop, messageText.measuredWidth, messageText.measuredHeight)
		// The text was just laid out, so its height here equals its measured height.
		layoutTop += getChildOuterHeight(messageText)

		// A GONE row is not laid out; measuring reserved emptyStatusHeight for it instead.
		if (messageStatusContainer.visibility != View.GONE) {
			layoutChild(
					messageStatusContainer,
					paddingLeft,
					layoutTop,
					messageStatusContainer.measuredWidth,
					messageStatusContainer.measuredHeight
			)
		}
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)

		// Measured against the full parent spec with nothing used, so the text may take the whole
		// width.
		measureChildWithMargins(
				messageText,
				widthMeasureSpec,
				0,
				heightMeasureSpec,
				0
		)

		val totalHeight = getChildMeasuredOuterHeight(messageText)
		var totalHeightWithStatus = 0

		// A hidden status row still leaves a small gap below the text
		if (messageStatusContainer.visibility != View.GONE) {
			// Passing totalHeight as the used height limits the row to the space left below the
			// text.
			measureChildWithMargins(
					messageStatusContainer,
					widthMeasureSpec,
					0,
					heightMeasureSpec,
					totalHeight
			)
			// Example: a row with a 24px outer height and an 8px statusMarginStart adds 32px.
			totalHeightWithStatus += getChildMeasuredOuterHeight(messageStatusContainer) + statusMarginStart
		} else {
			totalHeightWithStatus += emptyStatusHeight
		}

		// The progress bar and error text are measured on every pass, whatever the row's
		// visibility. Their sizes are not added to the height computed here.
		measureChildWithMargins(
				messageStatusProgressBar,
				widthMeasureSpec,
				0,
				heightMeasureSpec,
				0
		)

		measureChildWithMargins(
				messageStatusErrorText,
				widthMeasureSpec,
				0,
				heightMeasureSpec,
				0
		)

		// The width always takes the spec's size, whatever its mode. Example for the height: a
		// 40px text, a GONE row adding 4px and 6px top and bottom padding give 56px.
		setMeasuredDimension(
				View.MeasureSpec.getSize(widthMeasureSpec),
				totalHeight + totalHeightWithStatus + paddingTop + paddingBottom
		)
	}

	override fun onRestoreInstanceState(state: Parcelable?) {
		// Only a SavedState carries a send state. Anything else goes to super unchanged.
		if (state !is SavedState) {
			super.onRestoreInstanceState(state)
			return
		}

		super.onRestoreInstanceState(state.superState)
		messageState = state.state
		// Only the displayed status page is reapplied. The row's visibility and the long-press
		// listener are left untouched.
		applyStatusDisplay()
	}

	override fun onSaveInstanceState(): Parcelable? {
		// When super returns no state, no SavedState is built and the send state is not saved.
		val superState = super.onSaveInstanceState() ?: return super.onSaveInstanceState()

		return SavedState(superState).apply {
			this.state = messageState
		}
	}

	private fun setMessageLongClickListener(message: ChatItem) {
		// Replaced on every updateStatus call, so the menu always acts on the latest message.
		messageText.setOnLongClickListener(OutgoingMessageLongClickListener(this, message))
	}

	/**
	 * Reads the laid-out height, so it is only meaningful after the child's layout call.
	 */
	private fun getChildOuterHeight(view: View): Int {
		val lp = view.layoutParams as MarginLayoutParams
		return view.height + lp.topMargin + lp.bottomMargin
	}

	private fun getChildMeasuredOuterHeight(view: View): Int {
		val lp = view.layoutParams as MarginLayoutParams
		return view.measuredHeight + lp.topMargin + lp.bottomMargin
	}

	private fun layoutChild(view: View, left: Int, top: Int, width: Int, height: Int) {
		val lp = view.layoutParams as MarginLayoutParams
		// The margins shift the child's origin, while width and height are applied unchanged.
		val childLeft = left + lp.leftMargin
		val childTop = top + lp.topMargin

		view.layout(childLeft, childTop, childLeft + width, childTop + height)
	}

	private fun initViews() {
		// Inflated straight into this view. The four lookups use !!, so the layout must contain
		// all four ids or construction throws.
		LayoutInflater.from(context).inflate(R.layout.merge_twilio_chat_outgoing_message, this, true)

		messageText = findViewById<TextView>(R.id.chat_outgoing_message_text)!!
		messageStatusContainer = findViewById<ViewAnimator>(R.id.chat_outgoing_message_status_container)!!
		messageStatusProgressBar = findViewById<ProgressBar>(R.id.chat_outgoing_message_status_progress)!!
		messageStatusErrorText = findViewById<TextView>(R.id.chat_outgoing_message_status_error)!!

		context.resources.run {
			emptyStatusHeight = getDimensionPixelSize(R.dimen.size_4)
			statusMarginStart = getDimensionPixelSize(R.dimen.size_8)
		}

		applyTextColors()
	}

	private fun applyTextColors() {
		messageText.setLinkTextColor(ContextCompat.getColor(context, R.color.white))
		messageText.setHighlightColor(ContextCompat.getColor(context, R.color.liver_a30))
	}

	/**
	 * Sets the visible error label and stores the menu labels. These are read only when a menu
	 * opens, so a change applies to the next long press.
	 */
	fun setErrorTexts(errorText: String, detailsText: String, copyText: String, removeText: String, retryText: String) {
		messageStatusErrorText.text = errorText

		this.detailsText = detailsText
		this.copyText = copyText
		this.removeText = removeText
		this.retryText = retryText
	}

	fun bindMessage(outgoingMessage: ChatItem.OutgoingMessage) {
		messageText.text = outgoingMessage.text
		// Must come after the text assignment, because linking scans the view's current text.
		BetterLinkMovementMethod.linkify(Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS, messageText)

		updateStatus(outgoingMessage.status, outgoingMessage)
	}

	fun updateStatus(messageStatus: SendStatus, message: ChatItem) {
		messageState = messageStatus

		// SUCCESS and NONE remove the row from layout. Every other state shows it.
		if (messageState == SendStatus.SUCCESS || messageState == SendStatus.NONE) {
			hideStatusContainer()
		} else {
			showStatusContainer()
		}

		setMessageLongClickListener(message)
		applyStatusDisplay()
	}

	private fun showStatusContainer() {
		messageStatusContainer.visibility = View.VISIBLE
	}

	private fun hideStatusContainer() {
		messageStatusContainer.visibility = View.GONE
	}

	private fun applyStatusDisplay() {
		// The indices refer to the ViewAnimator's child order: 1 for IN_PROGRESS, 2 for ERROR and
		// 0 for any other state.
		messageStatusContainer.displayedChild = when (messageState) {
			SendStatus.IN_PROGRESS -> 1
			SendStatus.ERROR -> 2
			else -> 0
		}
	}

	/**
	 * Stores the send state by enum name alongside the superclass view state.
	 */
	class SavedState : View.BaseSavedState, Parcelable {

		var state: SendStatus = SendStatus.NONE

		constructor(superState: Parcelable) : super(superState)

		@SuppressLint("ParcelClassLoader")
		internal constructor(parcel: Parcel) : super(parcel) {
			// A null string falls back to NONE. valueOf throws if the stored name matches no
			// current constant.
			state = SendStatus.valueOf(parcel.readString() ?: SendStatus.NONE.name)
		}

		override fun writeToParcel(out: Parcel, flags: Int) {
			super.writeToParcel(out, flags)
			// Written after the superclass state, in the same order the parcel constructor reads
			// it back.
			out.writeString(state.name)
		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<SavedState> = SavedStateCreator()
		}
	}
}
