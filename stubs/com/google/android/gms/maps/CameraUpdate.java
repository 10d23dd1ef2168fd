/*
 * Stand-in for the Google Maps client (com.google.android.gms.maps), which draws nothing and never
 * calls onMapReady without the Google Play services app on a device. Written from its callers, with
 * only the members that they use: the map is a list of clickable marker labels under a line that
 * tells where the camera is.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** A camera move: its target, and its zoom or null to keep the current one. */
public final class CameraUpdate {

    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
