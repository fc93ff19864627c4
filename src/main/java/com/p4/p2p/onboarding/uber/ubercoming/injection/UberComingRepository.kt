/*
 * Supplies the ride status streams and a polling retry counter. A null stream means there is
 * nothing to subscribe to. resetUberPolling runs before screen changes.
 */
package com.p4.p2p.onboarding.uber.ubercoming.injection

import com.p4.p2p.api.onboarding.uber.requests.UberRideStatus
import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface UberComingRepository : Refreshable {

  fun getUberLatest(): Observable<UberRideStatus>?
  val pollingRetryCounter: Observable<Int>
  fun resetUberPolling()
  fun observeUberLatest(): Observable<UberRideStatus>?
}
