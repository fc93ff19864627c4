/*
 * Declares the four text setters the user-not-found presenter uses to fill its view.
 */
package com.p4.p2p.usernotfound.mvp

import com.p4.p2p.presenter.BaseView

interface UserNotFoundView : BaseView {
    fun setHeadlineText(headlineText: String)

    fun setInfoText(infoText: String)

    fun setMainButtonText(mainButtonText: String)

    fun setSecondaryButtonText(secondaryButtonText: String)
}
