/*
 * Declares what the presenter drives on screen: the title, the info text, the picker with its
 * options and validators, and two buttons. It also lets the presenter read the picker's validity
 * and selected value.
 */
package com.p4.p2p.onboarding.mnp.currentoffer.injection

import com.p4.p2p.presenter.TitledView
import com.rengwuxian.materialedittext.validation.METValidator

interface CurrentOfferView : TitledView {
    fun setTitle(title: String)

    fun setMainButtonText(text: String)

    fun setPicker(title: String, hint: String, options : List<Pair<String,Int>>, list: List<METValidator>)

    fun setInfoText(text : String)

    fun isPickerShowing(): Boolean

    fun setTextButton(text: String)

    fun getSelectedValue(): String

}
