/*
 * Static helpers for plane geometry: the distance between two points, a comparison within a
 * tolerance, and the coordinates of the point found a given fraction of the way along a Path.
 */
package com.ixlavia.app.module.chat.address.util;

import android.graphics.Path;
import android.graphics.PathMeasure;

public class Geometry {
    /** Used to measure paths. */
    private static final PathMeasure sPathMeasure = new PathMeasure();

    public static float distance(float x0, float y0, float x1, float y1) {
        return (float) Math.sqrt(square(x0 - x1) + square(y0 - y1));
    }

    public static boolean approximately(float u, float v, float affordance) {
        return Math.abs(u - v) <= affordance;
    }

    private static float square(float f) { return f * f; }

    public static void setPointFromPercent(Path path, float pathLength, float percent, float[] result) {
        // The shared PathMeasure is guarded so concurrent callers don't overwrite each other's path.
        synchronized(sPathMeasure) {
            sPathMeasure.setPath(path, false);
            // The distance along the path is length times fraction, e.g. 200 × 0.25 = 50, and the
            // x and y coordinates are written into result[0] and result[1], so result needs at
            // least two slots.
            sPathMeasure.getPosTan(pathLength * percent, result, null);
        }
    }
}
