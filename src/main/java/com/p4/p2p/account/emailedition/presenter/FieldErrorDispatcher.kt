/*
 * Maps a server field error onto the view: errors for the EMAIL form field go to that field, and
 * any other field becomes a general message.
 */
package com.p4.p2p.account.emailedition.presenter

import com.p4.p2p.api.FormField

internal class FieldErrorDispatcher(val view: EmailEditionView) : (String, String) -> Unit {

    override fun invoke(field: String, message: String) = dispatchError(field, message)

    private fun dispatchError(field: String, message: String) {
        when (FormField.fromValue(field)) {
            FormField.EMAIL -> view.showEmailError(message)
            else -> view.showMessage(message)
        }
    }
}
