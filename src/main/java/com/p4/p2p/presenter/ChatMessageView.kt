package com.p4.p2p.presenter

/**
 * Activity view with the top, bottom and content views that fade together, and the chat popup.
 */
interface ChatMessageView : SessionView {
    fun fadeInTopAndBottom()
    fun fadeInBottomAndContent()
    fun resetContentAlpha()
    fun fadeInBottom()
    fun fadeInAll()
    fun fadeOutTopAndBottom(listener: () -> Unit)
    fun fadeOutAll(listener: () -> Unit)
    fun fadeOutBottom(listener: () -> Unit)
    fun fadeOutAnimatedViews(listener: () -> Unit)
    fun fadeOutContent(listener: () -> Unit)
    fun showNewMessageBanner()
    fun showLastMessage(text: String)
}
