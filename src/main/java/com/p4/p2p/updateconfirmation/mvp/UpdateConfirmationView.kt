/*
 * Declares what the update confirmation presenter can drive: two display states and four text
 * setters.
 */
package com.p4.p2p.updateconfirmation.mvp

import com.p4.p2p.presenter.BaseView

interface UpdateConfirmationView : BaseView {
    fun showDefaultState()

    fun showSuccessState()

    fun setHeadlineText(headlineText: String)

    fun setTitleText(titleText: String)

    fun setBodyText(bodyText: String)

    fun setActionButtonText(actionText: String)
}
