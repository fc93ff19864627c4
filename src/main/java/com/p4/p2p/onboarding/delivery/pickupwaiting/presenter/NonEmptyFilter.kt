/*
 * Rx predicate that passes a string only when it has at least one character.
 */
package com.p4.p2p.onboarding.delivery.pickupwaiting.presenter

import rx.functions.Func1

class NonEmptyFilter : Func1<String,Boolean>{

    override fun call(userInput: String): Boolean {
        return userInput.isNotEmpty()
    }

    companion object {
        @JvmField
        val instance = NonEmptyFilter()
    }
}
