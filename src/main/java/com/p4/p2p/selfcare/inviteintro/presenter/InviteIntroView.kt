/*
 * Setters the invite intro presenter calls to fill the screen's headline, info text and both
 * button labels.
 */
package com.p4.p2p.selfcare.inviteintro.presenter

import com.p4.p2p.presenter.BaseView

interface InviteIntroView : BaseView {
    fun setHeadlineText(text: String)
    fun setInfoText(text: String)
    fun setMainButtonText(text: String)
    fun setCloseButtonText(text: String)
}
