/*
 * Linearly blends two coordinates by fraction, crossing the 180th meridian when that way is
 * shorter.
 */
package com.p4.p2p.common.widget.map

import com.google.android.gms.maps.model.LatLng

class LatLngInterpolator : Interpolator<LatLng> {

    override fun interpolate(fraction: Float, startValue: LatLng, finalValue: LatLng): LatLng {
        val lat = (finalValue.latitude - startValue.latitude) * fraction + startValue.latitude

        var lngDelta = finalValue.longitude - startValue.longitude

        // Take the shortest path across the 180th meridian.
        if (Math.abs(lngDelta) > 180) {
            // E.g. 170 to -170: delta -340 becomes 20, so the path heads east; LatLng wraps
            // results past 180 back into range.
            lngDelta -= Math.signum(lngDelta) * 360
        }
        val lng = lngDelta * fraction + startValue.longitude
        return LatLng(lat, lng)
    }
}
