/*
 * Drives the wrong-location screen. When the view is created it fills four localized strings into
 * the attached view, with each call skipped if no view is attached. Each user action then hands
 * control back through the navigator to UberWrongLocationExtras.handler, with either the back
 * extra or the retry extra.
 */
package com.p4.p2p.onboarding.uber.uberorder.wronglocation.factory

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.UberWrongLocationExtras
import com.p4.p2p.presenter.BasePresenter

class WrongLocationPresenter : BasePresenter<WrongLocationViewState>(), WrongLocationView {

  override fun getScreenEvent() = AnalyticsTracker.Screen.UBER_ORDER_WRONG_LOCATION

  override fun onViewCreated() {
    view?.setHeadlineText(getLocalizedString(TextKey.UBER_ORDER_WRONG_LOCATION_HEADLINE))
    view?.setInfoText(getLocalizedString(TextKey.UBER_ORDER_WRONG_LOCATION_INFO))
    view?.setMainButtonText(getLocalizedString(TextKey.UBER_ORDER_WRONG_LOCATION_BUTTON_MAIN))
    view?.setButtonText(getLocalizedString(TextKey.UBER_ORDER_WRONG_LOCATION_BUTTON_TEXT))
  }

  override fun dismiss() {
    navigator.navigate(UberWrongLocationExtras.handler, UberWrongLocationExtras.backExtra)
  }

  override fun goBack() {
    navigator.navigate(UberWrongLocationExtras.handler, UberWrongLocationExtras.backExtra)
  }

  /**
   * This is the only action that sends retryExtra; dismiss and goBack both send backExtra, so the
   * handler cannot tell those two apart.
   */
  override fun openSettings() {
    navigator.navigate(UberWrongLocationExtras.handler, UberWrongLocationExtras.retryExtra)
  }
}
