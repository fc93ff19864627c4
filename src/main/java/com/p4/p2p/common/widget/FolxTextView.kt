/*
 * Text view that keeps its text, visibility and enabled state across instance-state save and
 * restore, and wraps each non-null click listener in ThrottledClickListener. setFreezesText makes
 * the superclass save the text, and SavedState adds visibility and enabled around that state. On
 * restore the superclass state is applied first, and the two fields are unpacked only from this
 * class's own SavedState type.
 */
package com.p4.p2p.common.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.p4.p2p.utils.ThrottledClickListener

open class FolxTextView : AppCompatTextView {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView()
    }

    private fun initView() {
        // Makes the superclass save the text even when the view is not editable.
        setFreezesText(true)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnPreDrawListener(this)
        super.onDetachedFromWindow()
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        // Passing null clears the listener as the superclass does.
        super.setOnClickListener(if (l != null) ThrottledClickListener(l) else null)
    }

    public override fun onSaveInstanceState(): Parcelable? {
        val superState: Parcelable? = super.onSaveInstanceState()
        // A null superclass state is returned unchanged, without building a SavedState.
        val ss: SavedState = superState?.run {
            SavedState(superState).apply {
                visibility = getVisibility()
                enabled = isEnabled()
            }
        } ?: run { return super.onSaveInstanceState() }
        return ss
    }

    public override fun onRestoreInstanceState(state: Parcelable?) {
        // Any other state type is passed to the superclass as is.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        visibility = state.visibility
        isEnabled = state.enabled
    }

    class SavedState : View.BaseSavedState {

        constructor(superState: Parcelable) : super(superState)

        internal constructor(`in`: Parcel) : super(`in`) {
            visibility = `in`.readInt()
            enabled = `in`.readInt() == 1
        }

        var visibility: Int = 0
        var enabled = true

        /**
         * Writes the superclass fields, then visibility, then 1 for enabled or 0 for disabled; the
         * Parcel constructor must read them in this order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(visibility)
            out.writeInt(if (enabled) 1 else 0)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState = SavedState(source)

                // Used by the framework to allocate arrays of this state type; every entry starts
                // as null.
                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
}
