/*
 * Backs the logged-out screen: ButterKnife binds a button and two text views from
 * fragment_logged_out, the presenter fills them, and a button press calls the presenter's logOut
 * through LoggedOutClickListener; onLogoutComplete then calls rebirthApp on the hosting activity.
 */
package com.p4.p2p.loggedout

import android.view.View
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.common.ClickableFragment
import com.app.di.providers.InjectorViewModel
import com.p4.p2p.loggedout.screen.LoggedOutPresenter
import com.p4.p2p.loggedout.screen.LoggedOutView
import com.p4.p2p.utils.rebirthApp
import com.p4.p2p.utils.setMarkdownText

class LoggedOutFragment : ClickableFragment<LoggedOutView, LoggedOutPresenter>(), LoggedOutView {

    /**
     * Set by bindViews; reading these before binding throws UninitializedPropertyAccessException.
     */
    @BindView(R.id.button_1)
    lateinit var mainButton: Button

    @BindView(R.id.text_info_1)
    lateinit var infoTextView: TextView

    @BindView(R.id.headline)
    lateinit var headlineTextView: TextView

    override fun getLayoutId(): Int = R.layout.fragment_logged_out

    override fun getViewInstance(): LoggedOutFragment = this

    override fun initPresenter() =
        InjectorViewModel.getUiInjector(activity).injectLoggedOutFragment(this)

    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

    override fun setButtonText(text: String) {
        mainButton.text = text
        // The listener is attached only once text arrives, so before setButtonText the button does
        // not log out.
        mainButton.setOnClickListener(LoggedOutClickListener(this))
    }

    override fun setInfoText(text: String) = infoTextView.setMarkdownText(text)

    override fun setHeadline(text: String) = headlineTextView.setMarkdownText(text)

    /**
     * activity!! throws NullPointerException if no activity is attached when logout completes.
     */
    override fun onLogoutComplete() = activity!!.rebirthApp()
}
