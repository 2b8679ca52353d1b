/*
 * Stand-in for the routing part of the osmdroid "bonus pack" (org.osmdroid.bonuspack.routing),
 * written for this project because no reachable package registry serves it.
 * A Road is the result of a route request: its status, its shape and its length.
 */
package org.osmdroid.bonuspack.routing;

import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class Road {

    public static final int STATUS_OK = 0;
    /** The request could not be answered, e.g. fewer than two waypoints. */
    public static final int STATUS_INVALID = 1;

    /** STATUS_OK or STATUS_INVALID. */
    public int mStatus;
    /** The points the road passes through, in order. */
    public ArrayList<GeoPoint> mRouteHigh;
    /** Length in kilometres. */
    public double mLength;

    /** A road that runs straight from each waypoint to the next. */
    public Road(List<GeoPoint> waypoints) {
        mRouteHigh = new ArrayList<GeoPoint>();
        if (waypoints != null) {
            for (GeoPoint p : waypoints) {
                if (p != null) {
                    mRouteHigh.add(p);
                }
            }
        }
        double meters = 0;
        for (int i = 1; i < mRouteHigh.size(); i++) {
            meters += mRouteHigh.get(i - 1).distanceToAsDouble(mRouteHigh.get(i));
        }
        mLength = meters / 1000.0;
        mStatus = mRouteHigh.size() >= 2 ? STATUS_OK : STATUS_INVALID;
    }
}
