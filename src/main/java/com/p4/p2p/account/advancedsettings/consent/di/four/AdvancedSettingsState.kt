/*
 * Holds the latest AccountUpdate for advanced settings and starts as null until a response saver
 * sets the primary value.
 */
package com.p4.p2p.account.advancedsettings.consent.di.four

import com.p4.p2p.api.consents.AccountUpdate
import com.p4.p2p.presenter.StateHolder

open class AdvancedSettingsState : StateHolder<AccountUpdate>() {
    override fun getDefaultValue(): AccountUpdate? = null
}
