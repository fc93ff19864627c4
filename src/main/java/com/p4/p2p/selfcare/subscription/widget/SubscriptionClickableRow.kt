/*
 * A row view with title, subtitle, info text, icon, progress spinner and switch, filled through
 * setters that render markdown and hide empty optional lines. The switch area shows either the
 * spinner or the switch: showProgress hides the switch and shows the spinner, while setChecked
 * hides the spinner and shows the switch again without firing its listener. Once
 * setOnCheckedChangedListener has been called, a click anywhere on the row toggles the switch.
 * Child view states are saved inside the row's own ClickableRowState instead of the shared
 * container, so two rows that inflate the same child ids keep separate states.
 */
package com.p4.p2p.selfcare.subscription.widget

import android.content.Context
import android.graphics.PorterDuff
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.p4.resources.R
import com.p4.p2p.common.widget.FolxImageView
import com.p4.p2p.common.widget.FolxSwitch
import com.p4.p2p.common.widget.FolxTextView
import com.p4.p2p.utils.setMarkdownText
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class SubscriptionClickableRow : RelativeLayout {
    var titleTextView : FolxTextView? = null
    var subtitleTextView : FolxTextView? = null
    var infoTextView : FolxTextView? = null

    var iconImageView : FolxImageView? = null

    var progressBar : MaterialProgressBar? = null
    var switch : FolxSwitch? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initViews()
    }

    /**
     * Only empty text gives GONE, so the line takes no space. Any other text, even spaces alone,
     * gives VISIBLE.
     */
    private fun visibilityFor(text : String) : Int {
        return if (text.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun initViews() {
        // With attachToRoot set to true, inflate adds the layout's children to this row and
        // returns the row itself, so the lookups below search this row's children.
        val view = LayoutInflater.from(context).inflate(R.layout.include_subscription_clickable_two_lines_row, this, true)

        titleTextView = view.findViewById(R.id.subscription_clickable_two_lines_row_title)
        subtitleTextView = view.findViewById(R.id.subscription_clickable_two_lines_row_subtitle)
        infoTextView = view.findViewById(R.id.subscription_clickable_two_lines_row_info)
        iconImageView = view.findViewById(R.id.subscription_clickable_two_lines_row_icon)
        progressBar = view.findViewById(R.id.subscription_clickable_two_lines_row_progress_bar)
        switch = view.findViewById(R.id.subscription_clickable_two_lines_row_switch)
    }
    
    /**
     * INVISIBLE instead of GONE keeps the spinner's space in the layout.
     */
    fun hideProgress() {
        progressBar?.visibility = View.INVISIBLE
    }
    
    /**
     * The switch is only hidden here and keeps its checked state until setChecked shows it again.
     */
    fun showProgress() {
        switch?.visibility = View.INVISIBLE
        progressBar?.visibility = View.VISIBLE
    }

    // Child states are kept in this view's own saved state, see onSaveInstanceState
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        // Only this row is restored, looked up by its own id. A row without an id restores
        // nothing, and its children keep their current state.
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Keeps the children's entries out of the shared container. The row itself still needs an
        // id for its state to be saved at all.
        dispatchFreezeSelfOnly(container)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // The cast expects the ClickableRowState built in onSaveInstanceState; any other state
        // type throws ClassCastException.
        val rowState = state as ClickableRowState
        super.onRestoreInstanceState(rowState.superState)
        // Each child restores its whole subtree from the single childStates array, mirroring how
        // the states were saved.
        for (i in 0 until childCount) {
            getChildAt(i).restoreHierarchyState(rowState.childStates)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // The parent's state is wrapped together with all of the children's states in one object.
        val superState = super.onSaveInstanceState()
        val clickableRowState: Parcelable?
        if (superState != null) {
            val rowState = ClickableRowState(superState)
            clickableRowState = rowState
            val childStates = SparseArray<Parcelable>()
            for (i in 0 until childCount) {
                getChildAt(i).saveHierarchyState(childStates)
            }
            rowState.childStates = childStates
        } else {
            // If the parent returns null, it is asked once more and that result is returned as it
            // is, without any child states.
            clickableRowState = super.onSaveInstanceState()
        }

        return clickableRowState
    }

    /**
     * setCheckedWithoutCallingListener updates the switch from code without firing the listener
     * set through setOnCheckedChangedListener.
     */
    fun setChecked(checked : Boolean) {
        hideProgress()
        switch?.visibility = View.VISIBLE
        switch?.setCheckedWithoutCallingListener(checked)
    }

    /**
     * Mirrors the enabled flag onto the switch, so disabling the row also disables its switch.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        switch?.isEnabled = enabled
    }

    /**
     * An iconRes of -1 means no icon: the call is ignored and the icon keeps its earlier image and
     * visibility. tintRes is a color resource. MULTIPLY multiplies each drawable pixel by that
     * color, so white areas take the tint and transparent areas stay transparent.
     */
    fun setIconWithTint(iconRes: Int, tintRes : Int) {
        if (iconRes != -1) {
            iconImageView?.visibility = View.VISIBLE
            iconImageView?.setImageResource(iconRes)

            iconImageView?.setColorFilter(ContextCompat.getColor(context, tintRes), PorterDuff.Mode.MULTIPLY)
        }
    }

    /**
     * Follows the same -1 rule as setIconWithTint but sets no color filter, so a filter set
     * earlier stays in place.
     */
    fun setIconResId(iconRes : Int) {
        if (iconRes != -1) {
            iconImageView?.visibility = View.VISIBLE
            iconImageView?.setImageResource(iconRes)
        }
    }

    /**
     * Empty text hides the info line, as visibilityFor decides.
     */
    fun setInfo(text : String) {
        infoTextView?.setMarkdownText(text)
        infoTextView?.visibility = visibilityFor(text)
    }

    /**
     * A click on the row toggles the switch through ToggleOnClickListener. The switch's change
     * then reaches listener, so row clicks and direct switch taps both end up in listener.
     */
    fun setOnCheckedChangedListener(listener : (CompoundButton, Boolean) -> Unit) {
        setOnClickListener(ToggleOnClickListener(this))
        switch?.setOnCheckedChangeListener(OnCheckedChangeWrapper(listener))
    }

    /**
     * Empty text hides the subtitle line.
     */
    fun setSubtitle(text : String) {
        subtitleTextView?.setMarkdownText(text)
        subtitleTextView?.visibility = visibilityFor(text)
    }

    /**
     * Unlike subtitle and info, the title is never hidden, even for empty text.
     */
    fun setTitle(text : String) {
        titleTextView?.setMarkdownText(text)
    }

    /**
     * Parcels the row's parent state together with a SparseArray of its children's states, keyed
     * by their view ids.
     */
    class ClickableRowState : View.BaseSavedState {
        var childStates: SparseArray<Parcelable>? = null

        constructor(superState: Parcelable) : super(superState)

        internal constructor(parcel: Parcel, classLoader: ClassLoader) : super(parcel) {
            // The loader must be able to load the children's state classes, which readSparseArray
            // creates.
            this.childStates = parcel.readSparseArray<Parcelable>(classLoader)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)

            // The cast only widens the element type for writeSparseArray. A null childStates is
            // written as a null array and reads back as null.
            dest.writeSparseArray(this.childStates as SparseArray<Any>)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.ClassLoaderCreator<ClickableRowState> = SavedStateCreator()
        }
    }
}
