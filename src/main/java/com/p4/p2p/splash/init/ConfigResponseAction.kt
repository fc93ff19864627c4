package com.p4.p2p.splash.init

import com.p4.p2p.config.adapters.ClientConfig
import m.a.b_2
import retrofit2.Response
import rx.functions.Action1

internal class ConfigResponseAction(private val presenter: SplashPresenter) : Action1<Response<ClientConfig>> {
    override fun call(response: Response<ClientConfig>?) {
        val tag: String? = response!!.headers().get("ETag")
        val clientConfig: ClientConfig? = response.body()

        b_2.a("Fetching configuration success")

        // A missing body, an invalid config or a missing ETag rejects the whole response.
        if (clientConfig != null && presenter.configuration.isValid(clientConfig) && tag != null) {
            presenter.configuration.save(clientConfig)
            // The ETag is stored only alongside a config that was saved.
            presenter.persistor.putString("ETag", tag)
            presenter.runInitChat()
            presenter.routeOnboardingCheckpoint()
        } else {
            b_2.b("Configuration is not valid")
            presenter.runShowServerFailure()
        }
    }
}
