/*
 * The contract the activation fee fragment fulfils: three text setters plus getExtras, which
 * supplies its payment arguments.
 */
package com.p4.p2p.onboarding.activationfee.factory

import com.p4.p2p.presenter.BaseView
import com.p4.p2p.presenter.ExtrasProvider

interface ActivationFeeView : BaseView, ExtrasProvider {

    fun setInfoText(text: String)

    fun setHeadlineText(text: String)

    fun setButtonText(text: String)
}
