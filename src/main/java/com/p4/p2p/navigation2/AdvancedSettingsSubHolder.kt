/*
 * Exposes AdvancedSettingsSubAction.navigate as a function value that takes the navigation
 * request.
 */
package com.p4.p2p.navigation2

object AdvancedSettingsSubHolder {
    val advancedSettingsSubAction: (NavigationRequest) -> Unit = {
        AdvancedSettingsSubAction.navigate(it)
    }
}
