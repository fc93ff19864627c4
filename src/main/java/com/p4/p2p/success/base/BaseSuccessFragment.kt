/*
 * Shows one or two success messages, each a markdown text with an icon, taken from the fragment
 * arguments. The presenter reads the list through getContentItems and pushes the first message
 * into the static icon and title views and the second into the animated ones. showSuccessView then
 * flips the animator to its second child. The animator's animations follow the fragment's resume
 * and pause, and back presses are handed to the presenter's enableUi.
 */
package com.p4.p2p.success.base

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.p4.resources.R
import com.p4.p2p.common.ClickableFragment
import com.p4.p2p.common.widget.MorphingViewAnimator
import com.p4.p2p.success.base.mvp.SuccessPresenter
import com.p4.p2p.success.base.mvp.SuccessView
import com.p4.p2p.utils.setMarkdownText

abstract class BaseSuccessFragment<V : SuccessView, P : SuccessPresenter<V>> : ClickableFragment<V, P>(), SuccessView {

    companion object

    @BindView(R.id.success_icon)
    lateinit var successIcon: ImageView
    @BindView(R.id.success_icon_animate)
    lateinit var successIconAnimate: ImageView
    @BindView(R.id.success_text_big)
    lateinit var successTextBig: TextView
    @BindView(R.id.success_text_big_animate)
    lateinit var successTextBigAnimate: TextView
    @BindView(R.id.success_viewanimator)
    lateinit var viewAnimator: MorphingViewAnimator

    /**
     * Returns the list stored under "CONTENT_KEY", or a new empty list when there are no arguments
     * or no such entry, so callers never receive null; with an empty list the presenter sets no
     * views.
     */
    override fun getContentItems(): ArrayList<SuccessMessage> {
        arguments?.getParcelableArrayList<SuccessMessage>("CONTENT_KEY")?.let {
            return it
        }
        return ArrayList()
    }

    override fun bindViews(view: View) = ButterKnife.bind(this, view)

    override fun setIcon(iconRes: Int) {
        successIcon.setImageResource(iconRes)
    }

    override fun setAnimatedIcon(iconRes: Int) {
        successIconAnimate.setImageResource(iconRes)
    }

    override fun setAnimatedText(message: String) {
        successTextBigAnimate.setMarkdownText(message)
    }

    override fun setTitleText(message: String) {
        successTextBig.setMarkdownText(message)
    }

    /**
     * Child index 1 holds the animated second message; the child is only set when another one is
     * showing, so repeated calls leave the animator as it is.
     */
    override fun showSuccessView() {
        if (viewAnimator.displayedChild != 1) {
            viewAnimator.displayedChild = 1
        }
    }

    /**
     * Back goes through the same presenter call that the auto-close timer makes, so both leave the
     * screen the same way.
     */
    override fun onBackAction() {
        presenter.enableUi()
    }

    override fun getLayoutId(): Int = R.layout.fragment_success

    /**
     * Animations run only while the fragment is resumed and are paused again in onPause.
     */
    override fun onResume() {
        super.onResume()
        viewAnimator.resumeAnimations()
    }

    override fun onPause() {
        super.onPause()
        viewAnimator.pauseAnimations()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Parcelable pair of a markdown text and a drawable resource id, passed in the argument list
     * read by getContentItems.
     */
    class SuccessMessage constructor(val text: String, val iconRes: Int) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Text is written before the icon id; the Parcel constructor reads them back in this same
         * order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel?.writeString(this.text)
            parcel?.writeInt(this.iconRes)
        }

        /**
         * Throws if the parcel holds a null string where the text is expected.
         */
        constructor(source: Parcel) : this(source.readString()!!, source.readInt())

        companion object {

            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<SuccessMessage> = object : Parcelable.Creator<SuccessMessage> {
                override fun createFromParcel(source: Parcel) = SuccessMessage(source)

                override fun newArray(size: Int) = arrayOfNulls<SuccessMessage>(size)
            }
        }
    }
}
