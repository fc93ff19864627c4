/*
 * A CirclePageIndicator whose onTouchEvent always returns false, so it only shows the current page
 * and ignores touches; the constructors just forward to the library's.
 */
package com.p4.p2p.common.widget.mainscreen

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.viewpagerindicator.CirclePageIndicator

class FixedCirclePageIndicator : CirclePageIndicator {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onTouchEvent(ev: MotionEvent?) = false
}
