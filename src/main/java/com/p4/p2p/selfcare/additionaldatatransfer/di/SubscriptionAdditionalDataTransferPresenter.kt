/*
 * Contract for this screen's presenter; loadPrerequisites starts the prerequisites request.
 */
package com.p4.p2p.selfcare.additionaldatatransfer.di

import com.p4.p2p.presenter.ChatTitleView

interface SubscriptionAdditionalDataTransferPresenter: ChatTitleView<SubscriptionAdditionalDataTransferView> {

    fun loadPrerequisites()
}
