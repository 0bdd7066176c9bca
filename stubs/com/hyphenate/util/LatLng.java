// Stands in for Hyphenate (Easemob) chat: its latitude/longitude pair.
package com.hyphenate.util;

/**
 * A point in degrees.
 */
public class LatLng {

    public double latitude;
    public double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
