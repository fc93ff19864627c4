/*
 * Fills the account-edit form on an AboutEditionView: the name fields, the identity type picker
 * and the identity number field, each with hint and title text and validators taken from the
 * ConfigurationManager. showAboutEdition is the entry point. It reaches showIdentityNumber through
 * showIdentityType, and the presenter calls showIdentityNumber again whenever the user picks
 * another type. The current checkpoint from OnboardingStateHandler decides whether an extra
 * empty-fields warning is shown.
 */
package com.p4.p2p.onboarding.aboutedition

import com.p4.p2p.api.onboarding.checkpoints.Checkpoint
import com.p4.p2p.api.onboarding.checkpoints.DocumentType
import com.p4.p2p.api.onboarding.checkpoints.OrderType
import com.p4.p2p.config.ConfigurationManager
import com.p4.p2p.config.FieldPath
import com.p4.p2p.config.TextKey
import com.p4.p2p.onboarding.aboutedition.aboutedition.presenter.AboutEditionView
import com.p4.p2p.utils.OnboardingStateHandler

class AccountAboutEditionHandler {

    /**
     * Both lateinit fields must be assigned before any method runs, or Kotlin throws
     * UninitializedPropertyAccessException on first access.
     */
    lateinit var configuration: ConfigurationManager

    lateinit var checkpointState: OnboardingStateHandler

    fun showAboutEdition(view: AboutEditionView, firstName: String, lastName: String, identityType: String, identityNumber: String) {
        // Blocks the calling thread until primaryObservable emits and keeps that first value; the
        // nullable cast lets a null checkpoint through to isMnpMode.
        val checkpoint = checkpointState.primaryObservable.toBlocking().first() as Checkpoint?

        view.showFirstNameField(
                getText(TextKey.ACCOUNT_ABOUT_EDITION_TEXT_FIELD_HINT_FIRST_NAME),
                getText(TextKey.ACCOUNT_ABOUT_EDITION_TEXT_FIELD_TITLE_FIRST_NAME),
                firstName,
                configuration.getValidators(FieldPath.FIRST_NAME)
        )

        view.showLastNameField(
                getText(TextKey.ACCOUNT_ABOUT_EDITION_TEXT_FIELD_HINT_LAST_NAME),
                getText(TextKey.ACCOUNT_ABOUT_EDITION_TEXT_FIELD_TITLE_LAST_NAME),
                lastName,
                configuration.getValidators(FieldPath.LAST_NAME)
        )

        view.setButtonText(getText(TextKey.ACCOUNT_ABOUT_EDITION_BUTTON_MAIN))

        val identityTypeId = DocumentType.fromValue(identityType)
        view.setScreenTitle(getText(TextKey.ACCOUNT_ABOUT_EDITION_TITLE))
        view.showInfoMessage(getText(TextKey.ACCOUNT_ABOUT_EDITION_INFO_IN_UBER))
        // Draws the picker and, through it, the identity number field, so the number field's
        // validators follow the type passed in here.
        showIdentityType(view, identityNumber, identityType, identityTypeId.id)

        // showIdentityNumber may already have shown the warning for an empty type, so both paths
        // can call showEmptyFieldsWarning.
        if (isMnpMode(checkpoint)) {
            view.showEmptyFieldsWarning()
        }
    }

    fun showIdentityNumber(view: AboutEditionView, identityNumber: String, identityType: String) {
        val identityTypeId = DocumentType.fromValue(identityType)
        // Only PESEL gets its own validators; PASSPORT, EMPTY and any other type share the
        // IDENTITY_NUMBER_VALUE set.
        val items = when(identityTypeId){
            DocumentType.PESEL -> { configuration.getValidators(FieldPath.PESEL) }
            else -> { configuration.getValidators(FieldPath.IDENTITY_NUMBER_VALUE) }
        }

        view.showIdentityNumberField(
                getText(TextKey.ACCOUNT_ABOUT_EDITION_TEXT_FIELD_HINT_IDENTITY_NUMBER_VALUE),
                getText(TextKey.ACCOUNT_ABOUT_EDITION_TEXT_FIELD_TITLE_IDENTITY_NUMBER_VALUE),
                identityNumber,
                items
        )

        if (identityTypeId == DocumentType.EMPTY) {
            view.showEmptyFieldsWarning()
        }

    }

    private fun showIdentityType(view: AboutEditionView, identityNumber: String, identityType: String, identityTypeId: Int) {
        // Only two rows are offered, and identityTypeId selects among them by DocumentType id; the
        // single default validator goes in as the fallback list.
        view.showIdentityTypePicker(
                getText(TextKey.ACCOUNT_ABOUT_EDITION_TEXT_FIELD_TITLE_IDENTITY_NUMBER_TYPE),
                getText(TextKey.ACCOUNT_ABOUT_EDITION_TEXT_FIELD_HINT_IDENTITY_NUMBER_TYPE),
                listOf(
                        Pair(getText(TextKey.ACCOUNT_ABOUT_EDITION_PICKER_ROW_TITLE_PASSPORT), DocumentType.PASSPORT.id),
                        Pair(getText(TextKey.ACCOUNT_ABOUT_EDITION_PICKER_ROW_TITLE_PESEL), DocumentType.PESEL.id)
                ),
                identityTypeId,
                listOf(
                        configuration.defaultValidator()
                )
        )

        showIdentityNumber(view, identityNumber, identityType)
    }

    private fun getText(key: TextKey): String {
        return configuration.getText(key)
    }

    // True for an MNP track whose next step is not one of the MNP steps
    private fun isMnpMode(checkpoint: Checkpoint?): Boolean {
        // Example: a track equal to OrderType.MNP.value with next "MNP_MODE" gives false, while
        // next null or any other step gives true; a null checkpoint or null track gives false.
        val track = checkpoint?.track ?: return false
        val next = checkpoint.next

        return OrderType.MNP.value == track && !listOf("MNP_MODE", "MNP_WARRANT").contains(next)
    }
}
