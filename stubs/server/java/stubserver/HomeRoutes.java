// Stand-in for the app's REST server (for tests and the start example): profile, permissions, subscription and today's trip.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;

import static stubserver.StubServer.fmt;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.str;

/** Endpoints the home screen calls at start-up and while it polls. */
final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(final StubServer s) {
        s.route("GET", "user/currentuserinfo", r -> Reply.json(200, userInfo(s, r.user())));

        s.route("GET", "role/getrolepermissions", r -> {
            JsonObject role = s.find("roles", "id", String.valueOf(r.needInt("roleid")));
            if (role == null) throw new Fail(404, "No role " + r.q("roleid"));
            return Reply.json(200, obj(role, "permissions"));
        });

        s.route("POST", "subscription/issubscribed", r -> {
            JsonObject sub = obj(r.ownUser("userid"), "subscription");
            LocalDate from = StubServer.day(str(sub, "effectiveFromDate"));
            LocalDate until = StubServer.day(str(sub, "unsubscriptionEffectiveDate"));
            LocalDate today = LocalDate.now();
            boolean on = str(sub, "status").equalsIgnoreCase("subscribed")
                    && from != null && !from.isAfter(today) && (until == null || until.isAfter(today));
            if (!on) throw new Fail(400, "Not subscribed");
            JsonObject o = new JsonObject();
            o.add("subscriptionId", sub.get("subscriptionId"));
            o.addProperty("effectiveFromDate", fmt(from));
            if (until != null) o.addProperty("unsubscriptionEffectiveDate", fmt(until));
            o.addProperty("status", str(sub, "status"));
            return Reply.json(200, o);
        });

        s.route("PUT", "employeeAppUser/addempapploggeddetails", r -> {
            JsonObject body = r.jsonObject();
            String id = str(obj(body, "user"), "id");
            if (!id.isEmpty() && !id.equals(r.userId())) throw new Fail(403, "user.id is not the signed-in user");
            body.addProperty("loggedOn", LocalDateTime.now().withNano(0).toString());
            r.user().add("appLoggedDetails", body);
            return Reply.empty(200);
        });

        s.route("GET", "user/getTodayTrips", r -> {
            JsonObject trip = Trips.shownToday(s, r.ownUser("id"));
            return trip == null ? Reply.empty(204) : Reply.json(200, detail(trip));
        });

        s.route("GET", "user/cancelTodayTrip", r -> {
            JsonObject trip = Trips.byTripId(s, r.user(), r.need("tripId"));
            if (trip == null || !LocalDate.now().equals(Trips.date(trip)))
                throw new Fail(404, "No trip " + r.q("tripId") + " today for this user");
            String logType = r.q("logType");
            if (logType != null && !logType.isEmpty() && !logType.equalsIgnoreCase(str(trip, "LogType")))
                throw new Fail(400, "Trip " + r.q("tripId") + " is not an " + logType + " trip");
            if (str(trip, "TripStatus").equalsIgnoreCase("Completed")) throw new Fail(400, "Trip already completed");
            trip.addProperty("TripStatus", "Cancel");
            return Reply.empty(200);
        });
    }

    /** UserInfo: the user joined with site (+location), role and projects. Every nested object is present. */
    static JsonObject userInfo(StubServer s, JsonObject u) {
        JsonObject d = obj(u, "userInfoDetails");
        JsonObject site = s.find("sites", "siteId", str(d, "siteId"));
        JsonObject role = s.find("roles", "id", str(d, "roleId"));
        if (site == null || role == null) throw new Fail(500, "Seed data: user " + str(u, "id") + " lacks site or role");

        JsonObject details = new JsonObject();
        details.add("id", d.get("id"));
        for (String k : new String[]{"employeeId", "displayName", "contactNumber", "emailAddress", "gender", "weeklyOffDays"})
            details.addProperty(k, str(d, k));
        JsonObject siteOut = new JsonObject();
        siteOut.add("siteId", site.get("siteId"));
        siteOut.addProperty("siteName", str(site, "siteName"));
        siteOut.add("location", obj(site, "location").deepCopy());
        details.add("site", siteOut);
        JsonObject roleOut = new JsonObject();
        roleOut.add("id", role.get("id"));
        roleOut.addProperty("name", str(role, "name"));
        details.add("role", roleOut);
        details.add("homePoint", obj(d, "homePoint").deepCopy());
        details.add("pickUpDrop", obj(d, "pickUpDrop").deepCopy());
        JsonArray projects = new JsonArray();
        JsonArray ids = d.has("projectIds") ? d.getAsJsonArray("projectIds") : new JsonArray();
        for (JsonElement id : ids) {
            JsonObject p = s.find("projects", "projectId", id.getAsString());
            JsonObject up = new JsonObject();
            up.add("projects", p != null ? p.deepCopy() : new JsonObject());
            projects.add(up);
        }
        details.add("userProject", projects);

        JsonObject o = new JsonObject();
        o.add("id", u.get("id"));
        o.addProperty("userName", str(u, "userName"));
        o.addProperty("clientCode", str(s.data(), "clientCode"));
        o.add("userInfoDetails", details);
        return o;
    }

    /** DetailPojo keys (Pojo/DetailPojo.java). */
    static JsonObject detail(JsonObject t) {
        JsonObject o = new JsonObject();
        o.addProperty("tripId", str(t, "tripId"));
        o.addProperty("Date", fmt(Trips.date(t)));
        for (String k : new String[]{"Time", "LogType", "TripStatus", "VehicleNo", "DriverName", "driverContactNumber",
                "PickUpAddress", "ScheduledPickUpTime", "ScheduledArrivalTime", "ActualPunchInTime",
                "ActualPunchOutTime", "PickUpTypePoint", "tripPassword"})
            o.addProperty(k, str(t, k));
        return o;
    }
}
