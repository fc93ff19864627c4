/*
 * A base presenter that shows content from a repository of type ST, passes each state to
 * onStateChanged and turns failures into error screens. clearMessages, also reached through
 * showLoading, subscribes once to contentLoadingHelper.observeState. handleState then shows a
 * loader or content, and after content it follows later repository updates through subscribeState.
 * An offline Completable runs alongside, and only its errors matter, which go to handleError. The
 * network and server error screens drop the content and offline subscriptions, so a later
 * clearMessages starts over. detachView drops all three subscriptions.
 */
package com.p4.p2p.presenter

import com.p4.p2p.api.BaseApiFailure
import com.p4.p2p.api.NetworkConnectionException
import com.p4.p2p.config.ScreenText
import com.p4.p2p.navigation2.FragmentActionHolder
import com.p4.p2p.navigation.navigateTo
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.LoadingStateMapper
import com.p4.p2p.utils.LoadingStateMapper.LoadingAction
import com.p4.p2p.utils.LoadingStateMapper.LoadingStateResult
import com.p4.p2p.utils.StringResourceResolver
import javax.inject.Inject
import rx.Completable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import timber.log.Timber

abstract class BaseContentPresenter<V : ConfirmationView, R : Any, ST : StateHolder<R>> : BasePresenter<V>(), ChatWithTitleView<V> {

    @Inject
    lateinit var responseErrorHandler: ErrorHandler

    @Inject
    lateinit var hardcodedLocaleProvider: StringResourceResolver

    @Inject
    lateinit var contentLoadingHelper: LoadingStateMapper

    /**
     * A null subscription means that stream is not active. The clear helpers reset it to null
     * after unsubscribing.
     */
    private var stateSubscription: Subscription? = null
    private var contentSubscription: Subscription? = null
    private var offlineSubscription: Subscription? = null

    abstract fun getRepository(): ST
    /**
     * Only errors from this Completable are used, since its completion is ignored in
     * subscribeOffline.
     */
    abstract fun getOfflineSource(): Completable

    abstract fun onStateChanged(state: R?)

    /**
     * Listens for repository updates once content is shown, from the first state that is not the
     * shown one (a reset that came while it was loading included).
     */
    private fun subscribeState(shown: R?) {
        stateSubscription?.unsubscribe()
        // skipWhile compares by identity, so an equal but distinct object passes. Once one state
        // passes, skipping stops for good: for emissions A (shown), B, A, onStateChanged gets B
        // and then A.
        stateSubscription = getRepository().primaryObservable
            .observeOn(AndroidSchedulers.mainThread())
            .skipWhile { it === shown }
            .subscribe(::onStateChanged)
    }

    /**
     * Restarts the offline fetch and replaces any fetch still running.
     */
    fun trackScreenEvent() {
        subscribeOffline(getOfflineSource())
    }

    private fun clearOfflineSubscription() {
        offlineSubscription?.unsubscribe()
        offlineSubscription = null
    }

    private fun clearContentSubscription() {
        contentSubscription?.unsubscribe()
        contentSubscription = null
    }

    override fun showLoading() {
        clearMessages()
    }

    override fun hideLoading() {
        navigator.navigateTo(FragmentActionHolder.fragmentAction)
    }

    override fun clearMessages() {
        // Repeated calls while content is subscribed do nothing, and that includes not restarting
        // the offline fetch.
        if (contentSubscription != null) return
        contentSubscription = contentLoadingHelper
            .observeState(getRepository())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { handleError(it) }
            .subscribe(::handleState, { })
        subscribeOffline(getOfflineSource())
    }

    override fun detachView(keepView: Boolean, keepState: Boolean) {
        super.detachView(keepView, keepState)
        stateSubscription?.unsubscribe()
        stateSubscription = null
        clearContentSubscription()
        clearOfflineSubscription()
    }

