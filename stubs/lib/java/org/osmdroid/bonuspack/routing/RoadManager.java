/*
 * Stand-in for the routing part of the osmdroid "bonus pack" (org.osmdroid.bonuspack.routing),
 * written for this project because no reachable package registry serves it.
 * A RoadManager computes a Road through waypoints; buildRoadOverlay turns a Road into a
 * Polyline overlay for an osmdroid MapView.
 */
package org.osmdroid.bonuspack.routing;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Polyline;

import java.util.ArrayList;

public abstract class RoadManager {

    /** Computes a road through the waypoints, in order. Never returns null. */
    public abstract Road getRoad(ArrayList<GeoPoint> waypoints);

    /** A Polyline overlay following the road's shape (empty when the road has no points). */
    public static Polyline buildRoadOverlay(Road road) {
        Polyline line = new Polyline();
        if (road != null && road.mRouteHigh != null) {
            line.setPoints(road.mRouteHigh);
        }
        return line;
    }
}
