/*
 * Filters out null payment responses from a stream so that later steps receive only non-null
 * values.
 */
package com.p4.p2p.selfcare.paymenthistory.presentation

import com.p4.p2p.api.selfcare.payments.PaymentsResponse
import rx.functions.Func1

internal object NonNullPredicate : Func1<PaymentsResponse?, Boolean> {

    override fun call(brtEventsResponse: PaymentsResponse?): Boolean {
        return brtEventsResponse != null
    }
}