    private fun subscribeOffline(offlineFetchResult: Completable) {
        // Only one offline fetch is observed at a time, and the newest one wins.
        if (offlineSubscription != null) {
            clearOfflineSubscription()
            Timber.i("Offline fetch result subscribe previous cleared")
        }
        offlineSubscription = offlineFetchResult
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, FetchErrorHandler(this))
    }

    /**
     * Passes offline fetch errors to the same handleError that the content stream uses.
     */
    private class FetchErrorHandler<V : ConfirmationView, R : Any, ST : StateHolder<R>>(private val contentPresenter: BaseContentPresenter<V, R, ST>) : Action1<Throwable> {
        override fun call(throwable: Throwable) {
            contentPresenter.handleError(throwable)
        }
    }

    /**
     * A NetworkConnectionException shows the offline error. A BaseApiFailure with an errorCode
     * goes to ErrorHandler, but only while a view is attached. Anything else, including a
     * BaseApiFailure without an errorCode, shows the generic server error screen.
     */
    protected open fun handleError(throwable: Throwable) {
        if (throwable is NetworkConnectionException) {
            showNetworkError()
        } else if (throwable is BaseApiFailure && throwable.errorCode != null) {
            view?.let {
                responseErrorHandler.showError(it, throwable)
            }
        } else {
            showErrorScreen(
                    hardcodedLocaleProvider.getString(ScreenText.FAIL_SERVER_HEADLINE),
                    hardcodedLocaleProvider.getString(ScreenText.FAIL_SERVER_INFO),
                    hardcodedLocaleProvider.getString(ScreenText.FAIL_SERVER_MAIN_BUTTON),
                    hardcodedLocaleProvider.getString(ScreenText.FAIL_BUTTON_RETRY)
            )
        }
    }

    private fun handleState(deliverStateAction: LoadingStateResult<out R>) {
        when (deliverStateAction.action) {
            LoadingAction.SHOW_CONTENT_WITHOUT_LOADING -> {
                // Animations are off only while the ready content is applied, and are turned back
                // on right after.
                view?.disableViewAnimations()
                onStateChanged(deliverStateAction.value)
                view?.enableViewAnimations()
                // From here on, later repository updates also reach onStateChanged through
                // stateSubscription.
                subscribeState(deliverStateAction.value)
            }
            LoadingAction.SHOW_CONTENT_AFTER_LOADING -> {
                onStateChanged(deliverStateAction.value)
                subscribeState(deliverStateAction.value)
            }
            LoadingAction.SHOW_LOADING -> {
                view?.showLoadingState()
            }
            else -> {
            }
        }
    }

    /**
     * Dropping the subscriptions lets a later clearMessages subscribe again. Unlike
     * showNetworkError, this hides the offline button.
     */
    private fun showErrorScreen(headline: String, info: String, buttonCalm: String, buttonFail: String) {
        clearContentSubscription()
        clearOfflineSubscription()
        view?.hideOfflineButton()
        view?.showErrorState(headline, info, buttonCalm, buttonFail)
    }

    /**
     * Shows the server error screen with backendMessage as its info text.
     */
    override fun setSubtitle(backendMessage: String) {
        showErrorScreen(
            hardcodedLocaleProvider.getString(ScreenText.FAIL_SERVER_MESSAGE_AVAILABLE_HEADLINE),
            backendMessage,
            hardcodedLocaleProvider.getString(ScreenText.FAIL_SERVER_MAIN_BUTTON),
            hardcodedLocaleProvider.getString(ScreenText.FAIL_BUTTON_RETRY)
        )
    }

    /**
     * Shows the offline button, with retry as the first button and offline as the second.
     */
    protected fun showNetworkError() {
        clearContentSubscription()
        clearOfflineSubscription()
        view?.showOfflineButton()
        view?.showErrorState(
            hardcodedLocaleProvider.getString(ScreenText.FAIL_HEADLINE),
            hardcodedLocaleProvider.getString(ScreenText.FAIL_INFO),
            hardcodedLocaleProvider.getString(ScreenText.FAIL_BUTTON_RETRY),
            hardcodedLocaleProvider.getString(ScreenText.FAIL_BUTTON_OFFLINE)
        )
    }
}
