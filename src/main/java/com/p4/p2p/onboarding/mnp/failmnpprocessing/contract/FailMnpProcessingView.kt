/*
 * View contract for the failed porting screen: setters for the headline, info text and two button
 * texts.
 */
package com.p4.p2p.onboarding.mnp.failmnpprocessing.contract

import com.p4.p2p.presenter.BaseView

interface FailMnpProcessingView : BaseView {

    fun setHeadlineText(text: String)

    fun setInfoText(text: String)

    fun setMainButtonText(text: String)

    fun setContactUsText(text: String)
}
