/*
 * Forwards a click to the fragment's presenter, which navigates back from this screen.
 */
package com.p4.p2p.onboarding.uber.ubercalling.nomicrophonepermission

import android.view.View

class DismissClickListener constructor(val fragment: NoMicPermissionFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.presenter.dismiss()
    }
}
