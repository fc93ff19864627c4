/*
 * Wraps a Twilio ChatClient, and the one channel named after the user's identity, in RxJava
 * streams. The `client` property creates and connects the client once and replays it to each
 * subscriber. On success it also wires access-token updates and FCM push-token registration.
 * getClientChannel then looks up the channel, waits for it to synchronize, and feeds added
 * messages into a subject that observeMessages filters and maps. Sending, typing and history calls
 * take the client/channel pair that getClientChannel emits. disposeClient clears the shared state
 * (cached observables, channel, lastIndex, the `disposed` flag), so the next `client` access
 * builds a fresh instance.
 */
package com.p4.p2p.chat.twilio

import android.content.Context
import android.os.Vibrator
import com.google.firebase.iid.FirebaseInstanceId
import com.p4.resources.FolxApplication
import com.p4.p2p.chat.ChannelListenerAdapter
import com.p4.p2p.chat.MessageMapper
import com.p4.p2p.chat.model.ChatItem
import com.p4.p2p.chat.model.SendStatus
import com.p4.p2p.chat.rxclient.error.ChatClientErrorType
import com.p4.p2p.chat.rxclient.error.TwilioChatChannelNotFoundException
import com.p4.p2p.chat.rxclient.error.TwilioChatClientCreationException
import com.p4.p2p.chat.rxclient.error.TwilioSendMessageException
import com.p4.p2p.utils.NullStringProvider
import com.p4.p2p.utils.getFolxAppComponent
import com.p4.p2p.utils.prefs.AuthTokenPrefs
import com.twilio.chat.CallbackListener
import com.twilio.chat.Channel
import com.twilio.chat.ChatClient
import com.twilio.chat.ErrorInfo
import com.twilio.chat.Message
import com.twilio.chat.NotificationPayload
import com.twilio.chat.StatusListener
import timber.log.Timber
import rx.Completable
import rx.Emitter
import rx.Observable
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

open class TwilioChatManager {
    /**
     * Injected by setter; reading any of these lateinit fields before injection throws
     * UninitializedPropertyAccessException, so injection must happen before `client` is first
     * used.
     */
    @set:Inject lateinit var sessionPersistence: AuthTokenPrefs

    @set:Inject lateinit var rxAccessManager: TwilioAccessManager
    @set:Inject lateinit  var twilioMessageMapper: MessageMapper
    @set:Inject lateinit  var vibrator: Vibrator
    @Inject
    lateinit var context: Context
    @set:Inject lateinit var firebasePushTokenState: NullStringProvider


    /**
     * Set only in initClient's success callback; cleared on creation error and by disposeClient,
     * and hasChatClient and dispose read it.
     */
    private var chatClient: ChatClient? = null
    /**
     * Cached client stream; null means the next `client` access builds and connects a new
     * ChatClient.
     */
    private var clientObservable: Observable<ChatClient>? = null
    /**
     * A BehaviorSubject replays its last Unit, so subscribers that arrive after creation still see
     * that a client was created.
     */
    private var clientCreatedSubject = BehaviorSubject.create<Unit>()
    /**
     * Holds the access-token update subscription, unsubscribed in disposeClient.
     */
    private var clientSubscription: Subscription? = null
    /**
     * Holds the FCM push-token sync subscription, unsubscribed in disposeClient.
     */
    private var tokenSubscription: Subscription? = null


    /**
     * Becomes true when the first message arrives on the channel, and false again on dispose.
     */
    internal var clientReady = false
    private var channel: Channel? = null
    private var clientChannelObservable: Observable<Pair<ChatClient, Channel>>? = null
    /**
     * Created when the channel is found; while null, observeMessages returns an empty stream.
     * Being a PublishSubject, it drops messages that arrive before anyone subscribes.
     */
    private var messageSubject: PublishSubject<Message>? = null
    var currentToken = ""
    /**
     * Index of the last successfully sent message, or -1 before any send and after dispose; read
     * by getLastSentMessage and copied onto failed sends.
     */
    internal var lastIndex: Long = -1
    /**
     * Receives access-manager errors and push-token failures; these are not raised as errors on
     * the client or send streams.
     */
    internal val errorSubject = PublishSubject.create<ChatClientErrorType>()



