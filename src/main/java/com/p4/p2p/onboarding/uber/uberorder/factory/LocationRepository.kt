/*
 * Keeps location-update and location-settings streams on top of the reactive location provider,
 * one of each per string key, so several callers can share one repository. A caller first gets a
 * subject with observeLocation or observeSettings. It then starts the work with
 * startLocationUpdates or checkLocationSettings, which pipe provider results into that subject.
 * The stop methods unsubscribe and then drop both the subscription and the subject for the key.
 */
package com.p4.p2p.onboarding.uber.uberorder.factory

import android.location.Location
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import javax.inject.Inject
import pl.charmas.android.reactivelocation.ReactiveLocationProvider
import rx.Observable
import rx.Subscription
import rx.subjects.PublishSubject
import java.util.HashMap
import java.util.concurrent.TimeUnit

open class LocationRepository {

	private val locationRequest: LocationRequest
	private val settingsRequest: LocationSettingsRequest

	private val locationUpdateSubscriptions = HashMap<String, Subscription>()
	private val settingsSubscriptions = HashMap<String, Subscription>()

	private val locationSubjects = HashMap<String, PublishSubject<Location>>()
	private val settingsSubjects = HashMap<String, PublishSubject<Status>>()

	@Inject
	lateinit var locationProvider: ReactiveLocationProvider

	/**
	 * High accuracy with a one-second interval; the settings request below reuses this same
	 * request, so the settings check matches what the updates will ask for.
	 */
	init {
		locationRequest = LocationRequest.create().apply {
			priority = LocationRequest.PRIORITY_HIGH_ACCURACY
			interval = TimeUnit.SECONDS.toMillis(1)
		}

		settingsRequest = LocationSettingsRequest.Builder().apply {
			addLocationRequest(locationRequest)
			setAlwaysShow(true)
		}.build()
	}

	open fun startLocationUpdates(hash: String) {
		// Looks up the subject for the key rather than creating it, so observeLocation must
		// already have run for the same key; checkLocationSettings has the same rule with
		// observeSettings.
		locationUpdateSubscriptions[hash] = locationProvider.getUpdatedLocation(locationRequest)
				.subscribe(locationSubjects[hash])
	}

	open fun checkLocationSettings(hash: String) {
		settingsSubscriptions[hash] = locationProvider.checkLocationSettings(settingsRequest)
				.map(LocationSettingsStatusMapper)
				.subscribe(settingsSubjects[hash])
	}

	open fun observeLocation(hash: String): Observable<Location> {
		return locationSubjects.getOrPut(hash) { PublishSubject.create() }
				.asObservable()
	}

	open fun observeSettings(hash: String): Observable<Status> {
		return settingsSubjects.getOrPut(hash) { PublishSubject.create() }
				.asObservable()
	}

	open fun stopSettingsCheck(hash: String) {
		settingsSubscriptions[hash]?.unsubscribe()
		settingsSubscriptions.remove(hash)
		settingsSubjects.remove(hash)
	}

	open fun stopLocationUpdates(hash: String) {
		locationUpdateSubscriptions[hash]?.unsubscribe()
		locationUpdateSubscriptions.remove(hash)
		locationSubjects.remove(hash)
	}
}
