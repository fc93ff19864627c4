/*
 * Declares what the presenter can do to the screen: title and info text, progress, scanner start
 * and stop, and the camera permission request.
 */
package com.p4.p2p.onboarding.provisioningscan.injection

import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.presenter.TitledView

interface ProvisioningScanScreen : TitledView, MessageSink {

    fun setInfo(info: String)

    fun showProgress()

    fun hideProgress()

    fun showScanner()

    fun requestCameraPermission()

    fun stopScanning()

    fun setTitle(title: String)
}
