/*
 * Stand-in for the Google Maps client (com.google.android.gms.maps), which draws nothing and never
 * calls onMapReady without the Google Play services app on a device. Written from its callers, with
 * only the members that they use: the map is a list of clickable marker labels under a line that
 * tells where the camera is.
 */
package com.google.android.gms.maps;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final TextView camera;
    private final LinearLayout markers;
    private LatLng target = new LatLng(0, 0);
    private float zoom;
    private OnMarkerClickListener markerClickListener;

    GoogleMap(TextView camera, LinearLayout markers) {
        this.camera = camera;
        this.markers = markers;
    }

    public Marker addMarker(MarkerOptions options) {
        TextView label = new TextView(markers.getContext());
        label.setText(options.getTitle());
        label.setPadding(24, 24, 24, 24);
        Marker marker = new Marker(label);
        // Without a listener, or when it returns false, the map's default shows the info window.
        label.setOnClickListener(v -> {
            if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                marker.showInfoWindow();
            }
        });
        markers.addView(label);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        if (update.zoom != null) {
            zoom = update.zoom;
        }
        camera.setText("Camera: " + target.latitude + ", " + target.longitude + ", zoom " + zoom);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }
}
