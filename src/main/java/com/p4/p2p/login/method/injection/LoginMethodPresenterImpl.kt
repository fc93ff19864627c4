/*
 * Drives the login method screen. On resume it arms a listener on the social handler's completion,
 * which then logs in with the stored Facebook token, while a Google result passed from the
 * fragment logs in with the stored Google token. Both logins end either in onLoginSuccess, which
 * navigates to a success screen carrying the account's checkpoint, or in an error shown on the
 * view. Every failure path re-arms the Facebook listener. onPause2 cancels all subscriptions and
 * disconnects the handler, and the next onResume arms them again.
 */
package com.p4.p2p.login.method.injection

import android.content.Intent
import com.p4.resources.R
import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.login.LoginResponse
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.config.TextKey
import com.p4.p2p.i.content.ContentSuccessFragment
import com.p4.p2p.login.auth.LoginRepository
import com.p4.p2p.navigation2.RouteActions
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.SocialLoginHandler
import com.p4.p2p.utils.plusAssign
import com.p4.p2p.utils.prefs.UserDataPrefs
import javax.inject.Inject
import rx.Completable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.functions.Action1
import rx.subscriptions.CompositeSubscription

class LoginMethodPresenterImpl : BasePresenter<LoginMethodView>(),
        LoginMethodPresenter {

    @Inject lateinit var loginRepository: LoginRepository
    @Inject lateinit var socialLoginHandler: SocialLoginHandler
    @Inject lateinit var onboardingPersistence: UserDataPrefs

    @Inject lateinit var responseErrorHandler: ErrorHandler

    /**
     * Three separate holders: the Facebook completion listener, the Google intent listener and the
     * login calls themselves, which are cleared together on pause.
     */
    private var loginSubscription: Subscription? = null
    private var socialSubscription: Subscription? = null
    private val subscriptions = CompositeSubscription()

    private fun subscribeSocialLogin() {
        // The subscription is kept so onPause2 can cancel it, and replaces the one before, which a
        // re-arm after a refused login may find still listening. On completion, login uses the
        // stored Facebook token.
        loginSubscription?.unsubscribe()
        loginSubscription = subscribeAction(socialLoginHandler.subscription) {
            subscribeLoginObservable(loginRepository.loginWithFacebook(onboardingPersistence.facebookToken))
        }
    }

    private fun subscribeLogin() {
        // When the repository has no login result this subscribes to nothing; otherwise a login
        // already under way is observed again after resume.
        loginRepository.getLoginResult()?.let { subscribeLoginObservable(it) }
    }

    private fun subscribeLoginObservable(loginObservable: rx.Observable<Pair<Account, LoginResponse>>) {
        subscriptions += loginObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onLoginSuccess(it) },
                        { showLoginError(it) }
                )
    }

    /**
     * Gives null when the completable is null. Errors re-enable the buttons and choose a message
     * by type. A cancelled sign-in shows no message, and any unknown error falls back to the
     * third-party service text.
     */
    private fun subscribeAction(completable: Completable?, onComplete: () -> Unit): Subscription? {
        return completable?.observeOn(AndroidSchedulers.mainThread())?.subscribe(
                Action0(onComplete),
                Action1 { e ->
                    // re-arm the social login subscription after a failure
                    subscribeSocialLogin()
                    view?.enableButtons()
                    if (e is SocialLoginHandler.SocialLoginFailure)
                        view?.showMessage(getLocalizedString(TextKey.ERROR_THIRD_PARTY_SERVICE))
                    else if (e is SocialLoginHandler.SocialLoginNetworkError)
                        view?.showMessage(configuration.getNoNetworkError())
                    else if (e is SocialLoginHandler.SocialLoginCancelled)
                        view?.enableButtons()
                    else
                        view?.showMessage(getLocalizedString(TextKey.ERROR_THIRD_PARTY_SERVICE))
                }
        )
    }

    private fun onLoginSuccess(result: Pair<Account, LoginResponse>) {
        view?.enableButtons()
        val checkpoint = result.first.checkpoint
        // A null checkpoint, or a null next or track value in it, is passed on as an empty string.
        navigator.navigate(RouteActions.manualAction, ContentSuccessFragment.ContentArgs(
                getLocalizedString(TextKey.SUCCESS_LOGIN_HEADLINE),
                R.drawable.v_ok,
                checkpoint?.next ?: "",
                checkpoint?.track ?: ""
        ))
    }

    private fun showLoginError(e: Throwable) {
        // the social answer is spent: listen for the next one, as after a social failure
        subscribeSocialLogin()
        view?.let {v ->
            v.enableButtons()
            responseErrorHandler.showError(v, e)
        }
    }

    override fun detachView(isRetained: Boolean, isFinishing: Boolean) {
        super.detachView(isRetained, isFinishing)
        // Only a detach that does not retain the view refreshes the repository; a retained detach
        // leaves it as it is.
        if (!isRetained) {
            loginRepository.refresh()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        socialLoginHandler.handleActivityResult(requestCode, resultCode, data)
    }

    override fun launchSocialIntent(intent: Intent?) {
        // Kept so that onPause2 can cancel the Google sign-in listener.
        socialSubscription = subscribeAction(socialLoginHandler.signInWithIntent(intent)) {
            subscribeLoginObservable(loginRepository.loginWithGoogle(onboardingPersistence.googleToken))
        }
    }

    override fun startSocialLogin() {
        view?.showLoading()
        // The fragment is passed so the handler can start sign-in from it; its result comes back
        // through the fragment's onActivityResult.
        socialLoginHandler.signInWithFragment(view?.asFragment())
    }

    override fun getScreenEvent() = AnalyticsTracker.Screen.LOGIN_METHOD

    override fun onResume() {
        super.onResume()
        // Called on every resume, before the listeners are armed again.
        socialLoginHandler.signOut()
        subscribeSocialLogin()
        subscribeLogin()
    }

    override fun onPause2() {
        super.onPause2()
        socialLoginHandler.disconnect()
        // clear unsubscribes every login call but keeps the composite usable, so the next resume
        // can add to it; unsubscribe would make later additions be cancelled at once.
        subscriptions.clear()
        loginSubscription?.unsubscribe()
        loginSubscription = null
        socialSubscription?.unsubscribe()
        socialSubscription = null
    }

    override fun onViewCreated() {
        view?.setHeadline(getLocalizedString(TextKey.LOGIN_METHOD_HEADLINE))
        view?.setInfoText(getLocalizedString(TextKey.LOGIN_METHOD_INFO))
        view?.setEmailButtonText(getLocalizedString(TextKey.LOGIN_METHOD_BUTTON_EMAIL))
        view?.setFacebookButtonText(getLocalizedString(TextKey.LOGIN_METHOD_BUTTON_FB))
    }

    override fun navigateBack() {
        // With no view, or a view without a back route, the early return means nothing is
        // navigated.
        navigator.navigate(view?.backOptions?.action ?: return)
    }

    override fun openEmailLogin() {
        // The back route goes with the tutorial action even when it is null.
        navigator.navigate(RouteActions.tutorialAction, view?.backOptions)
    }

}
