/*
 * Displays the provisioning intro screen, whose content the presenter pushes in through the
 * IntroView methods. The fragment injects itself through the activity's ScreenComponent and binds
 * its three views with ButterKnife. Each show call sets a text and attaches a listener that sends
 * taps back to the presenter's navigation methods.
 */
package com.p4.p2p.onboarding.provisioningintro

import android.view.View
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.ToolbarHost
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.provisioningintro.injection.IntroPresenter
import com.p4.p2p.onboarding.provisioningintro.injection.IntroView
import com.p4.p2p.utils.setMarkdownText

class ProvisioningIntroFragment : ChatMenuFragment<IntroView, IntroPresenter>(), IntroView, ToolbarHost {
    @BindView(R.id.scan_button) lateinit var scanButton: Button
    @BindView(R.id.typeCodeButton) lateinit var typeCodeButton: Button
    @BindView(R.id.info) lateinit var infoTextView: TextView

    override val navigationIconRes: Int
        get() = R.drawable.v_ic_burger

    override fun getViewInstance(): IntroView = this

    override fun getLayoutId(): Int = R.layout.fragment_provisioning_intro

    override fun initPresenter() {
        // The presenter used by the click listeners comes from this injection, so it has to run
        // before any show call wires a button.
        ScreenComponent[getActivity()].inject(this)
    }

    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

    override fun showInfo(info: String) {
        infoTextView.setMarkdownText(info)
    }

    override fun showScanButton(text: String) {
        scanButton.text = text
        // The listener is attached only here, so the button does nothing until the presenter calls
        // showScanButton.
        scanButton.setOnClickListener(ScanClickListener(this))
    }

    override fun showTypeCodeButton(text: String) {
        // Unlike the scan button, which gets its text set as plain text, this label goes through
        // setMarkdownText.
        typeCodeButton.setMarkdownText(text)
        typeCodeButton.setOnClickListener(TypeCodeClickListener(this))
    }

    override fun showTitle(title: String) {
        toolbarTitle.text = title
    }

    override fun onDestroyView() {
        // Each listener holds a reference to this fragment, and clearing them before
        // super.onDestroyView drops those references while the views are still bound.
        scanButton.setOnClickListener(null)
        typeCodeButton.setOnClickListener(null)
        super.onDestroyView()
    }
}