    /**
     * Starts true, turns false once a client is created and true again after teardown; callbacks
     * check it to drop events that arrive after dispose.
     */
    internal val disposed = AtomicBoolean(true)

    fun isClientReady(): Boolean {
        return clientReady
    }

    companion object {
        /** Clears the stored FCM token, so the next registration can run, and completes. */
        internal fun unregisterFcmToken(manager: TwilioChatManager, subscriber: rx.CompletableSubscriber) {
            manager.firebasePushTokenState.value = null
            subscriber.onCompleted()
        }
    }

    /**
     * onBackpressureLatest means a slow consumer sees only the newest creation signal.
     */
    @Synchronized
    open fun clientCreated(): Observable<Unit> {
        return clientCreatedSubject.asObservable()
                .onBackpressureLatest()
    }

    fun setClientReady(clientReady: Boolean) {
        this.clientReady = clientReady
    }

    open fun hasChatClient(): Boolean {
        return chatClient != null
    }

    /**
     * Emits each message added to the current channel by another member than [twilioChatClient]'s
     * identity (the consultant), mapped to a [ChatItem]. Completes empty while no channel has been found.
     *
     * @param twilioChatClient the [ChatClient]
     * *
     * @return [Observable] that emits the incoming [ChatItem]s
     */
    @Synchronized
    open fun observeMessages(twilioChatClient: ChatClient): Observable<ChatItem> {
        // The subject is read once under the lock; callers that subscribe before the channel is
        // found get an empty stream and must call again later.
        val subject = messageSubject
        return if (subject == null) {
            Observable.empty<ChatItem>()
        } else {
            val myIdentity = twilioChatClient.getMyIdentity()
            // Own messages are shown by the send chain; only the others' are emitted here.
            subject.asObservable()
                    .filter(NotMyMessageFilter(myIdentity))
                    .map(ToChatItemMapper(this, myIdentity))
        }
    }

    /**
     * Observable that emits a created [ChatClient] instance.
     *
     *
     *
     * **NOTE:** the created instance is replayed to every subscription.
     *
     *
     * @return [Observable] - that emits [ChatClient] that has been created and successfully connected to twilio.
     */
    open val client: Observable<ChatClient>
        get() {
            // The lock keeps two concurrent callers from building two clients.
            synchronized(this) {
                if (this.clientObservable == null) {
                    val buffered = { emitter: Emitter<ChatClient> ->
                        Timber.d("Creating ChatClient instance")
                        initClient(emitter)
                    }
                    val onCreated = { _: ChatClient -> clientCreatedSubject.onNext(Unit) }

                    // The client is created once and shared; while the access manager reports readiness,
                    // emission waits for its refresh to finish
                    this.clientObservable = Observable.create(buffered, Emitter.BackpressureMode.BUFFER)
                            .doOnNext { onCreated(it) }
                            .replay(1)
                            .autoConnect()
                            .flatMap { client ->
                                if (rxAccessManager.isTokenExpired) {
                                    // This check comes after replay, so it runs for every
                                    // subscriber, including those that receive the cached client;
                                    // each item refreshToken emits is mapped back to the same
                                    // client.
                                    rxAccessManager.refreshToken().map { client }
                                } else {
                                    Observable.just(client)
                                }
                            }
                }

                return this.clientObservable!!
            }
        }


