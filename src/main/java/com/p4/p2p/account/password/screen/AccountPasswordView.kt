/*
 * Screen operations the password presenter calls to fill the row, caption, buttons and texts, plus
 * queries for the email and for whether a password exists.
 */
package com.p4.p2p.account.password.screen

import com.p4.p2p.presenter.TitledView

interface AccountPasswordView : TitledView {
    fun setPasswordRow(title: String, subtitle: String)
    fun setCaption(text: String)
    fun setMainButton(text: String)
    fun getEmail(): String?
    fun showLoading()
    fun hasPassword(): Boolean
    fun setButtonText(text: String)
    fun setInfoText(text: String)
    fun setTitleText(text: String)
}
