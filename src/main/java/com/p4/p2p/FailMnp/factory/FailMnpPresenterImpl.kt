/*
 * Drives the screen through FailMnpView. On view creation it fills in localized texts, a
 * main-button tap reloads the account, and contact-us opens the chat dialog. The reload runs
 * getAccount on the io scheduler, maps the account to its checkpoint, and delivers the result or
 * the error on the main thread to onAccountLoaded or onAccountError. Both handlers drop the
 * subscription, refresh the repository and re-enable the UI. On success the screen moves on only
 * when the checkpoint maps to an action, and errors go to the error handler.
 */
package com.p4.p2p.FailMnp.factory

import com.p4.p2p.api.onboarding.checkpoints.Checkpoint
import com.p4.p2p.api.onboarding.injection.AccountService
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.CheckpointMapper
import com.p4.p2p.navigation2.BackRoute
import com.p4.p2p.navigation2.ChatActions
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.utils.ErrorHandler
import javax.inject.Inject

class FailMnpPresenterImpl : BasePresenter<FailMnpView>(), FailMnpPresenter {

	@Inject
	lateinit var onboardingAccountRepository: AccountService
	@Inject
	lateinit var checkpointMapper: CheckpointMapper
	@Inject
	lateinit var responseErrorHandler: ErrorHandler
	/**
	 * Set only between loadAccount and one of the two callbacks, which release it and set it back
	 * to null.
	 */
	private var accountSubscription: rx.Subscription? = null

	override fun getScreenEvent() = AnalyticsTracker.Screen.FAIL_MNP

	override fun onViewCreated() {
		view?.let {
			it.setHeadlineText(getLocalizedString(TextKey.FAIL_MNP_HEADLINE))
			it.setInfoText(getLocalizedString(TextKey.FAIL_MNP_INFO))
			it.setMainButtonText(getLocalizedString(TextKey.FAIL_MNP_BUTTON_MAIN))
			it.setContactUsText(getLocalizedString(TextKey.FAIL_MNP_BUTTON_CONTACT_US))
		}
	}

	override fun retryAccountCheck() {
		// Disables the buttons before the request, so another tap cannot start a second load while
		// this one runs.
		view?.hideProgress()

		loadAccount()
	}

	override fun openContactUs() {
		navigator.navigate(ChatActions.chatDialogAction)
	}

	private fun loadAccount() {
		accountSubscription = onboardingAccountRepository.getAccount()
				.flatMap(AccountResponseMapper)
				.subscribeOn(rx.schedulers.Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(AccountLoadedAction(this), AccountErrorAction(this))
	}

	private fun unsubscribeAccount() {
		accountSubscription?.unsubscribe()
		accountSubscription = null
	}

	internal fun onAccountLoaded(checkpoint: Checkpoint?) {
		unsubscribeAccount()
		onboardingAccountRepository.refresh()

		view?.showProgress()

		// A null checkpoint gives empty strings here. When the mapper returns null, no navigation
		// happens and the screen stays, with its buttons enabled again.
		val dest = checkpoint?.next ?: ""
		val track = checkpoint?.track ?: ""

		val action = checkpointMapper.getCheckpointAction(dest, track)
		if (action != null) {
			// Pops this screen first so the next checkpoint's screen replaces it instead of
			// stacking on top; the screen beneath hears of it (a processing screen, which the
			// navigation below skips, loads the case again).
			navigator.navigate(BackRoute)
			navigator.navigate(action)
		}
	}

	internal fun onAccountError(error: Throwable) {
		unsubscribeAccount()
		onboardingAccountRepository.refresh()

		view?.let {
			it.showProgress()
			responseErrorHandler.showError(it, error)
		}
	}

	override fun detachView(changingConfig: Boolean, finishing: Boolean) {
		super.detachView(changingConfig, finishing)
		// On a configuration change the repository is left as it is; any other detach refreshes
		// it.
		if (!changingConfig) {
			onboardingAccountRepository.refresh()
		}
	}

}
