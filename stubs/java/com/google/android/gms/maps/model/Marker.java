// Stand-in for Google Maps (play-services-maps, com.google.android.gms.maps.model): a marker the map keeps until it is removed.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> markers;
    private LatLng position;
    private BitmapDescriptor icon;
    private float rotation;

    /** A marker made from the options, kept in the map's list of markers. */
    public Marker(MarkerOptions options, List<Marker> markers) {
        this.markers = markers;
        this.position = options.position;
        this.icon = options.icon;
        this.rotation = options.rotation;
        markers.add(this);
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void remove() {
        markers.remove(this);
    }
}
