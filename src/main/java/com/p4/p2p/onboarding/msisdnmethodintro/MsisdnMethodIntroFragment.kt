/*
 * Shows an introduction screen whose title and info text come from the presenter. The fragment
 * injects its presenter through ScreenComponent and binds the info view with ButterKnife. The
 * presenter then fills the screen through setTitle and setInfo, and the info text is rendered as
 * markdown. The toolbar uses the liver style and a back icon, and the back action is handed to the
 * presenter instead of being handled here.
 */
package com.p4.p2p.onboarding.msisdnmethodintro

import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.ToolbarStyle
import com.p4.p2p.common.LiverToolbarStyle
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.msisdnmethodintro.internal.MsisdnMethodIntroPresenter
import com.p4.p2p.onboarding.msisdnmethodintro.internal.MsisdnMethodIntroView
import com.p4.p2p.utils.setMarkdownText

class MsisdnMethodIntroFragment : ChatMenuFragment<MsisdnMethodIntroView, MsisdnMethodIntroPresenter>(), MsisdnMethodIntroView {


    @BindView(R.id.info_text)
    lateinit var infoText: TextView

    /**
     * Fixed to white, so colorMode gives the same colour on every read.
     */
    private val statusBarColor = BackgroundColor.WHITE

    override val colorMode: BackgroundColor get() = statusBarColor

    override fun initPresenter() {
        ScreenComponent[requireActivity()].inject(this)
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override fun setTitle(text: String) {
        toolbarTitle.text = text
    }

    override fun setInfo(text: String) {
        infoText.setMarkdownText(text)
    }

    override val toolbarStyle: ToolbarStyle = LiverToolbarStyle
    override fun getLayoutId(): Int = R.layout.fragment_msisdn_method_intro
    override fun getViewInstance(): MsisdnMethodIntroView = this
    override val navigationIconRes: Int get() = R.drawable.v_ic_action_back

    /**
     * Back calls the presenter's navigateNext, the same call that leads on to the method action,
     * so back never goes through a separate path.
     */
    override fun onBackAction() {
        presenter.navigateNext()
    }
}
