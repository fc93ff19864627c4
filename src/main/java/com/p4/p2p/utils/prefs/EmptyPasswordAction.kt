/*
 * Shared no-op function object that LoginValidator returns as its default password action.
 */
package com.p4.p2p.utils.prefs

internal object EmptyPasswordAction : () -> Unit {
    override fun invoke() = Unit
}
