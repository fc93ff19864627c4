package com.p4.p2p.onboarding.permissionmarketingoffer.presenter

import com.p4.p2p.presenter.BaseView
import com.p4.p2p.presenter.MessageSink

interface PermissionMarketingOfferView : BaseView, MessageSink {
    fun showContent()
    fun showLoading()
    fun hideLoading()
    fun setHeadlineText(text: String)
    fun setInfoText(text: String)
    fun setMainButtonText(text: String)
    fun setSecondaryButtonText(text: String)
    fun setSuccessHeadline(text: String)
    /**
     * Source and acquisition id are empty when absent and are passed unchanged into the closing
     * acquisition arguments.
     */
    fun getSource() : String
    fun getAcquisitionId() : String
}
