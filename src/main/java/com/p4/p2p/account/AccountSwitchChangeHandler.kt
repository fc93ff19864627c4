package com.p4.p2p.account

import android.widget.CompoundButton

internal class AccountSwitchChangeHandler(private val fragment: AccountFragment) :
    (CompoundButton, Boolean) -> Unit {

    /**
     * Implementing the function type lets this object be passed as a (CompoundButton, Boolean) ->
     * Unit listener. It only forwards to onToggle.
     */
    override fun invoke(compoundButton: CompoundButton, checked: Boolean) = onToggle(compoundButton, checked)

    /**
     * Notifies the presenter of a switch change; the checked state itself is not passed on.
     */
    fun onToggle(compoundButton: CompoundButton, checked: Boolean) {
        fragment.presenter.setLoading(false)
    }
}
