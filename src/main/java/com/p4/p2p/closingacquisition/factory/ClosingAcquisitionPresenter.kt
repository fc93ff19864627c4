/*
 * Presenter contract that adds the two button-click callbacks the fragment's listeners invoke.
 */
package com.p4.p2p.closingacquisition.factory

import com.p4.p2p.presenter.PresenterContract

interface ClosingAcquisitionPresenter : PresenterContract<ClosingAcquisitionView> {
  fun onContinueClicked()
  fun onSecondaryClicked()
}
