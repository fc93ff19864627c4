/*
 * Holds the current ReferralCode and starts with null.
 */
package com.p4.p2p.selfcare.invite.contract

import com.p4.p2p.api.selfcare.ReferralCode
import com.p4.p2p.presenter.StateHolder

open class InviteState : StateHolder<ReferralCode>() {

    override fun getDefaultValue(): ReferralCode? = null
}
