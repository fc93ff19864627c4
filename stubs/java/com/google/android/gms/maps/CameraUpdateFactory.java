// Stand-in for Google Maps (play-services-maps, com.google.android.gms.maps): makes camera moves (a 256 dp wide world at zoom 0).
package com.google.android.gms.maps;

import android.content.res.Resources;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate(new CameraUpdate.Move() {
            @Override
            public CameraPosition apply(CameraPosition current) {
                return new CameraPosition(latLng, current.zoom, current.tilt, current.bearing);
            }
        });
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate(new CameraUpdate.Move() {
            @Override
            public CameraPosition apply(CameraPosition current) {
                return new CameraPosition(latLng, zoom, current.tilt, current.bearing);
            }
        });
    }

    /** Centres the bounds and zooms so that they fit a width x height px area less the padding on each side. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int width, final int height,
                                               final int padding) {
        return new CameraUpdate(new CameraUpdate.Move() {
            @Override
            public CameraPosition apply(CameraPosition current) {
                float density = Resources.getSystem().getDisplayMetrics().density;
                double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
                double latSpan = bounds.northeast.latitude - bounds.southwest.latitude;
                double zoomLng = zoomFor((width - 2 * padding) / density, lngSpan);
                // Latitude span is scaled like longitude here, linearly in degrees, unlike Google
                // Maps, whose Web Mercator projection stretches latitudes away from the equator.
                double zoomLat = zoomFor((height - 2 * padding) / density, latSpan);
                double zoom = Math.min(zoomLng, zoomLat);
                // Google Maps clamps to the map's own minimum and maximum zoom, not to a fixed 2
                // to 21 range.
                float fitted = Double.isInfinite(zoom) || Double.isNaN(zoom) ? current.zoom : (float) Math.max(2.0, Math.min(21.0, zoom));
                return new CameraPosition(bounds.getCenter(), fitted, current.tilt, current.bearing);
            }
        });
    }

    private static double zoomFor(double sizeDp, double spanDegrees) {
        if (spanDegrees <= 0) return Double.POSITIVE_INFINITY;
        return Math.log(sizeDp * 360.0 / (256.0 * spanDegrees)) / Math.log(2);
    }
}
