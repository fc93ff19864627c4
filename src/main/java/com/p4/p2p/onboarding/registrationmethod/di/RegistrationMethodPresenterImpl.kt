/*
 * Drives the registration method screen: it fills the view with localized texts, navigates on
 * clicks and runs social logins through the injected handler. Every login stream is subscribed
 * through subscribeLogin, which observes on the main thread, navigates on completion and passes
 * errors to LoginErrorHandler. Subscriptions are opened in onResume and onGoogleSignInResult and
 * released in onPause2, so a paused screen gets no login callbacks.
 */
package com.p4.p2p.onboarding.registrationmethod.di

import android.content.Intent
import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.common.widget.numberchooser.PhoneNumberFormatter.formatPhoneNumber
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.AccountNavigationActions
import com.p4.p2p.navigation.navigateTo
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.SocialLoginHandler
import com.p4.p2p.utils.prefs.UserDataPrefs
import javax.inject.Inject
import rx.Completable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class RegistrationMethodPresenterImpl : BasePresenter<RegistrationMethodView>(), RegistrationMethodPresenter {

    /**
     * Subscription to the handler's ongoing login stream; LoginErrorHandler replaces it after an
     * error.
     */
    private var loginSubscription: Subscription? = null
    /**
     * Subscription to a Google sign-in that was started from an activity result.
     */
    private var intentSubscription: Subscription? = null
    @Inject
    lateinit var onboardingPersistence : UserDataPrefs
    @Inject
    lateinit var socialLoginHandler: SocialLoginHandler

    override fun onPrivacyPolicyClicked() {
        navigator.navigateTo(AccountNavigationActions.pinAction)
    }

    override fun getScreenEvent(): AnalyticsTracker.Screen {
        return AnalyticsTracker.Screen.REGISTRATION_METHOD
    }

    /**
     * Gives LoginErrorHandler the handler whose subscription it resubscribes to.
     */
    fun trackScreenEvent(): SocialLoginHandler {
        return socialLoginHandler
    }

    override fun loginWithFacebook() {
        // Loading is shown before sign-in so the buttons are locked during it; LoginErrorHandler
        // hides it again on failure.
        view?.showLoading()
        socialLoginHandler.signInWithFragment(view?.asFragment())
    }

    override fun onResume() {
        super.onResume()
        socialLoginHandler.signOut()
        loginSubscription = subscribeLogin(socialLoginHandler.subscription)
    }

    override fun onPause2() {
        super.onPause2()
        socialLoginHandler?.disconnect()
        // Both subscriptions are dropped and nulled, so no navigation or message reaches the
        // paused view.
        loginSubscription?.unsubscribe()
        loginSubscription = null

        intentSubscription?.unsubscribe()
        intentSubscription = null
    }

    override fun onViewCreated() {
        // For the subtitle, an info text "Call %s now" becomes "Call ", then the formatted ordered
        // number, then " now". Every %s is replaced, and the match is case-sensitive.
        view?.showHeadline(getLocalizedString(TextKey.REGISTRATION_METHOD_HEADLINE))
        // the info text takes the formatted ordered number in place of %s
        view?.showSubtitle(getLocalizedString(TextKey.REGISTRATION_METHOD_INFO)
                .replace("%s", formatPhoneNumber(onboardingPersistence.orderedNumber), false))
        view?.setEmailButtonText(getLocalizedString(TextKey.REGISTRATION_METHOD_BUTTON_EMAIL))
        view?.setFacebookButtonText(getLocalizedString(TextKey.REGISTRATION_METHOD_BUTTON_FB))
        view?.showPrivacyPolicy(getLocalizedString(TextKey.REGISTRATION_METHOD_BUTTON_TEXT))
    }

    override fun onGoogleClicked() {
        navigator.navigateTo(AccountNavigationActions.aboutAction)
    }

    override fun onEmailClicked() {
        navigator.navigateTo(AccountNavigationActions.netAction)
    }

    override fun onGoogleSignInResult(data: Intent?) {
        // The result intent becomes a login completable, which is subscribed the same way as the
        // main login stream.
        intentSubscription = subscribeLogin(socialLoginHandler.signInWithIntent(data))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        socialLoginHandler.handleActivityResult(requestCode, resultCode, data)
    }

    internal fun setLoginSubscription(subscription: Subscription?) {
        loginSubscription = subscription
    }

    /**
     * Returns null when the completable is null; observeOn keeps both handlers, which touch the
     * view, on the main thread.
     */
    internal fun subscribeLogin(completable: Completable?): Subscription? {
        return completable
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(NavigateAction(this),
                        LoginErrorHandler<Throwable>(this))
    }
}
