/*
 * Wraps a CustomDurationViewPager in a square FrameLayout and moves MorphingButton children along
 * arcs as pages scroll. After inflation the extra children become buttons, then pre-draw
 * listeners, the page transformer and this page change listener are attached. onPageScrolled turns
 * the scroll position into a fraction of the whole page range, fixes the direction once per
 * gesture and passes both to the left and right button animators. The page transformer fades pages
 * with easing curves picked by that direction.
 */
package com.p4.p2p.common.widget.mainscreen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.p4.resources.R
import com.p4.p2p.utils.MathFormatUtils.applyCoefficients
import com.p4.p2p.utils.MathFormatUtils.complementValue
import com.p4.p2p.utils.MathFormatUtils.computeCoefficients
import com.p4.p2p.utils.MathFormatUtils.computeInvertedCoefficients
import com.p4.p2p.utils.MathFormatUtils.lerp
import com.p4.p2p.utils.MathFormatUtils.scaledCos
import com.p4.p2p.utils.MathFormatUtils.scaledSin
import com.p4.p2p.utils.MathFormatUtils.withAlpha
import com.viewpagerindicator.PageIndicator
import kotlin.math.abs

class MainScreenViewPager : FrameLayout, ViewPager.OnPageChangeListener {
    /**
     * Arc term passed to scaledSin and scaledCos in transformButtonOf; it is only read in this
     * class.
     */
    internal var scrollOffset: Float = 0f
    /**
     * Direction of the current gesture, shared by the button animators and transformPage.
     */
    private var movingBackward: Boolean = false
    /**
     * Position plus offset from the previous onPageScrolled, used to judge direction.
     */
    private var lastScrollPosition = 0f
    private val buttons = mutableListOf<MorphingButton>()
    /**
     * True until the first scroll callback of a gesture sets movingBackward; idle sets it back to
     * true.
     */
    private var needsDirectionCheck = true

    /**
     * Each animator takes the fraction, the direction, the reverse flag and the button to move.
     */
    private val leftButtonAnimator: (Float, Boolean, Boolean, MorphingButton) -> Unit = MainButtonMorphAction(this)
    private val rightButtonAnimator: (Float, Boolean, Boolean, MorphingButton) -> Unit = SecondButtonMorphAction(this)

