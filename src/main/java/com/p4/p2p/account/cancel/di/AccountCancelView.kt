/*
 * Contract the cancel presenter uses to set the screen's texts and close it.
 */
package com.p4.p2p.account.cancel.di

import com.p4.p2p.presenter.TitledView

interface AccountCancelView : TitledView {

    fun showTitle(text: String)

    fun showMainButton(text: String)

    fun showInfo(text: String)

    fun showHeadline(text: String)

    fun closeScreen()

}
