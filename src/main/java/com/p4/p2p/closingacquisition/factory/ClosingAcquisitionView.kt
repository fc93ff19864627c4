/*
 * Operations the presenter calls to fill texts and buttons and to read back the checkpoint and
 * track.
 */
package com.p4.p2p.closingacquisition.factory

import com.p4.p2p.presenter.BaseView

interface ClosingAcquisitionView : BaseView {
  fun showMainButton(text: String)
  fun showSecondaryButton(text: String)

  fun showInfo(text: String)

  fun getCheckpoint(): String
  fun getTrack(): String
  fun showHeadline(text: String)
}
