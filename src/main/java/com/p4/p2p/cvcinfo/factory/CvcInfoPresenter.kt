/*
 * Presenter contract for the CVC info screen, adding a close action.
 */
package com.p4.p2p.cvcinfo.factory

import com.p4.p2p.presenter.PresenterContract

interface CvcInfoPresenter : PresenterContract<CvcInfoView> {
    fun onClose()
}
