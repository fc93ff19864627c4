/*
 * Extends the parent manager's refresh by dropping its own subscription and connectable subject.
 * Both are null after every refresh.
 */
package com.p4.p2p.onboarding.uber.ubercoming.injection

import com.p4.p2p.onboarding.injection.UberOnboardingManager
import rx.Subscription

class UberComingRepositoryImpl : UberOnboardingManager(), UberComingRepository {
  private var subscription: Subscription? = null
  private var subject: rx.observables.ConnectableObservable<Any>? = null

  override fun refresh() {
    super.refresh()
    subscription?.unsubscribe()
    subscription = null
    subject = null
  }
}
