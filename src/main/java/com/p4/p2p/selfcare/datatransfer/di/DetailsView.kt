/*
 * Lets the presenter read the HistoryItem and fill the screen through a page title setter plus one
 * show method per details row, each taking a row title and its value text.
 */
package com.p4.p2p.selfcare.datatransfer.di

import com.p4.p2p.presenter.TitledView
import com.p4.p2p.selfcare.factory.HistoryItem

interface DetailsView : TitledView {

    fun getHistoryItem(): HistoryItem

    fun setPageTitle(text: String)

    fun showAmount(title: String, subTitle: String)

    fun showDirection(title: String, subTitle: String)

    fun showDuration(title: String, subTitle: String)

    fun showDate(title: String, subTitle: String)

    fun showType(title: String, subTitle: String)

    fun showHour(title: String, subTitle: String)

    fun showNumber(title: String, subTitle: String)

    fun showQuantity(title: String, subTitle: String)

    fun showTransfer(title: String, subTitle: String)
}
