/*
 * Horizontal full-width button built from an inflated layout of a start icon, a text and an end
 * icon. At construction each icon is read from the TwoIconsButton styleable attributes. A present
 * icon is tinted with the text's color state list, while a missing one is hidden. Click listeners
 * are wrapped in ThrottledClickListener.
 */
package com.p4.p2p.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.appcompat.content.res.AppCompatResources
import com.p4.resources.R
import com.p4.p2p.utils.ThrottledClickListener

class TwoIconsButton : LinearLayout {

    private lateinit var iconStartImageView: ImageView
    private lateinit var iconEndImageView: ImageView
    private lateinit var textView: TextView

    constructor(context: Context) : super(context) {
        initView(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView(attrs, defStyle)
    }

    /**
     * Every constructor funnels here. The layout must be inflated before the findViewById lookups,
     * and the views must be bound before applyAttributes, which reads textView's colors.
     */
    private fun initView(attrs: AttributeSet?, defStyle: Int) {
        LayoutInflater.from(context).inflate(R.layout.view_two_icons_button, this, true)
        // Defaults to full width and content height.
        layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = LinearLayout.HORIZONTAL
        // Clickable so the whole row, not just its children, takes the touch and the click
        // listener.
        isClickable = true
        iconStartImageView = findViewById<ImageView>(R.id.two_icons_button_icon_start)
        iconEndImageView = findViewById<ImageView>(R.id.two_icons_button_icon_end)
        textView = findViewById<TextView>(R.id.two_icons_button_icon_text)
        applyAttributes(attrs, defStyle)
    }

    private fun applyAttributes(attrs: AttributeSet?, defStyle: Int) {
        val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.TwoIconsButton, defStyle, 0)

        // attribute indices within R.styleable.TwoIconsButton
        val startIconId = typedArray.getResourceId(1, -1)
        val endIconId = typedArray.getResourceId(0, -1)

        // -1 is the fallback when the attribute is absent; the icon is then GONE, so it takes no
        // space in the row.
        if (startIconId != -1) {
            val drawable = AppCompatResources.getDrawable(context, startIconId)
            // mutate gives this view its own drawable state, so the tint does not spread to other
            // users of the same resource. The tint uses the text's ColorStateList, so the icon
            // follows the text through enabled and pressed states.
            drawable?.mutate()?.apply {
                DrawableCompat.setTintList(this, textView.textColors)
                iconStartImageView.setImageDrawable(this)
            }
        } else {
            iconStartImageView.visibility = View.GONE
        }

        if (endIconId != -1) {
            val drawable = AppCompatResources.getDrawable(context, endIconId)
            drawable?.mutate()?.apply {
                DrawableCompat.setTintList(this, textView.textColors)
                iconEndImageView.setImageDrawable(this)
            }
        } else {
            iconEndImageView.visibility = View.GONE
        }

        // The TypedArray must be recycled once read; no attribute may be read from it after this.
        typedArray.recycle()
    }

    /**
     * Every listener set from outside, including through the Kotlin property, is wrapped in
     * ThrottledClickListener; null clears it.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener?.let { ThrottledClickListener(it) })
    }

    fun setText(text: String) {
        textView.text = text
    }
}
