/*
 * Exposes AdvancedSettingsAction2.navigate as a function value that takes the navigation request.
 */
package com.p4.p2p.navigation2

object AdvancedSettingsActionHolder {
    val advancedSettingsAction: (NavigationRequest) -> Unit = {
        AdvancedSettingsAction2.navigate(it)
    }
}
