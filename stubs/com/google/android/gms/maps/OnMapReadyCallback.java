/*
 * Stand-in for the Google Maps client (com.google.android.gms.maps), which draws nothing and never
 * calls onMapReady without the Google Play services app on a device. Written from its callers, with
 * only the members that they use: the map is a list of clickable marker labels under a line that
 * tells where the camera is.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
