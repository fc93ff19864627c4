/*
 * Describes the edit form that the presenter and AccountAboutEditionHandler drive: current field
 * values, validity checks, loading and enabled state, field setup and field errors.
 */
package com.p4.p2p.onboarding.aboutedition.aboutedition.presenter

import com.p4.p2p.navigation2.AccountMenuItems
import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.presenter.TitledView
import com.rengwuxian.materialedittext.validation.METValidator

interface AboutEditionView : TitledView, MessageSink {

    val firstName: String

    val lastName: String

    val identityNumber: String

    val identityType: String

    fun isIdentityNumberValid(): Boolean

    fun showLoading()

    fun hideLoading()

    fun disableUi()

    fun enableUi()

    fun setScreenTitle(text: String)

    fun setButtonText(text: String)

    /**
     * A null value makes the presenter's navigateNext do nothing.
     */
    val nextCheckpoint: AccountMenuItems.AccountMenuItem?

    fun showFirstNameField(hint: String, title: String, value: String, items: List<METValidator>)

    fun showLastNameField(hint: String, title: String, value: String, items: List<METValidator>)

    fun showIdentityNumberField(hint: String, title: String, value: String, items: List<METValidator>)

    fun showEmptyFieldsWarning()

    fun showFirstNameError(text: String)

    fun showLastNameError(text: String)

    fun showIdentityNumberError(text: String)

    fun isEmptyIdentityAllowed(): Boolean

    fun showInfoMessage(text: String)

    /**
     * items pairs a row label with a DocumentType id, and selectedId picks the row by that id;
     * AccountAboutEditionHandler passes only the default validator as fallbackItems.
     */
    fun showIdentityTypePicker(title: String, hint: String, items: List<Pair<String, Int>>, selectedId: Int, fallbackItems: List<METValidator>)
}
