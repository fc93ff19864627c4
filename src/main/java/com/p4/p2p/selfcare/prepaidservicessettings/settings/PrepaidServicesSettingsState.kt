/*
 * Holds the latest restrictions shared by the settings presenters; its default is null, which
 * their filters drop.
 */
package com.p4.p2p.selfcare.prepaidservicessettings.settings

import com.p4.p2p.api.selfcare.restrictions.Restrictions
import com.p4.p2p.presenter.StateHolder

open class PrepaidServicesSettingsState : StateHolder<Restrictions>() {
    override fun getDefaultValue(): Restrictions? = null
}
