/*
 * Handles a configuration response. A valid body with an ETag header is saved and the ETag
 * persisted, then chat starts and onboarding routing begins.
 */
package com.p4.p2p.splash.init

import com.p4.p2p.config.adapters.ClientConfig
import timber.log.Timber
import retrofit2.Response
import rx.functions.Action1

internal class ConfigResponseAction(private val presenter: SplashPresenter) : Action1<Response<ClientConfig>> {
    override fun call(response: Response<ClientConfig>?) {
        val tag: String? = response!!.headers().get("ETag")
        val clientConfig: ClientConfig? = response.body()

        Timber.d("Fetching configuration success")

        // A missing body, a body that isValid rejects, or a missing ETag all skip saving and show
        // a server failure instead.
        if (clientConfig != null && presenter.configuration.isValid(clientConfig) && tag != null) {
            presenter.configuration.save(clientConfig)
            presenter.persistor.putString("ETag", tag)
            presenter.initChat()
            presenter.routeOnboardingCheckpoint()
        } else {
            Timber.e("Configuration is not valid")
            presenter.showServerFailure()
        }
    }
}
