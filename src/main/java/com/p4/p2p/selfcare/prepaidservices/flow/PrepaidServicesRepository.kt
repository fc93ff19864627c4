/*
 * Data source contract for the presenter: it subscribes to the nullable Completables only when
 * non-null, and calls refresh from Refreshable when the view detaches unretained.
 */
package com.p4.p2p.selfcare.prepaidservices.flow

import com.p4.p2p.presenter.Refreshable
import rx.Completable

/**
 * Repository for Prepaid Services
 *
 */
interface PrepaidServicesRepository : Refreshable {
  fun clearSession()
  val topUpResult: Completable?
  val paymentResult: Completable?
  val prepaidServicesSettings: Completable?
  val activityHistory: Completable?
  val prepaid: Completable
  val refreshUpdates: Completable?
  fun reset()
  fun refreshSettings()
  /**
   * Called by the primary error handler before the error is shown.
   */
  fun markRefreshFailed()

  /**
   * Update prepaid services settings
   */
  fun updatePrepaidServicesSettings(
    roaming: Boolean? = null,
    internationalCalls: Boolean? = null,
    premiumServices: Boolean? = null
  ): Completable?
}
