/*
 * Routes an error the server attached to a single form field: a password message goes to the
 * password field, and an e-mail error dismisses the account popup.
 */
package com.p4.p2p.login.auth

import com.p4.p2p.api.FormField
import com.p4.p2p.navigation2.AccountPopupActions

internal class FieldErrorHandler(private val view: LoginView, private val presenter: LoginPresenterImpl, private val error: Throwable) : (String, String) -> Unit {
    override fun invoke(field: String, message: String) {
        // Any result of the field lookup other than PASSWORD or EMAIL falls to the else branch and
        // is shown as a general message.
        when (FormField.fromValue(field)) {
            FormField.PASSWORD -> {
                view.showPasswordError(message)
            }
            FormField.EMAIL -> {
                presenter.navigator.navigate(AccountPopupActions.dismissAction)
            }
            else -> view.showMessage(message)
        }
    }
}
