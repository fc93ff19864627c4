/*
 * Runs one login pipeline shared by e-mail, Facebook and Google sign-in: the login request, HTTP
 * error mapping, session and chat setup, the onboarding account fetch, and the dashboard load. The
 * pipeline is replayed and connected at once, so the request runs even with no subscriber. The
 * connected stream is cached for getLoginResult until refresh cancels it. A new login overwrites
 * both the cached stream and its connection.
 */
package com.p4.p2p.login.auth

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.login.LoginRequest
import com.p4.p2p.api.login.LoginResponse
import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.selfcare.SelfCareRetrofitService
import com.p4.p2p.chat.twilio.TwilioChatManager
import com.p4.p2p.utils.HttpErrorMapper
import com.p4.p2p.utils.OnboardingResponseHandler
import com.p4.p2p.utils.SelfCareSource
import com.p4.p2p.utils.StringStateHandler
import com.p4.p2p.utils.prefs.AuthTokenPrefs
import java.util.Locale
import rx.Subscription
import rx.observables.ConnectableObservable

class LoginRepositoryImpl : LoginRepository {

    lateinit var onboardingRetrofitService: OnboardingRetrofitService
    lateinit var selfcareRetrofitService: SelfCareRetrofitService
    lateinit var httpExceptionHandler: HttpErrorMapper
    lateinit var sessionPersistence: AuthTokenPrefs
    lateinit var twilioChatClient: TwilioChatManager
    lateinit var onboardingDataPersistor: OnboardingResponseHandler
    lateinit var twilioTokenState: StringStateHandler
    lateinit var dashboardState: SelfCareSource
    lateinit var analytics: AnalyticsTracker

    /**
     * A hot stream of the latest login, which replays its last pair to late subscribers such as a
     * resumed presenter.
     */
    private var cachedLoginResult: ConnectableObservable<Pair<Account, LoginResponse>>? = null
    /**
     * The connection of cachedLoginResult; unsubscribing it cancels the chain that is still
     * running.
     */
    private var loginSubscription: Subscription? = null

    override fun loginWithEmail(email: String, passwordHash: String)
            = performLogin(email, passwordHash, LoginMethod.EMAIL.label)

    private fun performLogin(username: String?, password: String, method: String):
            rx.Observable<Pair<Account, LoginResponse>>
    {
        // The device language code, for example "en", is sent with both the login and the
        // onboarding requests.
        val country = Locale.getDefault().language

        return onboardingRetrofitService
            .login(country, LoginRequest(username, password, method))
            .subscribeOn(rx.schedulers.Schedulers.io())
            .onErrorResumeNext(HttpErrorFallback(this))
            .doOnNext(LoginResultHandler(this))
            .flatMap(OnboardingFetcher(this))
            .flatMap(LoginFlow(this))
            .replay(1)
            .apply { loginSubscription = connect() }
            .apply { cachedLoginResult = this }
    }

    override fun loginWithFacebook(facebookToken: String): rx.Observable<Pair<Account, LoginResponse>>
            = performLogin(null, facebookToken, LoginMethod.FB.label)



    override fun loginWithGoogle(googleToken: String): rx.Observable<Pair<Account, LoginResponse>>
            = performLogin(null, googleToken, LoginMethod.GOOGLE.label)

    override fun getLoginResult() = cachedLoginResult

    /**
     * Cancels an unfinished login and forgets its result, so getLoginResult then returns null.
     */
    override fun refresh() {
        loginSubscription?.unsubscribe()
        loginSubscription = null
        cachedLoginResult = null
    }
}
