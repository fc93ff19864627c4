/*
 * Reports disabled and hands back shared no-op actions, ignoring the email and password arguments.
 */
package com.p4.p2p.utils.prefs

open class LoginValidator {

    open val isEnabled: Boolean get() = false
    open fun getEmailAction(email: String): () -> Unit = EmptyEmailAction
    open fun getPasswordAction(password: String): () -> Unit = EmptyPasswordAction
}
