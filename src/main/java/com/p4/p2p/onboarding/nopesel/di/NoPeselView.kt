package com.p4.p2p.onboarding.nopesel.di

import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.presenter.TitledView
import com.rengwuxian.materialedittext.validation.METValidator

/**
 * Defines what the presenter can set on the screen: texts, the document type and number fields
 * with their validators, loading, errors, and the info shown for each order type.
 */
interface NoPeselView : TitledView, MessageSink {
    fun setInfoText(textKey: String)

    fun showLoading()

    fun setMainButtonText(textKey: String)

    fun setSecondaryButtonText(textKey: String)

    fun setScreenTitle(textKey: String)

    /**
     * Each item pairs a row label with a document type id.
     */
    fun setDocumentTypeField(
        label: String,
        hint: String,
        items: List<Pair<String, Int>>,
        validators: List<METValidator>
    )

    fun setIdentityNumberField(
        hint: String,
        title: String,
        validators: List<METValidator>
    )

    fun showIdentityNumberError(errorMessage: String)

    fun hidePassportField()

    fun showNewInfo()
    fun showMnpInfo()

    /**
     * The presenter sends a submission only when this returns true.
     */
    fun isFormValid(): Boolean
}
