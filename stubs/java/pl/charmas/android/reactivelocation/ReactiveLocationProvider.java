// Replacement of ReactiveLocationProvider (Android-ReactiveLocation, RxJava 1 line; not served): location updates and settings from the platform LocationManager.
package pl.charmas.android.reactivelocation;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

import java.util.List;
import java.util.concurrent.Callable;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Cancellable;

/**
 * Serves location updates and a settings check from the platform LocationManager on the
 * application context, where the library goes through Google Play services' fused provider and
 * settings API.
 */
public class ReactiveLocationProvider {
    private final Context context;

    public ReactiveLocationProvider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private LocationManager locationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The last known location (if any), then every update of the GPS provider (network for lower priorities) at the
     * request's interval, until unsubscribed. Without the location permission it fails with a SecurityException.
     */
    public Observable<Location> getUpdatedLocation(final LocationRequest request) {
        return Observable.create(new Action1<Emitter<Location>>() {
            @Override
            public void call(final Emitter<Location> emitter) {
                final LocationManager manager = locationManager();
                String provider = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                        ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
                if (!manager.getAllProviders().contains(provider)) provider = LocationManager.PASSIVE_PROVIDER;
                final LocationListener listener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        emitter.onNext(location);
                    }

                };
                try {
                    Location last = manager.getLastKnownLocation(provider);
                    if (last != null) emitter.onNext(last);
                    // The minimum distance is always 0 here, so the request's smallest
                    // displacement is ignored, unlike the fused provider, which honours it.
                    manager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, Looper.getMainLooper());
                } catch (SecurityException e) {
                    emitter.onError(e);
                    return;
                }
                emitter.setCancellation(new Cancellable() {
                    @Override
                    public void cancel() {
                        manager.removeUpdates(listener);
                    }
                });
            }
        }, Emitter.BackpressureMode.LATEST);
    }

    /**
     * Whether location can be had now: success when the GPS or the network provider is on, else "resolution
     * required" with the system's location settings screen as the resolution.
     */
    public Observable<LocationSettingsResult> checkLocationSettings(final LocationSettingsRequest request) {
        return Observable.fromCallable(new Callable<LocationSettingsResult>() {
            @Override
            public LocationSettingsResult call() {
                // The request argument is never read: only whether GPS or network is enabled
                // counts, whatever the request asks for, unlike the library.
                LocationManager manager = locationManager();
                List<String> providers = manager.getAllProviders();
                boolean gpsPresent = providers.contains(LocationManager.GPS_PROVIDER);
                boolean networkPresent = providers.contains(LocationManager.NETWORK_PROVIDER);
                boolean gpsUsable = gpsPresent && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean networkUsable = networkPresent && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                LocationSettingsStates states =
                        new LocationSettingsStates(gpsUsable, networkUsable, false, gpsPresent, networkPresent, false);
                Status status;
                if (gpsUsable || networkUsable) {
                    status = new Status(CommonStatusCodes.SUCCESS);
                } else {
                    PendingIntent settings = PendingIntent.getActivity(context, 0,
                            new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
                    status = new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location settings are off", settings);
                }
                return new LocationSettingsResult(status, states);
            }
        });
    }
}
