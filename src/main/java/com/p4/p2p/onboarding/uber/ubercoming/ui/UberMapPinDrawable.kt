/*
 * Draws a map pin: a filled circle, optional ETA text or an arrival tick inside it, a vertical
 * stem below, and an oval shadow at the stem's foot. The style picks the circle radius, and
 * updateBounds sizes the bounds from that radius. Every bounds change runs updateLayout, which
 * caches all draw positions so that draw only paints. setEtaInfo changes the text and colours and
 * re-runs both steps, while setPinStyle only stores the style, so it must come before setEtaInfo
 * or a bounds change to take effect.
 */
package com.p4.p2p.onboarding.uber.ubercoming.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.p4.resources.R
import com.p4.p2p.utils.createBitmap
import com.p4.p2p.utils.getDrawableCompat

internal class UberMapPinDrawable(private val context: Context) : Drawable() {

    private var pinStyle: PinStyle = PinStyle.PIN
    /**
     * Position fields start at -1 and get real values in updateLayout, which the init block
     * triggers through updateBounds.
     */
    private val pinCenter = PointF( -1f, -1f)
    private var pinRadius: Float = -1f
    private val circlePaint = Paint()

    // eta info props
    private var etaText: String = ""
    private val etaTextPosition = PointF( -1f, -1f)
    private val etaTextPaint = Paint()
    private val etaTextBounds = Rect()
    private var unitText: String = ""
    private val unitTextPosition = PointF( -1f, -1f)
    private val unitTextPaint = Paint()
    private val unitTextBounds = Rect()
    private var textLineSpacing : Float = -1f

    // pin line dimens
    private val linePosition = PointF( -1f, -1f)
    private var lineWidth: Float = -1f
    private var lineHeight: Float = -1f
    private val linePaint = Paint()

    // shadow dimens
    private val shadowRect = RectF(-1f, -1f, -1f, -1f)
    private var shadowWidth: Float = -1f
    private var shadowHeight: Float = -1f
    private val shadowPaint = Paint()

    // done curer icon
    private  val tickBitmap : Bitmap?
    private val iconPosition = PointF( -1f, -1f)

    init {
        pinRadius = getDimen(R.dimen.map_pin_small_radius).toFloat()

        // circle paint
        circlePaint.color = ContextCompat.getColor(context, R.color.blueberry)
        circlePaint.isAntiAlias = true

        // eta text paint
        etaTextPaint.typeface = ResourcesCompat.getFont(context, R.font.font_gt_america_medium)
        etaTextPaint.textSize = getDimen(R.dimen.text_title2_size).toFloat()
        etaTextPaint.isAntiAlias = true
        etaTextPaint.color = ContextCompat.getColor(context, R.color.white)

        // unit text
        unitTextPaint.typeface = ResourcesCompat.getFont(context, R.font.font_gt_america_medium)
        unitTextPaint.textSize = getDimen(R.dimen.text_body_size).toFloat()
        unitTextPaint.isAntiAlias = true
        unitTextPaint.color = ContextCompat.getColor(context, R.color.white)

        // text spacing
        textLineSpacing = getDimen(R.dimen.map_pin_text_space_between_lines).toFloat()

        // line dimens
        lineWidth = getDimen(R.dimen.map_pin_line_width).toFloat()
        lineHeight = getDimen(R.dimen.map_pin_line_height).toFloat()
        linePaint.color = ContextCompat.getColor(context, R.color.blueberry)
        linePaint.isAntiAlias = true

        // shadow dimens
        shadowWidth = getDimen(R.dimen.map_pin_shadow_width).toFloat()
        shadowHeight = getDimen(R.dimen.map_pin_shadow_height).toFloat()
        shadowPaint.color = ContextCompat.getColor(context, R.color.liver_a60)
        shadowPaint.isAntiAlias = true

        // tick bitmap
        tickBitmap = context.getDrawableCompat(R.drawable.v_ic_uber_arrived)?.createBitmap()

        // Must stay last: resizing the empty initial bounds fires onBoundsChange and updateLayout,
        // which read every dimension, paint and the tick bitmap set above.
        updateBounds()
    }

    /**
     * Maps the style to its radius dimension in whole pixels; PIN uses the same small radius that
     * the init block starts with.
     */
    private fun computeRadius(): Float {
        return  when(pinStyle) {
            PinStyle.PIN -> getDimen(R.dimen.map_pin_small_radius)
            PinStyle.ETA -> getDimen(R.dimen.map_pin_big_radius)
            PinStyle.TICK -> getDimen(R.dimen.map_pin_arrived_radius)
        }.toFloat()
    }

    /**
     * Keeps the top-left corner and resizes to width 2r and height 2r + stem + half the shadow
     * height, so the shadow's lower half ends at the bottom edge. Example: r 30, stem 20 and
     * shadow 10 give 60 by 85. Drawable.setBounds calls onBoundsChange only when the rectangle
     * actually changes.
     */
    private fun updateBounds() {
        val radius = computeRadius()
        val totalHeight = (2 * radius + lineHeight + shadowHeight / 2).toInt()
        setBounds(bounds.left, bounds.top, bounds.left + (2*radius).toInt(), bounds.top + totalHeight)
    }

