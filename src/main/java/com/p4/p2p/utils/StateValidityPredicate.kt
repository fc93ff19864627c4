/*
 * Function adapter that counts a value as valid when the StateHolder reports it as changed.
 */
package com.p4.p2p.utils

import com.p4.p2p.presenter.StateHolder

internal class StateValidityPredicate<T>(private val state: StateHolder<T>) : (T) -> Boolean {
    override fun invoke(response: T) = isStateValid(response)

    fun isStateValid(response: T) = state.isChanged(response)

}
