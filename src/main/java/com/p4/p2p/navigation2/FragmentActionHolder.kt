/*
 * Its single function value calls FailUssdDialogAction with the request on every invocation.
 */
package com.p4.p2p.navigation2

object FragmentActionHolder {
    val fragmentAction: (NavigationRequest) -> Unit = {
        FailUssdDialogAction(it)
    }
}
