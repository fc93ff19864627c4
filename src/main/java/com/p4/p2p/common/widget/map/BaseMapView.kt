/*
 * Base for map views that load the Google map asynchronously and expose readiness and camera-move
 * events as Rx streams. loadMapAsync stores the map, runs the subclass's onMapReady, routes camera
 * move starts to onCameraMoveStarted, then signals readiness.
 */
package com.p4.p2p.common.widget.map

import android.content.Context
import android.util.AttributeSet
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import rx.Observable
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

abstract class BaseMapView : MapView {

    protected var map: GoogleMap? = null
    /**
     * BehaviorSubject replays the last ready signal, so late subscribers still see it.
     */
    protected val mapReadySubject: BehaviorSubject<Void> = BehaviorSubject.create()
    protected val moveSubject: PublishSubject<Void> = PublishSubject.create()

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)

    protected open fun onCameraMoveStarted(reason: Int) {
        moveSubject.onNext(null)
    }

    /**
     * onBackpressureLatest keeps only the newest move for slow subscribers.
     */
    fun observeMoves(): Observable<Void> = moveSubject.asObservable().onBackpressureLatest()

    fun observeMapReady(): Observable<Void> = mapReadySubject.asObservable()

    fun loadMapAsync() {
        getMapAsync { googleMap ->
            if (googleMap == null) return@getMapAsync
            map = googleMap
            onMapReady(googleMap)
            // Set after onMapReady, so it replaces any move-started listener a subclass registers
            // there.
            googleMap.setOnCameraMoveStartedListener { reason -> onCameraMoveStarted(reason) }
            mapReadySubject.onNext(null)
        }
    }

    protected abstract fun onMapReady(map: GoogleMap)

    companion object {
        private var defaultZoom = 17.0f

        fun defaultZoomLevel(): Float = defaultZoom
    }
}
