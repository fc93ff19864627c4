/*
 * Frame layout that inflates a single retry text line, starts hidden and slides by its own height
 * when show is called. Its visibility and vertical offset survive instance-state save and restore
 * through the nested SavedState, which writes them after the superclass data.
 */
package com.p4.p2p.common.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.p4.resources.R

class RetryCountView : FrameLayout {

    /**
     * Bound in initViews during every constructor, so it is ready before setText can be called.
     */
    lateinit var textView: TextView

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    private fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_retry_count, this, true)
        textView = findViewById<TextView>(R.id.view_retry_text)
        // INVISIBLE rather than GONE keeps the view in layout, so its height is known when show
        // reads it.
        visibility = View.INVISIBLE
    }

    /**
     * Animates translationY to the view's current height over 250 ms with a fast-out-slow-in
     * curve; RetryCountViewShowListener receives the animation events. A height of 0, for example
     * before layout, gives no visible movement.
     */
    fun show() {
        ViewCompat.animate(this).apply {
            translationY(this@RetryCountView.height.toFloat())
            setInterpolator(showInterpolator)
            setDuration(animationDuration)
            setListener(RetryCountViewShowListener(this@RetryCountView))
            start()
        }
    }

    fun setText(text: CharSequence) {
        textView.text = text
    }

    /**
     * A state this class did not write goes straight to the superclass. Otherwise the superclass
     * state is restored first, then visibility and offset.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)
        visibility = state.visibility
        translationY = state.translationY
    }

    /**
     * Wraps the superclass state together with the current visibility and offset. If the
     * superclass returns null, nothing extra is saved and the superclass is asked again.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()

        return superState?.let { state ->
            SavedState(state).apply {
                visibility = getVisibility()
                translationY = getTranslationY()
            }
        } ?: super.onSaveInstanceState()
    }

    class SavedState : BaseSavedState {
        var visibility: Int = 0
        var translationY: Float = 0f

        /**
         * Reads the fields in the order writeToParcel wrote them, int then float, after the
         * superclass data; changing either order corrupts the restore.
         */
        internal constructor(parcel: Parcel) : super(parcel) {
            visibility = parcel.readInt()
            translationY = parcel.readFloat()
        }

        constructor(superState: Parcelable) : super(superState)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(visibility)
            out.writeFloat(translationY)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = RetryCountViewCreator()
        }
    }

    companion object {
        private val animationDuration = 250L
        private val showInterpolator: Interpolator = FastOutSlowInInterpolator()
    }
}
