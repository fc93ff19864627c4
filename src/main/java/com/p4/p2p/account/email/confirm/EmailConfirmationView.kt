/*
 * Operations the email confirmation presenter drives on its screen: title and info text, email
 * row, confirmed or unconfirmed state, and loading.
 */
package com.p4.p2p.account.email.confirm

import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.presenter.TitledView

interface EmailConfirmationView : TitledView, MessageSink  {

    fun setTitleText(text: String)

    fun setInfoText(text: String)

    fun showEmailRow(title: String, email: String)

    fun setEditButtonText(text: String)

    fun showUnconfirmedWarning(text: String)

    fun showConfirmed()

    fun showLoading()

    fun hideLoading()
}
