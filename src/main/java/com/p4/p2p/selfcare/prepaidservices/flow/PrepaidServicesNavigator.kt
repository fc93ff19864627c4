/*
 * Navigation entry points that the presenter implements and the fragment's click listeners call;
 * history details needs an activity id and a page id.
 */
package com.p4.p2p.selfcare.prepaidservices.flow

import com.p4.p2p.presenter.ChatWithTitleView

interface PrepaidServicesNavigator : ChatWithTitleView<PrepaidServicesView> {

  fun navigateToTopUpScreen()

  /** Navigates to the prepaid services history details */
  fun navigateToHistoryDetails(activityId: Int, pageId: Int)

  fun navigateToMainScreen()

  fun navigateToPricing()

  fun navigateToSettings()

  fun navigateBack()
}
