package com.p4.p2p.selfcare.paymenthistory.presentation

import com.p4.p2p.api.selfcare.payments.PaymentsResponse
import l.b.p

internal object NonNullPredicate : p<PaymentsResponse?, Boolean> {

    /**
     * Accepts only non-null responses; a null response yields false.
     */
    override fun call(brtEventsResponse: PaymentsResponse?): Boolean {
        return brtEventsResponse != null
    }
}
