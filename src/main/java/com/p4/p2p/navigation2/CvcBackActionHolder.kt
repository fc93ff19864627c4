/*
 * Holds two function values, which run CvcInfoAction.navigate and BackAction.navigate
 * respectively.
 */
package com.p4.p2p.navigation2

object CvcBackActionHolder {

    val cvcInfoAction: (NavigationRequest) -> Unit = {
        CvcInfoAction.navigate(it)
    }
    val backAction: (NavigationRequest) -> Unit = {
        BackAction.navigate(it)
    }

}
