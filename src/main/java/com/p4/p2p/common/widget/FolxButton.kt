/*
 * Button that wraps every non-null click listener in ThrottledClickListener, can show a start
 * drawable tinted with its own text colors, and keeps its visibility and enabled state across
 * instance-state save and restore. Each constructor reads the FolxButton styleable once.
 * onSaveInstanceState packs the two fields into a SavedState around the superclass state, and
 * onRestoreInstanceState unpacks them only when it gets that type back.
 */
package com.p4.p2p.common.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.core.graphics.drawable.DrawableCompat
import com.p4.resources.R
import com.p4.p2p.utils.ThrottledClickListener

open class FolxButton : AppCompatButton {

    constructor(context: Context) : super(context) {
        initAttributes(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initAttributes(attrs, defStyle)
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        // Passing null clears the listener as the superclass does.
        super.setOnClickListener(if (l != null) ThrottledClickListener(l) else null)
    }

    private fun initAttributes(attrs: AttributeSet?, defStyle: Int) {
        // Makes the superclass include the text in its saved state.
        setFreezesText(true)

        context.obtainStyledAttributes(attrs, R.styleable.FolxButton, defStyle, 0).run {
            // Index 0 of the FolxButton styleable; -1 means the attribute is absent, and then no
            // drawable is set.
            val id: Int = getResourceId(0, -1)

            if (id != -1) {
                // mutate gives this button its own drawable state, so tinting it does not change
                // other users of the same resource.
                AppCompatResources
                    .getDrawable(context, id)
                    ?.mutate()
                    ?.run {
                        // Tinting with the text color state list makes the icon take the same
                        // colors as the text for each state.
                        DrawableCompat.setTintList(this, textColors)
                        // Relative start position: left in left-to-right layouts, right in
                        // right-to-left ones.
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            this,
                            null,
                            null,
                            null
                        )
                    }
            }

            // The TypedArray is recycled on both paths, whether or not a drawable was found.
            recycle()
        }
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnPreDrawListener(this)
        super.onDetachedFromWindow()
    }

    public override fun onSaveInstanceState(): Parcelable? {
        val superState: Parcelable? = super.onSaveInstanceState()
        // When the superclass has nothing to save, no SavedState is built and the superclass
        // result is returned instead.
        val ss: SavedState = superState?.run {
            SavedState(superState).apply {
                visibility = getVisibility()
                enabled = isEnabled()
            }
        } ?: run { return super.onSaveInstanceState() }
        return ss
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // States of any other type go to the superclass untouched.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        // Superclass state is restored first, then visibility and enabled are applied on top.
        super.onRestoreInstanceState(state.superState)
        visibility = state.visibility
        isEnabled = state.enabled
    }

    class SavedState : View.BaseSavedState {

        constructor(superState: Parcelable) : super(superState)

        internal constructor(`in`: Parcel) : super(`in`) {
            // Reads in the order writeToParcel writes: visibility, then enabled as 1 or 0.
            visibility = `in`.readInt()
            enabled = `in`.readInt() == 1
        }

        var visibility: Int = 0
        var enabled = true

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(visibility)
            out.writeInt(if (enabled) 1 else 0)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState = SavedState(source)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
}
