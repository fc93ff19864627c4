/*
 * Fills its whole area with a linear gradient whose colors, stop positions and direction come from
 * XML attributes. readAttributes runs once at construction and throws IllegalStateException if a
 * position does not parse as a float or if the color and position counts differ. The shader is
 * built lazily on the next draw and dropped on every size change, so it always spans the current
 * width or height.
 */
package com.p4.p2p.common.widget.background

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.p4.resources.R

/**
 * A view with a Linear Gradient background.
 * Linear gradient is created along the configured orientation from the colors and their position fractions
 */
class GradientView : View {

    private val paint = Paint()
    private var shader: Shader? = null
    private var orientation = Orientation.VERTICAL
    private var positions: FloatArray = floatArrayOf()
    private var colors: IntArray = intArrayOf()

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle,
    ) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        readAttributes(attrs, defStyle)
    }

    private fun readAttributes(attrs: AttributeSet?, defStyle: Int) {
        context.obtainStyledAttributes(attrs, R.styleable.GradientView, defStyle, 0).run {
            // Attribute index 1 defaults to 0, which is HORIZONTAL; the value is used as an enum
            // ordinal, so an out-of-range value throws an index exception.
            val orientationIndex = getInt(1, 0)
            orientation = Orientation.values()[orientationIndex]

            val positionResId = getResourceId(2, 0)
            // Positions are read as a text array and each entry is parsed, e.g. "0.5" becomes
            // 0.5f; any unparsable entry aborts construction.
            positions = this@GradientView.resources.getTextArray(positionResId).map {
                try {
                    it.toString().toFloat()
                } catch (exception: Exception) {
                    throw IllegalStateException("Positions array must contain only float values")
                }
            }.toFloatArray()

            val colorsResId = getResourceId(0, 0)
            colors = this@GradientView.resources.getIntArray(colorsResId)
                ?: throw IllegalStateException("Colors array must contain only int values")

            // LinearGradient pairs each color with the position at the same index, so both arrays
            // must have the same length.
            if (positions.size != colors.size) {
                throw IllegalStateException("Colors array and positions array must be the same size")
            }

            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        createShader()
        canvas?.drawPaint(paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Setting the shader to null forces createShader to rebuild it with the new size on the
        // next draw.
        shader = null
    }

    private fun createShader() {
        // Built at the first draw after creation or a size change, using the current width and
        // height.
        if (shader == null) {
            // A horizontal gradient runs from (0,0) to (width,0) and a vertical one from (0,0) to
            // (0,height); CLAMP repeats the end colors beyond the endpoints.
            val gradient = LinearGradient(
                0F,
                0F,
                if (orientation == Orientation.HORIZONTAL) this.width.toFloat() else 0F,
                if (orientation == Orientation.VERTICAL) this.height.toFloat() else 0F,
                colors,
                positions,
                Shader.TileMode.CLAMP,
            )
            shader = gradient
            paint.shader = shader
        }
    }

    enum class Orientation {
        HORIZONTAL,
        VERTICAL,
    }
}
