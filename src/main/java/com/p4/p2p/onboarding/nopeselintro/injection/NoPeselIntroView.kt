/*
 * Lets the presenter set the screen's headline, info and both button texts.
 */
package com.p4.p2p.onboarding.nopeselintro.injection

import com.p4.p2p.presenter.BaseView

interface NoPeselIntroView : BaseView {
    fun setMainButtonText(text: String)
    fun setInfoText(text: String)
    fun setHeadlineText(text: String)
    fun setTextButtonText(text: String)
}
