/*
 * Rx mapping step that turns raw input into international phone format via
 * PhoneNumberFormatter.formatInternational; one shared instance.
 */
package com.p4.p2p.onboarding.delivery.pickupwaiting.presenter

import com.p4.p2p.common.widget.numberchooser.PhoneNumberFormatter.formatInternational
import rx.functions.Func1

class NumberCleaner : Func1<String,String>{
    override fun call(userInput: String): String {
        return formatInternational(userInput)
    }

    companion object {
        val instance = NumberCleaner()
    }
}
