// Stand-in for the app's REST server (for tests and the start example): history, feedback, panic alarm and help desk.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static stubserver.StubServer.fmt;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.str;

/**
 * History, feedback, panic alarm and help desk. Stored state: data "feedback" [{id, userId, tripUserId, tripId,
 * feedBack, rating, updated_status, createdOn}], data "panics" [{id, userId, tripId, imei, latitude,
 * longitude, status, createdOn}].
 */
final class SafetyRoutes {
    private SafetyRoutes() {
    }

    static void register(final StubServer s) {
        s.route("GET", "employeedevice/getlasttripbyuseridtogivefeedback", r -> {
            List<JsonObject> past = Trips.past(s, r.ownUser("userId"));
            JsonArray out = new JsonArray();
            if (!past.isEmpty()) {
                JsonObject t = past.get(0);
                JsonObject fb = s.find("feedback", "tripUserId", str(t, "tripUserId"));
                JsonObject o = new JsonObject();
                o.addProperty("log_type", str(t, "LogType"));
                o.addProperty("FeedbackStatus", str(fb, "updated_status"));
                o.addProperty("Trip_date", fmt(Trips.date(t)));
                o.addProperty("trip_code", str(t, "tripCode"));
                o.addProperty("feedback_id", str(fb, "id"));
                o.addProperty("TripUserId", str(t, "tripUserId"));
                o.addProperty("userId", r.userId());
                o.addProperty("TripID", str(t, "tripId"));
                out.add(o);
            }
            return Reply.json(200, out);
        });

        s.route("POST", "feedback", r -> {
            JsonObject body = r.jsonObject();
            String tripUserId = str(obj(body, "tripUsers"), "id");
            if (tripUserId.isEmpty()) throw new Fail(400, "tripUsers.id is required");
            JsonObject trip = Trips.byTripUserId(s, r.user(), tripUserId);
            if (trip == null) throw new Fail(404, "No trip user " + tripUserId + " for this user");
            String status = str(body, "updated_status"), rating = str(body, "rating"), text = str(body, "feedBack");
            if (status.isEmpty()) throw new Fail(400, "updated_status is required");
            float stars;
            try {
                stars = Float.parseFloat(rating);
            } catch (NumberFormatException e) {
                throw new Fail(400, "rating must be a number 0..5");
            }
            if (stars < 0 || stars > 5) throw new Fail(400, "rating must be a number 0..5");
            try {
                Base64.getDecoder().decode(text.replaceAll("\\s", ""));
            } catch (IllegalArgumentException e) {
                throw new Fail(400, "feedBack must be Base64 text");
            }
            JsonObject fb = s.find("feedback", "tripUserId", tripUserId);
            if (fb == null) {
                fb = new JsonObject();
                fb.addProperty("id", String.valueOf(s.nextId("feedback")));
                s.array("feedback").add(fb);
            }
            fb.addProperty("userId", r.userId());
            fb.addProperty("tripUserId", tripUserId);
            fb.addProperty("tripId", str(trip, "tripId"));
            fb.addProperty("feedBack", text);
            fb.addProperty("rating", rating);
            fb.addProperty("updated_status", status);
            fb.addProperty("createdOn", fmt(LocalDate.now()));
            JsonObject o = new JsonObject();
            o.addProperty("updated_status", status);
            return Reply.json(201, o);
        });

        s.route("GET", "user/tripDetailsOnloginUser", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : Trips.past(s, r.ownUser("userId"))) out.add(history(t));
            return Reply.json(200, out);
        });

        s.route("GET", "feedback/getbyuserid", r -> {
            List<JsonObject> mine = new ArrayList<>(s.where("feedback", "userId", str(r.ownUser("userid"), "id")));
            mine.sort((a, b) -> created(b).compareTo(created(a)));   // newest first
            JsonArray out = new JsonArray();
            for (JsonObject f : mine) {
                if (str(f, "updated_status").equalsIgnoreCase("Cancelled")) continue;   // declined, not given
                JsonObject o = new JsonObject();
                o.addProperty("feedBack", str(f, "feedBack"));
                o.addProperty("rating", str(f, "rating"));
                o.addProperty("createdOn", fmt(StubServer.day(str(f, "createdOn"))));
                out.add(o);
            }
            return Reply.json(200, out);
        });

        s.route("GET", "employeedevice/isTripStarted", r -> {
            JsonObject trip = runningTrip(s, r.ownUser("userId"));
            JsonObject o = new JsonObject();
            o.addProperty("TripStatus", trip != null ? "running" : "not running");
            o.addProperty("PanicAltamStatus", String.valueOf(trip != null && alarmed(s, r.userId(), str(trip, "tripId"))));
            o.addProperty("TripId", trip != null ? str(trip, "tripId") : "");
            return Reply.json(200, o);
        });

        s.route("POST", "employeedevice/addemployeepanicmobile", r -> {
            JsonObject body = r.jsonObject();
            String uid = str(obj(body, "userId"), "id");
            if (!uid.isEmpty() && !uid.equals(r.userId())) throw new Fail(403, "userId.id is not the signed-in user");
            String tripId = str(obj(body, "tripId"), "tripId");
            if (tripId.isEmpty()) throw new Fail(400, "tripId.tripId is required");
            JsonObject trip = Trips.byTripId(s, r.user(), tripId);
            if (trip == null) throw new Fail(404, "No trip " + tripId + " for this user");
            if (!LocalDate.now().equals(Trips.date(trip)) || !Trips.active(trip))
                throw new Fail(400, "Trip " + tripId + " is not running");
            String status = str(body, "status").isEmpty() ? "Active" : str(body, "status");
            JsonObject p = new JsonObject();
            p.addProperty("id", String.valueOf(s.nextId("panics")));
            p.addProperty("userId", r.userId());
            p.addProperty("tripId", tripId);
            p.addProperty("imei", str(body, "imei"));
            p.addProperty("latitude", str(body, "latitude"));
            p.addProperty("longitude", str(body, "longitude"));
            p.addProperty("status", status);
            p.addProperty("createdOn", LocalDateTime.now().withNano(0).toString());
            s.array("panics").add(p);
            JsonObject o = new JsonObject();
            o.addProperty("status", status);
            return Reply.json(201, o);
        });

        s.route("GET", "helpdesk", r -> {
            String site = str(obj(r.user(), "userInfoDetails"), "siteId");
            JsonArray out = new JsonArray();
            for (JsonElement e : s.array("helpdesk")) {
                JsonObject c = e.getAsJsonObject();
                if (!str(c, "siteId").isEmpty() && !str(c, "siteId").equals(site)) continue;   // other site's desk
                JsonObject o = new JsonObject();
                for (String k : new String[]{"contactPersonName", "contactNumber1", "contactNumber2", "emailAddress"})
                    o.addProperty(k, str(c, k));
                out.add(o);
            }
            return Reply.json(200, out);
        });
    }

    /** The user's first active (not cancelled, not completed) trip today, or null. */
    static JsonObject runningTrip(StubServer s, JsonObject user) {
        for (JsonObject t : Trips.today(s, user)) if (Trips.active(t)) return t;
        return null;
    }

    static boolean alarmed(StubServer s, String userId, String tripId) {
        for (JsonObject p : s.where("panics", "tripId", tripId))
            if (str(p, "userId").equals(userId) && str(p, "status").equalsIgnoreCase("Active")) return true;
        return false;
    }

    static LocalDate created(JsonObject f) {
        LocalDate d = StubServer.day(str(f, "createdOn"));
        return d == null ? LocalDate.MIN : d;
    }

    /** HistoryPojo keys (Pojo/HistoryPojo.java); coordinates as decimal strings. */
    static JsonObject history(JsonObject t) {
        JsonObject o = new JsonObject();
        o.addProperty("Date", fmt(Trips.date(t)));
        for (String k : new String[]{"DriverName", "VehicleNo", "Time", "LogType", "ScheduledPickUpTime",
                "ScheduledArrivalTime", "ActualPunchInTime", "ActualPunchOutTime", "PickUpAddress", "DropAddress"})
            o.addProperty(k, str(t, k));
        o.addProperty("LatpickupAddress", str(obj(t, "pickUp"), "latitude"));
        o.addProperty("LonpickupAddress", str(obj(t, "pickUp"), "longitude"));
        o.addProperty("LatdropAddress", str(obj(t, "drop"), "latitude"));
        o.addProperty("LongdropAddress", str(obj(t, "drop"), "longitude"));
        return o;
    }
}
