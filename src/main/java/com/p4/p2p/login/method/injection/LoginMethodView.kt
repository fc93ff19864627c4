/*
 * What the presenter may call on the login method screen: set texts, toggle loading and buttons,
 * expose the fragment for social sign-in, and give the back route.
 */
package com.p4.p2p.login.method.injection

import androidx.fragment.app.Fragment
import com.p4.p2p.navigation2.RouteActions
import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.presenter.TitledView

interface LoginMethodView : TitledView, MessageSink {

    fun setHeadline(text: String)

    fun setInfoText(text: String)

    fun setEmailButtonText(text: String)

    fun setFacebookButtonText(text: String)

    fun showLoading()

    fun enableButtons()

    fun asFragment(): Fragment

    val backOptions: RouteActions.Route?

}
