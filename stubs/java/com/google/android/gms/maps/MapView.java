// Stand-in for Google Maps (play-services-maps, com.google.android.gms.maps): a plain placeholder view holding a GoogleMap stand-in.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class MapView extends FrameLayout {
    private static final String KEY_CAMERA = "MapViewBundleKey";

    private final GoogleMap map = new GoogleMap();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.rgb(0xE5, 0xE3, 0xDF));
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }

    public void onCreate(Bundle savedInstanceState) {
        Bundle saved = savedInstanceState != null ? savedInstanceState.getBundle(KEY_CAMERA) : null;
        if (saved != null) {
            // Tilt and bearing come back as 0, as only target and zoom are saved below.
            map.restoreCamera(new CameraPosition(new LatLng(saved.getDouble("lat"), saved.getDouble("lng")),
                    saved.getFloat("zoom"), 0f, 0f));
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCameraPosition();
        Bundle saved = new Bundle();
        saved.putDouble("lat", camera.target.latitude);
        saved.putDouble("lng", camera.target.longitude);
        saved.putFloat("zoom", camera.zoom);
        outState.putBundle(KEY_CAMERA, saved);
    }

    /**
     * Empty here; in Google Maps these lifecycle calls drive the map and must be forwarded.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }
}
