/*
 * Horizontal button whose inflated icon spins while a refresh runs. startSpin disables the button
 * and starts an endless one-second rotation. A spin listener ends it at the next repeat once
 * requestStop has set stopRequested. Enabled state, the stop flag and child view states are kept
 * in the button's own SavedState, and restoring a disabled button restarts the spin.
 */
package com.p4.p2p.common.widget.mainscreen

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.p4.resources.R
import com.p4.p2p.utils.ThrottledClickListener
import com.p4.p2p.utils.setMarkdownText

class RefreshButton : LinearLayout {
    private lateinit var progressImageView: ImageView
    private lateinit var textView: TextView

    /**
     * Set by requestStop and cleared by RefreshButtonSpinListener at the next repeat, so a stop
     * waits for the current turn to finish.
     */
    internal var stopRequested = false

    /**
     * Kept so a restart can cancel it and window attachment can pause or resume it.
     */
    private var spinAnimator: ObjectAnimator? = null

    constructor(context: Context) :
            super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) :
            super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        initViews()
    }

    /**
     * Every constructor calls this, so the child views exist before any other method looks them
     * up.
     */
    private fun initViews() {
        isClickable = true
        orientation = HORIZONTAL

        inflateView()

        progressImageView = findViewById(R.id.refresh_button_icon)
        textView = findViewById(R.id.refresh_button_text_view)
    }

    private fun inflateView() {
        LayoutInflater.from(context).inflate(R.layout.view_refresh_button, this, true)
    }

    @Suppress("unused")
    fun requestStop() {
        stopRequested = true
    }

    /**
     * The button stays disabled until the spin listener handles a stop request;
     * onRestoreInstanceState treats a disabled state as a running spin.
     */
    fun startSpin() {
        isEnabled = false
        // Cancelling any previous animator keeps two rotations from driving the icon at once.
        spinAnimator?.cancel()
        spinAnimator = ObjectAnimator.ofFloat(progressImageView, ROTATION, 0f, 360f).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            addListener(buttonSpinListener(this))
        }.also { it.start() }
    }

    private fun buttonSpinListener(animator: ObjectAnimator) = RefreshButtonSpinListener(this, animator)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        spinAnimator?.resume()
    }

    /**
     * Pausing pairs with the resume in onAttachedToWindow, so the spin is held while the view is
     * detached.
     */
    override fun onDetachedFromWindow() {
        spinAnimator?.pause()
        super.onDetachedFromWindow()
    }

    /**
     * Freezing and thawing only this view keeps the children's states out of the shared container.
     * Those states are stored inside SavedState instead, so two buttons with the same child IDs do
     * not overwrite each other.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        val ss = state as SavedState
        super.onRestoreInstanceState(ss.superState)
        run {

            val children = childCount
            for (i in 0 until children) {
                getChildAt(i).restoreHierarchyState(ss.childStates)
            }
        }
        // The stop flag is restored before the spin restarts, so a pending stop still takes effect
        // at the first repeat.
        stopRequested = ss.stopRequested
        isEnabled = ss.enabledState
        if (!ss.enabledState) {
            startSpin()
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        if (superState != null) {
            val ss = SavedState(superState)
            run {

                ss.childStates = SparseArray()
                for (i in 0 until childCount) {
                    getChildAt(i).saveHierarchyState(ss.childStates)
                }
            }
            ss.stopRequested = stopRequested
            ss.enabledState = isEnabled
            return ss
        }
        return super.onSaveInstanceState()
    }

    /**
     * A non-null listener is wrapped in ThrottledClickListener; null clears the listener.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener?.let { ThrottledClickListener(it) })
    }

    fun setText(text: String) {
        this.textView.setMarkdownText(text)
    }

    @Suppress("unused")
    class SavedState : BaseSavedState {
        var childStates: SparseArray<Parcelable>? = null
        var stopRequested = false
        var enabledState = true

        internal constructor(superState: Parcelable) : super(superState)

        /**
         * Reads fields in the order writeToParcel writes them: child states, then the enabled
         * flag, then the stop flag, each flag stored as 1 or 0.
         */
        internal constructor(`in`: Parcel, classLoader: ClassLoader?) : super(`in`) {
            childStates = `in`.readSparseArray<Parcelable>(classLoader) as SparseArray<Parcelable>
            enabledState = `in`.readInt() == 1
            stopRequested = `in`.readInt() == 1
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeSparseArray(childStates as SparseArray<Any>)
            out.writeInt(if (enabledState) 1 else 0)
            out.writeInt(if (stopRequested) 1 else 0)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which the Parcelable machinery looks up
             * by name.
             */
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> = RefreshButtonStateCreator()
        }
    }

}
