/*
 * A two-line row whose title and subtitle are set as markdown. Its state saving works like
 * SubscriptionClickableRow's: the children's states are frozen into the row's own RowState instead
 * of the shared container, so several rows with the same inflated child ids do not overwrite one
 * another. The row therefore needs its own id for any state to be saved or restored.
 */
package com.p4.p2p.selfcare.subscription.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.p4.resources.R
import com.p4.p2p.common.widget.FolxTextView
import com.p4.p2p.utils.setMarkdownText

class SubscriptionRow : RelativeLayout {
    var titleTextView : FolxTextView? = null
    var subtitleTextView : FolxTextView? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initViews()
    }

    private fun initViews() {
        // With attachToRoot set to true, the inflated children join this row directly, and view is
        // the row itself.
        val view = LayoutInflater.from(context).inflate(R.layout.include_subscription_two_lines_row, this, true)

        titleTextView = view.findViewById(R.id.subscription_two_lines_row_title)
        subtitleTextView = view.findViewById(R.id.subscription_two_lines_row_subtitle)
    }

    // Child states are kept in this view's own saved state, see onSaveInstanceState
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        // Only this row is restored, by its own id; the children are restored from RowState in
        // onRestoreInstanceState.
        dispatchThawSelfOnly(container)
    }

    /**
     * The children's states do not go into the shared container here; onSaveInstanceState collects
     * them into RowState instead.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // The cast expects a RowState and throws ClassCastException for any other state.
        val rowState = state as RowState
        super.onRestoreInstanceState(rowState.superState)
        for (i in 0 until childCount) {
            getChildAt(i).restoreHierarchyState(rowState.childStates)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // The parent's state is wrapped with a SparseArray filled by every child's
        // saveHierarchyState.
        val superState = super.onSaveInstanceState()
        val rowState : Parcelable?
        if (superState != null) {
            val rowState1 = RowState(superState)
            rowState = rowState1
            val childStates = SparseArray<Parcelable>()
            for (i in 0 until childCount) {
                getChildAt(i).saveHierarchyState(childStates)
            }
            rowState1.childStates = childStates
        } else {
            // If the parent returns null, it is asked again and that result is returned without
            // any child states.
            rowState = super.onSaveInstanceState()
        }

        return rowState
    }

    /**
     * Unlike SubscriptionClickableRow, this row never hides an empty subtitle.
     */
    fun setSubtitle(text : String) {
        subtitleTextView?.setMarkdownText(text)
    }

    fun setTitle(text : String) {
        titleTextView?.setMarkdownText(text)
    }

    /**
     * Parcels the parent state plus the children's states. A null childStates is written as a null
     * array and reads back as null.
     */
    class RowState : View.BaseSavedState {
        var childStates: SparseArray<Parcelable>? = null

        constructor(superState: Parcelable) : super(superState)

        /**
         * The loader may be null here, unlike in ClickableRowState; it is passed unchanged to
         * readSparseArray.
         */
        internal constructor(parcel: Parcel, classLoader: ClassLoader?) : super(parcel) {
            this.childStates = parcel.readSparseArray<Parcelable>(classLoader)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)

            dest.writeSparseArray(this.childStates as SparseArray<Any>)
        }

        companion object {
            @JvmField val CREATOR : Parcelable.ClassLoaderCreator<RowState> = SubscriptionRowCreator()
        }
    }
}
