/*
 * Route that passes the request and a new InsertSimMnpIntroFragment to
 * ActionNavigator.showFragmentWithOptions, not plain showFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.mnp.insertsimmnpintro.InsertSimMnpIntroFragment

object InsertSimMnpIntroRoute : (NavigationRequest) -> Unit {
    override fun invoke(r: NavigationRequest) {
        ActionNavigator.showFragmentWithOptions(r, InsertSimMnpIntroFragment())
    }
}
