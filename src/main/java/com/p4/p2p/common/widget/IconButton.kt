/*
 * Button that draws an icon beside its text and shifts both so the pair sits centered.
 * Constructors read the IconButton styleable after FolxButton's own setup. drawableStateChanged
 * keeps the icon's state in step with the button. onDraw lays out the icon from the current text
 * width and view size, then draws text and icon under one translation.
 */
package com.p4.p2p.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.p4.resources.R

class IconButton : FolxButton {

    constructor(context: Context) : super(context) {
        initAttributes2(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes2(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initAttributes2(attrs, defStyle)
    }

    private lateinit var paint: Paint
    private var icon: Drawable? = null
    private var iconPadding: Int = 0

    private fun initAttributes2(attrs: AttributeSet?, defStyle: Int) {

        context.obtainStyledAttributes(attrs, R.styleable.IconButton, defStyle, 0).run {
            iconPadding = getDimensionPixelSize(0, 0)

            val resIdCompat: Int = getResourceId(1, -1)
            val resId: Int = getResourceId(2, -1)
            // The vector resource at index 2 wins over the compat resource at index 1 when both
            // are set; -1 means absent.
            if (resId != -1) {
                icon = VectorDrawableCompat.create(this@IconButton.resources, resId, null)
            } else if (resIdCompat != -1) {
                icon = ContextCompat.getDrawable(context, resIdCompat)?.let { DrawableCompat.wrap(it) }
            }
            // Tinted after mutate, so the icon follows the text's state colors without changing
            // other users of the drawable.
            icon?.let { DrawableCompat.setTintList(it.mutate(), textColors) }

            recycle()
        }

        // Created in every constructor path, so paint is set before any draw.
        paint = Paint()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Handing over the view's drawable state lets the tint list pick the color for pressed,
        // disabled and other states.
        icon?.run { state = drawableState }
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnPreDrawListener(this)
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        icon?.run {
            layoutIcon()
            canvas.save()
            // Shifting by half of icon plus padding centers the pair. For example, width 200, text
            // 60, icon 24, padding 8: layoutIcon puts the icon at 38, and the shift of 16 moves it
            // to 54..78 and the text from 70..130 to 86..146. That leaves the 8-pixel gap, with
            // the pair 54..146 centered on 100.
            canvas.translate((intrinsicWidth + iconPadding) / 2f, 0f)
            super.onDraw(canvas)
            draw(canvas)
            canvas.restore()
        } ?: run { super.onDraw(canvas) }
    }

    private fun layoutIcon() {
        paint.textSize = textSize
        // Measured with a Paint that has only the text size set.
        val textWidth: Float = paint.measureText(text.toString())
        val iconWidth: Int = icon?.intrinsicWidth ?: 0
        val iconHeight: Int = icon?.intrinsicHeight ?: 0
        val widthHalf: Float = width / 2f
        val iconLeft: Int = ((widthHalf - textWidth / 2f - iconWidth - iconPadding).toInt())
        // Centers the icon vertically; for example, height 48 and icon 24 give a top of 12.
        val iconTop: Int = height / 2 - iconHeight / 2
        icon?.setBounds(iconLeft, iconTop, iconLeft + iconWidth, iconTop + iconHeight)
    }
}
