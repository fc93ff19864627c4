/*
 * Draws the covered text followed by a single space, and widens the span by that space, so groups
 * are separated visually while the text itself is unchanged.
 */
package com.p4.p2p.onboarding.payment.ui.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class SpaceSpan : ReplacementSpan() {
    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val subText = text.subSequence(start, end)
        canvas.drawText(subText.toString() + " ", x, y.toFloat(), paint)
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // The width of one space is added to the covered text's measured width, and the fraction
        // is dropped by toInt.
        return (paint.measureText(" ", 0, 1) + paint.measureText(text, start, end)).toInt()
    }
}
