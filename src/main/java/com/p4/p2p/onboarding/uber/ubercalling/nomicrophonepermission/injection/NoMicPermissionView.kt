/*
 * Declares what the presenter can ask of the screen: open app settings and set its three texts.
 */
package com.p4.p2p.onboarding.uber.ubercalling.nomicrophonepermission.injection

import com.p4.p2p.presenter.BaseView

interface NoMicPermissionView : BaseView {

    fun openAppSettings()
    fun setMainButtonText(text: String)
    fun setInfoText(text: String)
    fun setHeadlineText(text: String)
}
