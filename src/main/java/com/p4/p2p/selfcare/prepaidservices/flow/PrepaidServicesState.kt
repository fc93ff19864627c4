/*
 * Holds the loaded prepaid balance as PrepaidData in a StateHolder whose default value is null.
 */
package com.p4.p2p.selfcare.prepaidservices.flow

import com.p4.p2p.api.selfcare.prepaid.PrepaidBalance
import com.p4.p2p.presenter.StateHolder

open class PrepaidServicesState : StateHolder<PrepaidServicesState.PrepaidData>() {

    class PrepaidData internal constructor(internal val data:PrepaidBalance)

    override fun getDefaultValue(): PrepaidData? = null
}
