// Stand-in for Google Maps (play-services-maps, com.google.android.gms.maps): keeps the camera and markers the code sets; nothing is drawn.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private OnCameraIdleListener onCameraIdleListener;
    private OnCameraMoveStartedListener onCameraMoveStartedListener;
    private boolean myLocationEnabled;
    private final int[] padding = new int[4];

    GoogleMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    void restoreCamera(CameraPosition position) {
        cameraPosition = position;
    }

    /**
     * The padding is only stored; unlike Google Maps, it doesn't move the camera's centre or
     * change how bounds are fitted.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        onCameraMoveStartedListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        move(update);
    }

    /**
     * The camera jumps at once as in moveCamera, where Google Maps animates it over time.
     */
    public void animateCamera(CameraUpdate update) {
        move(update);
    }

    /** The camera takes its new place at once; the listeners hear of the move start and then of the idle camera. */
    private void move(CameraUpdate update) {
        cameraPosition = update.apply(cameraPosition);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onCameraMoveStartedListener != null) {
                    onCameraMoveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
                }
                if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
            }
        });
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(options, markers);
    }

    /** The markers on the map now. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * Only sets a flag; Google Maps throws a SecurityException here when location permission isn't
     * granted.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }
}
