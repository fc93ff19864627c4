/*
 * Handles a failed login on the main thread. It first resubscribes to the handler's login stream,
 * then hides the loading state and shows a message chosen by the kind of failure.
 */
package com.p4.p2p.onboarding.registrationmethod.di

import com.p4.p2p.config.TextKey
import com.p4.p2p.utils.SocialLoginHandler
import rx.functions.Action1

internal class LoginErrorHandler<T>(private val presenter: RegistrationMethodPresenterImpl) : Action1<Throwable> {

    override fun call(throwable: Throwable) {
        // An Rx subscription ends after onError, so without this step later login results would
        // reach no subscriber.
        presenter.setLoginSubscription(
                presenter.subscribeLogin(presenter.trackScreenEvent().subscription))
        presenter.view?.hideLoading()

        // Failures and unknown errors show the same third-party error text, and network errors
        // show the configuration's no-network text.
        if (throwable is SocialLoginHandler.SocialLoginFailure) {
            presenter.view?.showMessage(presenter.getLocalizedString((TextKey.ERROR_THIRD_PARTY_SERVICE)))
        } else if (throwable is SocialLoginHandler.SocialLoginNetworkError) {
            presenter.view?.showMessage(presenter.configuration.getNoNetworkError())
        } else if (throwable is SocialLoginHandler.SocialLoginCancelled) {
            // a cancelled login shows no message
        } else {
            presenter.view?.showMessage(presenter.getLocalizedString(TextKey.ERROR_THIRD_PARTY_SERVICE))
        }
    }
}
