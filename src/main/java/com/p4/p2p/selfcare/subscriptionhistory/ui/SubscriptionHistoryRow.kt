/*
 * A two-line compound row that inflates its layout into itself, looks up the title and subtitle
 * text views once, and fills them with markdown text. It keeps its children's state inside its own
 * saved state, not in the window's shared container: the dispatch overrides freeze and thaw only
 * this view, while onSaveInstanceState and onRestoreInstanceState walk the children by hand.
 * HistoryRowSavedState carries those states, and SubscriptionHistoryRowCreator rebuilds it from a
 * parcel.
 */
package com.p4.p2p.selfcare.subscriptionhistory.ui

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

class SubscriptionHistoryRow : RelativeLayout {

    /**
     * Both text views are looked up in initViews; if the layout lacks an id, the field stays null
     * and the matching setter does nothing.
     */
    var titleTextView: FolxTextView? = null

    var subtitleTextView: FolxTextView? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    private fun initViews() {
        LayoutInflater.from(context)
            .inflate(R.layout.include_subscription_history_two_lines_row, this, true)

        titleTextView = findViewById(R.id.subscription_two_lines_row_title)
        subtitleTextView = findViewById(R.id.subscription_two_lines_row_subtitle)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * Freezing only this view keeps the children out of the shared container, where children with
     * the same id in several rows would collide; onSaveInstanceState stores them instead.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Throws a ClassCastException for any state not built by onSaveInstanceState here.
        val customViewSavedState = state as HistoryRowSavedState
        super.onRestoreInstanceState(customViewSavedState.superState)

        // Manual restore child views.
        val childCount = childCount
        for (i in 0 until childCount) {
            // Each child looks up its own id in the row's private sparse array.
            getChildAt(i).restoreHierarchyState(customViewSavedState.childStates)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // The super's parcelable holds the state of all properly frozen views
        val superState = super.onSaveInstanceState()
        // With no base state the base result is returned and the child states are dropped.
        if (superState != null) {
            // Here create an instance of our custom SavedState with the superState.
            val customViewSavedState = HistoryRowSavedState(superState)

            // Manual save child views.
            val childStates = SparseArray<Parcelable>()
            customViewSavedState.childStates = childStates
            val childCount = childCount
            for (i in 0 until childCount) {
                getChildAt(i).saveHierarchyState(childStates)
            }

            return customViewSavedState
        } else {
            return super.onSaveInstanceState()
        }
    }

    /**
     * SavedState is the custom state holder.
     */
    internal class HistoryRowSavedState : View.BaseSavedState {
        var childStates: SparseArray<Parcelable>? = null

        // Constructor called by onSaveInstanceState
        constructor(superState: Parcelable) : super(superState)

        // Constructor called by CREATOR
        constructor(source: Parcel, loader: ClassLoader?) : super(source) {
            // Custom states.
            this.childStates = source.readSparseArray<Parcelable>(loader)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The base state goes first, then the child array; the parcel constructor reads them
            // back in the same order.
            super.writeToParcel(out, flags)

            // Custom states.
            out.writeSparseArray(childStates as SparseArray<Any>)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<HistoryRowSavedState> = SubscriptionHistoryRowCreator()
        }
    }

    fun setSubtitle(text: String) {
        subtitleTextView?.setMarkdownText(text)
    }

    fun setTitle(text: String) {
        titleTextView?.setMarkdownText(text)
    }
}
