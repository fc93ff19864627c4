/*
 * A compound row view that inflates its layout into itself and fills the amount, date and title
 * text views with markdown, hiding the amount and date views when given an empty string. It keeps
 * its children's state inside its own saved state, not in the window's shared container: the
 * dispatch overrides freeze and thaw only this view, and onSaveInstanceState and
 * onRestoreInstanceState walk the children by hand. ClickableRowSavedState carries the children's
 * states, and ClickableRowCreator rebuilds it.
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
import com.p4.resources.ResourceIds
import com.p4.p2p.common.widget.FolxTextView
import com.p4.p2p.utils.setMarkdownText

class SubscriptionClickableRow : RelativeLayout {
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
        LayoutInflater.from(context).inflate(R.layout.view_subscription_list_item, this, true)
    }

    /**
     * Thawing only this view keeps children from reading the shared container, where children with
     * the same id in several rows would overwrite one another; onRestoreInstanceState restores
     * them instead.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // The cast throws a ClassCastException if the state did not come from onSaveInstanceState
        // below.
        val customViewSavedState = state as ClickableRowSavedState
        super.onRestoreInstanceState(customViewSavedState.superState)

        // Manual restore child views.
        val childCount = childCount
        for (i in 0 until childCount) {
            getChildAt(i).restoreHierarchyState(customViewSavedState.childStates)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // The super's parcelable holds the state of all properly frozen views
        val superState = super.onSaveInstanceState()
        // With no base state no custom state is built, so this row keeps no child states.
        if (superState != null) {
            // Here create an instance of our custom SavedState with the superState.
            val customViewSavedState = ClickableRowSavedState(superState)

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
    internal class ClickableRowSavedState : View.BaseSavedState {
        /**
         * Child states keyed by each child's view id, written to and read from the parcel as a
         * sparse array.
         */
        var childStates: SparseArray<Parcelable>? = null

        // Constructor called by onSaveInstanceState
        constructor(superState: Parcelable) : super(superState)

        // Constructor called by CREATOR
        constructor(source: Parcel, loader: ClassLoader?) : super(source) {
            // Custom states.
            this.childStates = source.readSparseArray<Parcelable>(loader)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)

            // Custom states.
            out.writeSparseArray(childStates as SparseArray<Any>)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<ClickableRowSavedState> = ClickableRowCreator()
        }
    }

    fun setAmount(text: String) {
        findViewById<FolxTextView>(ResourceIds.amountTextView).apply {
            setMarkdownText(text)
            // Empty text gives GONE and any other text VISIBLE, so an empty amount takes no space.
            visibility = amountVisibility(text)
        }
    }

    fun setSubtitle(text: String) {
        findViewById<FolxTextView>(ResourceIds.dateTextView).apply {
            setMarkdownText(text)
            // Uses the same rule as the amount: an empty string hides the date view.
            visibility = amountVisibility(text)
        }
    }

    fun setTitle(text: String) {
        findViewById<FolxTextView>(ResourceIds.titleTextView).setMarkdownText(text)
    }

    private fun amountVisibility(value: String): Int {
        return if (value.isEmpty()) View.GONE else View.VISIBLE
    }
}
