/*
 * Draws one step indicator: a circle centred horizontally at the top, and a vertical connector
 * line from the circle's bottom down to the view's bottom unless the step is last. Every
 * constructor calls initialize, which loads sizes, colours, paints and the two tick drawables.
 * onSizeChanged then positions the ticks for the current width. Assigning state invalidates the
 * view, and onDraw picks the look from state.mode. NOT_STARTED draws an inactive outline,
 * IN_PROGRESS an active outline with whiteTick, and DONE a filled active circle with blueTick.
 * SavedState carries state and visibility across recreation, writing and reading its fields in the
 * same fixed order.
 */
package com.p4.p2p.common.widget.processing

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.p4.resources.R

class ProcessingStatusView : View {

    /**
     * Half the circle-size dimension in pixels; the circle's centre sits radius px below the top,
     * so the connector line starts at y = 2 * radius.
     */
    private var radius = 0
    private var strokeWidth = 0
    private var activeColor = 0
    private var inactiveColor = 0
    private val fillPaint = Paint()
    private val strokePaint = Paint()
    /**
     * Either tick stays null if VectorDrawableCompat.create returns null, and the draw steps skip
     * a null tick.
     */
    private var blueTick: Drawable? = null
    private var whiteTick: Drawable? = null

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initialize()
    }

    /**
     * If the superclass returns null, super is called again and returned, so visibility and state
     * are not saved in that case.
     */
    override fun onSaveInstanceState() = super.onSaveInstanceState()?.let {
        SavedState(it).apply {
            savedVisibility = visibility
            state = this@ProcessingStatusView.state
        }
    } ?: super.onSaveInstanceState()

    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        // Parcelables this view did not create are handed to the superclass unchanged.
        if (parcelable !is SavedState) {
            super.onRestoreInstanceState(parcelable)
            return
        }

        // The superclass's part is restored first; assigning state afterwards goes through the
        // setter and triggers a redraw.
        super.onRestoreInstanceState(parcelable.superState)
        visibility = parcelable.savedVisibility
        state = parcelable.state
    }

    private fun initialize() {
        // For example, a 24 px circle-size dimension gives a radius of 12, with integer division
        // dropping any odd pixel.
        radius = resources.getDimensionPixelSize(R.dimen.processing_status_circle_size) / 2
        activeColor = ContextCompat.getColor(context, R.color.white)
        inactiveColor = ContextCompat.getColor(context, R.color.white_a50)
        strokeWidth = resources.getDimensionPixelSize(R.dimen.size_2)
        fillPaint.apply { isAntiAlias = true }
        strokePaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            // The qualified this is needed because Paint has its own strokeWidth; a bare name here
            // would read the paint's value instead of the view's.
            strokeWidth = this@ProcessingStatusView.strokeWidth.toFloat()
        }
        blueTick = VectorDrawableCompat.create(resources, R.drawable.v_ic_processing_tick_blue, null)
        whiteTick = VectorDrawableCompat.create(resources, R.drawable.v_ic_processing_tick_white, null)
    }

    /**
     * Centres the tick horizontally on the view and vertically on the circle centre, using the
     * tick's intrinsic size. For example, width 40, radius 12 and a 16x16 tick give bounds (12, 4,
     * 28, 20). The bounds depend on width, which is why onSizeChanged calls this method.
     */
    private fun setTickBounds(drawable: Drawable?) {
        drawable?.let { tick ->
            val tickWidth = tick.intrinsicWidth
            val tickHeight = tick.intrinsicHeight
            val tickLeft = width / 2.0f - tickWidth / 2.0f
            val tickTop = radius - tickHeight / 2
            tick.setBounds(
                tickLeft.toInt(),
                tickTop,
                tickLeft.toInt() + tickWidth,
                tickTop + tickHeight
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The outline circles are inset by half the stroke width so the stroke stays inside the
        // radius: radius 12 with stroke 4 draws at 10, and the ink spans 8 to 12 from the centre.
        when (state.mode) {
            ProcessingPhase.NOT_STARTED -> {
                fillPaint.color = inactiveColor
                strokePaint.color = inactiveColor
                if (!state.last) {
                    canvas?.drawLine(
                        width / 2.0f,
                        radius * 2.0f,
                        width / 2.0f,
                        height.toFloat(),
                        strokePaint
                    )
                }
                strokePaint.color = inactiveColor
                canvas?.drawCircle(
                    width / 2.0f,
                    radius.toFloat(),
                    (radius - strokeWidth / 2.0f).toFloat(),
                    strokePaint
                )
            }
            ProcessingPhase.IN_PROGRESS -> {
                // While a step is in progress, the connector keeps the inactive colour and only
                // the outline switches to the active colour.
                strokePaint.color = inactiveColor
                if (!state.last) {
                    canvas?.drawLine(
                        width / 2.0f,
                        radius * 2.0f,
                        width / 2.0f,
                        height.toFloat(),
                        strokePaint
                    )
                }
                strokePaint.color = activeColor
                canvas?.drawCircle(
                    width / 2.0f,
                    radius.toFloat(),
                    (radius - strokeWidth / 2.0f).toFloat(),
                    strokePaint
                )
                // The tick is drawn with the bounds set in onSizeChanged, on top of the outline.
                whiteTick?.let {
                    canvas?.let { c -> it.draw(c) }
                }
            }
            ProcessingPhase.DONE -> {
                fillPaint.color = activeColor
                strokePaint.color = activeColor
                if (!state.last) {
                    canvas?.drawLine(
                        width / 2.0f,
                        radius * 2.0f,
                        width / 2.0f,
                        height.toFloat(),
                        strokePaint
                    )
                }
                // In DONE the fill uses the full radius with no stroke inset, so it covers the
                // same area as the outlines' outer edge.
                canvas?.drawCircle(
                    width / 2.0f,
                    radius.toFloat(),
                    radius.toFloat(),
                    fillPaint
                )
                blueTick?.let {
                    canvas?.let { c -> it.draw(c) }
                }
            }
        }
    }

    /**
     * The desired size is the circle's diameter, or the suggested minimum if that is larger, and
     * resolveSizeAndState applies the parent's spec to it. The view is taller than the diameter
     * only when the spec forces it. For example, radius 12 with an EXACTLY 60 height gives a
     * connector line from y = 24 to y = 60.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val desiredWidth = (radius * 2).coerceAtLeast(suggestedMinimumWidth)
        val desiredHeight = (radius * 2).coerceAtLeast(suggestedMinimumHeight)
        setMeasuredDimension(
            resolveSizeAndState(desiredWidth, widthMeasureSpec, 0),
            resolveSizeAndState(desiredHeight, heightMeasureSpec, 0)
        )
    }

    /**
     * The ticks are re-centred on every size change because their left edge depends on width.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setTickBounds(blueTick)
        setTickBounds(whiteTick)
    }

    /**
     * Every assignment invalidates the view, even if the value is equal, so callers replace the
     * whole ProcessingState to change the look.
     */
    var state: ProcessingState =
        ProcessingState(ProcessingPhase.NOT_STARTED)
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The parcel holds visibility as an int, the mode as its enum name, and last as 1 or 0, and
     * the parcel constructor reads them in that same order. A null mode string falls back to
     * NOT_STARTED, while a name that is not a ProcessingPhase makes valueOf throw.
     */
    class SavedState : BaseSavedState {

        constructor(superState: Parcelable) : super(superState)

        internal constructor(parcel: Parcel) : super(parcel) {
            savedVisibility = parcel.readInt()
            val mode = parcel.readString()?.let { ProcessingPhase.valueOf(it) }
                ?: ProcessingPhase.NOT_STARTED
            val last = parcel.readInt() == 1
            state = ProcessingState(mode, last)
        }

        var state =
            ProcessingState(ProcessingPhase.NOT_STARTED)
        var savedVisibility: Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(savedVisibility)
            out.writeString(state.mode.name)
            out.writeInt(if (state.last) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = SavedStateCreator()
        }
    }
}
