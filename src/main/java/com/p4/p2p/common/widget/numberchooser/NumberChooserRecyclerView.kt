/*
 * A vertical RecyclerView of numeric strings that accepts only a NumberChooserAdapter, scales rows
 * by their distance from its middle and reports the centered value through its scroll listener.
 * setAdapter selects the adapter's start item and jumps to it. setValue stores a value, then
 * either jumps to its row or schedules a CenterItemPreDrawListener to animate there, and passes
 * the target index to the listener. selectedValue follows what observeCenterItem reports and is
 * saved and restored with the view state.
 */
package com.p4.p2p.common.widget.numberchooser

import android.content.Context
import android.graphics.Canvas
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.p4.resources.R
import com.p4.p2p.common.widget.numberchooser.NumberChooserScrollListener.ScrollEvent
import rx.Observable

internal class NumberChooserRecyclerView : RecyclerView {

	override fun getAdapter(): NumberChooserAdapter? = super.getAdapter() as? NumberChooserAdapter

	/**
	 * A missing adapter or a single item gives false, which makes dispatchTouchEvent swallow
	 * touches.
	 */
	private val hasMultipleItems: Boolean
		get() = (getAdapter()?.itemCount ?: -1) > 1

	private lateinit var scrollListener: NumberChooserScrollListener

	/**
	 * Pixel height of one row; CenterItemPreDrawListener multiplies value steps by it to get a
	 * scroll distance.
	 */
	internal var rowHeight: Float = 0.toFloat()
		private set

	/**
	 * Position of the child last chosen by findCenterChild, or NO_POSITION when none was found.
	 */
	private var closestPosition: Int = 0
	private var centerY: Int = 0

	/**
	 * Cleared before a programmatic smooth scroll; each touch sets it back to true.
	 */
	var isSnapAllowed = true
		internal set

	private var selectedValue: String = "0"

	/**
	 * Only an infinite adapter reports Int.MAX_VALUE items, so the count alone marks the mode.
	 */
	val isInfinite: Boolean
		get() = getAdapter()?.itemCount == Int.MAX_VALUE


	val scrollEvents: Observable<ScrollEvent> get() = scrollListener.scrollStates()


	/**
	 * Each position change becomes the value at that position, which also updates selectedValue.
	 */
	fun observeCenterItem(): Observable<Pair<String, Boolean>> = scrollListener.positionChanges()
			.map(CenterItemMapper(this))


	constructor(context: Context) : super(context) {
		init()
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		init()
	}

	constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
		init()
	}

	/**
	 * Every constructor must call this, since the lateinit scrollListener has to exist before
	 * scrollEvents or observeCenterItem are read.
	 */
	private fun init() {
		layoutManager = LinearLayoutManager(context)

		scrollListener = NumberChooserScrollListener()
		addOnScrollListener(scrollListener)

		rowHeight = resources.getDimensionPixelSize(R.dimen.number_chooser_row_height).toFloat()
	}


	/**
	 * Throws IllegalStateException when the value is absent or no adapter is set; for an infinite
	 * adapter the index lies in the run of items near startOffset.
	 */
	private fun findValueIndex(value: String): Int {
		val index = getAdapter()?.indexOfValue(value) ?: -1
		requireValidIndex(index)
		return index
	}

	private fun requireValidIndex(index: Int) {
		if (index == -1) {
			throw IllegalStateException("Item doesn't exist in adapter or adapter is null")
		}
	}


	override fun dispatchTouchEvent(event: MotionEvent): Boolean {
		isSnapAllowed = true
		// When disabled or holding fewer than two items, it returns true without dispatching, so
		// the event is consumed and the list never moves.
		return !isEnabled || !hasMultipleItems || super.dispatchTouchEvent(event)
	}

	// Scales each child down the further its center is from the vertical center of the list
	override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
		val childTopX = child.left + child.width / 2f
		val childTopY = child.top + child.height / 2f
		val recyclerTopY = height / 2f
		// A child centered on the middle keeps scale cos(0) = 1, while one centered at the top or
		// bottom edge gets cos(1), about 0.54.
		val multiplier = Math.cos((childTopY - recyclerTopY).toDouble() / recyclerTopY).toFloat()
		// Save and restore keep this child's scale from carrying over to the next child drawn.
		canvas.save()
		canvas.scale(multiplier, multiplier, childTopX, childTopY)
		super.drawChild(canvas, child, drawingTime)
		canvas.restore()
		return false
	}

	override fun onDetachedFromWindow() {
		clearOnScrollListeners()
		super.onDetachedFromWindow()
	}

	override fun onRestoreInstanceState(state: Parcelable?) {
		if (state !is SavedState) {
			super.onRestoreInstanceState(state)
			return
		}

		super.onRestoreInstanceState(state.superState)
		// Jumps to the saved value without animation, which needs an adapter to be set already, or
		// findValueIndex throws.
		setValue(state.selectedValue, false)
	}

	override fun onSaveInstanceState(): Parcelable? {
		val superState = super.onSaveInstanceState()
		return superState?.let { SavedState(it).also { it.selectedValue = selectedValue } } ?: super.onSaveInstanceState()
	}

	override fun setAdapter(adapter: Adapter<*>?) {
		// Any other adapter type, null included, causes an IllegalStateException.
		requireNumberAdapter(adapter)

		super.setAdapter(adapter)

		// The start item becomes the selected value: item 0 for a finite list, and for an infinite
		// one the item at startOffset modulo the count, which is also item 0 with 10 items.
		selectedValue = getAdapter()?.getItemAt(getAdapter()?.startPosition ?: 0) ?: "0"

		scrollToPosition(getAdapter()?.startPosition ?: 0)
	}

	/**
	 * Falls back to "0" without an adapter and throws on an empty item; with updateSelected true
	 * the value also becomes selectedValue, which onSaveInstanceState writes out.
	 */
	internal fun getCenterValue(position: Int, updateSelected: Boolean): String = (getAdapter()?.getItemAt(position) ?: "0")
			.apply {
				requireNonEmpty(this)
				if (updateSelected) selectedValue = this
			}

	private fun requireNonEmpty(s: String) {
		if (s.isEmpty()) {
			throw IllegalStateException("Item doesn't exist in adapter or adapter is null")
		}
	}

	private fun requireNumberAdapter(adapter: Adapter<*>?) {
		if (adapter !is NumberChooserAdapter) {
			throw IllegalStateException("Adapter must be NumberChooserAdapter instnce")
		}
	}

	/**
	 * Walks the visible rows from the first one and stops at the first row that lies farther from
	 * the middle than the row before it. It returns the nearest child and stores its position in
	 * closestPosition, or returns null and leaves NO_POSITION when no child view is found.
	 */
	internal fun findCenterChild(manager: LinearLayoutManager): View? {
		var minDistance = 0
		var closest: View? = null
		// Measured lazily, as the scroll listener does, with 0 meaning not yet measured.
		if (centerY == 0) centerY = height / 2

		closestPosition = NO_POSITION
		for (index in manager.findFirstVisibleItemPosition()..manager.findLastVisibleItemPosition()) {
			val child: View = manager.findViewByPosition(index) ?: continue
			val childCenterY = (child.top + child.bottom) / 2
			val distance = Math.abs(centerY - childCenterY)
			// The first visible row is never rejected here, because any distance beats the
			// starting 0; after that, distances shrink toward the middle and the loop ends once
			// they grow again.
			if (distance > minDistance && index != manager.findFirstVisibleItemPosition()) break
			minDistance = distance
			closestPosition = index
			closest = child
		}

		return closest
	}

	fun setValue(value: String, animate: Boolean) {
		selectedValue = value

		val index: Int = findValueIndex(value)

		// The animated path waits for the next pre-draw, when the rows are laid out and the
		// centered child can be found; the other path jumps at once.
		if (animate) viewTreeObserver.addOnPreDrawListener(CenterItemPreDrawListener(this, value))
		else scrollToPosition(index)

		scrollListener.selectPosition(index)
	}

	internal fun diff(start: Int, end: Int): Int = end - start

	/**
	 * Traced: start 3 and end 5 give 2 - 10 - 10 = -18, start 5 and end 3 give -2 - 10 = -12, and
	 * equal values give -10; CenterItemPreDrawListener multiplies the result by rowHeight.
	 */
	internal fun offsetDelta(start: Int, end: Int): Int {
		var initialPad = 0
		if (end > start) initialPad = (end - start) - START_OFFSET
		else if (end < start) initialPad = (end - start)
		return initialPad - START_OFFSET
	}

	/**
	 * Adds selectedValue to the RecyclerView's own saved state: the string is written after the
	 * parent's fields and read back in the same order, and a null read becomes "0".
	 */
	internal class SavedState : BaseSavedState {

		var selectedValue = "0"

		internal constructor(parcel: Parcel) : super(parcel) {
			selectedValue = parcel.readString() ?: "0"
		}

		constructor(superState: Parcelable) : super(superState)

		override fun writeToParcel(out: Parcel, flags: Int) {
			super.writeToParcel(out, flags)
			out.writeString(selectedValue)
		}

		companion object {

			/**
			 * JvmField exposes CREATOR as a static field, which is where the platform looks for a
			 * Parcelable's creator.
			 */
			@JvmField
			val CREATOR: Parcelable.Creator<SavedState> = SavedStateCreator()
		}
	}

	companion object {

		private const val START_OFFSET = 10
	}
}
