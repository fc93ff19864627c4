/*
 * Switch that keeps its own copy of the checked-change listener so it can unhook it and put it
 * back. The listener is removed on detach and reinstalled on attach. It is also left out while
 * saved state is restored and while setCheckedWithoutCallingListener changes the checked value.
 */
package com.p4.p2p.common.widget

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat

class FolxSwitch : SwitchCompat {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * The last listener given through setOnCheckedChangeListener; null when none was set.
     */
    private var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        super.setOnCheckedChangeListener(checkedChangeListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnPreDrawListener(this)
        // Bypasses the override, so the stored copy is kept for reattachment and a detached
        // switch no longer calls it.
        super.setOnCheckedChangeListener(null)
        super.onDetachedFromWindow()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // With the listener removed, a checked value restored from saved state does not call it.
        super.setOnCheckedChangeListener(null)
        super.onRestoreInstanceState(state)
        super.setOnCheckedChangeListener(checkedChangeListener)
    }

    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        super.setOnCheckedChangeListener(listener)
        checkedChangeListener = listener
    }

    fun setCheckedWithoutCallingListener(checked: Boolean) {
        super.setOnCheckedChangeListener(null)
        // Going through super leaves the stored listener unchanged while it is unhooked, so the
        // next line puts it back.
        super.setChecked(checked)
        super.setOnCheckedChangeListener(checkedChangeListener)
    }
}
