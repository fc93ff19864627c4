/*
 * Declares the three user actions the wrong-location presenter must handle.
 */
package com.p4.p2p.onboarding.uber.uberorder.wronglocation.factory

import com.p4.p2p.presenter.PresenterContract

interface WrongLocationView : PresenterContract<WrongLocationViewState> {
  fun dismiss()

  fun openSettings()

  fun goBack()
}
