/*
 * Roaming row click handler; each click calls openRoamingSettings on the fragment's presenter.
 */
package com.p4.p2p.selfcare.prepaidservicessettings

import android.view.View

internal class RoamingClickListener(private val fragment: PrepaidServicesSettingsFragment): View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.presenter.openRoamingSettings()
    }
}
