/*
 * Forwards a click on the type-code button to the presenter's onCameraPermissionRejected.
 */
package com.p4.p2p.onboarding.nocamerapermission

import android.view.View

internal class TypeCodeClickListener(private val fragment: NoCameraPermissionFragment) : View.OnClickListener {
    override fun onClick(view: View?) = fragment.presenter.onCameraPermissionRejected()
}
