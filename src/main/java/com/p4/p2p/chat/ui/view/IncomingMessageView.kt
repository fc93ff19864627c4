/*
 * Custom ViewGroup for one incoming chat message. It places the author avatar at the left,
 * bottom-aligned with the message text. The text sits to the right of the avatar, and the author
 * name goes below both, under the avatar column. bind() fills the children from a
 * ChatItem.IncomingMessage. onMeasure sizes them using margins, and onLayout places them in that
 * same order. The layout-params overrides return MarginLayoutParams, which the measure and layout
 * helpers cast to.
 */
package com.p4.p2p.chat.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.p4.resources.R
import com.p4.p2p.chat.model.ChatItem
import com.p4.p2p.utils.CircleTransformation
import com.squareup.picasso.Picasso
import androidx.core.content.ContextCompat
import kotlin.math.max

class IncomingMessageView : ViewGroup {

    /**
     * Visible within the module; IncomingMessageLongClickListener receives this view in bind().
     */
    internal lateinit var messageText: TextView
    private lateinit var authorImage: ImageView
    private lateinit var authorName: TextView

    var onDetailsClickListener: ((ChatItem) -> Unit)? = null

    /**
     * Pixel sizes read in initViews: the first is extra height when the name row is GONE, the
     * second is the lowest height allowed for the name row.
     */
    private var minimumRowHeight = 0
    private var authorNameMinHeight = 0

    /**
     * Empty until setActionLabels is called.
     */
    internal var detailsText = ""
    internal var copyText = ""
    internal var removeText = ""
    internal var retryText = ""

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    private fun initViews() {
        // attachToRoot true makes the merge layout's children direct children of this view, which
        // measure and layout rely on.
        LayoutInflater.from(context).inflate(R.layout.merge_twilio_chat_incoming_message, this, true)

        // The !! throws if the inflated layout lacks one of these ids.
        messageText = findViewById<TextView>(R.id.chat_incoming_message_text)!!
        authorImage = findViewById<ImageView>(R.id.chat_incoming_message_author_image)!!
        authorName = findViewById<TextView>(R.id.chat_incoming_message_author_name)!!

        minimumRowHeight = context.resources.getDimensionPixelSize(R.dimen.size_4)
        authorNameMinHeight = context.resources.getDimensionPixelSize(R.dimen.size_24)
        applyLinkColors()
    }

    private fun applyLinkColors() {
        messageText.setLinkTextColor(ContextCompat.getColor(context, R.color.liver))
        messageText.highlightColor = ContextCompat.getColor(context, R.color.liver_a30)
    }

    fun bind(message: ChatItem.IncomingMessage) {
        // When author info is hidden, the image is INVISIBLE, so it still takes its width and the
        // text stays indented. The name is GONE, so it is skipped in measure and layout.
        if (message.isAuthorInfoShowing) {
            showAuthor()
            Picasso.with(context)
                .load(message.authorImageRes)
                .transform(CircleTransformation())
                .into(authorImage)
            authorName.text = message.authorName
        } else {
            hideAuthor()
        }
        messageText.text = message.text
        // 7 = web URLs, e-mail addresses and phone numbers
        me.saket.bettermovementmethod.BetterLinkMovementMethod.linkify(7, messageText)
        // Replaced on every bind so the long-click action always refers to the message currently
        // bound.
        messageText.setOnLongClickListener(IncomingMessageLongClickListener(this, message))
    }

    private fun showAuthor() {
        authorImage.visibility = View.VISIBLE
        authorName.visibility = View.VISIBLE
    }

    private fun hideAuthor() {
        authorImage.visibility = View.INVISIBLE
        authorName.visibility = View.GONE
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(lp: LayoutParams?): LayoutParams {
        return if (lp != null) {
            // Only width and height are copied; any margins in lp are dropped.
            MarginLayoutParams(lp.width, lp.height)
        } else {
            generateDefaultLayoutParams()
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var currentLeft = paddingLeft
        var currentTop = paddingTop

        // bottom of the author image is aligned with the bottom of the message text
        val imageOffset = messageText.measuredHeight - authorImage.measuredHeight
        layoutChild(authorImage, currentLeft, currentTop + imageOffset, authorImage.measuredWidth, authorImage.measuredHeight)
        // Reads the laid-out width, so this must follow layoutChild of the image.
        currentLeft += getOuterWidth(authorImage)

        layoutChild(messageText, currentLeft, currentTop, messageText.measuredWidth, messageText.measuredHeight)
        currentTop += getOuterHeight(messageText)

        if (authorName.visibility != View.GONE) {
            // Placed at paddingLeft, under the avatar column rather than under the text.
            layoutChild(authorName, paddingLeft, currentTop, authorName.measuredWidth, authorName.measuredHeight)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The default measured size set here is overwritten by setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        var totalHeight = 0
        measureChildWithMargins(authorImage, widthMeasureSpec, 0, heightMeasureSpec, 0)
        val imageParams = authorImage.layoutParams as MarginLayoutParams
        val imageOuterWidth = authorImage.measuredWidth + imageParams.leftMargin + imageParams.rightMargin

        // The avatar's outer width counts as used width, so the text wraps in the space left of
        // it.
        measureChildWithMargins(messageText, widthMeasureSpec, imageOuterWidth, heightMeasureSpec, 0)
        totalHeight += getOuterMeasuredHeight(messageText)

        if (authorName.visibility != View.GONE) {
            measureChildWithMargins(authorName, widthMeasureSpec, 0, heightMeasureSpec, totalHeight)
            // Example: text outer height 100, name 18 and minimum 24 give a total of 124 plus
            // padding. The avatar height is not added.
            totalHeight += max(getOuterMeasuredHeight(authorName), authorNameMinHeight)
        } else {
            totalHeight += minimumRowHeight
        }

        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            totalHeight + paddingTop + paddingBottom)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        // Reads layout_margin attributes from XML, so inflated children keep their margins.
        return MarginLayoutParams(context, attrs)
    }

    private fun layoutChild(child: View, left: Int, top: Int, width: Int, height: Int) {
        val params = child.layoutParams as MarginLayoutParams
        // The caller passes the measured size; only the left and top margins shift the origin.
        val x = left + params.leftMargin
        val y = top + params.topMargin
        child.layout(x, y, x + width, y + height)
    }

    private fun getOuterWidth(child: View): Int {
        val params = child.layoutParams as MarginLayoutParams
        return child.width + params.leftMargin + params.rightMargin
    }

    private fun getOuterHeight(child: View): Int {
        val params = child.layoutParams as MarginLayoutParams
        return child.height + params.topMargin + params.bottomMargin
    }

    private fun getOuterMeasuredHeight(child: View): Int {
        val params = child.layoutParams as MarginLayoutParams
        return child.measuredHeight + params.topMargin + params.bottomMargin
    }

    fun setActionLabels(detailsText: String, copyText: String, removeText: String, retryText: String) {
        // Stores the localized labels in the internal fields for code that has this view.
        this.detailsText = detailsText
        this.copyText = copyText
        this.removeText = removeText
        this.retryText = retryText
    }
}
