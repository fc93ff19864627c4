/*
 * Starts a top-up or returns the pending one; refresh drops it.
 */
package com.p4.p2p.selfcare.additionaldatatransfertopup.di

import com.p4.p2p.presenter.Refreshable
import rx.Completable

interface AdditionalDataTransferTopUpRouter : Refreshable {
    fun additionalDataTransferTopUp(): Completable?
    fun getPendingTopUp(): Completable?
}
