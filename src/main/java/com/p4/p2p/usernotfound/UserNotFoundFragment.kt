/*
 * Shows the user-not-found screen, binding a headline, an info text and two buttons from its
 * layout. The presenter pushes text in through the view methods. The headline and info text go
 * through setMarkdownText, while the buttons get plain text. Each button gets its click listener
 * only when its text is set, so a button passes clicks to the presenter only after the presenter
 * has supplied its label.
 */
package com.p4.p2p.usernotfound

import android.view.View
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.common.ClickableFragment
import com.app.di.providers.InjectorViewModel
import com.p4.p2p.usernotfound.mvp.UserNotFoundPresenter
import com.p4.p2p.usernotfound.mvp.UserNotFoundView
import com.p4.p2p.utils.setMarkdownText

class UserNotFoundFragment : ClickableFragment<UserNotFoundView, UserNotFoundPresenter>(), UserNotFoundView {
    override fun getViewInstance(): UserNotFoundFragment {
        return this
    }

    /**
     * These are filled by bindViews through ButterKnife; touching these lateinit fields before
     * binding throws.
     */
    @BindView(R.id.layout_user_not_found_headline) lateinit var headlineTextView: TextView
    @BindView(R.id.layout_user_not_found_text) lateinit var infoTextView: TextView
    @BindView(R.id.layout_user_not_found_button_one) lateinit var mainButton: Button
    @BindView(R.id.layout_user_not_found_button_two) lateinit var secondaryButton: Button

    override fun setMainButtonText(mainButtonText: String) {
        mainButton.text = mainButtonText
        // A new listener replaces any earlier one each time the text is set.
        mainButton.setOnClickListener(MainButtonClickListener(this))
    }

    override fun setInfoText(infoText: String) {
        infoTextView.setMarkdownText(infoText)
    }

    override fun initPresenter() {
        // Injection through InjectorViewModel for the host activity supplies this fragment's
        // dependencies, including its presenter.
        InjectorViewModel[getActivity()].injectUserNotFoundFragment(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_user_not_found

    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

    override fun setSecondaryButtonText(secondaryButtonText: String) {
        secondaryButton.text = secondaryButtonText
        secondaryButton.setOnClickListener(SecondaryButtonClickListener(this))
    }

    override fun setHeadlineText(headlineText: String) {
        headlineTextView.setMarkdownText(headlineText)
    }
}
