package com.p4.p2p.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import com.p4.resources.R

/**
 * ScrollView that fades only its top edge and never shows overscroll effects.
 */
class FolxFadingScrollView : ScrollView {

    constructor(context: Context) : super(context) {
        initFadingEdges()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initFadingEdges()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initFadingEdges()
    }

    private var fadingEdgeLength: Float = 0f

    private fun initFadingEdges() {
        isVerticalFadingEdgeEnabled = true
        overScrollMode = View.OVER_SCROLL_NEVER
        // The pixel size is stored as a float and sets how far the content scrolls before the top edge fades fully.
        fadingEdgeLength = context.resources.getDimensionPixelSize(R.dimen.size_16).toFloat()
    }

    /**
     * Zero keeps the bottom edge unfaded.
     */
    override fun getBottomFadingEdgeStrength(): Float = 0f

    override fun getTopFadingEdgeStrength(): Float =
        if (scrollY <= 0) 0f else minOf(scrollY / fadingEdgeLength, 1f)
}
