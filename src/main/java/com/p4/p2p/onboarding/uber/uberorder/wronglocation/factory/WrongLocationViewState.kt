/*
 * Declares the four text setters that the wrong-location presenter fills from onViewCreated.
 */
package com.p4.p2p.onboarding.uber.uberorder.wronglocation.factory

import com.p4.p2p.presenter.BaseView

interface WrongLocationViewState : BaseView {
  fun setHeadlineText(text: String)

  fun setInfoText(text: String)

  fun setButtonText(text: String)

  fun setMainButtonText(text: String)
}
