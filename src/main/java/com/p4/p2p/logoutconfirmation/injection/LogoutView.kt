/*
 * Setters the logout presenter calls to fill the confirmation screen's headline, info and button
 * texts.
 */
package com.p4.p2p.logoutconfirmation.injection

import com.p4.p2p.presenter.BaseView

interface LogoutView : BaseView {
    fun setMainButtonText(text: String)
    fun setInfoText(text: String)
    fun setHeadlineText(text: String)
    fun setTextButtonText(text: String)
}
