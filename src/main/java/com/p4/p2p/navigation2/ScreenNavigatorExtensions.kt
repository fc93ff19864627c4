/*
 * Adds navigateBack, which passes only the action to the navigator's navigate.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.navigation.ScreenNavigator

fun ScreenNavigator.navigateBack(action: (NavigationRequest) -> Unit) {
    navigate(action)
}
