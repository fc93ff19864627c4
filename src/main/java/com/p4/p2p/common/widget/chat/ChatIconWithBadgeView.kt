/*
 * Draws a chat icon and, when the badge is on, a round badge at the canvas's top-right corner
 * inside a transparent ring cut out of the icon. init loads the icon, sizes and paints once from
 * resources. setBadgeVisible starts a shared 0-to-1 animator, and its BadgeUpdateListener grows
 * the badge and clear radii and invalidates so onDraw repaints them. The badge colour comes from
 * tintList resolved against the current drawable state, and tint and visibility are kept across
 * state saves by SavedState.
 */
package com.p4.p2p.common.widget.chat

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import com.p4.resources.R
import com.p4.p2p.utils.setColorStateList as tintDrawable

/**
 * Chat view with a custom badge.
 */
@Suppress("unused")
class ChatIconWithBadgeView : View {
    private lateinit var chatIcon: Drawable

    private var tintList: ColorStateList? = null
    private var strokeWidth: Float = 0f
    internal var badgeRadius: Float = 0f
    /**
     * Distance of the badge centre from the top and right edges, equal to strokeWidth plus
     * badgeRadius. For example, stroke 2 and radius 4 give 6, so the centre sits at (width-6, 6).
     */
    internal var badgeCenter: Float = 0f
    private var badgeOffset: Float = 0f
    /**
     * BadgeUpdateListener scales these toward badgeRadius and badgeCenter. With the numbers above,
     * the clear circle reaches 6 and the badge 4, leaving a 2-pixel transparent ring.
     */
    internal var animatedBadgeRadius: Float = 0f
    internal var animatedClearRadius: Float = 0f
    private var badgeVisible: Boolean = false

    private val clearPaint: Paint = Paint()
    private val badgePaint: Paint = Paint()
    private val badgeValueAnimator: ValueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)

    constructor(context: Context) : super(context) { init() }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init() }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) { init() }

    /**
     * Uses the blueberry resource colour when tintList is null or has no entry for the current
     * drawable state.
     */
    private val badgeColor: Int
        get() {
            val defaultColor = androidx.core.content.ContextCompat.getColor(context, R.color.blueberry)
            return tintList?.getColorForState(drawableState, defaultColor) ?: defaultColor
        }

    /**
     * Keeps the icon's state and the badge colour in step with view states such as pressed.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()

        chatIcon.state = drawableState
        badgePaint.color = badgeColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (!badgeVisible) {
            drawChatIcon(canvas)
        } else {
            // Draws into an offscreen layer so the CLEAR circle erases only icon pixels, not what
            // lies behind the view; restore composites the layer back.
            canvas?.saveLayer(null, null, Canvas.ALL_SAVE_FLAG)
            drawChatIcon(canvas)
            canvas?.drawCircle((canvas.width - badgeCenter), badgeCenter, animatedClearRadius, clearPaint)
            canvas?.drawCircle((canvas.width - badgeCenter), badgeCenter, animatedBadgeRadius, badgePaint)
            canvas?.restore()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Adds room for the stroke and badge offset to the icon's intrinsic size, so a 24-pixel
        // icon with stroke 2 and offset 4 measures 30. The parent's specs are overwritten.
        val width = chatIcon.intrinsicWidth + strokeWidth.toInt() + badgeOffset.toInt()
        val height = chatIcon.intrinsicHeight + strokeWidth.toInt() + badgeOffset.toInt()
        setMeasuredDimension(width, height)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // State from other classes goes straight to the superclass. Visibility is restored through
        // setBadgeVisible, which animates only if the value changes.
        if (state !is ChatIconWithBadgeView.SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        setBadgeVisible(state.badgeVisible)
        state.tint?.let { setBadgeTint(it) }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState() ?: return super.onSaveInstanceState()
        return SavedState(superState).apply {
            tint = this@ChatIconWithBadgeView.tintList
            badgeVisible = this@ChatIconWithBadgeView.badgeVisible
        }
    }

    /**
     * Sets the badge tint.
     *
     * @param colorStateList the color state list
     */
    fun setBadgeTint(colorStateList: ColorStateList) {
        tintList = colorStateList
        badgePaint.color = badgeColor
        invalidate()
    }

    /**
     * Sets the chat icon tint.
     *
     * @param colorStateList the color state list
     */
    fun setChatIconTint(colorStateList: ColorStateList) {
        // Later draws and state changes use the drawable returned by the tint helper.
        chatIcon = chatIcon.tintDrawable(colorStateList)
        invalidate()
    }

    /**
     * Sets the badge visibility and triggers an animation.
     *
     * @param visible the preferred visibility
     */
    fun setBadgeVisible(visible: Boolean) {
        // Repeated calls with the same value do nothing. The animator starts on both transitions,
        // but onDraw paints the badge only while badgeVisible is true.
        if (badgeVisible != visible) {
            badgeVisible = visible
            badgeValueAnimator.start()
        }
    }

    /**
     * Initializes internals.
     */
    private fun init() {
        // Order matters here: badgeCenter needs strokeWidth and badgeRadius, and tintList must be
        // set before badgePaint reads badgeColor. A missing icon drawable throws.
        chatIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.v_ic_chat)
                ?: throw IllegalStateException("Missing chat icon drawable!")
        strokeWidth = context.resources.getDimensionPixelSize(R.dimen.chat_icon_badge_stroke_width).toFloat()
        badgeOffset = context.resources.getDimensionPixelSize(R.dimen.chat_icon_badge_offset).toFloat()
        badgeRadius = context.resources.getDimensionPixelSize(R.dimen.chat_icon_badge_radius).toFloat()
        badgeCenter = strokeWidth + badgeRadius

        clearPaint.run {
            isAntiAlias = true
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

        tintList = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, R.color.blueberry))

        badgePaint.run {
            isAntiAlias = true
            color = badgeColor
        }

        badgeValueAnimator.run {
            // The overshoot makes both radii briefly pass their targets before they settle. The
            // one listener added here serves every later start.
            interpolator = OvershootInterpolator()
            duration = 400L
            addUpdateListener(BadgeUpdateListener(this@ChatIconWithBadgeView))
        }
    }

    /**
     * Draws the chat icon.
     *
     * @param canvas the destination canvas
     */
    private fun drawChatIcon(canvas: Canvas?) {
        canvas?.let {
            val width = chatIcon.intrinsicWidth
            // The icon is drawn at its intrinsic size from the top-left corner, whatever size was
            // measured.
            chatIcon.setBounds(0, 0, width, chatIcon.intrinsicHeight)
            chatIcon.draw(it)
        }
    }

    /**
     * Custom save state implementation.
     */
    class SavedState : View.BaseSavedState {
        var tint: ColorStateList? = null
        var badgeVisible: Boolean = false

        constructor(superState: Parcelable) : super(superState)

        internal constructor(parcel: Parcel) : super(parcel) {
            tint = parcel.readParcelable(ColorStateList::class.java.classLoader)
            badgeVisible = parcel.readInt() == 1
        }

        /**
         * Data is written after the superclass's, in the order the Parcel constructor reads it
         * back: tint, then visibility as 1 or 0.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeParcelable(tint, flags)
            out.writeInt(if (badgeVisible) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ChatIconWithBadgeView.SavedState> = SavedStateCreator()
        }
    }
}