    /**
     * Creates the client with the stored Twilio access token. It then either emits the client once
     * and completes, or emits a TwilioChatClientCreationException.
     */
    private fun initClient(emitter: Emitter<ChatClient>) {
        val accessToken = sessionPersistence.twilioAccessToken
        ChatClient.create(context.applicationContext, accessToken, ChatClient.Properties.Builder().createProperties(), object : CallbackListener<ChatClient>() {
            override fun onSuccess(chatClient: ChatClient) {
                Timber.d("ChatClient created successfully")
                // Cleared first, so channel callbacks raised by this new client are not dropped as
                // if disposed.
                disposed.set(false)
                this@TwilioChatManager.chatClient = chatClient
                // The subject is passed straight in as the observer, so if accessManagerErrors
                // terminates, errorSubject terminates with it.
                rxAccessManager
                        .accessManagerErrors
                        .subscribe(errorSubject)

                rxAccessManager.initialize()

                // Each new access token is applied to this client on the main thread.
                clientSubscription = rxAccessManager.tokenUpdatesObservable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { token -> updateTokenOn(token, chatClient) }


                // A null stored FCM token triggers a Firebase fetch, and a non-null one is synced
                // with Twilio. onErrorComplete stops one failed registration from ending the
                // stream for later tokens.
                tokenSubscription = firebasePushTokenState.primaryObservable
                        .doOnNext { token ->
                            // no FCM token stored yet: fetch it from Firebase
                            if (token == null) {
                                refreshFcmToken()
                            }
                        }
                        .filter { it != null }
                        .cast(String::class.java)
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMapCompletable { token -> syncToken(token, chatClient).onErrorComplete() }
                        .subscribe()

                // replay(1) keeps this instance for every later subscriber until clientObservable
                // is reset.
                emitter.onNext(chatClient)
                emitter.onCompleted()
            }

            override fun onError(errorInfo: ErrorInfo?) {
                super.onError(errorInfo)
                Timber.e("ChatClient creation error")
                chatClient = null
                // Resetting the cache makes the next `client` access retry creation; current
                // subscribers still get the error.
                clientObservable = null
                emitter.onError(TwilioChatClientCreationException(errorInfo))
            }
        })
    }

    private fun refreshFcmToken() {
        // Returns quietly when Firebase has no token yet; the null-safe chain also skips
        // setPrimary if no app component is available.
        val token = FirebaseInstanceId.getInstance().token ?: return
        Timber.d("FCM Registration Token: $token")
        context.applicationContext?.getFolxAppComponent()?.provideRemoteConfig()?.setPrimary(token)
    }

