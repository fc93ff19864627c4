/*
 * Shows a popup with details, copy, remove and retry buttons next to a message's text view.
 * showMenu must run first: it inflates the layout, labels the buttons, routes their clicks to this
 * class and sets the popup options and background. Callers then set listeners and call
 * showAtAnchor, which measures the content and places it above the anchor, aligned to the anchor's
 * left or right edge depending on which half of the visible frame the anchor starts in. A button
 * click runs the matching action, then dismiss clears every listener before the popup closes.
 */
package com.p4.p2p.chat.menu

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.p4.resources.R

class FloatingChatMenu(
    private val context: Context,
    private val anchorView: TextView,
    private val layoutId: Int
) : PopupWindow(context), View.OnClickListener {
    /**
     * Optional callbacks. Each stays null until its setter runs and is nulled again on dismiss.
     * Copy has no callback because it acts on the clipboard itself.
     */
    private var detailsListener: (() -> Unit)? = null
    private var removeListener: (() -> Unit)? = null
    private var retryListener: (() -> Unit)? = null

    fun showMenu(
        detailsText: String,
        copyText: String,
        removeText: String,
        retryText: String
    ) {
        val inflater = LayoutInflater.from(context)
        // Each call inflates a fresh content view and replaces any earlier one.
        contentView = inflater.inflate(layoutId, null, false)

        // Buttons are looked up inside contentView, so this must follow the inflate.
        bindButtons(detailsText, copyText, removeText, retryText)
        configurePopup()
    }

    fun setOnDetailsClick(listener: () -> Unit) {
        detailsListener = listener
    }

    fun setOnRemoveClick(listener: () -> Unit) {
        removeListener = listener
    }

    fun setOnRetryClick(listener: () -> Unit) {
        retryListener = listener
    }

    /**
     * Relies on showMenu having set contentView, since positionPopup measures it and needs the
     * background padding.
     */
    fun showAtAnchor() {
        positionPopup(contentView)
    }

    /**
     * Detaches the button handlers and callbacks so the closed popup no longer holds the caller's
     * lambdas.
     */
    override fun dismiss() {
        clearButtonListeners()
        retryListener = null
        removeListener = null
        detailsListener = null
        super.dismiss()
    }

    /**
     * The action runs before dismiss because dismiss nulls the listeners that handleMenuClick
     * invokes.
     */
    override fun onClick(menuButton: View) {
        handleMenuClick(menuButton.id)
        dismiss()
    }

    private fun bindButtons(
        detailsText: String,
        copyText: String,
        removeText: String,
        retryText: String
    ) {
        setButtonText(R.id.chat_menu_details, detailsText)
        setButtonText(R.id.chat_menu_copy, copyText)
        setButtonText(R.id.chat_menu_remove, removeText)
        setButtonText(R.id.chat_menu_retry, retryText)
    }

    /**
     * A missing id is skipped. Each button that is found sends its clicks to this popup's onClick.
     */
    private fun setButtonText(id: Int, text: String) {
        val button = contentView.findViewById<Button>(id)
        button?.apply {
            this.text = text
            setOnClickListener(this@FloatingChatMenu)
        }
    }

    /**
     * Ids not listed here do nothing.
     */
    private fun handleMenuClick(menuButtonId: Int) {
        when (menuButtonId) {
            R.id.chat_menu_copy -> {
                copyText()
            }

            R.id.chat_menu_details -> {
                invokeDetailsClick()
            }

            R.id.chat_menu_remove -> {
                invokeRemoveClick()
            }

            R.id.chat_menu_retry -> {
                invokeRetryClick()
            }
        }
    }

    /**
     * Example: anchorY 800, popup height 200, bottom padding 10 and top margin 8 give y = 582.
     * With a frame top of 50 and an action bar of 112, the limit is 162, so the menu shows at 582,
     * above the anchor.
     */
    private fun positionPopup(contentView: View) {
        val anchorLocation = getAnchorLocation()
        val anchorX = anchorLocation[0]
        val anchorY = anchorLocation[1]
        val popupSize = measureView(contentView)
        val popupWidth = popupSize.first
        val popupHeight = popupSize.second
        val actionBarHeight = getActionBarSize()
        val visibleFrame = getVisibleFrame()
        val backgroundPadding = getBackgroundPadding()

        val x = calculateX(anchorX, popupWidth, visibleFrame, backgroundPadding)

        val y = calculateY(
            anchorY = anchorY,
            popupHeight = popupHeight,
            backgroundPadding = backgroundPadding
        )

        // Falls back to the anchor's lower edge when the menu would reach into the action bar area
        if (y < visibleFrame.top + actionBarHeight) {
            // Example: anchorY 250 gives y = 32, which is below 162, so the menu moves under the
            // anchor.
            showAboveAnchor(x, anchorY, backgroundPadding)
        } else {
            showAt(x, y)
        }
    }

    private fun getAnchorLocation(): IntArray {
        val anchorLocation = IntArray(2)
        anchorView.getLocationInWindow(anchorLocation)
        return anchorLocation
    }

    /**
     * UNSPECIFIED specs let the menu report its full wanted size, with no limit from the screen.
     */
    private fun measureView(menuView: View): Pair<Int, Int> {
        menuView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        val popupWidth = menuView.measuredWidth
        val popupHeight = menuView.measuredHeight

        return Pair(popupWidth, popupHeight)
    }

    /**
     * Example: frame width 1080 and anchorX 100 is less than 540, so x = 100 - left padding 10 =
     * 90. With anchorX 600, anchor width 400, menu width 300 and right padding 10, x = 710, which
     * lines up the menu's right edge with the anchor's right edge.
     */
    private fun calculateX(
        anchorX: Int,
        menuWidth: Int,
        visibleFrame: Rect,
        backgroundPadding: Rect
    ): Int {
        return if (isOnLeftHalf(anchorX, visibleFrame)) {
            anchorX - backgroundPadding.left
        } else {
            anchorX + anchorView.width - menuWidth + backgroundPadding.right
        }
    }

    /**
     * Places the menu's bottom above the anchor's top, less the background padding and the
     * anchor's top margin.
     */
    private fun calculateY(
        anchorY: Int,
        popupHeight: Int,
        backgroundPadding: Rect
    ): Int {
        return anchorY - backgroundPadding.bottom - popupHeight - getAnchorTopMargin()
    }

    /**
     * Returns 0 when the theme has no actionBarSize, so only the frame top then limits the menu.
     */
    private fun getActionBarSize(): Int {
        val typedValue = TypedValue()
        if (context.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            return TypedValue.complexToDimensionPixelSize(
                typedValue.data,
                context.resources.displayMetrics
            )
        }
        return 0
    }

    private fun getVisibleFrame(): Rect {
        val visibleFrame = Rect()
        anchorView.rootView.getWindowVisibleDisplayFrame(visibleFrame)
        return visibleFrame
    }

    /**
     * Reads the background set in configurePopup. Its padding is offset so the drawn edge lines up
     * with the anchor.
     */
    private fun getBackgroundPadding(): Rect {
        val backgroundPadding = Rect()
        background.getPadding(backgroundPadding)
        return backgroundPadding
    }

    private fun isOnLeftHalf(x: Int, visibleFrame: Rect): Boolean {
        return x < visibleFrame.width() / 2
    }

    /**
     * Places the menu's top at the anchor's bottom plus its bottom margin, less the top padding.
     * Example: height 60, y 250, padding 10 and margin 8 give 308.
     */
    private fun showAboveAnchor(x: Int, y: Int, backgroundPadding: Rect) {
        val anchorHeight = anchorView.height + y - backgroundPadding.top + getAnchorBottomMargin()
        showAt(x, anchorHeight)
    }

    private fun showAt(x: Int, y: Int) {
        showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y)
    }

    /**
     * The cast throws unless the anchor's layout params are MarginLayoutParams.
     */
    private fun getAnchorTopMargin(): Int {
        return (anchorView.layoutParams as ViewGroup.MarginLayoutParams).topMargin
    }

    private fun getAnchorBottomMargin(): Int {
        return (anchorView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
    }

    /**
     * Focusable lets the popup take key events. Clipping keeps it inside the screen.
     * INPUT_METHOD_NOT_NEEDED keeps the soft keyboard out of its layout.
     */
    private fun configurePopup() {
        isTouchable = true
        isFocusable = true
        isClippingEnabled = true
        inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        applyBackground()
    }

    private fun applyBackground() {
        elevation = context.resources.getDimensionPixelSize(R.dimen.size_4).toFloat()
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.popup_bg))
    }

    /**
     * Copies the anchor's whole text as plain text, labelled with the app's package name.
     */
    private fun copyText() {
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        val clip = android.content.ClipData.newPlainText(context.packageName, anchorView.getText())
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Only direct Button children are cleared, and the root must be a ViewGroup for the cast.
     */
    private fun clearButtonListeners() {
        val contentView = contentView as ViewGroup
        (0 until contentView.getChildCount())
            .map { contentView.getChildAt(it) }
            .filterIsInstance<Button>()
            .forEach { it.setOnClickListener(null) }
    }

    /**
     * listOfNotNull turns a missing listener into a no-op; the same holds for remove and retry.
     */
    private fun invokeDetailsClick() {
        listOfNotNull(
            detailsListener
        ).forEach { it.invoke() }
    }

    private fun invokeRemoveClick() {
        listOfNotNull(
            removeListener
        ).forEach { it.invoke() }
    }

    private fun invokeRetryClick() {
        listOfNotNull(
            retryListener
        ).forEach { it.invoke() }
    }
}
