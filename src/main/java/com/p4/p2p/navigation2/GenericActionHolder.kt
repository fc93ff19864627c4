/*
 * Its single function value calls AdvancedSettingsAction with the request on every invocation.
 */
package com.p4.p2p.navigation2

object GenericActionHolder {
    val genericAction: (NavigationRequest) -> Unit = {
        AdvancedSettingsAction(it)
    }
}
