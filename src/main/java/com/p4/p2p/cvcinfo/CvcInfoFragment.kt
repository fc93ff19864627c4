/*
 * Shows the CVC explanation screen. ButterKnife binds the headline, info and close views. The
 * presenter pushes both texts in through setHeadlineText and setInfoText. The close button and the
 * back action both end in the same presenter.onClose call.
 */
package com.p4.p2p.cvcinfo

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.common.ClickableFragment
import com.p4.p2p.cvcinfo.factory.CvcInfoPresenter
import com.p4.p2p.cvcinfo.factory.CvcInfoView
import com.app.di.providers.InjectorViewModel
import com.p4.p2p.utils.setMarkdownText

class CvcInfoFragment : ClickableFragment<CvcInfoView, CvcInfoPresenter>(), CvcInfoView {

    override fun getViewInstance(): CvcInfoFragment = this

    @BindView(R.id.headline) lateinit var headlineTextView: TextView
    @BindView(R.id.info) lateinit var infoTextView: TextView
    @BindView(R.id.close) lateinit var closeButton: ImageView

    override fun getLayoutId(): Int = R.layout.fragment_cvc_info

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeButton.setOnClickListener(CloseClickListener(this))
    }

    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

    override fun onBackAction() {
        presenter.onClose()
    }

    override fun initPresenter() {
        // activity!! throws a NullPointerException if the fragment is not attached to an activity;
        // the injector is looked up by that activity.
        InjectorViewModel[activity!!].injectCvcInfoFragment(this)
    }

    override fun setInfoText(text: String) {
        // Both texts go through setMarkdownText rather than being set as plain strings.
        infoTextView.setMarkdownText(text)
    }

    override fun setHeadlineText(text: String) {
        headlineTextView.setMarkdownText(text)
    }

}
