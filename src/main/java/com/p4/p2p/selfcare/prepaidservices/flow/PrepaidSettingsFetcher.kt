/*
 * Runs as the flatMap step after a settings update: it ignores its Void input, requests the
 * settings again, and stores each loaded Restrictions through PrepaidSettingsSubscriber.
 */
package com.p4.p2p.selfcare.prepaidservices.flow

import com.p4.p2p.api.selfcare.restrictions.Restrictions
import rx.Observable
import rx.functions.Func1

/**
 * Reloads the settings once an update has been sent.
 */
internal class PrepaidSettingsFetcher(val presenter: PrepaidServicesRepositoryImpl) : Func1<Void?, Observable<Restrictions>> {
    override fun call(t: Void?): Observable<Restrictions> {
        return presenter.selfcareRetrofitService.getPrepaidServicesSettings()
                .doOnNext(PrepaidSettingsSubscriber(this))
    }
}
