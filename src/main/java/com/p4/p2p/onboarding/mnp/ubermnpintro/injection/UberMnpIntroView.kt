/*
 * Setters the intro presenter uses to push localized texts into the screen.
 */
package com.p4.p2p.onboarding.mnp.ubermnpintro.injection

import com.p4.p2p.presenter.BaseView

interface UberMnpIntroView : BaseView {
    fun setMainButtonText(text: String)
    fun setInfoText(text: String)
    fun setTextButtonText(text: String)
    fun setHeadlineText(text: String)
}
