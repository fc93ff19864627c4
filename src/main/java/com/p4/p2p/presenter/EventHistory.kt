package com.p4.p2p.presenter

import rx.Observable
import rx.subjects.PublishSubject

/**
 * Keeps every response added so far; observable emits the ones added after it is subscribed, as
 * screens show history first and then observe for later pages.
 */
abstract class EventHistory<T> {

    private val items = mutableListOf<T>()

    private var subject = PublishSubject.create<T>()

    val history: List<T>
        get() = items.toList()

    val observable: Observable<T>
        get() = subject.asObservable()

    abstract fun getLatest(): T?

    fun add(item: T) {
        items.add(item)
        subject.onNext(item)
    }

    /**
     * Forgets every response. Subscribers of the previous observable keep what they received.
     */
    fun replayAndClear() {
        items.clear()
        subject = PublishSubject.create<T>()
    }
}
