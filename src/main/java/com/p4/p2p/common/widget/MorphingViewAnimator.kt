/*
 * Shows one child of a FrameLayout at a time and switches between children with an alpha fade-out
 * of the old child, a layout change animation, and a fade-in of the new child. Assigning
 * displayedChild wraps the index and starts a fade-out animator that carries a FadeOutListener.
 * notifyMorphEnd later fades the current child in and calls onMorphEndListener. The
 * LayoutTransition built on attach carries a MorphingTransitionListener. Every fade animator is
 * kept in animators so it can be paused, resumed, or stripped of listeners and cancelled when the
 * view leaves the window. Adding and removing children keeps displayedChildIndex in step with the
 * children, and the saved state restores that index without animating.
 */
package com.p4.p2p.common.widget

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.p4.resources.R

@Suppress("unused")
class MorphingViewAnimator : FrameLayout {
    /**
     * Durations are in milliseconds, read from the styled attributes with 0 when absent. The fade
     * values are read each time a fade animator is created, so a change applies to the next
     * switch.
     */
    var fadeOutDuration: Long = 0
    var fadeInDuration: Long = 0
    /**
     * Also pushed into an existing LayoutTransition. While the constructor runs there is none yet,
     * so setupLayoutTransition applies the stored value when the view is attached.
     */
    var morphDuration: Long = 0
        set(value) {
            field = value
            layoutTransition?.setDuration(field)
        }
    /**
     * Index of the child that was displayed before the last assignment to displayedChild;
     * fadeOutPreviousChild fades the child at this index.
     */
    private var previousChild = 0

    private var displayedChildIndex: Int = 0
    /**
     * Out-of-range values wrap: with 3 children, assigning 3 shows child 0 and assigning -1 shows
     * child 2. Assigning the current index returns early, so no fade starts.
     */
    var displayedChild: Int
        @Suppress("UNUSED")
        get() = displayedChildIndex
        set(value) {
            if (value == displayedChildIndex) return
            previousChild = displayedChildIndex
            displayedChildIndex = value

            if (value >= childCount) {
                displayedChildIndex = 0
            } else if (value < 0) {
                displayedChildIndex = childCount - 1
            }

            // Focus is sampled before the fade starts; if a descendant held it, the container
            // requests focus again after the switch.
            val hadFocus = focusedChild != null
            fadeOutPreviousChild()
            if (hadFocus) {
                requestFocus(2)
            }
        }

    /**
     * Starts empty; fade animators are appended as they start and are removed only in
     * onDetachedFromWindow.
     */
    private val animators = MutableList(0) { ObjectAnimator() }
    private val transitionListener: LayoutTransition.TransitionListener
    /**
     * Set on detach when transitionListener was registered, so onAttachedToWindow knows to add it
     * back to the kept LayoutTransition.
     */
    private var transitionListenerCleared = false

    var onViewFadedOutListener: (() -> Unit)? = null
    var onViewFadedInListener: (() -> Unit)? = null
    var onMorphEndListener: (() -> Unit)? = null
    /**
     * Null when displayedChildIndex is outside the child range, for example when there are no
     * children.
     */
    val currentView: View?
        get() = getChildAt(displayedChildIndex)

    constructor(context: Context) : super(context) {
        initAttributes(null, 0)
        transitionListener = MorphingTransitionListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(attrs, 0)
        transitionListener = MorphingTransitionListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        initAttributes(attrs, defStyle)
        transitionListener = MorphingTransitionListener(this)
    }

    private fun readAttributes(attrs: AttributeSet?, defStyle: Int) {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.MorphingViewAnimator, defStyle, 0
        )

        // Attributes are read by position in the styleable array, each defaulting to 0.
        fadeOutDuration = a.getInt(1, 0).toLong()
        fadeInDuration = a.getInt(0, 0).toLong()
        morphDuration = a.getInt(2, 0).toLong()

