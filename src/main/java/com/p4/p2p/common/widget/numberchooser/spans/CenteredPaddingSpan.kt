/*
 * Draws the span's characters vertically centered in the canvas clip, and makes the span wider
 * than its text by a fixed number of pixels.
 */
package com.p4.p2p.common.widget.numberchooser.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.style.ReplacementSpan

class CenteredPaddingSpan(private val padding: Int) : ReplacementSpan() {
    private val textBounds = Rect()

    private fun measureTextBounds(paint: Paint, sequence: CharSequence) {
        paint.textAlign = Paint.Align.LEFT
        paint.getTextBounds(sequence.toString(), 0, sequence.length, textBounds)
    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        // textBounds first holds the clip rectangle and is then overwritten by the text bounds, so
        // the clip height must be read first.
        canvas.getClipBounds(textBounds)
        val cHeight: Int = textBounds.height()

        measureTextBounds(paint, text)
        // The baseline is half the clip height plus half the text height minus the text's bottom.
        // For example, a clip of 100 with text bounds from -30 to 10 gives 50 + 20 - 10 = 60, so
        // the glyphs span 30 to 70.
        canvas.drawText(text, start, end, x, cHeight / 2f + textBounds.height() / 2f - textBounds.bottom, paint)
    }

    /**
     * The width is the measured text width, truncated to Int, plus the padding. fm is not changed.
     */
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val textPaint = paint.measureText(text, start, end).toInt()
        return textPaint + padding
    }
}
