/*
 * A StateHolder of Dashboard whose default value is null.
 */
package com.p4.p2p.utils

import com.p4.p2p.api.selfcare.dashboard.Dashboard
import com.p4.p2p.presenter.StateHolder

open class SelfCareSource : StateHolder<Dashboard?>() {
    override fun getDefaultValue(): Dashboard? = null
}
