/*
 * View side of the data transfer screen. Each row setter takes a localized label and an already
 * formatted value, and the other setters take single static texts from the presenter.
 */
package com.p4.p2p.selfcare.datatransfer.di2

import com.p4.p2p.presenter.TitledView

interface DataTransferView : TitledView {

    fun setInCountryReserve(label: String, value: String)
    fun setAbroadReserve(label: String, value: String)
    /**
     * Called only when the reserve carries a renewal date, so an implementation cannot count on it
     * being called for every update.
     */
    fun setRenewal(label: String, value: String)
    fun setInCountryExpenditure(label: String, value: String)
    fun setAbroadExpenditure(label: String, value: String)

    fun setHeadline(headline: String)
    fun setTitle(title: String)

    /**
     * Sent as the analytics screen parameter.
     */
    fun getEnteredFrom(): String

    fun setMainText(text: String)

    fun setCaptionA(caption: String)
    fun setCaptionB(caption: String)
    fun setCaptionC(caption: String)

    fun setInfo(info: String)
}
