/*
 * Replaces the current fragment with a new SoftwareLicencesFragment when the licences action runs.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.softwarelicences.SoftwareLicencesFragment

object SoftwareLicencesActions {
    val softwareLicencesAction: (NavigationRequest) -> Unit = {
        ActionNavigator.replaceFragment(it, SoftwareLicencesFragment())
    }
}
