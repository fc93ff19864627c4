/*
 * Extends the journeyapps ViewfinderView and reuses its paint, framingRect, previewSize,
 * resultBitmap and resultColor. Each onDraw first calls refreshSizes so the frame matches the
 * current preview. It then fills four rectangles around the frame with a colour that depends on
 * whether resultBitmap is set. After that it either draws the bitmap at partial opacity and
 * returns, or draws eight rectangles forming L-shaped brackets whose outer corners meet just
 * beyond each frame corner.
 */
package com.p4.p2p.common.widget.qr

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.journeyapps.barcodescanner.ViewfinderView
import com.p4.resources.R

/**
 * Masks everything outside the frame. If resultBitmap is set, it draws resultBitmap over the
 * frame. Otherwise it draws white corner brackets just outside each frame corner.
 */
class FolxViewFinderView(context: Context, attrs: AttributeSet) : ViewfinderView(context, attrs) {
    /**
     * This mask colour is used while no result bitmap is set; once one is set, the inherited
     * resultColor is used instead.
     */
    val folxMaskColor: Int =
        ContextCompat.getColor(context, R.color.black_a50)
    /**
     * Each bracket arm is cornerLength px along the frame edge and cornerWidth px thick. With
     * frame left 100, top 200, width 4 and length 20, the top-left arms are (96,196)-(100,220) and
     * (96,196)-(120,200).
     */
    val cornerLength = context.resources.getDimensionPixelSize(R.dimen.camera_preview_corner_length)
    val cornerWidth = context.resources.getDimensionPixelSize(R.dimen.camera_preview_corner_width)
    val cornerPaint = Paint()

    init {
        // The inherited paint draws the mask and the bitmap, while cornerPaint draws only the
        // brackets.
        paint.isAntiAlias = true
        cornerPaint.color = ContextCompat.getColor(context, R.color.white)
    }

    override fun onDraw(canvas: Canvas) {
        refreshSizes()
        val frame: Rect? = framingRect
        // Nothing is drawn unless both framingRect and previewSize are non-null.
        if (frame != null && previewSize != null) {
            // The mask covers the canvas size rather than the view's measured size.
            val width: Int = canvas.width
            val height: Int = canvas.height

            // Assigning the colour also resets the alpha, so the partial alpha set for the bitmap
            // below does not carry over to the next frame's mask.
            paint.color =
                if (resultBitmap != null) resultColor else folxMaskColor
            // Mask everything outside the frame
            canvas.drawRect(0f, 0f, width.toFloat(), frame.top.toFloat(), paint)
            // The side strips run from frame.top to frame.bottom + 1, and the right strip starts
            // at frame.right + 1, so the pixels at frame.right and frame.bottom are left unmasked.
            canvas.drawRect(
                0f, frame.top.toFloat(), frame.left.toFloat(),
                (frame.bottom + 1).toFloat(), paint
            )
            canvas.drawRect(
                (frame.right + 1).toFloat(), frame.top.toFloat(), width.toFloat(),
                (frame.bottom + 1).toFloat(), paint
            )
            canvas.drawRect(
                0f, (frame.bottom + 1).toFloat(), width.toFloat(), height.toFloat(),
                paint
            )

            if (resultBitmap != null) {
                // Draw the bitmap over the frame
                paint.alpha = 160
                canvas.drawBitmap(resultBitmap, null, frame, paint)
                // Corner brackets are only drawn when resultBitmap is null.
                return
            }

            // Corner brackets around the frame
            canvas.drawRect(
                frame.left.toFloat() - cornerWidth, frame.top.toFloat() - cornerWidth,
                frame.left.toFloat(), frame.top.toFloat() + cornerLength, cornerPaint
            )
            canvas.drawRect(
                frame.left.toFloat() - cornerWidth, frame.top.toFloat() - cornerWidth,
                frame.left.toFloat() + cornerLength, frame.top.toFloat(), cornerPaint
            )
            // These are the top-right arms: a vertical arm just right of frame.right and a
            // horizontal arm just above the top, both meeting at (right + cornerWidth, top -
            // cornerWidth).
            canvas.drawRect(
                frame.right.toFloat(), frame.top.toFloat() - cornerWidth,
                frame.right.toFloat() + cornerWidth, frame.top.toFloat() + cornerLength, cornerPaint
            )
            canvas.drawRect(
                frame.right.toFloat() - cornerLength, frame.top.toFloat() - cornerWidth,
                frame.right.toFloat() + cornerWidth, frame.top.toFloat(), cornerPaint
            )
            // These are the bottom-right arms, extending cornerWidth below frame.bottom and right
            // of frame.right, and cornerLength back along each edge.
            canvas.drawRect(
                frame.right.toFloat(), frame.bottom.toFloat() - cornerLength,
                frame.right.toFloat() + cornerWidth, frame.bottom.toFloat() + cornerWidth, cornerPaint
            )
            canvas.drawRect(
                frame.right.toFloat() - cornerLength, frame.bottom.toFloat(),
                frame.right.toFloat() + cornerWidth, frame.bottom.toFloat() + cornerWidth, cornerPaint
            )
            // These are the bottom-left arms, mirroring the bottom-right pair on the left side of
            // the frame.
            canvas.drawRect(
                frame.left.toFloat() - cornerWidth, frame.bottom.toFloat() - cornerLength,
                frame.left.toFloat(), frame.bottom.toFloat() + cornerWidth, cornerPaint
            )
            canvas.drawRect(
                frame.left.toFloat() - cornerWidth, frame.bottom.toFloat(),
                frame.left.toFloat() + cornerLength, frame.bottom.toFloat() + cornerWidth, cornerPaint
            )
        }
    }
}
