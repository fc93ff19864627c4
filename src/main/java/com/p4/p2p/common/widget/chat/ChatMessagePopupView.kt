/*
 * Shows a text bubble that scales in from its top-right corner while its gradient background fades
 * in, then fades the whole view out after four seconds. A fresh showMessage prepares and animates
 * the popup and posts HidePopupRunnable. That runnable starts fadeAnimator with a
 * PopupFadeListener, which hides the view and clears popupShowing when the fade ends. A new
 * message while the popup shows cancels any fade and pushes the hide back by four seconds.
 */
package com.p4.p2p.common.widget.chat

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import com.p4.resources.R
import com.p4.p2p.common.widget.background.GradientView
import com.p4.p2p.utils.setMarkdownText

/**
 * A custom popup view for chat messages.
 */
@Suppress("unused")
class ChatMessagePopupView : FrameLayout {
    private lateinit var chatMessagePopup: TextView
    internal lateinit var chatMessagePopupBackground: GradientView

    internal var popupShowing: Boolean = false

    /**
     * Animates this view's alpha from 1 to 0 over 400 ms. HidePopupRunnable attaches a listener
     * for each run.
     */
    internal val fadeAnimator: ObjectAnimator =
            ObjectAnimator.ofFloat(this, View.ALPHA, 1.0f, 0.0f).setDuration(ANIMATION_DURATION_MS)
    /**
     * The handler posts to the looper of the thread that builds the view. The single hideRunnable
     * instance lets removeCallbacks cancel a pending hide.
     */
    private val handler = Handler()
    private val hideRunnable = HidePopupRunnable(this)

    constructor(context: Context) : super(context) { bindViews() }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { bindViews() }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) { bindViews() }

    private fun preparePopup() {
        chatMessagePopup.run {
            // Pivot set to the right edge of the current width and to the top, so the bubble grows
            // from its top-right corner.
            pivotX = width.toFloat()
            pivotY = 0f
            scaleX = 0.0f
            scaleY = 0.0f
        }
        chatMessagePopupBackground.alpha = 0.0f
        visibility = View.VISIBLE
    }

    private fun animateShowPopup() {
        chatMessagePopup.animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(400L)
                .setInterpolator(OvershootInterpolator())
                .withStartAction(FadeInRunnable(this))
                .start()
    }

    override fun onDetachedFromWindow() {
        resetState()
        super.onDetachedFromWindow()
    }

    /**
     * Assigns click listener to the popup text view.
     *
     * @param listener the click listener for the popup
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        // Clicks reach the text bubble only, not the surrounding frame.
        chatMessagePopup.setOnClickListener(listener)
    }

    /**
     * Binds the internal variables to the layout views.
     */
    private fun bindViews() {
        LayoutInflater.from(context).inflate(R.layout.view_chat_message_popup, this, true)
        chatMessagePopup = findViewById<TextView>(R.id.chat_message_popup)!!
        chatMessagePopupBackground = findViewById<GradientView>(R.id.chat_message_popup_background)!!
    }

    /**
     * Shows the popup message and rearrange it's fade out scheduler.
     *
     * @param message the text to display
     */
    fun showMessage(message: String) {
        chatMessagePopup.setMarkdownText(message)
        if (!popupShowing && !fadeAnimator.isRunning) {
            preparePopup()
            animateShowPopup()
            popupShowing = true
            handler.postDelayed(hideRunnable, 4_000)
        } else {
            // Cancelling a running fade fires PopupFadeListener.onAnimationCancel, which restores
            // full alpha and visibility and marks the popup as showing again.
            fadeAnimator.cancel()
            handler.removeCallbacks(hideRunnable)
            handler.postDelayed(hideRunnable, 4_000)
        }
    }

    /**
     * Resets the current popup state.
     */
    private fun resetState() {
        fadeAnimator.run {
            // cancel runs while the fade listener is still attached, so popupShowing is cleared
            // afterwards to undo that listener setting it to true.
            cancel()
            removeAllListeners()
        }
        handler.removeCallbacks(hideRunnable)
        popupShowing = false
    }

    companion object {
        private const val ANIMATION_DURATION_MS = 400L
    }
}
