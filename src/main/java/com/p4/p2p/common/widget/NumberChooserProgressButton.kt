/*
 * A FrameLayout button that shows a label and an indeterminate spinner, switching among four
 * states through the show methods. Each show method sets currentState and calls updateViews, which
 * picks the state's text, spinner visibility and enabled flag. The layout is inflated and bound
 * with ButterKnife before attributes are read, because reading attributes styles the bound text
 * view and progress bar. The state and the four texts survive recreation through SavedState, and
 * click listeners are wrapped in ThrottledClickListener.
 */
package com.p4.p2p.common.widget

import android.content.Context
import android.graphics.PorterDuff
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.p4.resources.R
import com.p4.p2p.utils.ThrottledClickListener

@Suppress("unused")
class NumberChooserProgressButton : FrameLayout {
    /**
     * Only SUCCESS leaves the button enabled. The two IN_PROGRESS states show the spinner, and
     * FAILED hides it while staying disabled.
     */
    enum class State {
        SUCCESS,
        IN_PROGRESS_CHECKING,
        IN_PROGRESS_RESERVING,
        FAILED
    }

    @BindView(R.id.textView)
    lateinit var textView: TextView

    @BindView(R.id.progressBar)
    lateinit var progressBar: ProgressBar

    /**
     * Set by ButterKnife.bind in initView, released on detach and bound again on the next attach.
     */
    private var unbinder: Unbinder? = null

    var currentState: State = State.SUCCESS
        private set
    /**
     * Texts default to empty, so the label is blank until setTexts or a restored state supplies
     * them.
     */
    private var successText: String = ""
    private var inProgressCheckingText: String = ""
    private var inProgressReservingText: String = ""
    private var failedText: String = ""

    constructor(context: Context) : super(context) {
        initView(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        initView(attrs, defStyle)
    }

    private fun initView(
        attrs: AttributeSet?, defStyle: Int
    ) {
        // The layout must be attached to this view before bind so the bound ids exist;
        // readAttributes and updateViews then use the bound views.
        LayoutInflater.from(context).inflate(R.layout.view_progress_button, this, true)
        unbinder = ButterKnife.bind(this)
        readAttributes(attrs, defStyle)
        updateViews()
    }

    private fun readAttributes(attrs: AttributeSet?, defStyle: Int) {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.NumberChooserProgressButton, defStyle, 0
        )

        // Styleable entries are read by position. The text color is applied only when present, and
        // the spinner color defaults to the white resource color.
        val textColor = a.getColorStateList(1)
        val progressBarColor =
            a.getColor(
                0,
                androidx.core.content.ContextCompat.getColor(context, R.color.white)
            )

        if (textColor != null) {
            textView.setTextColor(textColor)
        }

        // mutate gives this progress bar its own drawable state, so the color filter does not tint
        // other progress bars that share the drawable.
        progressBar
            .indeterminateDrawable
            .mutate()
            .setColorFilter(progressBarColor, PorterDuff.Mode.SRC_IN)

        a.recycle()
    }

    private fun updateViews() {
        // Each branch sets the enabled flag, label and spinner visibility together; the setEnabled
        // override also enables or disables textView.
        when (currentState) {
            State.SUCCESS -> {
                setEnabled(true)
                textView.text = successText
                progressBar.visibility = View.GONE
            }
            State.IN_PROGRESS_CHECKING -> {
                setEnabled(false)
                textView.text = inProgressCheckingText
                progressBar.visibility = View.VISIBLE
            }
            State.IN_PROGRESS_RESERVING -> {
                setEnabled(false)
                textView.text = inProgressReservingText
                progressBar.visibility = View.VISIBLE
            }
            State.FAILED -> {
                setEnabled(false)
                textView.text = failedText
                progressBar.visibility = View.GONE
            }
        }
    }

    fun showInProgressChecking() {
        currentState = State.IN_PROGRESS_CHECKING
        updateViews()
    }

    fun showInProgressReserving() {
        currentState = State.IN_PROGRESS_RESERVING
        updateViews()
    }

    fun showSuccess() {
        currentState = State.SUCCESS
        updateViews()
    }

    fun showFailed() {
        currentState = State.FAILED
        updateViews()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Rebinds only after onDetachedFromWindow has cleared the unbinder; the first attach keeps
        // the binding made in initView.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this)
        }
    }

    override fun onDetachedFromWindow() {
        unbinder?.unbind()
        unbinder = null
        super.onDetachedFromWindow()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            // Texts are restored along with the state before updateViews, so the label matches the
            // saved state.
            currentState = state.state

            successText = state.successText
            inProgressCheckingText = state.inProgressCheckingText
            inProgressReservingText = state.inProgressReservingText
            failedText = state.failedText

            updateViews()
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()

        return if (superState != null) {
            val savedState = SavedState(superState)
            savedState.state = currentState

            savedState.successText = successText
            savedState.inProgressCheckingText = inProgressCheckingText
            savedState.inProgressReservingText = inProgressReservingText
            savedState.failedText = failedText

            savedState
        } else {
            super.onSaveInstanceState()
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Keeps the label's enabled look, such as a disabled color from the text color state list,
        // in step with the button.
        textView.isEnabled = enabled
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Every non-null listener is wrapped; null clears the listener.
        super.setOnClickListener(l?.let { ThrottledClickListener(it) })
    }

    /**
     * Replaces all four texts at once and redraws with the current state, so the label changes
     * immediately even while progress is shown.
     */
    fun setTexts(
        successText: String,
        inProgressCheckingText: String,
        inProgressReservingText: String,
        failedText: String
    ) {
        this.successText = successText
        this.inProgressCheckingText = inProgressCheckingText
        this.inProgressReservingText = inProgressReservingText
        this.failedText = failedText

        updateViews()
    }

    class SavedState : BaseSavedState {
        var state: State = State.SUCCESS
        var successText: String = ""
        var inProgressCheckingText: String = ""
        var inProgressReservingText: String = ""
        var failedText: String = ""

        constructor(superState: Parcelable) : super(superState)

        internal constructor(input: Parcel) : super(input) {
            // A missing name falls back to FAILED; State.valueOf throws IllegalArgumentException
            // for a name that matches no constant.
            state = State.valueOf(input.readString() ?: State.FAILED.name)

            // Reads follow the write order in writeToParcel; null strings become empty.
            successText = input.readString() ?: ""
            inProgressCheckingText = input.readString() ?: ""
            inProgressReservingText = input.readString() ?: ""
            failedText = input.readString() ?: ""
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(state.name)

            out.writeString(successText)
            out.writeString(inProgressCheckingText)
            out.writeString(inProgressReservingText)
            out.writeString(failedText)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                NumberChooserProgressButtonCreator()
        }
    }
}
