/*
 * Setters the where-intro presenter uses to fill the screen's texts.
 */
package com.p4.p2p.onboarding.mnp.uberwhereintro.mvp

import com.p4.p2p.presenter.TitledView

interface UberWhereIntroView : TitledView {
    fun setTitleText(text: String)
    fun setMainButtonText(text: String)
    fun setInfoText(text: String)
}
