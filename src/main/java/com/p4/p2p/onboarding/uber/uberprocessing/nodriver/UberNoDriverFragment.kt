/*
 * Shows the screen used when no driver is found: a headline, an info text and two buttons, all
 * filled with strings the presenter pushes through NoDriverView. The base class supplies the
 * layout, view binding and presenter injection through the overridden hooks, and back navigation
 * goes to the presenter's dismiss. Clicks reach the presenter only through listener objects, which
 * are attached when each button receives its text.
 */
package com.p4.p2p.onboarding.uber.uberprocessing.nodriver

import android.view.View
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.common.ClickableFragment
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.uber.uberprocessing.nodriver.presenter.NoDriverPresenter
import com.p4.p2p.onboarding.uber.uberprocessing.nodriver.presenter.NoDriverView
import com.p4.p2p.utils.setMarkdownText

class UberNoDriverFragment : ClickableFragment<NoDriverView, NoDriverPresenter>(), NoDriverView {

	@BindView(R.id.uber_no_driver_headline)
	lateinit var headlineTextView: TextView

	@BindView(R.id.uber_no_driver_info)
	lateinit var infoTextView: TextView

	@BindView(R.id.uber_no_driver_button_main)
	lateinit var mainButton: Button

	@BindView(R.id.uber_no_driver_button_text)
	lateinit var textButton: Button

	override fun getLayoutId(): Int = R.layout.fragment_uber_no_driver

	override fun getViewInstance(): NoDriverView = this

	/**
	 * The presenter comes from injection through the ScreenComponent obtained for the host
	 * activity.
	 */
	override fun initPresenter() = ScreenComponent[getActivity()].inject(this)

	override fun onBackAction() = presenter.dismiss()

	override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

	/**
	 * A button has no click listener until the presenter supplies its text, so a tap before that
	 * does nothing. Each call replaces the previous listener, and this label is set as plain text.
	 */
	override fun setMainButtonText(text: String) {
		mainButton.setText(text)
		mainButton.setOnClickListener(MainButtonClickListener(this))
	}

	override fun setInfoText(text: String) = infoTextView.setMarkdownText(text)

	override fun setHeadlineText(text: String) = headlineTextView.setMarkdownText(text)

	/**
	 * This follows the main button's pattern, but the label goes through setMarkdownText, so
	 * markdown in the localized string is rendered.
	 */
	override fun setTextButtonText(text: String) {
		textButton.setMarkdownText(text)
		textButton.setOnClickListener(TextButtonClickListener(this))
	}
}
