/*
 * Renders the screen driven by FailMnpPresenter. The presenter pushes the headline, info and
 * button texts through the FailMnpView setters, and each button gets its click listener only when
 * its text is set, so the buttons do nothing until then. Taps go through the listener classes,
 * which close the current snackbar and call back into the presenter. hideProgress disables the
 * buttons and puts the main button into its in-progress state while a request runs, and
 * showProgress undoes both. Messages appear as long snackbars kept in a field so the listeners can
 * close them.
 */
package com.p4.p2p.FailMnp

import android.view.View
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.p2p.FailMnp.factory.FailMnpPresenter
import com.p4.p2p.FailMnp.factory.FailMnpView
import com.p4.resources.R
import com.p4.p2p.common.ClickableFragment
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText

class FailMnpFragment : ClickableFragment<FailMnpView, FailMnpPresenter>(), FailMnpView {

	@BindView(R.id.headline) lateinit var headlineTextView: TextView
	@BindView(R.id.info) lateinit var infoTextView: TextView
	@BindView(R.id.main_button) lateinit var mainButton: ProgressButton
	@BindView(R.id.contact_us) lateinit var contactUsButton: Button

	internal var snackbar: Snackbar? = null

	override fun getLayoutId(): Int = R.layout.fragment_fail_mnp

	override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

	override fun initPresenter() {
		// The activity's screen component sets the presenter here, and the click listeners then
		// reach it through the fragment.
		ScreenComponent.getInjector(getActivity()).inject(this)
	}

	override fun getViewInstance(): FailMnpFragment = this

	override fun setHeadlineText(text: String) = headlineTextView.setMarkdownText(text)

	override fun setInfoText(text: String) = infoTextView.setMarkdownText(text)

	override fun setMainButtonText(text: String) {
		mainButton.setText(text)
		mainButton.setOnClickListener(MainButtonClickListener(this))
	}

	override fun setContactUsText(text: String) {
		contactUsButton.setMarkdownText(text)
		contactUsButton.setOnClickListener(ContactUsClickListener(this))
	}

	override fun showMessage(message: String) {
		// No message is shown when getView() gives null.
		getView()?.let {
			// Only the latest snackbar is kept, so the listeners can close only that one.
			snackbar = makeSnackbar(it, message, Snackbar.LENGTH_LONG)
			snackbar?.show()
		}
	}

	override fun disableUi() {
		super.disableUi()

		contactUsButton.isEnabled = false
	}

	override fun enableUi() {
		super.enableUi()

		contactUsButton.isEnabled = true
	}

	override fun showProgress() {
		enableUi()
		mainButton.setIdle()
	}

	override fun hideProgress() {
		// Disabling the UI also disables the contact-us button through the override above.
		disableUi()
		mainButton.setInProgress()
	}
}
