/*
 * Stand-in for the routing part of the osmdroid "bonus pack" (org.osmdroid.bonuspack.routing),
 * written for this project because no reachable package registry serves it.
 * This OSRMRoadManager contacts no routing server: getRoad returns a road running straight
 * through the given waypoints, with its great-circle length and status OK when there are at
 * least two waypoints.
 */
package org.osmdroid.bonuspack.routing;

import android.content.Context;

import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;

public class OSRMRoadManager extends RoadManager {

    public OSRMRoadManager(Context context) {
    }

    @Override
    public Road getRoad(ArrayList<GeoPoint> waypoints) {
        return new Road(waypoints);
    }
}
