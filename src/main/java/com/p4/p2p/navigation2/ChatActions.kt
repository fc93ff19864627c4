/*
 * Groups the chat navigation steps as function values. defaultAction is a bound reference to
 * DismissFragment::navigate, and the other four point at action objects in this package.
 */
package com.p4.p2p.navigation2

object ChatActions {
    val defaultAction: (NavigationRequest) -> Unit = DismissFragment::navigate
    val setModeAction: (NavigationRequest) -> Unit = SetModeAction
    val chatBubbleAction: (NavigationRequest) -> Unit = ChatBubbleAction
    val chatDialogAction: (NavigationRequest) -> Unit = ChatDialogAction
    val chatDialogWithTagAction: (NavigationRequest) -> Unit = ChatDialogWithTagAction
}
