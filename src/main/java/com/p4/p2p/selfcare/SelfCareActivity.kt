/*
 * Hosts the self-care drawer screen. It binds the menu text views, receives their texts from the
 * presenter and wires each one to a click listener that calls a presenter action. Lifecycle
 * callbacks reach the presenter in a fixed order: bind, attach and onViewCreated in onCreate, then
 * onResume and onPause from onStart and onStop, then detach before teardown. The shown menu
 * listeners pass their actions through runGuarded, while the chat preview listener checks
 * isAuthorized instead.
 */
package com.p4.p2p.selfcare

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.navigation.NavigationView
import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.DrawerPresenterActivity
import com.p4.p2p.common.widget.chat.ChatMessagePopupView
import com.p4.p2p.di.component3.FragmentComponent
import com.p4.p2p.navigation2.LogoutConfirmationRoutes
import com.p4.p2p.utils.canOpenUrlInBrowser
import com.p4.p2p.utils.destroySelfCareSingletonComponent
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.openUrlInBrowser
import com.p4.p2p.utils.setMarkdownText

class SelfCareActivity : DrawerPresenterActivity<SelfCareView, SelfCarePresenter>(), SelfCareView {
	override val topView: View
		get() = backgroundView

	override lateinit var drawerLayout: DrawerLayout

	override val layoutId: Int
		get() = R.layout.activity_self_care

	override val bottomView: ViewGroup
		get() = fragmentContent

	override val contentContainer: ViewGroup
		get() = dialogContent

	override val chatPopup: ChatMessagePopupView
		get() = messagePreviewBubble

	/**
	 * Builds a new list on every read, holding the fragment and dialog containers.
	 */
	override val animatedViews: ArrayList<View>
		get() = arrayListOf(bottomView, contentContainer)

	override fun initViews() = FragmentComponent[this].inject(this)

	/**
	 * Hides topView and switches to a white background. onPauseHook restores both, so the two
	 * hooks stay paired.
	 */
	override fun onAttachedViews() {
		topView.alpha = 0f
		backgroundColor = BackgroundColor.WHITE
	}

	override fun onPauseHook() {
		topView.alpha = 1f
		backgroundColor = BackgroundColor.COLORED
	}

	/**
	 * Binding comes first because every lateinit view, including the bubble behind chatPopup, is
	 * unusable until ButterKnife.bind runs. The attach flag is true when the activity is restored
	 * from saved state.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setUnbinder(ButterKnife.bind(this))
		presenter.attachView(this, savedInstanceState != null)
		presenter.onViewCreated()
		chatPopup.setOnClickListener(MessagePreviewClickListener(this))
	}

	override fun onDestroy() {
		// isFinishing is false when Android destroys the activity for a reason such as a
		// configuration change, so the first argument is true only in that case.
		presenter.detachView(!isFinishing, false)
		super.onDestroy()
	}

	/**
	 * setIntent makes later getIntent calls return this new intent before the presenter opens
	 * email verification.
	 */
	override fun onNewIntent(intent: Intent?) {
		super.onNewIntent(intent)
		setIntent(intent)
		presenter.openEmailVerification()
	}

	/**
	 * The presenter's resume and pause follow visibility: onResume is called after super in
	 * onStart, and onPause before super in onStop.
	 */
	override fun onStart() {
		super.onStart()
		presenter.onResume()
	}

	override fun onStop() {
		presenter.onPause()
		super.onStop()
	}

	override fun onDestroyHook() = destroySelfCareSingletonComponent()

	override lateinit var backgroundView: View

	/**
	 * Looks up folx_content at call time. When it is not in the layout, the message is dropped and
	 * no snackbar appears.
	 */
	override fun showError(message: String) {
		val view = findViewById<View>(R.id.folx_content)
		if (null != view) {
			makeSnackbar(view, message, 0).show()
		}
	}

	@BindView(R.id.prepaid_services_textview)
	lateinit var prepaidServicesTextView: TextView

