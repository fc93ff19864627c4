/*
 * Listens to a RecyclerView's scroll states. When the view is a NumberChooserRecyclerView with
 * snapping allowed, it smooth-scrolls the item nearest the middle into place once scrolling stops.
 * It publishes two Rx streams: scroll events, and positions paired with a flag that is true for
 * snap results and false for selectPosition calls. The snapped flag links the callbacks: a drag or
 * settle clears it, and the next idle state snaps once and sets it again.
 */
package com.p4.p2p.common.widget.numberchooser

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import rx.Observable
import rx.subjects.PublishSubject

import kotlin.math.abs

class NumberChooserScrollListener : RecyclerView.OnScrollListener() {
    /**
     * Equality and hash are written by hand so that distinctUntilChanged in scrollStates can drop
     * repeated events.
     */
    class ScrollEvent(
        val isScrolling: Boolean,
        val hasUserInitiatedScroll: Boolean,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ScrollEvent) return false

            if (isScrolling != other.isScrolling) return false
            if (hasUserInitiatedScroll != other.hasUserInitiatedScroll) return false

            return true
        }

        /**
         * Gives each flag pair its own hash: (false,false)=0, (false,true)=1, (true,false)=31 and
         * (true,true)=32.
         */
        override fun hashCode(): Int {
            var result = if (isScrolling) 1 else 0
            result = 31 * result + (if (hasUserInitiatedScroll) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "ScrollEvent(isScrolling=$isScrolling, hasUserInitiatedScroll=$hasUserInitiatedScroll)"
        }
    }

    /**
     * Zero means not yet measured. It is set to half the recycler height on a snap-enabled
     * callback, and it is measured again while the height is still zero.
     */
    private var centerY: Int = 0
    /**
     * Starts true so that an idle state before any drag does not snap.
     */
    private var snapped: Boolean = true
    private var centerPosition: Int = 0
    private var centerView: View? = null

    private val positionChangedSubject: PublishSubject<Pair<Int, Boolean>> = PublishSubject.create()
    fun positionChanges(): Observable<Pair<Int, Boolean>> {
        return positionChangedSubject.asObservable()
    }

    /**
     * Only emits the position with a false flag and does not scroll the list.
     */
    fun selectPosition(position: Int) {
        positionChangedSubject.onNext(position to false)
    }

    private val scrollStateSubject: PublishSubject<ScrollEvent> = PublishSubject.create()
    /**
     * New subscribers first get an idle event. Consecutive equal events are dropped, so going from
     * dragging to settling emits (true,true) only once.
     */
    fun scrollStates(): Observable<ScrollEvent> {
        return scrollStateSubject.asObservable()
            .startWith(ScrollEvent(false, false))
            .distinctUntilChanged()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        (recyclerView.layoutManager as? LinearLayoutManager)?.let { llm ->
            (recyclerView as? NumberChooserRecyclerView)?.let { chooserRecycler ->
                if (!chooserRecycler.isSnapAllowed) {
                    // With snapping off, this only reports whether the list is moving, with the
                    // second flag false, and leaves the snap state untouched.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        scrollStateSubject.onNext(ScrollEvent(false, false))
                    }
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        scrollStateSubject.onNext(ScrollEvent(true, false))
                    }
                    return
                }
                if (centerY == 0) {
                    centerY = chooserRecycler.height / 2
                }
                // Once the user scroll has stopped, snap the item closest to the center
                if (!snapped && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // If no visible view is found, the callback returns with snapped still false,
                    // so the next idle state tries again.
                    centerView = findCenteredView(llm) ?: return
                    // Offset of the view's middle from centerY. For example, top 100 and bottom
                    // 160 give a middle of 130; with centerY 150 the list scrolls by -20.
                    val dis: Int = (centerView!!.top + centerView!!.bottom) / 2 - centerY
                    if (llm.orientation == LinearLayoutManager.HORIZONTAL) {
                        recyclerView.smoothScrollBy(dis, 0)
                    } else {
                        recyclerView.smoothScrollBy(0, dis)
                    }
                    snapped = true
                    scrollStateSubject.onNext(ScrollEvent(false, true))
                    positionChangedSubject.onNext(centerPosition to true)
                }

                // Any drag or settle clears snapped so that the next idle state snaps.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    snapped = false
                    scrollStateSubject.onNext(ScrollEvent(true, true))
                }
            }
        }
    }

    // Finds the visible item whose middle is closest to the vertical center and stores its position
    private fun findCenteredView(llm: LinearLayoutManager): View? {
        // The first visible item is always taken, because the break check skips it. Each later
        // item must be no farther from the center than the current best.
        var minDistance = 0
        var result: View? = null

        centerPosition = RecyclerView.NO_POSITION

        for (i in llm.findFirstVisibleItemPosition() .. llm.findLastVisibleItemPosition()) {
            val view: View = llm.findViewByPosition(i) ?: continue
            val distance: Int = (view.top + view.bottom) / 2
            // Stops at the first item that is farther from the center than the previous best. For
            // example, with centerY 150 and middles at 30, 90, 150 and 210, the distances are 120,
            // 60, 0 and 60, so the loop stops at the fourth item and keeps the third. On a tie,
            // the later item wins.
            if (abs(centerY - distance) > minDistance && i != llm.findFirstVisibleItemPosition()){
                break
            }
            minDistance = abs(centerY - distance)
            result = view
            centerPosition = i
        }
        return result
    }
}
