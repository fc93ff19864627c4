// Stand-in for Google Maps (play-services-maps, com.google.android.gms.maps): told when the map can be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
