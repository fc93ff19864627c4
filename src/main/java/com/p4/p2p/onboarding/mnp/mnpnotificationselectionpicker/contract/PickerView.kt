/*
 * Lists what the picker presenter can do to its screen: fill in texts, configure the picker with
 * labelled option ids and validators, and read back the selection and its validity.
 */
package com.p4.p2p.onboarding.mnp.mnpnotificationselectionpicker.contract

import com.p4.p2p.presenter.TitledView
import com.rengwuxian.materialedittext.validation.METValidator

interface PickerView : TitledView {

    val selectedValue : String

    fun setTitle(title: String)

    fun setupPicker(title: String, hint: String, options: List<Pair<String, Int>>, validators: List<METValidator>)

    fun setButtonText(text: String)

    fun setInfoText(text: String)

    fun isPickerValid() : Boolean
}
