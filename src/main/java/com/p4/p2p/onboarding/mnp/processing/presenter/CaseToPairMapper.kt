/*
 * Keys each case by its status and next checkpoint so that consecutive duplicates are dropped; a
 * null response throws.
 */
package com.p4.p2p.onboarding.mnp.processing.presenter

import com.p4.p2p.api.onboarding.porting.transfer.CaseResponse
import rx.functions.Func1

internal object CaseToPairMapper : Func1<CaseResponse, Pair<String, String>> {

    override fun call(caseResponse: CaseResponse?) = Pair(caseResponse!!.status, caseResponse.checkpoint.next)
}
