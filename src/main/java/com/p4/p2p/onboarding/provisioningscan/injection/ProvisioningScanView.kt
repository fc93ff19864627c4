/*
 * Lists the user events the screen reports to its presenter: permission results, scanned QR text,
 * the intro request, and the permission check.
 */
package com.p4.p2p.onboarding.provisioningscan.injection

import com.p4.p2p.presenter.ChatTitleView

interface ProvisioningScanView : ChatTitleView<ProvisioningScanScreen> {

    fun onCameraPermissionGranted()

    fun onCameraPermissionRejected(permanentlyDenied: Boolean)

    fun onQrCodeScanned(result: String)

    fun onProvisioningIntroRequested()

    fun checkCameraPermission()
}
