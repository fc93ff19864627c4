/*
 * Inflates a layout into itself and exposes a status view, a headline, an info text and two
 * buttons through show and hide helpers that the caller drives. Setting state forwards it to the
 * status view. NOT_STARTED and DONE hide the headline and both buttons; IN_PROGRESS changes only
 * the info color. The row saves and restores its children's view state inside its own saved state,
 * and restoring reapplies state through the setter.
 */
package com.p4.p2p.common.widget.processing

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.p4.resources.R
import com.p4.p2p.common.widget.FolxButton
import com.p4.p2p.common.widget.FolxTextView
import com.p4.p2p.utils.setMarkdownText

/**
 * This single view can serve within multiple contexts/uses based on provided [state].
 * It is responsible for showing and styling all the sub-part views accordingly.
 */
class ProcessingRow : LinearLayout {

    /**
     * Each constructor must call initViews, because the lateinit views are assigned only there and
     * the state setter uses them.
     */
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
        LayoutInflater.from(context)
            .inflate(R.layout.view_processing_row, this, true)
            .apply {
                // With attachToRoot true, inflate returns this row, so these lookups search the
                // row's own children.
                processingStatusView = findViewById(R.id.processing_row_status)
                headlineTextView = findViewById(R.id.processing_row_headline)
                infoTextView = findViewById(R.id.processing_row_info)
                textButton = findViewById(R.id.processing_row_button_text)
                mainButton = findViewById(R.id.processing_row_button_main)
            }
    }

    lateinit var processingStatusView: ProcessingStatusView
    lateinit var headlineTextView: FolxTextView
    lateinit var infoTextView: FolxTextView
    lateinit var textButton: FolxButton
    lateinit var mainButton: FolxButton


    /**
     * The default value does not go through the setter, so the status view and visibilities stay
     * unchanged until state is first assigned.
     */
    var state: ProcessingState = ProcessingState(ProcessingPhase.NOT_STARTED, false)
        set(value) {
            field = value
            processingStatusView.state = state
            applyState()
        }

    private fun applyState() {
        when (state.mode) {
            ProcessingPhase.NOT_STARTED -> {
                hideHeadline()
                hideTextButton()
                hideMainButton()
                // NOT_STARTED uses R.color.white_a50, while IN_PROGRESS and DONE use
                // R.color.white.
                infoTextView.setTextColor(ContextCompat.getColor(context, R.color.white_a50))
            }
            ProcessingPhase.IN_PROGRESS -> {
                infoTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
            ProcessingPhase.DONE -> {
                hideHeadline()
                hideTextButton()
                hideMainButton()
                infoTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
            else -> {
            }
        }
    }

    /**
     * Makes the view visible on every call. After a state change hides the view, the caller must
     * call this again to show it.
     */
    fun setHeadlineText(text: String) {
        headlineTextView.visibility = View.VISIBLE
        headlineTextView.setMarkdownText(text)
    }

    fun setInfoText(text: String) {
        infoTextView.visibility = View.VISIBLE
        infoTextView.setMarkdownText(text)
    }

    fun showMainButton(text: String, onClickListener: () -> Unit) {
        mainButton.visibility = View.VISIBLE
        mainButton.setMarkdownText(text)
        // Each call replaces the previous listener on this button.
        mainButton.setOnClickListener { onClickListener() }
    }

    fun showTextButton(text: String, onClickListener: () -> Unit) {
        textButton.visibility = View.VISIBLE
        textButton.setMarkdownText(text)
        textButton.setOnClickListener { onClickListener() }
    }

    fun hideHeadline() {
        headlineTextView.visibility = View.GONE
    }

    fun hideInfo() {
        infoTextView.visibility = View.GONE
    }

    fun hideMainButton() {
        mainButton.visibility = View.GONE
    }

    fun hideTextButton() {
        textButton.visibility = View.GONE
    }

    /**
     * The framework no longer passes the shared container to the children. Their states are stored
     * in ProcessingRowSavedState.childStates instead, so two rows whose children share ids do not
     * overwrite each other's entries.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Any other Parcelable type throws ClassCastException here.
        val ss = state as ProcessingRowSavedState
        super.onRestoreInstanceState(ss.superState)
        for (i in 0..childCount - 1) {
            getChildAt(i).restoreHierarchyState(ss.childStates)
        }
        // Assigned last, after the children are restored, so the setter reapplies visibility and
        // colors. this is needed because the parameter shadows the property.
        this.state = ss.state
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()

        // The children's states and the processing state are stored only when the superclass
        // returns a state to wrap.
        val savedState = if (superState != null) {
            val ss = ProcessingRowSavedState(superState)
            ss.childStates = SparseArray()
            for (i in 0..childCount - 1) {
                getChildAt(i).saveHierarchyState(ss.childStates)
            }
            ss.state = this.state
            ss
        } else {
            super.onSaveInstanceState()
        }
        return savedState
    }

    class ProcessingRowSavedState : BaseSavedState {
        var childStates: SparseArray<Parcelable>? = null
        var state: ProcessingState = ProcessingState(ProcessingPhase.NOT_STARTED, false)

        constructor(superState: Parcelable) : super(superState)

        /**
         * Reads fields in the order writeToParcel writes them: sparse array, phase name, then last
         * as 1 or 0. A null name falls back to NOT_STARTED, and an unknown name makes valueOf
         * throw.
         */
        internal constructor(parcel: Parcel, loader: ClassLoader?) : super(parcel) {
            childStates = parcel.readSparseArray<Parcelable>(loader) as SparseArray<Parcelable>
            val phase = parcel.readString()?.let { ProcessingPhase.valueOf(it) } ?: ProcessingPhase.NOT_STARTED
            val last = parcel.readInt() == 1
            this.state = ProcessingState(phase, last)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeSparseArray(childStates as SparseArray<Any>)
            out.writeString(state.mode.name)
            out.writeInt(if (state.last) 1 else 0)
        }

        companion object {
            /**
             * Exposed as a static field, which is where Android looks up a Parcelable's CREATOR.
             * The two-argument variant passes a class loader for the child states; the
             * one-argument variant passes null.
             */
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<ProcessingRowSavedState> =
                object : Parcelable.ClassLoaderCreator<ProcessingRowSavedState> {
                    override fun createFromParcel(source: Parcel, loader: ClassLoader?): ProcessingRowSavedState =
                        ProcessingRowSavedState(source, loader)

                    override fun createFromParcel(source: Parcel): ProcessingRowSavedState =
                        ProcessingRowSavedState(source, null)

                    override fun newArray(size: Int): Array<ProcessingRowSavedState?> = arrayOfNulls(size)
                }
        }
    }
}
