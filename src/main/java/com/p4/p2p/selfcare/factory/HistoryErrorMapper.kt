/*
 * Turns a failed history fetch into a replacement stream: the repository passes this to
 * onErrorResumeNext, and it hands each throwable to the repository's HTTP error mapper.
 */
package com.p4.p2p.selfcare.factory

import com.p4.p2p.api.selfcare.prepaidserviceshistory.PrepaidServicesActivityResponse

import rx.Observable
import rx.functions.Func1

class HistoryErrorMapper(private val repository: RemoteSubscriptionHistoryRepository) :
  Func1<Throwable, Observable<out PrepaidServicesActivityResponse>> {

  override fun call(throwable: Throwable): Observable<out PrepaidServicesActivityResponse> {
    // httpExceptionHandler is read only when an error arrives, so it must be assigned by then or
    // the lateinit access throws.
    return repository.httpExceptionHandler.mapError(throwable)
  }
}
