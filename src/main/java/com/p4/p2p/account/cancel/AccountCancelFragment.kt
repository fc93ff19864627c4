/*
 * Shows the account-cancel explanation screen. The presenter fills the title, headline, info text
 * and main button through the view methods, and the fragment passes user actions back to it.
 * Tapping the main button asks the presenter to open the confirmation. Any result delivered to
 * onDataReceived triggers the cancel, and closeScreen then calls rebirthApp on the host activity.
 * ButterKnife binds the views in bindViews, so the annotated fields can be used only after that.
 */
package com.p4.p2p.account.cancel

import android.view.View
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.account.cancel.di.AccountCancelPresenter
import com.p4.p2p.account.cancel.di.AccountCancelView
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.SnowToolbarStyle
import com.app.di.providers.InjectorViewModel
import com.p4.p2p.utils.rebirthApp
import com.p4.p2p.utils.setMarkdownText

class AccountCancelFragment : ChatMenuFragment<AccountCancelView, AccountCancelPresenter>(), AccountCancelView {

    override val toolbarStyle: SnowToolbarStyle get() = toolbarConfig

    override val colorMode: BackgroundColor get() = statusBarTheme

    /**
     * Data is ignored, even when it is null, so any result received here confirms the cancel.
     */
    override fun onDataReceived(data: Any?) {
        presenter.confirmCancel()
    }

    override fun getLayoutId(): Int = R.layout.fragment_account_cancel

    override val navigationIconRes: Int
        get() = R.drawable.v_ic_action_back

    override fun initPresenter() {
        InjectorViewModel[activity].injectAccountCancelFragment(this)
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override fun showTitle(text: String) {
        toolbarTitle.text = text
    }

    override fun showMainButton(text: String) {
        mainButton.text = text
        // The listener is set each time the text is shown and replaces any earlier one.
        mainButton.setOnClickListener {
            presenter.openConfirmation()
        }
    }

    override fun showInfo(text: String) {
        infoTextView.setMarkdownText(text)
    }

    override fun showHeadline(text: String) {
        headlineTextView.setMarkdownText(text)
    }

    override fun closeScreen() {
        // Throws when the fragment is no longer attached, because activity is null then.
        activity!!.rebirthApp()
    }

    private val toolbarConfig = SnowToolbarStyle

    private val statusBarTheme = BackgroundColor.WHITE

    override fun getViewInstance(): AccountCancelFragment = this

    @BindView(R.id.accountCancelHeadlineText)
    lateinit var headlineTextView: TextView

    @BindView(R.id.accountCancelInfoText)
    lateinit var infoTextView: TextView

    @BindView(R.id.accountCancelMainButton)
    lateinit var mainButton: Button

}
