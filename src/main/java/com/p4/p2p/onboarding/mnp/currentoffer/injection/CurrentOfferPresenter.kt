/*
 * Declares the actions the view triggers: retry on close, then submit and skip.
 */
package com.p4.p2p.onboarding.mnp.currentoffer.injection

import com.p4.p2p.presenter.ChatTitleView

interface CurrentOfferPresenter : ChatTitleView<CurrentOfferView> {

    fun retry()
    
    fun submitOffer()

    fun skip()
}
