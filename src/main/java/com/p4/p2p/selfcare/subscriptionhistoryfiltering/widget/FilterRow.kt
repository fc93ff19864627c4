/*
 * A horizontal row with a name label and an icon that shows whether the row is checked. Every
 * assignment to the state property, whether from setChecked or from restoring saved state, redraws
 * the icon through updateState. The row handles its own saving: it keeps the framework from saving
 * its children into the shared container, and instead writes their states and the checked flag
 * into its own SavedState parcel.
 */
package com.p4.p2p.selfcare.subscriptionhistoryfiltering.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import com.p4.resources.R
import com.p4.p2p.common.widget.FolxTextView

class FilterRow : LinearLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init()
    }

    /**
     * Called from each constructor body, so the state initializer has already run. The views are
     * looked up before updateState runs, because iconImageView is lateinit and would throw if read
     * first.
     */
    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.view_filter_row, this, true)
        orientation = HORIZONTAL

        iconImageView = findViewById(R.id.filter_row_icon_image_view)
        nameTextView = findViewById(R.id.filter_row_name_text_view)

        updateState()
    }

    /**
     * Replacing the state is the only way to change the check mark, and the setter redraws the
     * icon on every assignment.
     */
    var state: FilterRowState = FilterRowState(false)
        set(value) {
            field = value
            updateState()
        }

    lateinit var nameTextView: FolxTextView
    lateinit var iconImageView: ImageView

    val checked: Boolean
        get() = state.checked

    private fun updateState() {
        val drawableRes =
            if (state.checked) R.drawable.v_ic_processing_done else R.drawable.v_ic_processing_current
        val drawable = AppCompatResources.getDrawable(context, drawableRes)
        iconImageView.setImageDrawable(drawable)
    }

    fun setChecked(checked: Boolean) {
        state = FilterRowState(checked)
    }

    fun setName(name: String) {
        nameTextView.text = name
    }

    // Saving instance state

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Only this row's own state goes into the container. Its children are frozen inside
        // SavedState by onSaveInstanceState, so rows whose children share ids from the same layout
        // don't overwrite each other.
        dispatchFreezeSelfOnly(container)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Expects the SavedState built by onSaveInstanceState, and any other Parcelable fails this
        // cast.
        val savedState: SavedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        for (i in 0 until childCount) {
            getChildAt(i).restoreHierarchyState(savedState.childrenStates)
        }

        // Assigned after the children are restored, and the setter then redraws the icon.
        this.state = savedState.state
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val myState = SavedState(
            superState ?: return super.onSaveInstanceState()
        )
        myState.childrenStates = SparseArray()
        for (i in 0 until childCount) {
            getChildAt(i).saveHierarchyState(myState.childrenStates)
        }
        myState.state = state
        return myState
    }

    /**
     * The parcel holds the superclass fields, then the children's sparse array, then the checked
     * flag as an int, 1 or 0. The reading constructor must read them in that same order.
     */
    class SavedState : BaseSavedState {
        var childrenStates: SparseArray<Parcelable>? = null
        var state: FilterRowState = FilterRowState(false)

        constructor(superState: Parcelable) : super(superState)

        private constructor(`in`: Parcel, loader: ClassLoader?) : super(`in`) {
            @Suppress("UNCHECKED_CAST")
            childrenStates = `in`.readSparseArray<Any>(loader) as SparseArray<Parcelable>
            val checked = `in`.readInt() == 1
            state = FilterRowState(checked)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            @Suppress("UNCHECKED_CAST")
            out.writeSparseArray(childrenStates as SparseArray<Any>)
            val flag = if (state.checked) 1 else 0
            out.writeInt(flag)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> =
                object : Parcelable.ClassLoaderCreator<SavedState> {
                    override fun createFromParcel(source: Parcel, loader: ClassLoader): SavedState {
                        return SavedState(source, loader)
                    }

                    override fun createFromParcel(source: Parcel): SavedState {
                        return createFromParcel(source, SavedState::class.java.classLoader!!)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
