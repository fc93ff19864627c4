/*
 * Stands in as the completion callback where finishing needs no action, so its call does nothing.
 */
package com.p4.p2p.selfcare.paymenthistory.presentation

import rx.functions.Action0

internal object NoOpAction : Action0 {

    override fun call() {

    }
}
