package com.p4.p2p.onboarding.resetpasswordprovideemail.inject

import com.p4.p2p.presenter.Refreshable
import l.z

/**
 * Either call may return null, which leaves nothing to subscribe to.
 */
interface ResetPasswordRepository : Refreshable {
    fun resetPassword(email: String): z<Void>?
    fun getResult(): z<Void>?
}