    internal lateinit var viewPager: CustomDurationViewPager

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout()
    }

    internal fun nextPage() {
        val nextPosition = viewPager.currentItem + 1
        // Requires an adapter, since !! throws without one; on the last page nothing changes.
        if (nextPosition <= viewPager.adapter!!.count - 1) {
            viewPager.currentItem = nextPosition
        }
    }

    internal fun previousPage() {
        val nextPosition = viewPager.currentItem - 1
        if (nextPosition >= 0) {
            viewPager.currentItem = nextPosition
        }
    }

    private fun inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.view_main_screen_view_pager, this, true)
        viewPager = findViewById(R.id.main_screen_view_pager)
    }

    private fun setupListeners() {
        // Listeners are attached here, after onFinishInflate has filled buttons, so setupButtons
        // sees every button.
        viewTreeObserver.addOnPreDrawListener(ViewPagerPreDrawListener(this))
        setupViewPager()
        setupButtons()
    }

    private fun setupButtons() {
        buttons.forEachIndexed { index, button ->
            button.viewTreeObserver.addOnPreDrawListener(ButtonPagerPreDrawListener(button, this))
            button.onShrinkedClickListener = ScrollToPageAction(index, this)
        }
        // Requires at least two buttons. The second starts from alpha input 0, so its icon tint
        // gets white at alpha 1.
        updateButtonAlpha(buttons[1], 0f)
    }

    private fun setupViewPager() {
        viewPager.setPageTransformer(true, PagerPageTransformer(this))
        viewPager.addOnPageChangeListener(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Child 0 is the inflated pager; every following child must be a button
        for (i in 1 until childCount) {
            val button = getChildAt(i)
            if (button is MorphingButton) {
                buttons.add(button)
            } else {
                throw IllegalStateException("All children has to be MorphingButton instances")
            }
        }
        setupListeners()
    }

    // The width spec is used for both dimensions, keeping the view square
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    fun setAdapter(adapter: PagerAdapter) {
        viewPager.adapter = adapter
        // Every new adapter starts on the first page.
        viewPager.currentItem = 0
    }

    fun setOffscreenLimit(limit: Int) {
        viewPager.offscreenPageLimit = limit
    }

    fun setViewPagerIndicator(indicator: PageIndicator) {
        indicator.setViewPager(viewPager)
    }

    companion object {
        private val easeInSoft = computeCoefficients(x1 = 0.2f, x2 = 0.56f)
        private val easeInSoftMirror = computeInvertedCoefficients(x1 = 0.2f, x2 = 0.56f)
        val easeInMedium = computeCoefficients(x1 = 0.28f, x2 = 0.6f)
        val easeInStrong = computeCoefficients(x1 = 0.4f, x2 = 0.72f)
        private val easeInLinear = computeCoefficients(x1 = 0.36f, x2 = 1f)
        private val easeInLinearMirror = computeInvertedCoefficients(x1 = 0.36f, x2 = 1f)
        val unitRange = 0f..1f
    }

    fun forwardTouchEvent(motionEvent: MotionEvent): Boolean {
        return viewPager.onTouchEvent(motionEvent)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (!isLaidOut) {
            // Only carry out updates once layout is complete
            return
        }
        if (needsDirectionCheck) {
            // Example: lastScrollPosition 1.0 and a first callback at position 0 with offset 0.9
            // give 0.9 <= 1.0, so the gesture counts as backward. An equal value also counts as
            // backward.
            movingBackward = position + positionOffset <= lastScrollPosition
            needsDirectionCheck = false
        }
        updateButtonsOf(computeScrollFraction(position, positionOffset), movingBackward)
        // Stored after updating the buttons, so the next gesture compares against the last
        // position reached.
        lastScrollPosition = position + positionOffset
    }

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {
        // Only idle re-arms the check, so the direction stays fixed through drag and settle.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            needsDirectionCheck = true
        }
    }

    /**
     * Example: with 3 pages, position 1 and offset 0.5 give 1.5 / 2 = 0.75 of the total scroll.
     */
    internal fun computeScrollFraction(position: Int, positionOffset: Float = 0f) =
            (position + positionOffset) / (viewPager.adapter!!.count - 1)

    internal fun updateButtonsOf(fraction: Float, movingBackward: Boolean, reverse: Boolean = false) {
        val mainButton = buttons.getOrNull(0)
        val secondButton = buttons.getOrNull(1)
        if (mainButton != null) {
            leftButtonAnimator(fraction, movingBackward, reverse, mainButton)
        }
        if (secondButton != null) {
            rightButtonAnimator(fraction, movingBackward, reverse, secondButton)
        }
    }

    /**
     * Example: value 0.4 in 0.2..0.6 gives 0.2 / 0.4 = 0.5.
     */
    internal fun normalize(value: Float, range: ClosedFloatingPointRange<Float>) = (value - range.start) / (range.endInclusive - range.start)

    internal fun MorphingButton.transformButtonOf(dx: Float, parentWidth: Int, fromRotation: Double, toRotation: Double, mirrored: Boolean) {
        // Mirrored buttons use getCurrentWidth and getCurrentHeight, not the laid-out size.
        val buttonWidth = if (mirrored) getCurrentWidth() else width
        val buttonHeight = if (mirrored) getCurrentHeight() else height
        // Integer halves, so a parentWidth of 301 gives 150. The base point centres the button in the
        // square; the sine and cosine terms then move it along an arc.
        val halfLength = parentWidth / 2
        val baseX = halfLength - buttonWidth / 2
        val baseY = halfLength - buttonHeight / 2
        // The sine term is subtracted from x and the cosine term added to y, so both move the
        // button away from the centred base point.
        translationX = baseX.toFloat() - scaledSin(dx, scrollOffset, fromRotation, toRotation).toFloat()
        translationY = baseY.toFloat() + scaledCos(dx, scrollOffset, fromRotation, toRotation).toFloat()
    }

    private fun updateButtonAlpha(button: MorphingButton, alpha: Float) {
        // The second argument, 1f - alpha, sets the tint's alpha, so the icon tint fades out as
        // alpha rises.
        button.alpha = lerp(alpha, 1f, 0.87f)
        button.tintIcon(withAlpha(ContextCompat.getColor(button.context, R.color.white), 1f - alpha))
    }

    internal fun transformPage(page: View, position: Float) {
        if (position < 0) {
            // Pages to the left of the current one (position < 0) use the linear curve when moving
            // forward and the mirrored one when moving backward; the right side swaps the two.
            page.alpha = 1f - if (movingBackward) complementValue(abs(position), easeInLinearMirror) else applyCoefficients(abs(position), easeInLinear)
        } else {
            page.alpha = 1f - if (movingBackward) applyCoefficients(abs(position), easeInLinear) else complementValue(abs(position), easeInLinearMirror)
        }
        // Cancels the pager's own horizontal slide so pages stay in place and only fade.
        page.translationX = -position * page.width
    }
}
