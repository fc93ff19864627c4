package com.p4.p2p.common.widget.background

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout

import com.p4.resources.R
import com.p4.resources.Styleable
import androidx.core.content.ContextCompat
import kotlin.math.max

/** A [View] to display background loading animation */
class AnimatedLoadingBackgroundView : LinearLayout {

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }

    private val clearPaint = Paint()
    private val whitePaint = Paint()
    private val munsellPaint = Paint()

    private var tinySize = 0F
    private var smallSize = 0F
    private var mediumSize = 0F
    private var largeSize = 0F
    private var xlSize = 0F
    private var xxlSize = 0F
    private var hugeSize = 0F

    private var bubbleCornerRadius = 0F
    private var buttonRadius = 0F
    private var avatarRadius = 0F

    private var loadingAnimation: Animation? = null
    private var backgroundStyle: BackgroundStyle = BackgroundStyle.SELFCARE

    private val roundRects: MutableList<Pair<RectF, Float>> = mutableListOf()

    private lateinit var gradientView: GradientView

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        weightSum = 1F
        orientation = HORIZONTAL
        // Must come before findViewById, which looks the gradient view up inside the inflated
        // layout.
        LayoutInflater.from(context).inflate(R.layout.view_animated_loading_background, this, true)

        gradientView = findViewById(R.id.gradient_view)

        setBackgroundResource(R.color.animated_loading_dark)

        // Sizes are read here so they are set before onSizeChanged builds the rects.
        getDimensionValues()
        readAttributes(attrs, defStyle)
        setUpPaints()
        setUpAnimation()
    }

    private fun readAttributes(attrs: AttributeSet?, defStyle: Int) {
        context.obtainStyledAttributes(attrs, R.styleable.AnimatedLoadingBackgroundView, defStyle, 0).run {
            // Attribute index 0 defaults to 0, which is SELFCARE; the value's order must match
            // BackgroundStyle, or the array lookup throws.
            val style = getInt(0, 0)
            backgroundStyle = BackgroundStyle.values()[style]
            recycle()
        }
    }

    private fun setUpAnimation() {
        // Slides from one parent width left of its start to one parent width right, with no
        // vertical movement.
        loadingAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 1.0f,
            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
        )

        loadingAnimation?.let {
            // One sweep takes 2000 ms and repeats until cancelled.
            it.duration = 2000
            it.repeatCount = TranslateAnimation.INFINITE
            it.interpolator = AccelerateDecelerateInterpolator()
        }
    }

    private fun setUpPaints() {
        clearPaint.isAntiAlias = true
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        whitePaint.color = ContextCompat.getColor(context, R.color.white)
        munsellPaint.color = ContextCompat.getColor(context, R.color.munsell)
    }

    private fun getDimensionValues() {
        with(resources) {
            tinySize = getDimensionPixelSize(R.dimen.size_2).toFloat()
            smallSize = getDimensionPixelSize(R.dimen.size_8).toFloat()
            mediumSize = getDimensionPixelSize(R.dimen.size_16).toFloat()
            largeSize = getDimensionPixelSize(R.dimen.size_24).toFloat()
            xlSize = getDimensionPixelSize(R.dimen.size_40).toFloat()
            xxlSize = getDimensionPixelSize(R.dimen.size_64).toFloat()
            hugeSize = getDimensionPixelSize(R.dimen.size_72).toFloat()
            // Pixel sizes are cached as floats because every rect coordinate is computed in
            // floats.
            bubbleCornerRadius = getDimensionPixelSize(R.dimen.chat_message_bubble_corner_radius)
                .toFloat()
            buttonRadius = getDimensionPixelSize(R.dimen.button_radius).toFloat()
            // Half the avatar size, so a rect twice this wide with this corner radius draws a
            // circle.
            avatarRadius = getDimensionPixelSize(R.dimen.chat_avatar_size) / 2f
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children, including the moving gradient, are drawn first, underneath the layer below.
        super.dispatchDraw(canvas)

        // Offscreen layer, so the CLEAR paint erases only the background drawn here and the
        // children show through the holes; without it, CLEAR would erase the children too.
        canvas?.saveLayer(null, null, Canvas.ALL_SAVE_FLAG)

        // draw background
        when (backgroundStyle) {
            BackgroundStyle.SELFCARE -> {
                canvas?.drawPaint(whitePaint)
            }
            BackgroundStyle.CHAT -> {
                canvas?.drawPaint(munsellPaint)

                // Bottom 8% is painted white; buildChatRects centres the input box in this same
                // strip.
                val bottomMenuTop = height * .92f

                canvas?.drawRect(
                    0F,
                    bottomMenuTop,
                    width.toFloat(),
                    height.toFloat(),
                    whitePaint,
                )
            }
        }

        // draw rect shapes
        roundRects.forEach {
            // Each shape is punched out of the layer using its own corner radius.
            canvas?.drawRoundRect(it.first, it.second, it.second, clearPaint)
        }

        // restore canvas
        canvas?.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Shapes depend on the view size, so they are rebuilt from scratch on every size change;
        // clearing avoids stacking duplicates.
        roundRects.clear()

        when (backgroundStyle) {
            BackgroundStyle.SELFCARE -> {
                buildSelfCareRects(w.toFloat(), h.toFloat())
            }
            BackgroundStyle.CHAT -> {
                buildChatRects(w.toFloat(), h.toFloat())
            }
        }
    }

    /**
     * Stacks shapes top-down, each placed below roundRects.last(), so the order of adds sets the
     * layout. With a width of 1000, the padding is 80 on each side, the content width is 840, and
     * the first bar ends at 752.
     */
    private fun buildSelfCareRects(width: Float, height: Float) {
        val leftPadding = width * 0.08f
        val rightPadding = leftPadding
        val parentWidth = width - (leftPadding + rightPadding)

        // Bar heights never drop below mediumSize or smallSize, even when 4% or 2% of the height
        // is smaller.
        roundRects.add(
            Pair(
                RectF(
                    leftPadding,
                    xlSize,
                    parentWidth * 0.8f + leftPadding,
                    xlSize + max(mediumSize, height * 0.04f),
                ),
                tinySize,
            ),
        )

        roundRects.add(
            Pair(
                RectF(
                    leftPadding,
                    roundRects.last().first.bottom + mediumSize,
                    parentWidth * 0.35f + leftPadding,
                    roundRects.last().first.bottom + mediumSize + max(
                        mediumSize,
                        height * 0.04f,
                    ),
                ),
                tinySize,
            ),
        )

        roundRects.add(
            Pair(
                RectF(
                    leftPadding,
                    roundRects.last().first.bottom + largeSize,
                    parentWidth + leftPadding,
                    roundRects.last().first.bottom + largeSize + max(
                        smallSize,
                        height * 0.02f,
                    ),

                ),
                tinySize,
            ),
        )

        roundRects.add(
            Pair(
                RectF(
                    leftPadding,
                    roundRects.last().first.bottom + mediumSize,
                    parentWidth + leftPadding,
                    roundRects.last().first.bottom + mediumSize + max(
                        smallSize,
                        height * 0.02f,
                    ),

                ),
                tinySize,
            ),
        )

        roundRects.add(
            Pair(
                RectF(
                    leftPadding,
                    roundRects.last().first.bottom + mediumSize,
                    parentWidth * 0.27f + leftPadding,
                    roundRects.last().first.bottom + mediumSize + max(
                        smallSize,
                        height * 0.02f,
                    ),

                ),
                tinySize,
            ),
        )

        // button
        roundRects.add(
            Pair(
                RectF(
                    leftPadding,
                    roundRects.last().first.bottom + hugeSize,
                    parentWidth + leftPadding,
                    roundRects.last().first.bottom + hugeSize + xlSize,

                ),
                buttonRadius,
            ),
        )

        // separator
        roundRects.add(
            Pair(
                RectF(
                    0F,
                    roundRects.last().first.bottom + hugeSize,
                    width,
                    roundRects.last().first.bottom + hugeSize + tinySize,
                ),
                0F,
            ),
        )

        roundRects.add(
            Pair(
                RectF(
                    leftPadding,
                    roundRects.last().first.bottom + mediumSize,
                    parentWidth * 0.75f + leftPadding,
                    roundRects.last().first.bottom + mediumSize + max(
                        smallSize,
                        height * 0.02f,
                    ),
                ),
                tinySize,
            ),
        )

        roundRects.add(
            Pair(
                RectF(
                    leftPadding,
                    roundRects.last().first.bottom + mediumSize,
                    parentWidth * 0.4f + leftPadding,
                    roundRects.last().first.bottom + mediumSize + max(
                        mediumSize,
                        height * 0.04f,
                    ),
                ),
                tinySize,
            ),
        )

        roundRects.add(
            Pair(
                RectF(
                    leftPadding,
                    roundRects.last().first.bottom + largeSize,
                    parentWidth * 0.6f + leftPadding,
                    roundRects.last().first.bottom + largeSize + max(
                        smallSize,
                        height * 0.02f,
                    ),
                ),
                tinySize,
            ),
        )

        roundRects.add(
            Pair(
                RectF(
                    leftPadding,
                    roundRects.last().first.bottom + mediumSize,
                    parentWidth * 0.5f + leftPadding,
                    roundRects.last().first.bottom + mediumSize + max(
                        smallSize,
                        height * 0.02f,
                    ),
                ),
                tinySize,
            ),
        )
    }

    /**
     * Builds upward from the bottom; each shape is placed relative to the previous one. Nothing is
     * clamped, so on a short view the upper shapes can start above 0.
     */
    private fun buildChatRects(width: Float, height: Float) {
        // Chat input box
        val chatInputHeight = height * 0.05f
        var top = height * 0.92f
        // Centres the input in the bottom 8% strip: with a height of 1000, the strip starts at 920
        // and the input is 50 high, so top is 935 and bottom is 985.
        top += (height * 0.08f - chatInputHeight) / 2F
        val bottom = top + chatInputHeight

        roundRects.add(
            Pair(
                RectF(
                    smallSize,
                    top,
                    width - xxlSize,
                    bottom,
                ),
                buttonRadius,
            ),
        )

        // First incoming message
        val lastTop =
            roundRects.last().first.top - largeSize - avatarRadius * 2F
        // Avatar sits largeSize above the input box, at the left margin.
        roundRects.add(
            Pair(
                RectF(
                    smallSize,
                    lastTop,
                    smallSize + avatarRadius * 2,
                    lastTop + avatarRadius * 2F,
                ),
                avatarRadius,
            ),
        )

        val firstBubbleHeight = height * 0.3f
        // Incoming bubbles start smallSize to the right of the avatar.
        val offsetStart = smallSize + avatarRadius * 2 + smallSize
        // Bottom equals the avatar's bottom; the bubble grows upward by firstBubbleHeight.
        roundRects.add(
            Pair(
                RectF(
                    offsetStart,
                    roundRects.last().first.bottom - firstBubbleHeight,
                    width - largeSize,
                    roundRects.last().first.bottom - firstBubbleHeight + firstBubbleHeight,
                ),
                bubbleCornerRadius,
            ),
        )

        // First outgoing message
        val firstOutgoingBubbleHeight = height * 0.1f
        val firstOutgoingBubbleWidth = width * 0.68f
        // Right-aligned with a smallSize margin, ending smallSize above the previous bubble's top.
        roundRects.add(
            Pair(
                RectF(
                    width - smallSize - firstOutgoingBubbleWidth,
                    roundRects.last().first.top - smallSize - firstOutgoingBubbleHeight,
                    width - smallSize,
                    roundRects.last().first.top - smallSize - firstOutgoingBubbleHeight + firstOutgoingBubbleHeight,
                ),
                bubbleCornerRadius,
            ),
        )

        // second avatar
        roundRects.add(
            Pair(
                RectF(
                    smallSize,
                    roundRects.last().first.top - smallSize - avatarRadius * 2F,
                    smallSize + avatarRadius * 2F,
                    roundRects.last().first.top - smallSize - avatarRadius * 2F + avatarRadius * 2F,
                ),
                avatarRadius,
            ),
        )

        // second Incoming
        val secondIncomingHeight = height * 0.17f
        // Bottom-aligned with the second avatar, extending upward.
        roundRects.add(
            Pair(
                RectF(
                    offsetStart,
                    roundRects.last().first.bottom - secondIncomingHeight,
                    width - largeSize,
                    roundRects.last().first.bottom - secondIncomingHeight + secondIncomingHeight,
                ),
                bubbleCornerRadius,
            ),
        )
        // second Outgoing
        val secondOutgoingHeight = height * 0.23f
        val secondOutgoingWidth = width * 0.78f
        // Placed smallSize above the second incoming bubble.
        roundRects.add(
            Pair(
                RectF(
                    width - smallSize - secondOutgoingWidth,
                    roundRects.last().first.top - smallSize - secondOutgoingHeight,
                    width - smallSize,
                    roundRects.last().first.top - smallSize - secondOutgoingHeight + secondOutgoingHeight,
                ),
                bubbleCornerRadius,
            ),
        )
    }

    fun stopAnimation() {
        // Cancelling the animation leaves the gradient wherever the last frame put it.
        loadingAnimation?.cancel()
    }

    fun startAnimation() {
        // Reset so each start begins the sweep from the left edge.
        loadingAnimation?.reset()
        // Only the gradient child moves; the background and the holes stay still.
        gradientView.startAnimation(loadingAnimation)
    }

    enum class BackgroundStyle {
        SELFCARE,
        CHAT,
    }

    companion object
}
