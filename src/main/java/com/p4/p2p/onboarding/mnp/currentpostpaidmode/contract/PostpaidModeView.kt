/*
 * Lists what the postpaid mode presenter asks of its screen: setters for texts, a term picker
 * given label and id pairs with optional validators, and a date range with an initial value. It
 * also exposes queries for the selected term and for whether the input is valid.
 */
package com.p4.p2p.onboarding.mnp.currentpostpaidmode.contract

import com.p4.p2p.presenter.TitledView
import com.rengwuxian.materialedittext.validation.METValidator
import java.util.Calendar

interface PostpaidModeView: TitledView {
    val selectedTerm:String
    fun setScreenTitle(title: String)
    fun setDescription(description:String)
    fun setTermPicker(title:String, hint:String, terms:List<Pair<String,Int>>, validators:List<METValidator>?)
    fun setModeInfo(info:String)
    fun setDateRange(min:Calendar, initial:Calendar, max:Calendar)
    fun isInputValid():Boolean
    fun setMainButtonText(title:String)
    fun setSecondaryButtonText(title:String)
}
