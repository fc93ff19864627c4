/*
 * Draws a card image: a vector icon scaled to the drawable's bounds, plus a caption framed by a
 * stroked rectangle near the bottom-left. onBoundsChange sizes the icon and rebuilds the cached
 * text layout and its offset, and draw only reuses those values, so bounds must be set before the
 * first draw. Intrinsic size, opacity, alpha and color filter all come from or go to the icon
 * alone, so the caption and frame keep their own paints.
 */
package com.p4.p2p.onboarding.provisioningtyping.card

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.p4.resources.R

internal class QrCardDrawable @SuppressLint("RestrictedApi") constructor(
    private val context: Context,
    private val text: String
) : Drawable() {

    /**
     * A failed load throws instead of leaving a null icon, so every later icon call can rely on
     * it.
     */
    private val icon = VectorDrawableCompat.create(context.resources, R.drawable.v_ic_img_card_qr, context.theme)
            ?: throw Exception("Vector icon loading failed")

    private val strokePaint = Paint()
    private val textPaint = TextPaint()

    private lateinit var textLayout: StaticLayout
    private var textX = 0f
    private var textY = 0f
    /**
     * These margins and sizes are in dp and pass through dpToPx at each use.
     */
    private val bottomMargin = 42f
    private val leftMargin = 36f
    private val iconSize = 48f

    init {
        textPaint.apply {
            typeface = ResourcesCompat.getFont(context, R.font.font_gt_america_medium)
            textSize = context.resources.getDimensionPixelSize(R.dimen.text_caption_size)
                .toFloat()
            color = ContextCompat.getColor(context, R.color.blueberry)
            isAntiAlias = true
            isSubpixelText = true
        }

        strokePaint.apply {
            color = ContextCompat.getColor(context, R.color.blueberry)
            style = Paint.Style.STROKE
            strokeWidth = context.resources.getDimensionPixelSize(R.dimen.size_1)
                .toFloat()
        }
    }

    override fun getOpacity() = icon.opacity

    override fun getIntrinsicWidth() = icon.intrinsicWidth

    override fun getIntrinsicHeight() = icon.intrinsicHeight

    override fun onBoundsChange(bounds: Rect?) {
        // A null rect leaves the icon's bounds as they were, but the text layout is still rebuilt
        // from the drawable's current bounds.
        bounds?.let { icon.bounds = it }
        updateTextLayout()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        icon.colorFilter = colorFilter
    }

    override fun setAlpha(alpha: Int) {
        icon.alpha = alpha
    }

    private fun updateTextLayout() {
        // Text wraps at the full bounds width, not at the space left after the left margin.
        textLayout = StaticLayout(
            text,
            textPaint, bounds.width(), Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true
        )

        // Centers the widest line under the icon's center. For example, at density 2 with left 0
        // and a widest line of 100px: 0 + 72 + 48 - 50 = 70.
        textX = bounds.left + dpToPx(leftMargin) + dpToPx(iconSize) / 2 -
                ((0..textLayout.lineCount - 1)
                    .map { textLayout.getLineWidth(it) }
                    .maxOrNull() ?: 0f) / 2
        // Centers the text block vertically on a point half the bottom margin above the bottom.
        // For example, at density 2 with bottom 300 and a layout 40px high: 300 - 42 - 20 = 238.
        textY = bounds.bottom - dpToPx(bottomMargin) / 2 - textLayout.height / 2f
    }

    override fun draw(canvas: Canvas) {
        icon.draw(canvas)

        canvas.save()
        canvas.translate(textX, textY)
        val maxLineWidth = (0..textLayout.lineCount - 1)
            .map { textLayout.getLineWidth(it) }
            .maxOrNull() ?: 0f
        // The frame sits outside the text by 4dp on each side and 2dp above and below, in the
        // translated coordinates.
        canvas.drawRect(
            -dpToPx(4f),
            -dpToPx(2f),
            maxLineWidth + dpToPx(4f),
            textLayout.height + dpToPx(2f), strokePaint
        )
        textLayout.draw(canvas)
        canvas.restore()
    }

    private fun dpToPx(dp: Float) = dp * context.resources.displayMetrics.density
}