    fun setPinStyle(style: PinStyle) {
        pinStyle = style
    }

    /**
     * The stem is painted after the shadow, so it covers the shadow's upper half. Text positions
     * are baselines cached by updateLayout.
     */
    override fun draw(canvas: Canvas) {
        // circle
        canvas.drawCircle(pinCenter.x, pinCenter.y, pinRadius, circlePaint)

        when(pinStyle) {
            PinStyle.ETA -> {
                // eta text
                canvas.drawText(etaText, etaTextPosition.x, etaTextPosition.y, etaTextPaint)
                canvas.drawText(unitText, unitTextPosition.x, unitTextPosition.y, unitTextPaint)
            }
            PinStyle.TICK -> {
                tickBitmap?.let {
                    canvas.drawBitmap(it, iconPosition.x, iconPosition.y, circlePaint)
                }
            }
            else -> {}
        }

        // shadow
        canvas.drawOval(shadowRect, shadowPaint)

        // line
        canvas.drawRect(linePosition.x, linePosition.y, linePosition.x + lineWidth, linePosition.y + lineHeight, linePaint)

    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    /**
     * Translucent because the area around the circle and stem stays transparent.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    /**
     * Must match the height formula in updateBounds, just as the width below matches its 2r.
     */
    override fun getIntrinsicHeight(): Int {
        val radius = computeRadius()
        return (2 * radius + lineHeight + shadowHeight / 2).toInt()
    }

    override fun getIntrinsicWidth(): Int {
        return  (2 * computeRadius()).toInt()
    }

    /**
     * Every resize, including the one made by updateBounds, recomputes the cached positions.
     */
    override fun onBoundsChange(bounds: Rect?) {
        updateLayout()
    }

    private fun updateLayout() {

        pinRadius = computeRadius()

        // bounds.width() is an Int, so halving it drops the remainder: a width of 61 gives an
        // offset of 30.
        pinCenter.x = bounds.left.toFloat() + bounds.width() / 2
        pinCenter.y = bounds.top + pinRadius

        etaTextPaint.getTextBounds(etaText, 0, etaText.length, etaTextBounds)
        unitTextPaint.getTextBounds(unitText, 0, unitText.length, unitTextBounds)
        // Combined height of both text lines plus the gap, used to centre the pair vertically.
        val textSpace = etaTextBounds.height() + textLineSpacing + unitTextBounds.height()

        val viewHeight = bounds.height()

        etaTextPosition.x = bounds.left.toFloat() + bounds.width() / 2 - etaTextBounds.width() / 2
        // Centres the two-line block on the bounds height and moves it down by two size_1 units;
        // the value is a drawText baseline.
        etaTextPosition.y = viewHeight / 2 - textSpace / 2 + getDimen(R.dimen.size_1) * 2

        // Centred like the ETA text, then shifted left by one size_1.
        unitTextPosition.x = bounds.left.toFloat() + bounds.width() / 2 - unitTextBounds.width() / 2 - getDimen(R.dimen.size_1)
        // The unit baseline sits one ETA text height plus the spacing below the ETA baseline: 60 +
        // 40 + 8 = 108.
        unitTextPosition.y = etaTextPosition.y + etaTextBounds.height() + textLineSpacing

        linePosition.x = bounds.left.toFloat() + bounds.width() / 2 - lineWidth / 2
        // The stem starts at the bottom of the circle and runs lineHeight down.
        linePosition.y = bounds.top + 2 * pinRadius

        shadowRect.left = bounds.left.toFloat() + bounds.width() / 2 - shadowWidth / 2
        // The oval is centred on the stem's lower end: with r 30, stem 20 and shadow height 10 it
        // spans 75 to 85 below the top.
        shadowRect.top = bounds.top + 2 * pinRadius + lineHeight - shadowHeight / 2
        shadowRect.right = shadowRect.left + shadowWidth
        shadowRect.bottom = shadowRect.top + shadowHeight


        // Skipped when the tick drawable could not be loaded, and draw skips the bitmap then too.
        // Otherwise the bitmap is centred horizontally in the bounds, with its vertical centre at
        // pinRadius.
        tickBitmap?.let {
            iconPosition.x = bounds.left + (bounds.width() - it.width) / 2f
            iconPosition.y = pinRadius - it.height / 2
        }
    }

    /**
     * Replaces the ETA text and tints the circle and stem with the colour resource. updateLayout
     * is called explicitly because updateBounds fires onBoundsChange only when the size changes,
     * and new text alone still needs fresh text metrics.
     */
    fun setEtaInfo(time: String, timeUnit: String, @ColorRes bgColor: Int) {
        etaText = time
        unitText = timeUnit
        circlePaint.color = ContextCompat.getColor(context, bgColor)
        linePaint.color = ContextCompat.getColor(context, bgColor)
        updateBounds()
        updateLayout()
    }

    /**
     * Pixel size of a dimension resource, rounded to whole pixels by getDimensionPixelSize.
     */
    private fun getDimen(@DimenRes dimen: Int) = context.resources.getDimensionPixelSize(dimen)
}
