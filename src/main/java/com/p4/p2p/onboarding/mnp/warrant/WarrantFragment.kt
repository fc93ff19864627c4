/*
 * Shows a screen with a toolbar title, a headline, an info text and one main button, all filled in
 * by the injected presenter through the WarrantView setters. The fragment binds its views with
 * ButterKnife and gets its presenter through the screen injector. It hands both the main button
 * click and the back action to the presenter.
 */
package com.p4.p2p.onboarding.mnp.warrant

import android.view.View
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.SnackbarFragment
import com.p4.p2p.common.ToolbarStyle
import com.p4.p2p.common.LiverToolbarStyle
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.mnp.warrant.contract.WarrantPresenter
import com.p4.p2p.onboarding.mnp.warrant.contract.WarrantView
import com.p4.p2p.utils.setMarkdownText

class WarrantFragment : SnackbarFragment<WarrantView, WarrantPresenter>(), WarrantView {

    @BindView(R.id.mainButton) lateinit var mainButton: Button
    @BindView(R.id.info_msg) lateinit var infoTextView: TextView
    @BindView(R.id.headline_msg) lateinit var headlineTextView: TextView

    private val screenToolbarStyle: ToolbarStyle = LiverToolbarStyle
    private val toolbarColor: BackgroundColor = BackgroundColor.WHITE

    /**
     * Always returns the white constant held in toolbarColor; nothing in this class changes it.
     */
    override val colorMode: BackgroundColor get() {
        return toolbarColor
    }

    override fun getViewInstance(): WarrantFragment = this

    override fun getLayoutId(): Int = R.layout.fragment_warrant

    override val toolbarStyle: ToolbarStyle get() = screenToolbarStyle

    override fun initPresenter() {
        // requireContext throws if the fragment is not attached, so injection can only succeed
        // while it is.
        ScreenComponent.getInjector(requireContext()).inject(this)
    }

    override fun onBackAction() {
        presenter.onBackPressed()
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override val navigationIconRes: Int get() = R.drawable.v_ic_action_back

    override fun setTitle(title: String) {
        toolbarTitle.text = title
    }

    override fun setMainButtonText(text: String) {
        mainButton.text = text
        // The click listener is attached only here, so the button does nothing until the presenter
        // sets its text. Each call replaces the previous listener.
        mainButton.setOnClickListener(WarrantMainButtonListener(this))
    }

    override fun setInfoText(text: String) {
        infoTextView.setMarkdownText(text)
    }

    override fun setHeadlineText(text: String) {
        headlineTextView.setMarkdownText(text)
    }

}