	@BindView(R.id.legal_info_textview)
	lateinit var legalInfoTextView: TextView

	@BindView(R.id.phone_number_label)
	lateinit var phoneNumberTextView: TextView

	@BindView(R.id.logout)
	lateinit var logoutTextView: TextView

	@BindView(R.id.subscription_history_textview)
	lateinit var subscriptionHistoryTextView: TextView

	@BindView(R.id.help_textview)
	lateinit var helpTextView: TextView

	@BindView(R.id.dialog_content)
	override lateinit var dialogContent: ViewGroup

	@BindView(R.id.my_account)
	lateinit var myAccountTextView: TextView

	@BindView(R.id.subscription_textview)
	lateinit var subscriptionTextView: TextView

	@BindView(R.id.folx_content)
	override lateinit var fragmentContent: ViewGroup

	@BindView(R.id.free_months_textview)
	lateinit var freeMonthsTextView: TextView

	@BindView(R.id.message_preview_bubble)
	override lateinit var messagePreviewBubble: ChatMessagePopupView

	@BindView(R.id.navigation_view)
	lateinit var navigationView: NavigationView

	/**
	 * Each setter renders markdown and then attaches its listener, so a row is not clickable until
	 * the presenter sends its text.
	 */
	override fun setFreeMonthsText(text: String) {
		freeMonthsTextView.setMarkdownText(text)
		freeMonthsTextView.setOnClickListener(MenuClickListener(this))
	}

	override fun setLegalInfoText(text: String) {
		legalInfoTextView.setMarkdownText(text)
		legalInfoTextView.setOnClickListener(LegalInfoClickListener(this))
	}

	/**
	 * Only the text is set here, and the account number row gets no click listener.
	 */
	override fun setAccountNumber(text: String): Unit = phoneNumberTextView.setMarkdownText(
		text)

	override fun setLogoutText(text: String) {
		logoutTextView.setMarkdownText(text)
		logoutTextView.setOnClickListener(LogoutClickListener(this))
	}

	override fun setRoamingText(text: String) {
		prepaidServicesTextView.setMarkdownText(text)
		prepaidServicesTextView.setOnClickListener(PrepaidServicesClickListener(this))
	}

	override fun setSubscriptionText(text: String) {
		subscriptionTextView.setMarkdownText(text)
		subscriptionTextView.setOnClickListener(OpenSubscriptionClickListener(this))
	}

	override fun setSubscriptionHistoryText(text: String) {
		subscriptionHistoryTextView.setMarkdownText(text)
		subscriptionHistoryTextView.setOnClickListener(SelfCareClickListener(this))
	}

	override fun setMyAccountText(text: String) {
		myAccountTextView.setMarkdownText(text)
		myAccountTextView.setOnClickListener(SubscriptionHistoryClickListener(this))
	}

	override fun setHelpText(text: String) {
		helpTextView.setMarkdownText(text)
		helpTextView.setOnClickListener(HelpClickListener(this))
	}

	override fun canHandleUrl(url: String): Boolean = canOpenUrlInBrowser(url)

	override fun openUrl(url: String): Unit = openUrlInBrowser(url)

	/**
	 * After the base handling, a logoutExtra parameter also opens chat. Any other value, including
	 * null, stops there.
	 */
	override fun sendToContentFragment(params: Any?) {
		super.sendToContentFragment(params)
		if (params == LogoutConfirmationRoutes.logoutExtra) presenter.openChat()
	}

	companion object {
		/**
		 * The action is not run here. It is handed to setDrawerOpenListener, which decides when it
		 * runs.
		 */
		fun runGuarded(activity: SelfCareActivity, action: () -> Unit): Unit =
			activity.setDrawerOpenListener(action)

		/**
		 * Returns whatever isChatDialogShown reports.
		 */
		fun isAuthorized(activity: SelfCareActivity): Boolean = activity.isChatDialogShown()
	}

	class SelfCareData {
		val name: String? = null
	}
}
