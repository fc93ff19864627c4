/*
 * Opens a new MsisdnOtpFragment via ActionNavigator.addFragment, where the other MSISDN screens
 * use showFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.mnp.msisdnotp.MsisdnOtpFragment

object OpenMsisdnOtp {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.addFragment(request, MsisdnOtpFragment())
    }
}
