/*
 * Handles any error from the history stream by showing a dialog whose title, body and retry button
 * text are looked up through the presenter.
 */
package com.p4.p2p.selfcare.factory

import com.p4.p2p.config.TextKey

import rx.functions.Action1

class OnErrorAction(private val presenter: SubscriptionHistoryPresenter) : Action1<Throwable> {

  override fun call(throwable: Throwable?) {
    // The view is nullable, so when no view is attached the error is dropped and no dialog
    // appears.
    presenter.view?.showErrorDialog(
      presenter.getLocalizedString(TextKey.SUBSCRIPTION_HISTORY_ERROR_TITLE),
      presenter.getLocalizedString(TextKey.SUBSCRIPTION_HISTORY_ERROR_BODY),
      presenter.getLocalizedString(TextKey.SUBSCRIPTION_HISTORY_ERROR_RETRY_BUTTON))
  }
}