    /**
     * Handle the payload when it get a callback from a silent push notification being handled.
     *
     * @param payload The payload of the push notification.
     */
    @Synchronized
    open fun handlePush(payload: NotificationPayload) {
        // Gets the shared client, then the channel, fetches its last ten messages and only logs
        // whether that worked.
        client
                .flatMap { client ->
                    dispose(false)
                    Observable.just(client)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ client: ChatClient ->
                    getClientChannel(client)
                            .flatMap { clientChannelPair -> sendMessageAsync(clientChannelPair).toObservable() }
                            .subscribe({ _ ->
                                Timber.d("Sent encrypted path chat message Async!")
                            }, { _ ->
                                Timber.e("Failed to send encrypted path message")
                            })
                }, { Timber.e("client is null") })
    }

    open fun getClientChannel(twilioChatClient: ChatClient): Observable<Pair<ChatClient, Channel>> {
        // The channel lookup is cached and replayed, so a later call with a different ChatClient
        // still returns the pair built for the first one until dispose or a lookup error resets
        // it.
        synchronized(this) {
            if (clientChannelObservable == null) {
                clientChannelObservable = Observable.create<Pair<ChatClient, Channel>>({ emitter ->
                    val channelName = twilioChatClient.getMyIdentity()
                    Timber.d("Searching for channel with name: $channelName")
                    twilioChatClient.channels.getChannel(channelName, object : CallbackListener<Channel>() {
                        override fun onSuccess(channel: Channel?) {
                            if (disposed.get()) {
                                return
                            }
                            Timber.d("Channel found successfully")
                            this@TwilioChatManager.channel = channel
                            // A new subject for each found channel; observeMessages subscriptions
                            // taken earlier stay on the previous subject.
                            messageSubject = PublishSubject.create<Message>()
                            channel?.addListener(object : ChannelListenerAdapter() {
                                override fun onMessageAdded(message: Message?) {
                                    if (disposed.get()) {
                                        return
                                    }
                                    Timber.d("Received new message successfully")
                                    // The first added message marks the client ready.
                                    clientReady = true
                                    messageSubject?.onNext(message)
                                    if (message != null) {
                                        vibrateOnMessage(message, twilioChatClient)
                                    }
                                }
                            })
                            // An already fully synchronized channel is emitted at once. Otherwise
                            // a second listener waits until the status reaches ALL.
                            if (channel != null && channel.getSynchronizationStatus() == Channel.SynchronizationStatus.ALL) {
                                Timber.d("Channel already synchronized")
                                emitter.onNext(Pair(twilioChatClient, channel))
                                emitter.onCompleted()
                            } else {
                                Timber.d("Channel not synchronized, waiting for synchronization")
                                if (channel != null) {
                                    channel.addListener(object : ChannelListenerAdapter() {
                                        override fun onSynchronizationChanged(syncedChannel: Channel?) {
                                            if (disposed.get()) {
                                                return
                                            }
                                            Timber.d("Channel synchronization changed: " + syncedChannel?.getSynchronizationStatus())
                                            if (syncedChannel?.getSynchronizationStatus() == Channel.SynchronizationStatus.ALL) {
                                                emitter.onNext(Pair(twilioChatClient, channel))
                                                emitter.onCompleted()
                                            }
                                        }
                                    })
                                }
                            }
                        }

                        override fun onError(errorInfo: ErrorInfo?) {
                            super.onError(errorInfo)
                            Timber.e("Channel not found")
                            // Clearing the cache lets the next call search for the channel again.
                            clientChannelObservable = null
                            emitter.onError(TwilioChatChannelNotFoundException(errorInfo))
                        }
                    })
                }, Emitter.BackpressureMode.BUFFER)
                        .replay(1)
                        .autoConnect()
            }
            return clientChannelObservable!!
        }
    }

    /**
     * Vibrates for 300 ms only for messages by another author, and only while the application
     * reports started activities.
     */
    private fun vibrateOnMessage(message: Message, client: ChatClient) {
        if (disposed.get()) {
            return
        }
        if (client.getMyIdentity() != message.getAuthor()) {
            // This assumes the application context is a FolxApplication; any other type throws
            // ClassCastException.
            if ((context.applicationContext as FolxApplication).hasStartedActivities()) {
                vibrator.vibrate(300L)
            }
        }
    }

    @Synchronized
    open fun sendMessageAsync(clientChannelPair: Pair<ChatClient, Channel>): Single<List<ChatItem>> {
        return Single.create<List<ChatItem>> { subscriber ->
            clientChannelPair.second.getMessages().getLastMessages(10, object : CallbackListener<List<Message>>() {
                override fun onSuccess(messageList: List<Message>) {
                    subscriber.onSuccess(twilioMessageMapper.toChatMessage(messageList, clientChannelPair.first.getMyIdentity()))
                }

                override fun onError(errorInfo: ErrorInfo?) {
                    // The Twilio error is wrapped with its message, which is null when errorInfo
                    // is null.
                    subscriber.onError(RuntimeException(errorInfo?.message))
                }
            })
        }
    }

    @Synchronized
    open fun getLastSentMessage(clientChannelPair: Pair<ChatClient, Channel>): Single<List<ChatItem>> {
        return Single.create<List<ChatItem>> { subscriber ->
            clientChannelPair.second.getMessages().getMessageByIndex(lastIndex, object : CallbackListener<Message>() {
                override fun onSuccess(message: Message) {
                    subscriber.onSuccess(twilioMessageMapper.toChatMessage(listOf(message), clientChannelPair.first.getMyIdentity()))
                }

                override fun onError(errorInfo: ErrorInfo?) {
                    subscriber.onError(RuntimeException(errorInfo?.message))
                }
            })
        }
    }

    /**
     * The last 30 messages of the channel; the oldest one's index is kept for the next page.
     */
    open fun getChannelMessages(clientChannelPair: Pair<ChatClient, Channel>): Single<List<ChatItem>> {
        return Single.create(MessageLoader<Unit>(this, clientChannelPair))
    }

    /**
     * The 30 messages before the oldest one loaded so far.
     */
    open fun getChannelMessagesPage(clientChannelPair: Pair<ChatClient, Channel>): Single<List<ChatItem>> {
        return Single.create(GetNextPageMessagesOnSubscribe(this, clientChannelPair))
    }

    @Synchronized
    open fun buildOptions(message: String): Message.Options {
        return Message.options().withBody(message)
    }


    @Synchronized
    open fun sendMessage(message: ChatItem.OutgoingMessage, channel: Channel): Observable<ChatItem.OutgoingMessage> {
        return Observable.create<ChatItem.OutgoingMessage>(
                { emitter -> sendMessageOn(message, channel, emitter) },
                Emitter.BackpressureMode.BUFFER)
    }

    internal fun sendMessageOn(message: ChatItem.OutgoingMessage, channel: Channel, emitter: Emitter<ChatItem.OutgoingMessage>) {
        val options = message.twilioMessageOptions
        // The same object is emitted twice: IN_PROGRESS before the request, then SUCCESS or
        // ERROR. Its status field is changed in place each time.
        message.status = SendStatus.IN_PROGRESS
        emitter.onNext(message)
        channel.getMessages().sendMessage(options, object : CallbackListener<Message>() {
            override fun onSuccess(sentMessage: Message?) {
                // A null sent message resets lastIndex to -1.
                lastIndex = sentMessage?.getMessageIndex() ?: -1L
                message.twilioMessage = sentMessage // SentMessageHandler updates the shown row then
                message.status = SendStatus.SUCCESS

                emitter.onNext(message)
                emitter.onCompleted()
            }

            override fun onError(info: ErrorInfo?) {
                message.status = SendStatus.ERROR
                // A failed message takes the index of the last successful send. For example, if
                // the previous send got index 41, the failed one is marked 41.
                message.messageIndex = lastIndex
                emitter.onNext(message)
                // The ERROR item is emitted before the error, so a subscriber can update the row
                // before handling TwilioSendMessageException, which also carries the message.
                emitter.onError(TwilioSendMessageException(info, message))
            }
        })
    }

    @Synchronized
    open fun sendTyping(channel: Channel) {
        // Sends a typing indicator to the channel's other members.
        channel.typing()
    }

    /**
     * Tell Twilio to remove notification bindings, shutdown the ChatClient, and ensure that any consecutive calls to
     * [client] return a new chat client instance via creating a new Observable

     * @param shouldRemoveFCMToken whether the FCM token is unregistered and cleared from preferences before the
     * *                              client is disposed. We wouldn't do this when handling a push notification
     * *                              (see [handlePush])
     */
    @Synchronized
    open fun dispose(shouldRemoveFCMToken: Boolean): Completable {
        // With true and a live client, the stored FCM token is unregistered and teardown then runs
        // on the main thread. The unregister step always completes, so teardown always follows.
        // With true and no client, it completes at once.
        Timber.d("Trying to Dispose TwilioChatClient, shouldRemoveFCMToken: $shouldRemoveFCMToken")

        return if (shouldRemoveFCMToken) {
            chatClient?.let { client ->
                disposeClient(client)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnEach { this@TwilioChatManager.disposeClient() }
            } ?: Completable.complete()
        } else {
            // This branch is lazy: disposeClient runs only when the returned Completable is
            // subscribed.
            Completable.create { emitter ->
                if (chatClient != null) {
                    disposeClient()
                }
                emitter.onCompleted()
            }
        }
    }

    private fun disposeClient() {
        // Repeated calls do nothing, so teardown runs at most once per created client.
        if (disposed.get()) {
            return
        }
        Timber.d("Disposing TwilioChatClient")
        clientReady = false
        currentToken = ""
        // Listeners are removed first so the old channel stops pushing messages and sync events.
        channel?.removeAllListeners()
        channel = null
        clientSubscription?.unsubscribe()
        clientSubscription = null
        // Dropping the cached streams makes the next `client` and getClientChannel calls create
        // and look up anew.
        clientObservable = null
        clientChannelObservable = null
        messageSubject = null
        lastIndex = -1
        tokenSubscription?.unsubscribe()
        tokenSubscription = null

        rxAccessManager.dispose()

        chatClient?.shutdown()
        chatClient = null
        // Set only after the whole teardown has finished.
        disposed.set(true)
    }

    private fun updateTokenOn(token: String, client: ChatClient) {
        // A failed access-token update is only logged and reported on errorSubject; nothing
        // retries it.
        client.updateToken(token, object : StatusListener() {
            override fun onSuccess() {
                Timber.d("FCM token updated successfully")

            }

            override fun onError(errorInfo: ErrorInfo?) {
                val errorMessage = "Failed to update FCM token"
                Timber.e(errorMessage)
                errorSubject.onNext(
                        ChatClientErrorType.CHAT_CLIENT_TOKEN_UPDATE_ERROR
                )
            }
        })
    }

    private fun disposeClient(client: ChatClient): Completable {
        return Completable.create { subscriber ->
            client.unregisterFCMToken(sessionPersistence.firebasePushToken, object : StatusListener() {
                override fun onSuccess() {
                    Timber.d("FCM token unregistered successfully")
                    // An empty stored token makes the next syncToken take its register-only
                    // branch.
                    sessionPersistence.firebasePushToken = ""
                    subscriber.onCompleted()
                }

                override fun onError(errorInfo: ErrorInfo?) {
                    val errorMessage = "Failed to unregister FCM token"
                    Timber.e(errorMessage)

                    errorSubject.onNext(ChatClientErrorType.CHAT_CLIENT_TOKEN_UPDATE_ERROR)
                    // The error is only reported on errorSubject; the Completable still completes.
                    subscriber.onCompleted()
                }
            })
        }
    }

    private fun registerToken(token: String, client: ChatClient): Completable {
        // Stores the token only after Twilio accepts it. A failure is both reported on
        // errorSubject and raised as an error, which the token pipeline then swallows.
        return Completable.create { subscriber ->
            client.registerFCMToken(token, object : StatusListener() {
                override fun onSuccess() {
                    Timber.d("FCM token registered successfully")
                    sessionPersistence.firebasePushToken = token
                    subscriber.onCompleted()
                }

                override fun onError(errorInfo: ErrorInfo?) {
                    val errorMessage = "Failed to register FCM token"
                    Timber.e(errorMessage)
                    errorSubject.onNext(ChatClientErrorType.CHAT_CLIENT_TOKEN_UPDATE_ERROR)
                    subscriber.onError(RuntimeException(errorMessage))
                }
            })
        }
    }

    private fun syncToken(token: String, client: ChatClient): Completable {
        // Worked through: stored "" registers the new token; stored "A" with new "B" unregisters A
        // and then registers B, even if the unregister failed; stored "A" with new "A" does
        // nothing.
        val oldToken = sessionPersistence.firebasePushToken
        return when {
            oldToken.isEmpty() -> registerToken(token, client)
            oldToken != token -> {
                disposeClient(client)
                        .observeOn(AndroidSchedulers.mainThread())
                        .andThen(registerToken(token, client))
            }
            else -> Completable.complete()
        }
    }
}
