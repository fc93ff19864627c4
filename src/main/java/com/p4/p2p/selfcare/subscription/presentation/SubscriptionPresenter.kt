/*
 * Drives the subscription screen: onResume starts four Rx loads (payments Completable, expenditure
 * Reserve stream, payment prerequisites, account states), each observed on the main thread and
 * held in its own Subscription field that onPause2 unsubscribes and nulls. Results become
 * navigation: a completed payments load opens history, a Reserve opens data transfer,
 * prerequisites open the payment screen in resubscription mode, and account states open either the
 * resubscribe confirmation or the payment intro. State events from the injected SubscriptionState
 * go to one of two renderers, depending on whether the event is cached, and the last state string
 * is kept for the payment-history click. Three error handlers reset different progress indicators.
 */
package com.p4.p2p.selfcare.subscription.presentation

import com.p4.p2p.a.AnalyticsLogger.EntryPoint
import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.account.PaymentCard
import com.p4.p2p.api.account.ProfileStatus
import com.p4.p2p.api.onboarding.payment.PaymentSetup
import com.p4.p2p.api.selfcare.subscription.SubscriptionState as POSSIBLE_SUBSCRIPTION_STATES
import com.p4.p2p.api.selfcare.subscription.Reserve
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.Destinations
import com.p4.p2p.navigation2.SelfCareActions2
import com.p4.p2p.navigation2.SubscriptionActions
import com.p4.p2p.navigation2.SubscriptionDataTransferActions
import com.p4.p2p.navigation.navigate
import com.p4.p2p.onboarding.paymentintro.injection.PaymentIntroRepository
import com.p4.p2p.onboarding.payment.PaymentFragment
import com.p4.p2p.presenter.BaseContentPresenter
import com.p4.p2p.selfcare.datatransfer.SubscriptionDataTransferFragment
import com.p4.p2p.selfcare.invite.InviteFragment
import com.p4.p2p.selfcare.paymenthistory.SubscriptionPaymentHistoryFragment
import com.p4.p2p.selfcare.subscription.presenter.DefaultSubscriptionStatePresenter
import com.p4.p2p.selfcare.subscription.presenter.SubscriptionViewBinder
import com.p4.p2p.selfcare.subscriptionresubscribeconfirmation.SubscriptionResubscribeConfirmationFragment
import javax.inject.Inject
import rx.Observable
import rx.Completable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class SubscriptionPresenter : BaseContentPresenter<SubscriptionView, SubscriptionState.SubscriptionEvent, SubscriptionState>(), SubscriptionPresenterApi {
	/**
	 * Each field holds only the latest subscription. Assigning a new value does not unsubscribe
	 * the previous one by itself; subscribeRefresh and subscribeSubscription unsubscribe it first.
	 */
	private var subscriptionDisposable: Subscription? = null
		get() = field
		set(value) {
			// subscriptionDisposable holds the payments Completable subscribed by
			// subscribeRefresh, from both onResume and onPaymentHistoryClick.
			field = value
		}
	/**
	 * Holds the Reserve subscription made by subscribeSubscription, reached from both onResume and
	 * onRefreshSubscription.
	 */
	private var refreshDisposable: Subscription? = null
		get() = field
		set(value) {
			field = value
		}
	/**
	 * Set by subscribePaymentIntro, whose source is getPrerequisites on resume or
	 * fetchPrerequisites on retry.
	 */
	private var paymentIntroDisposable: Subscription? = null
		get() = field
		set(value) {
			field = value
		}
	/**
	 * Set by subscribeResubscribe, whose source is getAccountStates on reload or
	 * fetchAccountStates on resume.
	 */
	private var resubscribeDisposable: Subscription? = null
		get() = field
		set(value) {
			field = value
		}
	/**
	 * Supplies the offline Completable, the payments and expenditure streams, and is refreshed in
	 * detachView.
	 */
	lateinit var subscriptionRepository: SubscriptionRepository
		@Inject set
	/**
	 * Returned by getRepository; its isChanged decides whether onStateChanged renders an event or
	 * only tracks the screen.
	 */
	lateinit var state: SubscriptionState
		@Inject set
	/**
	 * Renders events whose cached flag is false.
	 */
	lateinit var firstResponseHandler: DefaultSubscriptionStatePresenter
		@Inject set
	/**
	 * Renders events whose cached flag is true, animating into each state.
	 */
	lateinit var refreshResponseHandler: SubscriptionViewBinder
		@Inject set
	lateinit var paymentIntroRepository: PaymentIntroRepository
		@Inject set

	/**
	 * The latest event's subscriptionResponse.state. It stays null until an event is rendered, and
	 * onPaymentHistoryClick then passes an empty string to fromValue.
	 */
	private var subscriptionId: String? = null
		get() = field
		set(value) {
			field = value
		}

	override fun getScreenEvent(): AnalyticsTracker.Screen? = null

	/**
	 * The offline source is the repository's subscription Completable.
	 */
	override fun getOfflineSource(): Completable = subscriptionRepository.getSubscription()

	override fun getRepository(): SubscriptionState = state

	override fun openOfferDetails() {
		navigator.navigate(SelfCareActions2.offerDetailsAction)
	}

	override fun openCancel() {
		navigator.navigate(SelfCareActions2.cancelAction)
	}

	/**
	 * Runs the same account-states load as reloadPaymentIntroResult, not the prerequisites load.
	 */
	override fun reloadPaymentIntro() {
		loadPaymentIntroResult()
	}

	override fun onStart() {}

	override fun onStop() {}

	override fun onRetryLoad() {
		loadPaymentIntro()
	}

	private fun loadPaymentIntro() {
		// The header button stays in progress until handlePaymentIntro or handleFatalError sets it
		// idle. If fetchPrerequisites returns null, nothing is subscribed.
		view?.setHeaderButtonInProgress()
		paymentIntroRepository.fetchPrerequisites()?.let { subscribePaymentIntro(it) }
	}

	private fun subscribePaymentIntro(prerequisites: Observable<PaymentSetup>) {
		// observeOn moves results to the main thread, because both handlers touch the view and
		// navigator.
		paymentIntroDisposable = prerequisites
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ this.handlePaymentIntro(it) }, { this.handleFatalError(it) })
	}

	private fun handlePaymentIntro(result: PaymentSetup) {
		view?.setHeaderButtonIdle()

		val target = Destinations.noLocationHandler
		// The payment screen opens in RESUBSCRIPTION mode with SUBSCRIPTION as both destination
		// arguments. The planned date and provider key come from the setup result.
		val args = PaymentFragment.PaymentArgs(
			result.firstPaymentPlannedAt,
			result.paymentProviderPublicKey,
			Destinations.Destination.SUBSCRIPTION,
			Destinations.Destination.SUBSCRIPTION,
			PaymentFragment.PaymentMode.RESUBSCRIPTION
		)
		navigator.navigate(target, args)
	}

	override fun reloadPaymentIntroResult() {
		loadPaymentIntroResult()
	}

	private fun loadPaymentIntroResult() {
		// A null Observable means no load is started.
		val fetchAccountStates = paymentIntroRepository.getAccountStates()
		if (fetchAccountStates != null)
			subscribeResubscribe(fetchAccountStates)
	}

	private fun subscribeResubscribe(resubscribeAccountStates: Observable<PaymentCard>) {
		resubscribeDisposable = resubscribeAccountStates
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ this.handleResubscribe(it) }, { this.handleFatalError(it) })
	}

	private fun handleResubscribe(result: PaymentCard?) {
		// Without a card the flow goes to the prerequisites load. With a card it asks for
		// resubscribe confirmation. In both cases the intro cache is cleared after the new load is
		// subscribed.
		if (result == null) {
			loadPaymentIntro()
		} else {
			showResubscribeConfirmation(result)
		}

		paymentIntroRepository.clearCache()
	}

	private fun showResubscribeConfirmation(result: PaymentCard) {
		val status = ProfileStatus.fromValue(result.status)
		// complete is true only when the card's status maps to ProfileStatus.COMPLETE. The card
		// number and provider name are passed as they are.
		val complete = status === ProfileStatus.COMPLETE

		val args = SubscriptionResubscribeConfirmationFragment.Arguments(complete, result.number, result.providerName)
		navigator.navigate(SubscriptionActions.subscriptionResubscribeAction, args)
	}

	override fun openInvite() {
		// With no view attached the source tag is null, so navigation gets null arguments.
		val sourceTag = view?.getSourceTag()
		val from = sourceTag?.let { InviteFragment.EnteredFromArgs(EntryPoint.fromLabel(sourceTag)) }
		navigator.navigate(SelfCareActions2.paymentAction, from)
	}

	/**
	 * Identical navigation to openInvite.
	 */
	override fun openInviteFromHeader() {
		val sourceTag = view?.getSourceTag()
		val from = sourceTag?.let { InviteFragment.EnteredFromArgs(EntryPoint.fromLabel(sourceTag)) }
		navigator.navigate(SelfCareActions2.paymentAction, from)
	}

	private fun loadSubscription() {
		subscriptionRepository.getPaymentsCompletable()?.let { subscribeRefresh(it) }
	}

	private fun loadSubscriptionStatus() {
		subscriptionRepository.getExpenditureObservable()?.let { subscribeSubscription(it) }
	}

	private fun loadPaymentIntroStatus() {
		paymentIntroRepository.getPrerequisites()?.let { subscribePaymentIntro(it) }
	}

	/**
	 * All four loads restart on every resume, because onPause2 cancels and clears each of them.
	 */
	override fun onResume() {
		loadSubscription()
		loadSubscriptionStatus()
		loadPaymentIntroStatus()
		loadPaymentIntroError()
	}

	override fun onPause2() {
		super.onPause2()
		subscriptionDisposable?.unsubscribe()
		subscriptionDisposable = null
		refreshDisposable?.unsubscribe()
		refreshDisposable = null
		paymentIntroDisposable?.unsubscribe()
		paymentIntroDisposable = null
		resubscribeDisposable?.unsubscribe()
		resubscribeDisposable = null
	}

	override fun onViewCreated() {
		view?.setTitleText(getLocalizedString(TextKey.SUBSCRIPTION_TITLE))
	}

	/**
	 * The screen is tracked only when the view is not retained, so re-attaching a retained view
	 * does not log it again.
	 */
	override fun attachView(view: SubscriptionView, retained: Boolean) {
		super.attachView(view, retained)
		if (!retained) {
			analytics.trackScreenWithParameter(AnalyticsTracker.Screen.SUBSCRIPTION, view.getSourceTag())
		}
	}

	override fun detachView(alreadyAttached: Boolean, retained: Boolean) {
		super.detachView(alreadyAttached, retained)
		// The subscription repository refreshes only when neither flag is set. The payment intro
		// repository refreshes whenever alreadyAttached is false.
		if (!alreadyAttached && !retained) {
			subscriptionRepository.refresh()
		}
		if (!alreadyAttached) {
			paymentIntroRepository.refresh()
		}
	}

	override fun onRefreshSubscription() {
		// The progress shown here is hidden by handleSubscription on success or by handleError on
		// failure.
		view?.showTransferStatisticsProgress()

		subscriptionRepository.getExpenditure()?.let { subscribeSubscription(it) }
	}

	private fun subscribeRefresh(source: Completable) {
		// The previous payments subscription is cancelled first, so a second request cannot
		// trigger history navigation twice.
		subscriptionDisposable?.unsubscribe()
		subscriptionDisposable = source
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ this.openDataTransfer() }) { this.handleError2(it) }
	}

	private fun subscribeSubscription(source: Observable<Reserve>) {
		refreshDisposable?.unsubscribe()
		refreshDisposable = source
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ this.handleSubscription(it) }, { this.handleError(it) })
	}

	override fun onStateChanged(event: SubscriptionState.SubscriptionEvent?) {
		// An unchanged event only tracks the screen. A changed null event is dropped.
		if (!getRepository().isChanged(event)) {
			trackScreenEvent()
			return
		}

		if (event == null) return
		subscriptionId = event.subscriptionResponse.state
		// The state is stored before the view check, so subscriptionId updates even when no view
		// is attached and nothing renders.
		if (event.cached)
			refreshResponseHandler.renderState(view ?: return, event.subscriptionResponse)
		else
			firstResponseHandler.renderState(view ?: return, event.subscriptionResponse)
	}

	override fun onPaymentHistoryClick() {
		// When the stored state maps to BEFORE_SUBSCRIPTION, history opens at once with
		// BeforeSubscriptionArgs(true). Otherwise payments are loaded first, and completion opens
		// history through openDataTransfer.
		val stage = InviteFragment.InviteStage.fromSubscriptionState(POSSIBLE_SUBSCRIPTION_STATES.fromValue(subscriptionId ?: ""))
		if (stage == InviteFragment.InviteStage.BEFORE_SUBSCRIPTION) {
			val args = SubscriptionPaymentHistoryFragment.BeforeSubscriptionArgs(true)
			navigator.navigate(SelfCareActions2.historyAction, args)
		} else {
			view?.showPaymentHistoryProgress()
			subscriptionRepository.getPayments()?.let { subscribeRefresh(it) }
		}
	}

	/**
	 * Completion target of subscribeRefresh. It hides the history progress and opens historyAction
	 * without arguments.
	 */
	private fun openDataTransfer() {
		view?.hidePaymentHistoryProgress()
		navigator.navigate(SelfCareActions2.historyAction)
	}

	private fun handleSubscription(result: Reserve) {
		view?.hideTransferStatisticsProgress()
		view?.let {
			// The entry point comes from the view's source tag. With no view, navigation is
			// skipped, but resetPayments still runs.
			val args = SubscriptionDataTransferFragment.EnteredFromArgs(EntryPoint.fromLabel(it.getSourceTag()))
			navigator.navigate(SubscriptionDataTransferActions.dataTransferAction, args)
		}
		subscriptionRepository.resetPayments()
	}


	/**
	 * Failure path of the payments Completable. It hides only the history progress, then shows the
	 * error. It does nothing if the view is detached.
	 */
	private fun handleError2(throwable: Throwable) {
		view?.let {
			it.hidePaymentHistoryProgress()
			responseErrorHandler.showError(it, throwable)
		}
	}

	override fun handleError(throwable: Throwable) {
		// After the base handling, all three progress indicators are reset, because this path
		// serves both the Reserve loads.
		super.handleError(throwable)
		view?.let {
			it.setHeaderButtonIdle()
			it.hidePaymentHistoryProgress()
			it.hideTransferStatisticsProgress()
		}
	}

	/**
	 * Failure path for the prerequisites and account-states loads. It resets the header button and
	 * shows the error.
	 */
	private fun handleFatalError(throwable: Throwable) {
		val confirmationView = view
		if (confirmationView != null) {
			confirmationView.setHeaderButtonIdle()
			responseErrorHandler.showError(confirmationView, throwable)
		}
	}

	private fun loadPaymentIntroError() {
		// Same handling as reloadPaymentIntroResult, but sourced from fetchAccountStates rather than
		// getAccountStates.
		val accountStates = paymentIntroRepository.fetchAccountStates()
		if (accountStates != null)
			subscribeResubscribe(accountStates)
	}
}
