/*
 * View side of the SIM details screen: each row setter takes a title and a subtitle, and the
 * getters expose the card values, where PUK and ICCID may be null.
 */
package com.p4.p2p.account.simdetails.factory

import com.p4.p2p.presenter.TitledView

interface SimDetailsView : TitledView {
    override fun setToolbarTitle(text: String)

    fun setMsisdnText(title: String, subtitle: String)

    fun setPukText(title: String, subtitle: String)

    fun setIccidText(title: String, subtitle: String)

    fun setProblemWithSimText(text: String)

    fun getMsisdn(): String

    fun getPuk(): String?

    fun getIccid(): String?
}
