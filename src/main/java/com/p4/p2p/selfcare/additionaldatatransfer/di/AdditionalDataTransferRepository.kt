/*
 * Supplies the prerequisites: fetchPrerequisites starts a request, getCachedPrerequisites returns
 * the current one, and refresh clears it.
 */
package com.p4.p2p.selfcare.additionaldatatransfer.di

import com.p4.p2p.api.selfcare.subscription.Possibility
import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface AdditionalDataTransferRepository: Refreshable {
    fun fetchPrerequisites(): Observable<Possibility>?
    fun getCachedPrerequisites(): Observable<Possibility>?
}
