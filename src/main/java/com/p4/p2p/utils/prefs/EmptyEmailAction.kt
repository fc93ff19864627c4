/*
 * Shared no-op function object that LoginValidator returns as its default email action.
 */
package com.p4.p2p.utils.prefs

internal object EmptyEmailAction : () -> Unit {
    override fun invoke() = Unit
}
