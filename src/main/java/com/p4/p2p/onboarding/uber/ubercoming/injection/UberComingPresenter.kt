/*
 * Actions the ride-coming screen sends to its presenter, on top of the title contract inherited
 * for UberComingView.
 */
package com.p4.p2p.onboarding.uber.ubercoming.injection

import com.p4.p2p.presenter.ChatTitleView

interface UberComingPresenter : ChatTitleView<UberComingView> {
  fun onStart()

  fun onStop()
  fun setRefreshing(refreshing: Boolean)
  fun cancel()
  fun setCancelVisible(visible: Boolean)
  fun onPermissionCheck()
  fun stopPolling()
  fun onConfirm()
}
