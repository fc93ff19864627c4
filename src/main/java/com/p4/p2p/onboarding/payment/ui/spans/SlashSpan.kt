/*
 * Draws the covered text followed by " / " at the span's baseline. It reserves matching width so
 * the slash sits between groups without changing the underlying text.
 */
package com.p4.p2p.onboarding.payment.ui.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class SlashSpan : ReplacementSpan() {
    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val subText = text.subSequence(start, end)
        canvas.drawText(
                subText.toString() + " / ",
                x,
                y.toFloat(),
                paint)
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // The width is one space twice plus one slash plus the covered text, each measured
        // separately, then truncated to Int. fm is left untouched.
        return (paint.measureText(" ", 0, 1) * 2 + paint.measureText("/", 0, 1) + paint.measureText(text, start, end)).toInt()
    }
}
