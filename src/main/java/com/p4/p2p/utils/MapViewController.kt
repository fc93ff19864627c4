/*
 * Forwards lifecycle, camera, marker and visibility calls from an onboarding activity to its
 * location picker map, and exposes the map's move, ready and location events as observables.
 * attach must run first: it takes the map and toolbar overlay from the activity, and creates the
 * map with any state that saveMapState stored under one bundle key. Before attach and after
 * onDestroy the map is null, so every call does nothing and the observables never emit.
 */
package com.p4.p2p.utils

import android.location.Location
import android.os.Bundle
import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.p4.p2p.common.widget.map.BaseMapView
import com.p4.p2p.common.widget.map.LocationPickerView
import com.p4.p2p.onboarding.OnboardingActivity
import com.p4.p2p.onboarding.uber.ubercoming.ui.PinStyle
import rx.Observable

class MapViewController {

    var mapView: LocationPickerView? = null
        private set
    private var overlayView: View? = null
    private var activity: OnboardingActivity? = null
    /**
     * Only updateMyLocation uses this, to gate the my-location layer on permission.
     */
    private var locationController: PermissionChecker? = null

    fun attach(activity: OnboardingActivity, savedState: Bundle?) {
        this.activity = activity
        locationController = PermissionChecker()
        locationController?.activity = activity
        mapView = activity.mapView
        overlayView = activity.toolbarOverlay
        // A null saved state or a missing key gives null, so the map is created without restored
        // state.
        val mapState = savedState?.getBundle(KEY_MAP_STATE)
        mapView?.onCreate(mapState)
    }

    fun setShowPin(showPinDrawable: Boolean) {
        mapView?.setShowPinDrawable(showPinDrawable)
    }

    fun hide() {
        // Alpha is zeroed as well as visibility, and show restores alpha to 1, so the two must
        // stay paired.
        mapView?.alpha = 0.0F
        mapView?.visibility = View.GONE
        overlayView?.visibility = View.GONE
    }

    fun observeMapMoves(): Observable<Void> {
        // With no attached map, this falls back to Observable.never() instead of returning null.
        return mapView?.observeMoves() ?: Observable.never()
    }

    fun observeMapIdle(): Observable<Void> {
        return mapView?.observeMapReady() ?: Observable.never()
    }

    fun observeLocation(): Observable<Location> {
        return mapView?.debouncedLocationChanges() ?: Observable.never()
    }

    /**
     * The map is destroyed first, then every reference to the activity and views is dropped so the
     * controller no longer holds them.
     */
    fun onDestroy() {
        mapView?.onDestroy()
        mapView = null
        overlayView = null
        locationController = null
        activity = null
    }

    fun onResume() {
        mapView?.onResume()
    }

    fun onPause() {
        mapView?.onPause()
    }

    fun onLowMemory() {
        mapView?.onLowMemory()
    }

    fun resetPin() {
        mapView?.clearMarkers()
    }

    fun clearMap() {
        mapView?.loadMapAsync()
    }

    fun show() {
        mapView?.alpha = 1.0f
        mapView?.visibility = View.VISIBLE
        overlayView?.visibility = View.VISIBLE
    }

    fun getZoomLevel(): Float? {
        return mapView?.mapZoom
    }

    fun saveMapState(savedState: Bundle?) {
        // Map state goes into its own nested bundle under KEY_MAP_STATE, which attach reads back;
        // with a null savedState nothing is stored.
        val mapState = Bundle()
        mapView?.onSaveInstanceState(mapState)
        savedState?.putBundle(KEY_MAP_STATE, mapState)
    }

    fun moveToLocation(
        animated: Boolean,
        latitude: Double,
        longitude: Double,
        zoom: Float = BaseMapView.defaultZoomLevel()
    ) {
        val latLng = LatLng(latitude, longitude)
        if (animated) {
            mapView?.animateTo(latLng, zoom)
        } else {
            mapView?.moveCamera(latLng, zoom)
        }
    }

    fun setMapTranslation(value: Float) {
        mapView?.translationY = value
    }

    /**
     *
     * @param location map location
     * @param time time text
     * @param timeUnit unit of the time text
     */
    fun showTimedPin(
        location: LatLng,
        time: String = "",
        timeUnit: String = "",
        pinStyle: PinStyle? = null
    ) {
        mapView?.showTimeMarker(location, time, timeUnit, pinStyle)
    }

    fun showPin(location: LatLng, orientation: Float) {
        mapView?.showCarMarker(location, orientation)
    }

    fun updateMyLocation(showOnMap: Boolean) {
        // Without location permission the call is ignored and the layer keeps its current state; a
        // null checker counts as no permission.
        if (locationController?.hasLocationPermission() == true) {
            mapView?.setMyLocationEnabled(showOnMap)
        }
    }

    /**
     * Returns the same object as the mapView property, typed as a plain View.
     */
    fun getMapView(): View? {
        return mapView
    }

    companion object {
        private const val KEY_MAP_STATE = "KEY_MAP_STATE"
    }
}
