/*
 * Shows one history record: the trip times, driver, vehicle and addresses passed in the launching
 * Intent, plus a map with markers at the pickup and drop points and the road between them.
 * onCreate fills the text views, configures an osmdroid MapView with a custom online tile source,
 * and parses the four coordinate extras as doubles. The route is fetched through an OSRM road
 * manager on a background thread, and showRoad posts the resulting red polyline back to the UI
 * thread. The map's overlays are cleared when the user presses back and again when the activity is
 * destroyed.
 */
package com.zenvoto.myatom.NewActivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.zenvoto.myatom.R;

import java.util.ArrayList;

import org.osmdroid.bonuspack.routing.OSRMRoadManager;
import org.osmdroid.bonuspack.routing.Road;
import org.osmdroid.bonuspack.routing.RoadManager;
import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase;
import org.osmdroid.tileprovider.tilesource.XYTileSource;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.util.MapTileIndex;
import org.osmdroid.views.MapController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Polyline;

public class HistoryFeedback_Details extends AppCompatActivity {
    private MapController mMapController;
    TextView tv_date_time, tv_driver_name, tv_vehicle_no, tv_scheduled_pickup, tv_scheduled_arr, tv_actual_punchin,
            tv_actual_punchout, tv_pichup_address, tv_drop_address;
    /**
     * These arrive as strings in the Intent and are parsed with Double.parseDouble in onCreate, so
     * all four must be present and numeric: an absent extra gives null, which throws
     * NullPointerException, and text that is not a number throws NumberFormatException.
     */
    String LatpickupAddress = "", LonpickupAddress = "", LatdropAddress = "", LongdropAddress = "";
    MapView map = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_feedback__details);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_activity);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("History Details");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        tv_date_time = (TextView) findViewById(R.id.tv_date_time);
        tv_driver_name = (TextView) findViewById(R.id.tv_driver_name);
        tv_vehicle_no = (TextView) findViewById(R.id.tv_vehicle_no);
        tv_scheduled_pickup = (TextView) findViewById(R.id.tv_scheduled_pickup);
        tv_scheduled_arr = (TextView) findViewById(R.id.tv_scheduled_arr);
        tv_actual_punchin = (TextView) findViewById(R.id.tv_actual_punchin);
        tv_actual_punchout = (TextView) findViewById(R.id.tv_actual_punchout);
        tv_pichup_address = (TextView) findViewById(R.id.tv_pichup_address);
        tv_drop_address = (TextView) findViewById(R.id.tv_drop_address);


        // Each extra is read by key and an absent key gives null; the date line below joins its
        // parts with string concatenation, which renders null as the word null, while the other
        // views receive null directly.
        Intent i = getIntent();
        String DriverName = i.getStringExtra("DriverName");
        String VehicleNo = i.getStringExtra("VehicleNo");
        String Date = i.getStringExtra("Date");
        String Time = i.getStringExtra("Time");
        String LogType = i.getStringExtra("LogType");
        String ScheduledPickUpTime = i.getStringExtra("ScheduledPickUpTime");
        String ScheduledArrivalTime = i.getStringExtra("ScheduledArrivalTime");
        String ActualPunchInTime = i.getStringExtra("ActualPunchInTime");
        String ActualPunchOutTime = i.getStringExtra("ActualPunchOutTime");
        String PickUpAddress = i.getStringExtra("PickUpAddress");
        String DropAddress = i.getStringExtra("DropAddress");
        LatpickupAddress = i.getStringExtra("LatpickupAddress");
        LonpickupAddress = i.getStringExtra("LonpickupAddress");
        LatdropAddress = i.getStringExtra("LatdropAddress");
        LongdropAddress = i.getStringExtra("LongdropAddress");

        // Example: date A, time B and log type C show as "A B C", one space apart.
        tv_date_time.setText(Date + " " + Time + " " + LogType);
        tv_driver_name.setText(DriverName);
        tv_vehicle_no.setText(VehicleNo);
        tv_scheduled_pickup.setText(ScheduledPickUpTime);
        tv_scheduled_arr.setText(ScheduledArrivalTime);
        tv_actual_punchin.setText(ActualPunchInTime);
        tv_actual_punchout.setText(ActualPunchOutTime);
        tv_pichup_address.setText(PickUpAddress);
        tv_drop_address.setText(DropAddress);



        /****for map*****/

        map = (MapView) findViewById(R.id.map);
        final XYTileSource OPEN_STREET_MAPS_TILE_SOURCE = new XYTileSource("Mapnik",
                1, 16, 256, ".png", new String[]{
                "https://tiles.example/hot/{z}/{x}/{y}.png"} , "\u00a9 OpenStreetMap contributors");
        // The tile source allows zoom 0 to 18 with 256-pixel PNG tiles; getTileURLString below
        // builds each tile's address from the base URL.
        map.setTileSource(new OnlineTileSourceBase("USGS Topo", 0, 18, 256, ".png",
                new String[]{"https://tiles.example/hot/"}) {

            @Override
            public String getTileURLString(long pMapTileIndex) {
                // Example: a tile at zoom 14, x 11700, y 7000 yields the base URL followed by
                // 14/11700/7000.png, the zoom/x/y path order used by slippy-map tile servers.
                return getBaseUrl()
                        + MapTileIndex.getZoom(pMapTileIndex)
                        + "/" + MapTileIndex.getX(pMapTileIndex)
                        + "/" + MapTileIndex.getY(pMapTileIndex)
                        + mImageFilenameEnding;
            }
        });

        if (map != null) {
            map.getOverlays().clear();
            map.invalidate();
        }
        map.setBuiltInZoomControls(true);
        map.setMultiTouchControls(true);
        mMapController = (MapController) map.getController();


        // Level 14 lies inside the 0 to 18 range the tile source above declares.
        mMapController.setZoom(14);


        final GeoPoint pickupGeoPoint = new GeoPoint(Double.parseDouble(LatpickupAddress),
                Double.parseDouble(LonpickupAddress));
        mMapController.setCenter(pickupGeoPoint);

        final GeoPoint dropGeoPoint = new GeoPoint(Double.parseDouble(LatdropAddress),
                Double.parseDouble(LongdropAddress));
        // This call replaces the pickup centering just above, so the map opens on the drop point.
        mMapController.setCenter(dropGeoPoint);

        Marker startMarker = new Marker(map);
        startMarker.setPosition(pickupGeoPoint);
        // The anchor puts the icon's bottom centre on the coordinate, so the icon sits above the
        // point it marks.
        startMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM);
        map.getOverlays().add(startMarker);
        // Setting the icon after the marker is added still shows, because the map is first drawn
        // after onCreate returns.
        startMarker.setIcon(this.getResources().getDrawable(R.drawable.img_locationmarker));

        Marker endMarker = new Marker(map);
        endMarker.setPosition(dropGeoPoint);
        endMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM);
        map.getOverlays().add(endMarker);
        endMarker.setIcon(this.getResources().getDrawable(R.drawable.img_locationmarker));

        //get and create the route-or-directions
        final RoadManager roadManager = new OSRMRoadManager(HistoryFeedback_Details.this);
        // The route is requested in list order, from pickup to drop.
        final ArrayList<GeoPoint> waypoints = new ArrayList<GeoPoint>();
        waypoints.add(pickupGeoPoint);
        waypoints.add(dropGeoPoint);

        Log.d("nopoints", waypoints.toString());
        // getRoad makes a synchronous request to the OSRM service and blocks until it returns, so
        // it runs on a background thread and the road is drawn on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on the worker thread; the returned Road carries mStatus, which decides the
                // branch below.
                Road road = roadManager.getRoad(waypoints);

                // When the first request does not come back OK, a second OSRM manager requests the
                // same two waypoints once more, and whatever it returns is drawn without checking
                // its status again.
                if (road.mStatus != Road.STATUS_OK) {

                    OSRMRoadManager roadManager1 = new OSRMRoadManager(HistoryFeedback_Details.this);

                    Road road1 = roadManager1.getRoad(waypoints);

                    ArrayList<GeoPoint> waypoints_latlng_list = new ArrayList<GeoPoint>();
                    waypoints_latlng_list.add(pickupGeoPoint);
                    waypoints_latlng_list.add(dropGeoPoint);
                    Polyline roadOverlay = RoadManager.buildRoadOverlay(road1);
                    // Both branches style the line the same way: red, and geodesic, so its
                    // segments follow great-circle arcs.
                    roadOverlay.setColor(Color.RED);
                    roadOverlay.setGeodesic(true);
                    showRoad(roadOverlay);
                } else {
                    Polyline roadOverlay = RoadManager.buildRoadOverlay(road);
                    roadOverlay.setColor(Color.RED);
                    roadOverlay.setGeodesic(true);
                    showRoad(roadOverlay);
                }
            }
        }).start();
    }

    /** Adds the road to the map on the UI thread and redraws it. */
    private void showRoad(final Polyline roadOverlay) {
        // The worker thread must not change the map's overlays itself, so it hands the polyline
        // over here; invalidate then forces a redraw that includes it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                map.getOverlays().add(roadOverlay);
                map.invalidate();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Overlays are cleared on back and destroy, not on stop: they are only added in onCreate,
        // so they stay for a return to this screen.
        map.getOverlays().clear();
        // invalidate redraws the now-empty map before the base class finishes the activity.
        map.invalidate();

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Clearing runs here too because the activity can end without a back press, for example
        // through finish from the toolbar's navigation button.
        map.getOverlays().clear();
        map.invalidate();
        super.onDestroy();
    }
}
