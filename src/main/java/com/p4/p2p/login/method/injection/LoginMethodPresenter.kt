/*
 * Actions the login method screen asks of its presenter: social sign-in, activity results and
 * navigation.
 */
package com.p4.p2p.login.method.injection

import android.content.Intent
import com.p4.p2p.presenter.ChatTitleView

interface LoginMethodPresenter : ChatTitleView<LoginMethodView> {

    fun startSocialLogin()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun launchSocialIntent(intent: Intent?)

    fun navigateBack()

    fun openEmailLogin()

}
