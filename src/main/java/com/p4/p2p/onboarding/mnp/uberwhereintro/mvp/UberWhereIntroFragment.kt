/*
 * Renders the where-intro screen inside the chat-menu base. It fixes a white background, a close
 * navigation icon and a toolbar style. It also exposes the title, info and button setters that the
 * presenter calls once the view exists. The main button gets its listener only when its text is
 * set, and a back press goes to the presenter's openNext rather than openLater.
 */
package com.p4.p2p.onboarding.mnp.uberwhereintro.mvp

import android.view.View
import android.widget.Button
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.LiverToolbarStyle
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.utils.setMarkdownText

class UberWhereIntroFragment : ChatMenuFragment<UberWhereIntroView, UberWhereIntroPresenter>(), UberWhereIntroView {

    /**
     * Both values are fixed per instance and returned by the toolbarStyle and colorMode overrides.
     */
    private val toolbarType: LiverToolbarStyle = LiverToolbarStyle
    private val themeColor: BackgroundColor = BackgroundColor.WHITE

    @BindView(R.id.info_text)
    lateinit var infoText: TextView
    @BindView(R.id.main_button)
    lateinit var mainButton: Button

    override fun getLayoutId(): Int = R.layout.fragment_uber_where_intro

    override val navigationIconRes: Int
        get() = R.drawable.v_ic_action_close

    override fun initPresenter() {
        // context!! throws if no context is attached at injection time.
        ScreenComponent[context!!].inject(this)
    }

    override fun onBackAction() {
        presenter.openNext()
    }

    override val colorMode: BackgroundColor get() {
        return themeColor
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override fun getViewInstance(): UberWhereIntroFragment = this

    override fun setTitleText(text: String) {
        toolbarTitle.setText(text)
    }

    override fun setMainButtonText(text: String) {
        mainButton.setText(text)

        mainButton.setOnClickListener(NextClickListener(this))
    }

    override fun setInfoText(text: String) {
        infoText.setMarkdownText(text)
    }

    override val toolbarStyle: LiverToolbarStyle
        get() = toolbarType
}
