/*
 * Fills the view with localized texts and turns the two button clicks into navigation. Continue
 * asks checkpointMapper for an action from the view's checkpoint and track, and navigateTo may
 * rewrite that action. The secondary button always opens the chat dialog action.
 */
package com.p4.p2p.closingacquisition.factory

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.CheckpointMapper
import com.p4.p2p.navigation.navigate
import com.p4.p2p.navigation2.ChatActions
import com.p4.p2p.navigation2.NavigationRequest
import com.p4.p2p.navigation2.RouteRegistry
import com.p4.p2p.navigation2.SelfCareActions
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.offer.CheckpointHandler
import javax.inject.Inject

class ClosingAcquisitionPresenterImpl : BasePresenter<ClosingAcquisitionView>(), ClosingAcquisitionPresenter {

  @Inject lateinit var checkpointMapper: CheckpointMapper
  @Inject lateinit var simDeliveryCheckpointHandler: CheckpointHandler

  override
  fun onViewCreated() {
    // view?.apply skips every call when no view is attached.
    view?.apply {
      showHeadline(getLocalizedString(TextKey.ACQUISITION_ENDING_POPUP_TITLE))
      showInfo(getLocalizedString(TextKey.ACQUISITION_ENDING_TEXT))

      showMainButton(getLocalizedString(TextKey.ACQUISITION_ENDING_BUTTON_TEXT))

      showSecondaryButton(getLocalizedString(TextKey.ACQUISITION_ENDING_QUESTIONS_TEXT))
    }
  }

  override
  fun onContinueClicked() {
    // Returns without navigating when no view is attached.
    val action = view?.let {
      checkpointMapper.getCheckpointAction(it.getCheckpoint(), it.getTrack())
    } ?: return

    navigateTo(action)
  }

  override
  fun onSecondaryClicked() {
    navigator.navigate(ChatActions.chatDialogAction)
  }

  private
  fun navigateTo(destination: (NavigationRequest) -> Unit) {
    // Destinations are compared as function values. The delivery select route first passes through
    // simDeliveryCheckpointHandler.interceptAction, and any route in selfCareRoutes is swapped for
    // the start self-care action. The delivery check runs first, so it wins if a route matches
    // both.
    if (destination == RouteRegistry.deliverySelect)
      navigator.navigate(simDeliveryCheckpointHandler.interceptAction(destination))
    else if (RouteRegistry.selfCareRoutes.contains(destination))
      navigator.navigate(SelfCareActions.startSelfCareAction)
    else
      navigator.navigate(destination)
  }

  override
  fun getScreenEvent(): AnalyticsTracker.Screen? = null
}