        a.recycle()
    }

    private fun fadeOutPreviousChild() {
        val previousView = getChildAt(previousChild)
        if (previousView != null) fadeOutView(previousView)
    }

    // Fades in the current view and notifies the morph end listener
    internal fun notifyMorphEnd() {
        val current = currentView
        // Nothing is faded in and the listener is not called when no child sits at
        // displayedChildIndex.
        if (current != null) {
            fadeInView(current)
            onMorphEndListener?.invoke()
        }
    }

    private fun setupLayoutTransition() {
        // Built only once; a transition kept across detach and reattach is reused rather than
        // replaced.
        if (layoutTransition == null) {
            val transition = LayoutTransition()

            // Only the change transitions are animated, appearing and disappearing are disabled
            transition.setAnimator(LayoutTransition.APPEARING, null)
            transition.setAnimator(LayoutTransition.DISAPPEARING, null)
            transition.disableTransitionType(LayoutTransition.APPEARING)
            transition.disableTransitionType(LayoutTransition.DISAPPEARING)

            transition.setDuration(morphDuration)
            // Registers the MorphingTransitionListener built in the constructor so it receives
            // this transition's events.
            transition.addTransitionListener(transitionListener)
            layoutTransition = transition
        }
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        val count = childCount

        // The first child becomes visible and every later one starts hidden, so appending children
        // does not change which one shows.
        if (count == 1) {
            child!!.visibility = View.VISIBLE
        } else {
            child!!.visibility = View.GONE
        }

        // An index of -1 appends and leaves the displayed index alone. Inserting at or before the
        // displayed position goes through the displayedChild setter with the old index plus one.
        // For example, with index 1 displayed, inserting at 0 assigns 2, which also starts a
        // fade-out of the child now at index 1.
        if (index >= 0 && displayedChildIndex >= index) {
            displayedChild = displayedChildIndex + 1
        }
    }

    /**
     * Pauses each tracked fade animator and the change animators of the layout transition;
     * resumeAnimations mirrors this with resume.
     */
    fun pauseAnimations() {
        animators.forEach { animator -> animator.pause() }
        layoutTransition?.getAnimator(LayoutTransition.CHANGE_APPEARING)?.pause()
        layoutTransition?.getAnimator(LayoutTransition.CHANGE_DISAPPEARING)?.pause()
    }

    fun resumeAnimations() {
        animators.forEach { animator -> animator.resume() }
        layoutTransition?.getAnimator(LayoutTransition.CHANGE_APPEARING)?.resume()
        layoutTransition?.getAnimator(LayoutTransition.CHANGE_DISAPPEARING)?.resume()
    }

    override fun getAccessibilityClassName(): CharSequence? {
        return MorphingViewAnimator::class.java.name
    }

    override fun getBaseline(): Int {
        // Aligns by the displayed child's baseline, falling back to the FrameLayout's own when no
        // child is displayed.
        return currentView?.baseline ?: super.getBaseline()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupLayoutTransition()
        if (transitionListenerCleared) {
            transitionListenerCleared = false
            layoutTransition?.addTransitionListener(transitionListener)
        }
    }

    override fun onDetachedFromWindow() {
        // Records whether this view's listener was registered, before all transition listeners are
        // cleared, including any added by other code.
        transitionListenerCleared =
            layoutTransition?.transitionListeners?.contains(transitionListener) == true
        layoutTransition?.transitionListeners?.clear()
        // Listeners are removed before cancel because Animator.cancel notifies onAnimationCancel
        // and onAnimationEnd, so no fade callback runs after detach.
        animators.forEach { animator ->
            animator.listeners.clear()
            animator.cancel()
        }
        animators.clear()
        super.onDetachedFromWindow()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            // Assigns the field directly instead of using the setter, so restoring does not
            // animate; showOnlyChild then makes the restored child the only visible one at full
            // alpha.
            displayedChildIndex = state.displayedChild
            showOnlyChild(this.displayedChildIndex)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        return if (superState != null) {
            val savedState = SavedState(superState)
            // Only the displayed index is added on top of the FrameLayout's own state.
            savedState.displayedChild = displayedChildIndex
            savedState
        } else {
            super.onSaveInstanceState()
        }
    }

    override fun removeAllViews() {
        super.removeAllViews()
        // Goes through the setter. When the index was not already 0, fadeOutPreviousChild finds no
        // child at the old index, so no animation starts.
        displayedChild = 0
    }

    override fun removeView(view: View?) {
        // Routed through removeViewAt so the displayed index is adjusted; views that are not
        // children are ignored.
        val index = indexOfChild(view)
        if (index >= 0) {
            removeViewAt(index)
        }
    }

    override fun removeViewAt(index: Int) {
        super.removeViewAt(index)
        val count = childCount

        // With no children left, showOnlyChild loops over nothing. When the displayed index falls
        // off the end it is clamped: with 3 children showing index 2, removing index 2 leaves 2
        // children and shows index 1. Removing the displayed child otherwise shows whichever child
        // moved into its slot.
        if (count == 0) {
            showOnlyChild(0)
        } else if (displayedChildIndex >= count) {
            displayedChildIndex = count - 1
            showOnlyChild(displayedChildIndex)
        } else if (displayedChildIndex == index) {
            showOnlyChild(displayedChildIndex)
        }
    }

    /**
     * The in-layout variants are routed to the normal removal paths so the same index bookkeeping
     * runs.
     */
    override fun removeViewInLayout(view: View?) {
        removeView(view)
    }

    override fun removeViews(start: Int, count: Int) {
        super.removeViews(start, count)

        if (childCount == 0) {
            displayedChild = 0
        } else if (displayedChildIndex >= start && displayedChildIndex < start + count) {
            if (displayedChildIndex >= childCount) displayedChildIndex = childCount - 1
            showOnlyChild(displayedChildIndex)
        }
    }

    override fun removeViewsInLayout(start: Int, count: Int) {
        removeViews(start, count)
    }

    private fun initAttributes(attrs: AttributeSet?, defStyle: Int) {
        readAttributes(attrs, defStyle)
    }

    @Suppress("unused")
    fun clearListeners() {
        onViewFadedOutListener = null
        onViewFadedInListener = null
        onMorphEndListener = null
    }

    private fun fadeInView(child: View) {
        //view is already visible, no need to animate
        if (child.alpha != 0f) return

        val fadeInAnimator = ObjectAnimator
            .ofFloat<View>(child, View.ALPHA, 1.0f)
            .setDuration(fadeInDuration)
        // FadeInListener receives this view; the animator stays in animators for pause, resume and
        // detach.
        fadeInAnimator.addListener(FadeInListener(this))
        animators.add(fadeInAnimator)
        fadeInAnimator.start()
    }

    private fun fadeOutView(view: View) {
        // Captured before the animation starts. By the time fadeOutView runs, the setter has
        // already moved displayedChildIndex, so this is the incoming child, passed to
        // FadeOutListener with the outgoing one.
        val nextView = currentView

        val animator = ObjectAnimator.ofFloat<View>(view, View.ALPHA, 0f)
            .setDuration(fadeOutDuration)
        animator.addListener(
            FadeOutListener(
                this,
                nextView,
                view
            )
        )
        animators.add(animator)
        animator.start()
    }

    /**
     * Switches children without animation: the chosen index becomes VISIBLE and all others GONE.
     * Every alpha is reset to 1 so a half-faded child does not stay transparent. An out-of-range
     * index leaves every child hidden.
     */
    private fun showOnlyChild(child: Int) {
        val childCount = childCount

        for (i in 0 until childCount) {
            val v = getChildAt(i)
            v.visibility = if (i == child) View.VISIBLE else View.GONE
            v.alpha = 1f
        }
    }

    /**
     * Parcels the displayed index after the FrameLayout state; the Parcel constructor must read
     * fields in the same order writeToParcel writes them.
     */
    class SavedState : BaseSavedState {
        var displayedChild = 0

        constructor(superState: Parcelable) : super(superState)

        internal constructor(input: Parcel) : super(input) {
            displayedChild = input.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(displayedChild)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                MorphingViewAnimatorCreator()
        }
    }
}
