/*
 * Stateless static arithmetic; each call returns a new array.
 */
package com.rennedex.vellenia.utils;

/**
 * Map coordinate conversion. Baidu maps use BD-09; AMap and Tencent maps use GCJ-02.
 */
public class GPSUtil {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * BD-09 to GCJ-02. The result is {latitude, longitude}, in the same order as the arguments.
     */
    public static double[] bd09_To_Gcj02(double lat, double lon) {
        double x = lon - 0.0065;
        double y = lat - 0.006;
        // The shifted point is turned into a radius and an angle, each nudged by a small sine or
        // cosine term, and then turned back into x and y.
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        double gcjLon = z * Math.cos(theta);
        double gcjLat = z * Math.sin(theta);
        return new double[]{gcjLat, gcjLon};
    }
}
