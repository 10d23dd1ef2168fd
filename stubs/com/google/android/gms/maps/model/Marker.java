/*
 * Stand-in for the Google Maps client (com.google.android.gms.maps), which draws nothing and never
 * calls onMapReady without the Google Play services app on a device. Written from its callers, with
 * only the members that they use: the map is a list of clickable marker labels under a line that
 * tells where the camera is.
 */
package com.google.android.gms.maps.model;

import android.view.ViewGroup;
import android.widget.TextView;

public final class Marker {

    private final TextView label;
    private Object tag;

    public Marker(TextView label) {
        this.label = label;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    /** Highlights this marker's label; the map shows one info window at a time. */
    public void showInfoWindow() {
        ViewGroup markers = (ViewGroup) label.getParent();
        for (int i = 0; i < markers.getChildCount(); i++) {
            markers.getChildAt(i).setBackgroundColor(0);
        }
        label.setBackgroundColor(0xFFFFF59D);
    }
}
