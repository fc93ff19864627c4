package com.p4.p2p.navigation

import com.p4.p2p.navigation2.NavigationRequest

/**
 * clearStack = false keeps the existing back stack, so the request is added to it.
 */
fun ScreenNavigator.navigate(action: (NavigationRequest) -> Unit, payload: Any? = null, clearStack: Boolean) {
    navigate(action, payload, addToBackStack = !clearStack)
}

/**
 * The same call with the navigator passed first.
 */
fun navigate(navigator: ScreenNavigator, action: (NavigationRequest) -> Unit, payload: Any? = null) {
    navigator.navigate(action, payload)
}

fun ScreenNavigator.navigateTo(action: (NavigationRequest) -> Unit, payload: Any? = null, addToBackStack: Boolean = true) {
    navigate(action, payload, addToBackStack)
}

/**
 * Like the member navigateToCheckpoint, the screen is not added to the back stack.
 */
fun ScreenNavigator.navigateToCheckpoint(action: (NavigationRequest) -> Unit, payload: Any? = null) {
    navigate(action, payload, addToBackStack = false)
}
