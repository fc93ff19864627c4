package com.p4.p2p.onboarding.uber.ubercoming.injection

import com.p4.p2p.api.onboarding.uber.requests.UberRideStatus
import com.p4.p2p.presenter.Refreshable
import rx.Single

interface UberComingRepository : Refreshable {

  /**
   * Null means there is no request stream, and callers fall back to observeUberLatest.
   */
  fun observeRideRequests(): Single<UberRideStatus>?
  fun observeErrors(): Single<Int>
  fun resetUberPolling()
  fun observeUberLatest(): Single<UberRideStatus>?
}
