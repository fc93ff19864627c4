/*
 * Image view that resets its image on every drawable state change, showing the pressed resource
 * while pressed and the normal one otherwise.
 */
package com.p4.p2p.onboarding.uber.ubercalling.widget

import android.content.Context
import android.util.AttributeSet
import com.p4.p2p.common.widget.FolxImageView

/**
 * Image button that shows a different image while pressed.
 */
class CallButton : FolxImageView {
    /**
     * Both ids start at -1. Callers assign real drawable ids, which each state change passes to
     * setImageResource.
     */
    var normalImageResourceId: Int = -1
    var pressedImageResourceId: Int = -1

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    override fun drawableStateChanged() {
        super.drawableStateChanged()

        if (isPressed) {
            setImageResource(pressedImageResourceId)
        } else {
            setImageResource(normalImageResourceId)
        }
    }
}
