/*
 * Lays out a horizontal row of scrolling columns for picking a phone number and reports the chosen
 * number. setupChooser builds the row once: an optional limited column for area codes, then 9 -
 * prefixLength infinite digit columns, with padding views between groups and an adapter for each
 * column. setPhoneNumber pushes a number into the columns, and observeNumberChanges joins the
 * centred item of every column into a string. That string stream is merged with the value sent
 * when a touch is released and is gated by the touching, animating and programmatic flags.
 * dispatchDraw adds two divider lines around the middle row and fades the top and bottom edges.
 */
package com.p4.p2p.common.widget.numberchooser

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.p4.resources.R
import com.p4.p2p.common.widget.numberchooser.NumberChooserScrollListener.ScrollEvent
import com.p4.p2p.utils.clamp

import rx.Observable
import rx.subjects.PublishSubject
import rx.subscriptions.CompositeSubscription

import java.util.concurrent.TimeUnit

class NumberChooser : LinearLayout {
    /**
     * Only observeNumberChanges adds to this. It is unsubscribed on detach and replaced on the
     * next attach.
     */
    private var subscriptions = CompositeSubscription()

    private val digits = (0..9).map { it.toString() }

    private val recyclerViews = mutableListOf<NumberChooserRecyclerView>()

    private val numberSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Holds the full number, including the two leading characters that setPhoneNumber drops before
     * filling columns.
     */
    var currentNumber = ""
        internal set

    /**
     * Length of the longest area code, set by setupChooser. A value of 0 means there is no prefix
     * column, so digit columns start at index 0.
     */
    private var prefixLength = 3

    /**
     * Set by dispatchTouchEvent. The final filter in observeNumberChanges reads it after the
     * debounce delay.
     */
    internal var isTouching = false

    /**
     * Set to true by setPhoneNumber. While it is true, observeNumberChanges drops every value.
     */
    internal var isProgrammaticUpdate = false

    //region Drawing stuff

    /**
     * Used to draw the horizontal divider lines.
     */
    private val strokePaint = Paint()

    private var strokeWidth = 0f

    private var firstDigitDistance = 0f

    private var rowHeight = 0f

    private var itemWidth = 0f

    /**
     * Paint used to fade out the top and bottom edges.
     */
    private val fadePaint = Paint()

    /**
     * This object is used to draw it on top of all views and make them fade out.
     */
    private var gradientShader: Shader? = null

    private var rowHorizontalPadding = 0f

    internal var isAnimating = false

    private val dividerPath = Path()

    //endregion

    private fun buildDividerPath() {
        // The lines sit half a row above and below the centre. For example, height 300, rowHeight
        // 60 and strokeWidth 2 give topY = 118 and bottomY = 180.
        val midHeight = (height / 2).toFloat()
        val lineStep = rowHeight / 2

        val topY = midHeight - strokeWidth - lineStep
        val bottomY = midHeight + lineStep

        // The lines span from the left edge of the first infinite column to the right edge of the
        // last one plus paddingRight, so the prefix column is left out. With no infinite column,
        // both ends fall back to 0.
        val sX = recyclerViews.firstOrNull { it.isInfinite }?.left?.toFloat() ?: 0F
        val eX = (recyclerViews.lastOrNull { it.isInfinite }?.right ?: 0).toFloat() + paddingRight

        // The path is only built while it is empty, so it keeps the height and column positions
        // from the first draw.
        dividerPath
            .apply {
                moveTo(sX, topY)
                lineTo(eX, topY)

                moveTo(sX, bottomY)
                lineTo(eX, bottomY)
            }
    }

    private fun setHorizontalOrientation() {
        orientation = HORIZONTAL
    }

    //region Construction

    constructor(context: Context) : super(context) {
        setHorizontalOrientation()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setHorizontalOrientation()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        setHorizontalOrientation()
    }

    /**
     * Called at the end of setupChooser. Until then, strokeWidth and rowHeight are 0 in
     * buildDividerPath.
     */
    private fun loadDimensions() {
        strokeWidth = resources.getDimensionPixelSize(R.dimen.size_1).toFloat()

        strokePaint.apply {
            color = ContextCompat.getColor(context, R.color.white)
            strokeWidth = this@NumberChooser.strokeWidth
            style = Paint.Style.STROKE
            isAntiAlias = true
        }

        rowHorizontalPadding = resources
            .getDimensionPixelSize(R.dimen.number_chooser_row_horizontal_padding).toFloat()

        firstDigitDistance = resources
            .getDimensionPixelSize(R.dimen.number_chooser_border_first_digit_distance).toFloat()

        rowHeight = resources.getDimensionPixelSize(R.dimen.number_chooser_row_height).toFloat()

        itemWidth = resources.getDimensionPixelSize(R.dimen.number_chooser_rv_item_width).toFloat()
    }

