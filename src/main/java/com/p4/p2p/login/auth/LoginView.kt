/*
 * Operations the login presenter calls on its screen: the title, field setup with configured
 * validators, button texts, input checks, loading state and errors.
 */
package com.p4.p2p.login.auth

import com.p4.p2p.navigation2.RouteActions
import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.presenter.TitledView
import com.rengwuxian.materialedittext.validation.METValidator

interface LoginView : TitledView, MessageSink {
    fun setTitle(title: String)
    fun showEmailField(hint: String, title: String, validators: List<METValidator>)
    fun showPasswordField(hint: String, title: String, validators: List<METValidator>)
    fun setRegisterButtonText(text: String)
    fun setResetButtonText(text: String)
    fun setLoginButtonText(text: String)
    fun isInputValid(): Boolean
    fun getEmail(): String
    fun showLoading()
    fun hideLoading()
    fun showPasswordError(message: String)
    /**
     * Route data that openNextScreen forwards; it may be null.
     */
    val navigationData: RouteActions.Route?
}
