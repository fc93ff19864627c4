/*
 * A ViewGroup button that lays out an icon followed by a title and morphs between a wide expanded
 * shape and a compact icon-only shape. applyProgress feeds a 0..1 progress through two coefficient
 * curves, then drives corner radius, layout size, horizontal padding, icon gap and title alpha
 * from the results. It also records the expanded and shrunk flags that onMeasure,
 * getCurrentWidth/Height and animateTitle read. Title changes either apply directly, fade through
 * MorphingButtonTitleAction, or register a pre-draw width listener. The flags and enabled state
 * survive configuration changes through SavedState together with the children's states.
 */
package com.p4.p2p.common.widget.mainscreen

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.content.ContextCompat
import com.p4.resources.R
import com.p4.p2p.utils.MathFormatUtils
import com.p4.p2p.utils.ThrottledClickListener
import com.p4.p2p.utils.getMeasuredHeightWithMargins
import com.p4.p2p.utils.getMeasuredWidthWithMargins
import com.p4.p2p.utils.getWidthWithMargins
import com.p4.p2p.utils.layoutView

class MorphingButton @JvmOverloads constructor( context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {

    private lateinit var titleTextView: TextView
    internal lateinit var iconImageView: ImageView

    private var startCornerRadius: Float = 0f
    /**
     * Shared end value of the morph: width, height and corner radius are all interpolated towards
     * it.
     */
    private var minHeight: Float = 0f
    private var shrunkPadding: Int = 0
    internal var expandedPadding: Int = 0
    private var iconSize: Int = 0
    /**
     * applySize interpolates from startWidth and startHeight, which start at 0, so they need real
     * values before progress is applied.
     */
    internal var startWidth: Int = 0
    internal var startHeight: Int = 0
    internal var onExpandedClickListener: (() -> Unit)? = null
    internal var onShrinkedClickListener: (() -> Unit)? = null
    /**
     * Starts true, is overwritten by the styled attribute, and is later set only by applyProgress
     * and restore.
     */
    internal var expanded: Boolean = true
    /**
     * True only once progress reaches 1, so mid-morph both this and expanded are false.
     */
    private var shrunk: Boolean = false
    private var iconDrawable: Drawable? = null
    private var backgroundDrawable: Drawable? = null
    /**
     * -1 acts as a sentinel, so the first setIcon with any real id always loads it.
     */
    private var iconResId: Int = -1

    init {
        init(attrs, defStyleAttr)
    }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        // attachToRoot true adds the inflated children to this group, which the lookups below
        // depend on; readAttributes must come after them because it writes the title and may call
        // setIcon.
        LayoutInflater.from(context).inflate(R.layout.view_morphing_button, this, true)

        titleTextView = findViewById(R.id.morphing_button_text)
        iconImageView = findViewById(R.id.morphing_button_icon)

        readAttributes(attrs, defStyleAttr)

        minHeight = resources.getDimensionPixelSize(R.dimen.button_minHeight).toFloat()
        shrunkPadding = resources.getDimensionPixelSize(R.dimen.size_8)
        expandedPadding = resources.getDimensionPixelSize(R.dimen.size_16)
        iconSize = resources.getDimensionPixelSize(R.dimen.size_24)

        // Mutating gives this view its own drawable state so corner-radius changes stay local; a
        // background must already be set by the layout or style at this point.
        backgroundDrawable = background.mutate()
        initState()
    }

    private fun initState() {
        // Vertical padding stays at shrunkPadding; only left and right padding are animated later.
        setPadding(expandedPadding, shrunkPadding, expandedPadding, shrunkPadding)
        setImageViewRightMargin(expandedPadding)
        setCornerRadius(startCornerRadius)

        viewTreeObserver.addOnPreDrawListener(MorphingButtonLayoutListener(this))

        // Goes through the override below, so this listener is throttled too.
        setOnClickListener(MorphingButtonClickListener(this))
    }

    private fun readAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MorphingButton, defStyleAttr, 0)
        expanded = typedArray.getBoolean(1, true)
        // Read before the icon so the icon is tinted white only when the button is enabled.
        isEnabled = typedArray.getBoolean(0, true)

        typedArray.getResourceId(2, -1).let {
            if (it != -1) {
                setIcon(it, isEnabled)
            }
        }

        titleTextView.text = typedArray.getString(3)

        // Disabled buttons are dimmed; onRestoreInstanceState repeats the same rule.
        alpha = if (!isEnabled) 0.87f else 1f

        typedArray.recycle()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // A null listener clears clicks; any other listener is wrapped so rapid repeat taps are
        // throttled.
        val listener = if (l != null) ThrottledClickListener(l) else null
        super.setOnClickListener(listener)
    }

    private fun updateTitle(title: CharSequence) {
        // Captured before the text changes so the width listener can animate from the old width to
        // the new one.
        val originalWidth = width

        titleTextView.text = title

        // measure the text view to get the width of the new title
        titleTextView.measure(0, 0)
        val newMeasuredTextWidth = titleTextView.measuredWidth

        viewTreeObserver.addOnPreDrawListener(MorphingButtonWidthListener(this, newMeasuredTextWidth, originalWidth))
    }

    fun setTitle(title: CharSequence) {
        val currentText = titleTextView.text
        // no current title to animate from, set it directly
        if (currentText == null || currentText.isEmpty()) {
            titleTextView.text = title
        } else {
            // Equal text skips the width animation entirely.
            if (titleTextView.text != title) {
                updateTitle(title)
            }
        }
    }

    fun setIcon(resId: Int, isWhite: Boolean = true) {
        if (resId != iconResId) {
            iconResId = resId
            iconImageView.setImageResource(resId)
            // Mutated so tinting does not leak into other users of the same resource; a repeat
            // call with the same id returns early and leaves the existing tint as it is.
            iconDrawable = iconImageView.drawable.mutate()
            if (isWhite) {
                tintIcon(ContextCompat.getColor(context, R.color.white))
            }
        }
    }

    fun tintIcon(color: Int) {
        iconDrawable?.run {
            // SRC_ATOP keeps the icon's shape from its alpha and replaces only its colour.
            DrawableCompat.setTintMode(this, PorterDuff.Mode.SRC_ATOP)
            DrawableCompat.setTintList(this, ColorStateList.valueOf(color))
        }
    }

    // Make sure you are calling layout on button if size changed
    fun applyProgress(progress: Float) {
        val interpolatedMorphProgress = interpolateMorph(progress)
        val interpolatedFadeProgress = interpolateFade(progress)
        applyCornerRadius(interpolatedMorphProgress)
        applySize(interpolatedMorphProgress)
        applyPadding(interpolatedMorphProgress)
        applyIconMargin(interpolatedMorphProgress)
        applyTitleAlpha(interpolatedFadeProgress)
        // Example: progress 0.5 leaves both flags false, so getCurrentWidth already reports the
        // compact size while the morph is still running.
        this.expanded = progress <= 0f
        this.shrunk = progress >= 1f
    }

    fun setProgressReversed(progress: Float) {
        // Inverts the direction, so 0 here means fully shrunk and 1 fully expanded.
        applyProgress(1 - progress)
    }

    fun animateTitle(title: CharSequence, fadeDurationMillis: Int, animate: Boolean): ViewPropertyAnimator? {
        // Built up front so it can run either immediately or when the fade ends.
        val finalAction = MorphingButtonTitleAction(this, title, fadeDurationMillis)

        if (animate) {
            // When shrunk the title is already faded out, so only the icon is faded; otherwise the
            // whole button fades. The animator is returned so callers can chain or cancel it, and
            // null means the change was applied immediately.
            if (shrunk) {
                val animation = iconImageView.animate().alpha(0f)
                    .setDuration(resources.getInteger(R.integer.animation_duration).toLong())
                    .setListener(MorphingButtonAnimatorListener(this@MorphingButton, finalAction))
                animation.start()
                return animation
            } else {
                val morphAnimatior = animate().alpha(0f)
                    .setDuration(resources.getInteger(R.integer.animation_duration).toLong())
                    .setListener(ButtonAnimationEndListener(this@MorphingButton, finalAction))
                morphAnimatior.start()
                return morphAnimatior
            }
        } else {
            finalAction()
            return null
        }
    }

    private fun applyPadding(progress: Float) {
        val appliedPadding = MathFormatUtils.lerp(progress, expandedPadding.toFloat(), shrunkPadding.toFloat()).toInt()
        // Guarded because setPadding requests a new layout, which would otherwise happen on every
        // animation frame.
        if (paddingLeft != appliedPadding || paddingRight != appliedPadding) {
            setPadding(appliedPadding, paddingTop, appliedPadding, paddingBottom)
        }
    }

    private fun applySize(morphProgress: Float) {
        val widthParam = MathFormatUtils.lerp(morphProgress, startWidth.toFloat(), minHeight).toInt()
        val heightParam = MathFormatUtils.lerp(morphProgress, startHeight.toFloat(), minHeight).toInt()
        val params = layoutParams

        // Reassigning layoutParams triggers a relayout, so it only happens when a dimension
        // actually changes.
        if (params.width != widthParam || params.height != heightParam) {
            params.width = widthParam
            params.height = heightParam
            layoutParams = params
        }
    }

    public fun getCurrentWidth(): Int {
        // Any state other than expanded, including mid-morph, reports the compact size; e.g. with
        // shrunkPadding 8 and iconSize 24 the result is 8 + 24 + 8 = 40.
        return if (expanded) {
            width
        } else {
            shrunkPadding + iconSize + shrunkPadding
        }
    }

    public fun getCurrentHeight(): Int {
        return if (expanded) {
            height
        } else {
            shrunkPadding + iconSize + shrunkPadding
        }
    }

    private fun interpolateMorph(progress: Float): Float {
        return MathFormatUtils.applyCoefficients(progress, morphInterpolator)
    }

    private fun interpolateFade(progress: Float): Float {
        return MathFormatUtils.applyCoefficients(progress, fadeInterpolator)
    }

    private fun applyCornerRadius(morphProgress: Float) {
        setCornerRadius(MathFormatUtils.lerp(morphProgress, startCornerRadius, minHeight))
    }

    private fun applyIconMargin(progress: Float) {
        setImageViewRightMargin(MathFormatUtils.lerp(progress, expandedPadding.toFloat(), 0f).toInt())
    }

    private fun applyTitleAlpha(fadeProgress: Float) {
        // Fade progress 0 keeps the title fully visible and 1 hides it.
        titleTextView.alpha = 1 - fadeProgress
    }

    private fun setCornerRadius(amount: Float) {
        // Only DrawableContainer backgrounds such as state lists are rounded; any other background
        // is left untouched.
        val backgroundContainer = backgroundDrawable as? DrawableContainer
        if (backgroundContainer != null) {
            // The container's constant state holds the drawable for every state, so each
            // GradientDrawable child gets the radius, not just the one currently shown.
            val drawableContainerConstantState = backgroundContainer.constantState as DrawableContainer.DrawableContainerState
            val children = drawableContainerConstantState.children
            //get every every drawable child and apply new corner radius
            for (i in drawableContainerConstantState.childCount downTo 1) {
                val drawable = children[i - 1] as? GradientDrawable
                drawable?.let {
                    it.cornerRadius = amount
                }
            }
        }
    }

    private fun setImageViewRightMargin(margin: Int) {
        // The cast relies on the generateLayoutParams overrides producing MarginLayoutParams for
        // the children.
        val layoutParams = iconImageView.layoutParams as MarginLayoutParams
        if (layoutParams.rightMargin != margin) {
            layoutParams.rightMargin = margin
            iconImageView.layoutParams = layoutParams
        }
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        // Children are not thawed by their own ids; their states travel inside SavedState instead,
        // so several buttons with the same inner ids do not overwrite each other.
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    /**
     * Parcelable state holding the morph flags, enabled state and a private copy of the children's
     * states.
     */
    class SavedState : BaseSavedState {
        private var expanded: Boolean = true
        private var shrunk: Boolean = false
        private var enabledState: Boolean = true
        private var childStates: SparseArray<Parcelable>? = null

        constructor(superState: Parcelable) : super(superState)

        internal constructor(`in`: Parcel, loader: ClassLoader?) : super(`in`) {
            // The read order must mirror writeToParcel: child states first, then expanded, shrunk
            // and enabled as 1/0 ints.
            childStates = `in`.readSparseArray<Parcelable>(loader) as SparseArray<Parcelable>
            expanded = `in`.readInt() == 1
            shrunk = `in`.readInt() == 1
            enabledState = `in`.readInt() == 1
        }

        fun setChildStates(childStates: SparseArray<Parcelable>?) {
            this.childStates = childStates
        }

        fun setEnabledState(enabledState: Boolean) {
            this.enabledState = enabledState
        }

        fun setExpanded(expanded: Boolean) {
            this.expanded = expanded
        }

        fun setShrunk(shrunk: Boolean) {
            this.shrunk = shrunk
        }

        fun getChildStates(): SparseArray<Parcelable>? {
            return childStates
        }

        fun isEnabledState(): Boolean {
            return enabledState
        }

        fun isExpandedState(): Boolean {
            return expanded
        }

        fun isShrunkState(): Boolean {
            return shrunk
        }

        @Suppress("UNCHECKED_CAST")
        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeSparseArray(childStates as SparseArray<Any>)
            out.writeInt(if (expanded) 1 else 0)
            out.writeInt(if (shrunk) 1 else 0)
            out.writeInt(if (enabledState) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> = MorphingButtonStateCreator()
        }
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT) // default of wrap_content
    }

    override fun generateLayoutParams(attrs: LayoutParams?): LayoutParams {
        return if (attrs != null) {
            // Only width and height are copied, so any margins on the source params are dropped.
            MarginLayoutParams(attrs.width, attrs.height)
        } else {
            generateDefaultLayoutParams()
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // The cast assumes the state came from onSaveInstanceState below.
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        val childCount = childCount
        // Each child looks up its own entry by id in the shared array.
        for (i in 0 until childCount) {
            getChildAt(i).restoreHierarchyState(savedState.getChildStates())
        }
        this.expanded = savedState.isExpandedState()
        this.shrunk = savedState.isShrunkState()
        this.isEnabled = savedState.isEnabledState()

        this.alpha = if (!isEnabled) 0.87f else 1f

        // A disabled restore keeps whatever tint the icon already has.
        if (isEnabled) {
            tintIcon(ContextCompat.getColor(context, R.color.white))
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val result: Parcelable?
        if (superState != null) {
            val savedState = SavedState(superState)
            result = savedState
            // A fresh array is filled by every child, keyed by that child's id.
            savedState.setChildStates(SparseArray<Parcelable>())
            val childCount = childCount
            for (i in 0 until childCount) {
                getChildAt(i).saveHierarchyState(savedState.getChildStates())
            }
            savedState.setExpanded(this.expanded)
            savedState.setShrunk(this.shrunk)
            savedState.setEnabledState(this@MorphingButton.isEnabled)
        } else {
            result = super.onSaveInstanceState()
        }

        return result
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The icon is measured first with the parent's specs; its width then sets how much space
        // the title can use.
        measureChildWithMargins(iconImageView, widthMeasureSpec, 0, heightMeasureSpec, 0)

        val iconViewHeight: Int = iconImageView.getMeasuredHeightWithMargins()

        var iconViewWidth = iconImageView.getMeasuredWidthWithMargins()

        var textViewWidth = 0

        // Expanded: a 0 spec is UNSPECIFIED, so the title takes its natural unwrapped width.
        // Otherwise: the title is limited to the parent width minus the icon width.
        if (this.expanded) {
            measureChildWithMargins(titleTextView, 0, 0, 0, 0)
            textViewWidth = titleTextView.getMeasuredWidthWithMargins()

        } else {
            measureChildWithMargins(titleTextView, widthMeasureSpec, iconViewWidth, heightMeasureSpec, 0)
            textViewWidth = titleTextView.getMeasuredWidthWithMargins()
        }

        // Height comes from the icon plus padding only; the title is centred vertically in
        // onLayout.
        setMeasuredDimension(iconViewWidth + textViewWidth + paddingLeft + paddingRight, iconViewHeight + paddingTop + paddingBottom)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        layoutView(iconImageView, paddingLeft, paddingTop, iconImageView.measuredWidth, iconImageView.measuredHeight)
        val iconParams = iconImageView.layoutParams as MarginLayoutParams

        // The title starts after the icon's right margin, which is the gap that applyIconMargin
        // animates down to 0.
        val textViewLeft = paddingLeft + iconImageView.getWidthWithMargins()

        // Centres the title vertically within the button's current height.
        val textViewTop = (height / 2) - (titleTextView.measuredHeight / 2)

        layoutView(titleTextView, textViewLeft, textViewTop, titleTextView.measuredWidth, titleTextView.measuredHeight)
    }

    companion object {
        /**
         * Coefficients for the curves behind interpolateMorph and interpolateFade; the fade has
         * its own curve, so the title fades on a timing separate from the shape change.
         */
        private val morphInterpolator = MathFormatUtils.computeCoefficients(0.09f, 0f, 0.36f, 0f)
        private val fadeInterpolator = MathFormatUtils.computeCoefficients(0f, 0f, 0.08f, 0f)
    }
}
