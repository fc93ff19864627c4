/*
 * Drives the chat screen through RxJava subscriptions on the chat client and the chat repository.
 * attachView starts a one-shot checkpoint listener and a 60-second poll timer. onResume and
 * onPause own a retry pipeline that lockSubject feeds. startChat either creates a chat first or
 * goes straight to fetching encryption keys. connectToChat loads messages through the
 * loading-state mapper, and ContentLoadedAction then reports an error or calls observeChatEvents
 * and showMessages. detachView cancels every subscription except retrySubscription, which onPause
 * cancels.
 */
package com.p4.p2p.chat.session

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.checkpoints.Checkpoint
import com.p4.p2p.api.onboarding.injection.AccountService
import com.p4.p2p.chat.bubbledetails.ChatBubbleDetailsFragment
import com.p4.p2p.chat.model.ChatItem
import com.p4.p2p.chat.model.SendStatus
import com.p4.p2p.chat.rxclient.error.TwilioSendMessageException
import com.p4.p2p.chat.twilio.TwilioChatManager
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.CheckpointMapper
import com.p4.p2p.navigation.navigate
import com.p4.p2p.navigation2.ChatActions
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.DateFormatter
import com.p4.p2p.utils.LoadingStateMapper
import com.p4.p2p.utils.OnboardingStateHandler
import com.p4.p2p.utils.encryption.DecryptionStatus
import com.p4.p2p.utils.encryption.MessageCipher
import com.p4.p2p.utils.plusAssign
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import rx.subscriptions.CompositeSubscription
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ChatPresenter : BasePresenter<ChatView>(), ChatLockView {

	@Inject
	lateinit var chatClient: TwilioChatManager

	@Inject
	lateinit var dateFormatter: DateFormatter

	@Inject
	lateinit var contentLoadingHelper: LoadingStateMapper

	@Inject
	lateinit var checkpointState: OnboardingStateHandler

	@Inject
	lateinit var chatRepository: ChatRepository

	@Inject
	lateinit var onboardingAccountRepository: AccountService

	@Inject
	lateinit var twilioMessageEncryptionUtil: MessageCipher

	@Inject
	lateinit var checkpointMapper: CheckpointMapper

	/**
	 * Holds the short-lived pipelines: channel join, sends, chat creation and connect. detachView
	 * unsubscribes it and replaces it, because an unsubscribed CompositeSubscription would at once
	 * unsubscribe anything added to it later.
	 */
	private var subscriptions = CompositeSubscription()

	/**
	 * Feeds the retry pipeline built in onResume. A PublishSubject does not replay, so emissions
	 * made while paused reach nobody.
	 */
	internal val lockSubject: PublishSubject<Unit> = PublishSubject.create()
	/**
	 * Each pipeline kept in its own field can be cancelled on its own. This one lives from
	 * onResume to onPause, and the others from attach to detach.
	 */
	private var retrySubscription: Subscription? = null
	private var timerSubscription: Subscription? = null
	private var keysSubscription: Subscription? = null
	private var clientSubscription: Subscription? = null
	private var messagesSubscription: Subscription? = null
	private var checkpointSubscription: Subscription? = null
	/**
	 * Read by showEmpty to choose a navigation action. While it is null, empty strings go to the
	 * mapper.
	 */
	internal var checkpoint: Checkpoint? = null

	internal var initialLoad: Boolean = true

	/**
	 * A failed chat creation is retried once.
	 */
	internal var retryPending: Boolean = true

	/**
	 * All values are in seconds: 20 for the message request timeout, 60 for the poll period and 5
	 * for the retry delay.
	 */
	companion object {
		private val MESSAGES_REQUEST_TIMEOUT_SECONDS: Long = 20
		private val POLL_PERIOD_SECONDS: Long = 60
		private val RETRY_PERIOD_SECONDS: Long = 5
	}

	override fun getScreenEvent(): AnalyticsTracker.Screen {
		return AnalyticsTracker.Screen.CHAT
	}

	override fun attachView(view: ChatView, isRepeatedAttach: Boolean) {
		super.attachView(view, isRepeatedAttach)

		// Takes only the first non-null value, so OnboardingChatHandler runs at most once per
		// attach.
		checkpointSubscription = checkpointState.primaryObservable
				.observeOn(AndroidSchedulers.mainThread())
				.filter(NonNullOnboardingFilter)
				.cast(Checkpoint::class.java)
				.first()
				.subscribe(OnboardingChatHandler(this, view), SilentErrorHandler)

		// Emits its first tick after 60 seconds and then one every 60 seconds, each going to
		// ChatPollTrigger.
		timerSubscription = Observable.interval(POLL_PERIOD_SECONDS, POLL_PERIOD_SECONDS, TimeUnit.SECONDS)
				.subscribeOn(AndroidSchedulers.mainThread())
				.subscribe(ChatPollTrigger(this), QuietErrorHandler)

		showChatUsername()
	}

	override fun detachView(retainInstance: Boolean, activityIsFinishing: Boolean) {
		super.detachView(retainInstance, activityIsFinishing)

		// A fresh composite is needed so that pipelines started after a later attach are not
		// cancelled as soon as they are added.
		subscriptions.unsubscribe()
		subscriptions = CompositeSubscription()

		clientSubscription?.unsubscribe()
		clientSubscription = null

		checkpointSubscription?.unsubscribe()
		checkpointSubscription = null

		messagesSubscription?.unsubscribe()
		messagesSubscription = null

		timerSubscription?.unsubscribe()
		timerSubscription = null

		keysSubscription?.unsubscribe()
		keysSubscription = null
	}

	override fun onResume() {
		super.onResume()

		// onBackpressureLatest keeps only the newest signal. Each signal is delayed 5 seconds, and
		// switchMap cancels a running account fetch when a newer signal arrives. For example,
		// emissions at 0 s and 1 s start fetches at 5 s and 6 s, and the first fetch is dropped at
		// 6 s.
		retrySubscription = lockSubject.asObservable()
				.onBackpressureLatest()
				.delay(RETRY_PERIOD_SECONDS, TimeUnit.SECONDS)
				.switchMap(AccountFetcher(this))
				.subscribe(AccountLoadedConsumer, IgnoredErrorHandler)
	}

	override fun onPause() {
		super.onPause()

		// Clearing the field lets the next onResume build a new pipeline.
		retrySubscription?.unsubscribe()
		retrySubscription = null
	}

	override fun onViewCreated() {}

	internal fun observeChatEvents() {
		// switchMap drops the mapping of an earlier client when a new client is emitted. Null
		// items are filtered out before the cast, and the remaining items move to the main thread
		// before ChatMessageDispatcher and LockMessageHandler run.
		clientSubscription = chatClient.client
				.switchMap(ClientMapper(this))
				.switchMap(ChatClientLoader(this))
				.filter(NonNullChatFilter)
				.cast(ChatItem::class.java)
				.observeOn(AndroidSchedulers.mainThread())
				.doOnNext(ChatMessageDispatcher(this))
				.subscribe(LockMessageHandler(this), InitialMessagesErrorHandler(this))
	}

	private fun showChatUsername() {
		val username = chatClient.currentToken
		// An empty token leaves the friend name unset.
		if (username.isEmpty()) return
		view?.showFriendName(username)
	}

	override fun showUnlockedState() {
		// Added to the composite so that detachView cancels it.
		subscriptions += chatClient.client
				.switchMap(ChannelLookup(this))
				.doOnNext(ChannelJoiner(this))
				.subscribe(NoOpChannelConsumer, DiscardErrorHandler)
	}

	override fun showLockedState() {
		chatClient.setClientReady(false)
	}

	override fun showProgress() {
		// Start a new fetch only when no previous one is still running
		if (messagesSubscription?.isUnsubscribed ?: true) {
			// A null field, from never having started or from being cleared by detachView, counts
			// as not running.
			messagesSubscription = chatClient.client
					.switchMap(ClientChannelPairCreator(this))
					.flatMapSingle(ChannelPairMessagesFetcher(this))
					.timeout(MESSAGES_REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(MessagesPageConsumer(this), MessagesPageErrorHandler(this))
		}
	}

	override fun showEmpty() {
		// With no view attached, nothing happens.
		val view = view ?: return

		// A locked chat goes to the default chat action and clears the back stack. Otherwise the
		// checkpoint decides the target.
		if (view.isChatLocked()) {
			navigator.navigate(ChatActions.defaultAction, clearStack = true)
			return
		}

		// A null checkpoint becomes empty strings, and a null action from the mapper means no
		// navigation.
		val action = checkpointMapper.getCheckpointAction(checkpoint?.next ?: "", checkpoint?.track ?: "")

		action?.let { navigator.navigate(it) }
	}

	override fun showTitle(message: String) {
		// Stores the message as chatClient.currentToken, which is the value showChatUsername reads
		// when the view attaches.
		chatClient.currentToken = message
	}

	override fun showSubtitle(message: String) {
		subscriptions += chatClient.client
				.switchMap(ChannelFetcher(this))
				.switchMap(ChannelMessageCreator(this, message))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(SentMessageHandler(this), ErrorReporter(this))
	}

	override fun showMessage(message: ChatItem) {
		// Only outgoing messages are sent, and other chat items are ignored.
		if (message !is ChatItem.OutgoingMessage) return

		subscriptions += chatClient.client
				.switchMap(ClientChannelMapper(this))
				.switchMap(ChannelMessageMapper(this, message))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(MessageConsumer(this), ChatErrorHandler(this))
	}

	override fun showConnected() {
		// showConnected and showRetry both show progress before they call startChat.
		view?.showProgress()
		startChat()
	}

	override fun showRetry() {
		view?.showProgress()

		view?.showTitle(getLocalizedString(TextKey.CHAT_TITLE))
		view?.setChannelSid(getLocalizedString(TextKey.CHAT_TEXT_FIELD_HINT))
		view?.showChatDetails(getLocalizedString(TextKey.CHAT_INFO_A), getLocalizedString(TextKey.CHAT_DETAILS_BUTTON_TEXT), getLocalizedString(TextKey.CHAT_COPY_BUTTON_TEXT), getLocalizedString(TextKey.CHAT_DELETE_BUTTON_TEXT), getLocalizedString(TextKey.CHAT_RETRY_BUTTON_TEXT))

		view?.showStatus(getLocalizedString(TextKey.FAIL_CHAT_HEADLINE))
		view?.showAvatarUrl(getLocalizedString(TextKey.FAIL_CHAT_INFO))
		view?.showSubtitle2(getLocalizedString(TextKey.FAIL_CHAT_BUTTON))

		startChat()
	}

	override fun addMessage(message: ChatItem) {
		val date = dateFormatter.formatDate(message.timestamp)
		val time = dateFormatter.formatTime(message.timestamp)
		// The status is always the localized delivered text, whatever the message's send status
		// is.
		val status = getLocalizedString(TextKey.CHAT_BUBBLE_DETAILS_ROW_SUBTITLE_STATUS_DELIVERED)
		navigator.navigate(ChatActions.chatBubbleAction, ChatBubbleDetailsFragment.Arguments(date, time, status))
	}

	override fun replaceMessage(message: ChatItem) {
		view?.addMessage(message)
	}

	internal fun startChat() {
		// With no chat client, a chat is created on the io scheduler first and ChatCreatedConsumer
		// handles the result. Otherwise the encryption keys are fetched directly.
		if (!chatClient.hasChatClient()) {
			subscriptions += chatRepository.createNewChat()
					.switchMap(CreatedChatMapper(this))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(ChatCreatedConsumer(this), ChatCreateErrorHandler(this))
			return
		}

		fetchEncryptionKeys()
	}

	internal fun fetchEncryptionKeys() {
		// Results arrive on the main thread for EncryptionKeysConsumer or
		// EncryptionKeysErrorHandler.
		keysSubscription = chatRepository.getChatEncryptionKeys()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(EncryptionKeysConsumer(this), EncryptionKeysErrorHandler(this))
	}

	internal fun connectToChat() {
		// startWith emits an empty list immediately, so the loading-state mapper has a first
		// value, which IsNotEmptyListFunction rejects. Because timeout comes after startWith, the
		// real list must then arrive within 20 seconds of that first item.
		val connectToChatObservable = chatClient.client
				.switchMap(ClientChannelPairMapper(this))
				.flatMapSingle(ChannelPairMessagesMapper(this))
				.observeOn(AndroidSchedulers.mainThread())
				.startWith(emptyList<ChatItem>())
				.timeout(MESSAGES_REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS)
		subscriptions += contentLoadingHelper.observeWithValidation(connectToChatObservable, IsNotEmptyListFunction)
				.subscribe(ContentLoadedAction(this), ChatConnectErrorHandler(this))
	}

	internal fun showMessages(messages: List<ChatItem>) {
		// Copying the list keeps later changes to the caller's list away from the view.
		val immutable = messages.toList()
		if (immutable.isNotEmpty()) {
			view?.setMessages(immutable)
			view?.showLoading()
			return
		}

		timber.log.Timber.e("Received empty initial messages list.")
		view?.showLoadError()
	}

	internal fun hasFailedMessages(messages: List<ChatItem?>?): Boolean {
		// A null list gives false, and null entries are skipped.
		return messages?.any { it != null && isFailedMessage(it) } ?: false
	}

	internal fun isFailedMessage(chatItem: ChatItem): Boolean {
		// Only OutgoingMessage and IncomingMessage carry a decryption status. Any other item
		// counts as DECRYPTION_NOT_PERFORMED, so it is never treated as failed.
		val status = when (chatItem) {
			is ChatItem.OutgoingMessage -> chatItem.decryptionStatus
			is ChatItem.IncomingMessage -> chatItem.decryptionStatus
			else -> DecryptionStatus.DECRYPTION_NOT_PERFORMED
		}

		return status == DecryptionStatus.DECRYPTION_KEY_NOT_FOUND
	}

	internal fun handleSendError(throwable: Throwable) {
		timber.log.Timber.e(throwable, "Can't send message.")
		// Only a TwilioSendMessageException that carries an OutgoingMessage marks a message. In
		// that case the status is set to ERROR in place and the message is handed back to the
		// view. Any other error is only logged.
		val exception = throwable as? TwilioSendMessageException
		val failedMessage = exception?.chatMessage
		val outgoingMessage = failedMessage as? ChatItem.OutgoingMessage ?: return
		outgoingMessage.status = SendStatus.ERROR
		view?.addOwnMessage(outgoingMessage)
	}

}