    //endregion

    override fun dispatchDraw(canvas: Canvas) {
        // Drawing into an offscreen layer makes the DST_IN fade below act only on this view's own
        // pixels. restore then composites the layer.
        canvas?.saveLayer(null, null, Canvas.ALL_SAVE_FLAG)

        if (dividerPath.isEmpty) {
            buildDividerPath()
        }

        canvas?.drawPath(dividerPath, strokePaint)

        super.dispatchDraw(canvas)

        // Created once with the height of the first draw. Alpha runs from 0 at the edges to full
        // at the centre, and DST_IN scales the already drawn children by that alpha.
        if (gradientShader == null) {
            gradientShader = LinearGradient(
                0f, 0f,
                0f, height.toFloat(),
                intArrayOf(Color.TRANSPARENT, Color.WHITE, Color.TRANSPARENT),
                null, Shader.TileMode.CLAMP
            )

            fadePaint.apply {
                shader = gradientShader
                xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
            }
        }

        canvas?.drawPaint(fadePaint)

        canvas?.restore()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                isTouching = true
            }
            // The current number is emitted before isTouching is cleared. After the 400 ms
            // debounce, the isTouching filter has already flipped, so the released value gets
            // through.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                numberSubject.onNext(currentNumber)
                isTouching = false
            }
        }

        // When disabled, the event is consumed without reaching the columns. The flag updates and
        // emission above still happen.
        return if (isEnabled) {
            super.dispatchTouchEvent(event)
        } else {
            true
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This check matters because a CompositeSubscription that is already unsubscribed
        // unsubscribes anything added to it. Recreating it lets observeNumberChanges work after a
        // reattach.
        if (subscriptions.isUnsubscribed) {
            subscriptions = CompositeSubscription()
        }
    }

    override fun onDetachedFromWindow() {
        subscriptions.unsubscribe()
        super.onDetachedFromWindow()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            currentNumber = state.number
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // If the parent state is null, no SavedState is made and currentNumber is not saved.
        return super.onSaveInstanceState()?.let { superState ->
            SavedState(superState).apply {
                number = currentNumber
            }
        } ?: super.onSaveInstanceState()
    }

    /**
     * Setup chooser rows depending on provided phone area prefixes.
     */
    fun setupChooser(unsortedPrefixes: List<String>) {
        // validatePrefixes throws IllegalStateException on an empty list, even when the chooser is
        // already set up.
        val prefixes = unsortedPrefixes.sortedWith(SavedState.comparator)

        validatePrefixes(prefixes)

        // Once every column has an adapter, later calls change nothing, so the row is built only
        // once.
        if (hasAllAdapters()) return

        val areaCodes = prefixes
            .map { PhoneNumberFormatter.dropFirstTwoChars(it) }

        // For example, area codes of lengths 2 and 3 give prefixLength 3, digitRowCount 6 and 7
        // columns in total.
        prefixLength = areaCodes.map { it.length }.maxOrNull() ?: 0

        val digitRowCount = 9 - prefixLength

        val totalViews = (if (prefixLength > 0) 1 else 0) + digitRowCount

        repeat(totalViews) {
            (LayoutInflater.from(context)
                .inflate(R.layout.view_number_chooser_recycler, this, false) as NumberChooserRecyclerView)
                .let { view ->
                    this.addView(view)
                    recyclerViews.add(view)
                }
        }

        // This is the number of padding views to insert. prefixLength 0 to 2 gives 2, prefixLength
        // 3 to 5 gives 1, and 6 or more gives 0.
        var fillOverlap = 2 - clamp(prefixLength / 3, 0, 2)
        var rvIndex = 1
        var index = childCount - 1

        // The loop walks children from the right and inserts padding before every third column.
        // With 9 columns, padding goes in at index 6 and then at index 3, giving groups of three.
        // Because each insert only shifts higher indices, the indices still to be visited stay
        // valid.
        while (index >= 0 && fillOverlap != 0) {
            if (rvIndex % 3 == 0) {
                addView(
                    LayoutInflater.from(context)
                        .inflate(R.layout.view_number_chooser_padding, this, false),
                    index
                )
                fillOverlap--
            }

            rvIndex++
            index--
        }

        // Order matches recyclerViews: the prefix adapter comes first, then the digit adapters.
        val adapters = mutableListOf<NumberChooserAdapter>()

        if (prefixLength > 0) {
            // Add a limited adapter for area code (only supported prefixes)
            adapters.add(NumberChooserAdapter(areaCodes, infinite = false))
        }

        repeat(digitRowCount) {
            // Add infinite adapter
            adapters.add(NumberChooserAdapter(digits, infinite = true))
        }

        // Throws if the adapter count does not match the number of inflated columns.
        validateAdapters(adapters)

        setAdapters(adapters)

        loadDimensions()
    }

    //region Has/validation checks

    private fun hasAllAdapters() = recyclerViews.size != 0
        && recyclerViews
        .map { it.adapter as NumberChooserAdapter? }
        .filterNotNull()
        .size == recyclerViews.size

    private fun validatePrefixes(prefixes: List<String>) {
        if (prefixes.isEmpty()) {
            throw IllegalStateException("Prefixes list can't be empty.")
        }
    }

    private fun validateAdapters(adapters: List<NumberChooserAdapter>) {
        if (adapters.size != recyclerViews.size) {
            throw IllegalStateException("Adapters count should be ${recyclerViews.size}")
        }
    }

    //endregion

    private fun setDigits(digits: String, animated: Boolean) {
        // Digit columns start after the prefix column when there is one.
        var index = if (prefixLength > 0) {
            1
        } else {
            0
        }

        // Each character of the trailing digits goes to the next column in turn, through setValue.
        PhoneNumberFormatter.takeLastDigits(digits, prefixLength)
            .map { it.toString() }
            .forEach { digit ->
                recyclerViews[index].setValue(digit, animated)
                index++
            }
    }

    fun setPhoneNumber(phoneNumber: String, animated: Boolean) {
        isProgrammaticUpdate = true

        currentNumber = phoneNumber

        // The first two characters of the number are never shown in any column.
        val digits = PhoneNumberFormatter.dropFirstTwoChars(phoneNumber)

        if (prefixLength > 0) {
            setPrefix(digits, animated)
        }

        setDigits(digits, animated)
    }

    private fun setAdapters(adapters: MutableList<NumberChooserAdapter>) {
        // Relies on adapters and recyclerViews having the same order and size, which
        // validateAdapters enforces.
        repeat(adapters.size) {
            recyclerViews[it].adapter = adapters[it]
        }
    }

    /**
     * Provides a combined changes of each RecyclerView
     */
    fun observeDigits(): Observable<ScrollEvent> = Observable.combineLatest(
        recyclerViews
            .map { it.scrollEvents },
        ScrollStatesCombiner
    )

    /**
     * Emits the selected number whenever it changes.
     */
    fun observeNumberChanges(): Observable<String> {
        // Each call adds another subscription that sends distinct combined scroll events to
        // ScrollEventAction.
        subscriptions.add(
            observeDigits()
                .distinctUntilChanged()
                .subscribe(ScrollEventAction(this))
        )

        // Each column's centred-item pair is passed to SelectionStateAction, and its first element
        // is joined across columns. StringValueAction sees every value that passes the flag
        // filters. Only values that settle for 400 ms with no finger down are emitted.
        return Observable.combineLatest(
            recyclerViews
                .map { rv ->
                    rv
                        .observeCenterItem()
                        .doOnNext(SelectionStateAction(this))
                        .map { it.first }
                },
            JoinSelectedItemsFunc
        )
            .mergeWith(numberSubject)
            .filter { !isProgrammaticUpdate }
            .filter { !isAnimating }
            .doOnNext(StringValueAction(this))
            .debounce(400, TimeUnit.MILLISECONDS)
            .filter { !isTouching }
    }

    private fun setPrefix(digits: String, animated: Boolean) {
        // The prefix column receives the first prefixLength digits as one value.
        recyclerViews[0].setValue(PhoneNumberFormatter.takeFirstDigits(digits, prefixLength), animated)
    }

    //region SavedState

    class SavedState : BaseSavedState {
        /**
         * Restored into currentNumber by onRestoreInstanceState.
         */
        var number = ""

        constructor(superState: Parcelable) : super(superState)

        internal constructor(parcel: Parcel) : super(parcel) {
            // A null string from the parcel becomes an empty number.
            number = parcel.readString().orEmpty()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(this.number)
        }

        companion object {
            /** Comparator used to sort the prefixes passed to setupChooser. */
            val comparator: Comparator<String> = NumericStringComparator

            /**
             * JvmField exposes CREATOR as a static field, which is how the platform finds a
             * Parcelable creator.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = NumberChooserCreator()
        }
    }

    //endregion
}
