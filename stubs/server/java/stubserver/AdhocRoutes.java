// Stand-in for the app's REST server (for tests and the start example): ad-hoc booking.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.day;
import static stubserver.StubServer.fmt;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.pick;
import static stubserver.StubServer.str;

/**
 * Ad-hoc booking. Seed and rules: stubs/server/data-adhoc.json (its comment). Stored state:
 * data "adhocBookings" [{id, userId, siteId, setupId, typeId, reason, pickDrop IN|OUT, shiftTimeId,
 * travelDate, bookedDate, status}].
 */
final class AdhocRoutes {
    private static final String[] SHIFT = {"shiftTimeId", "shiftTime", "logType", "shiftType"};

    private AdhocRoutes() {
    }

    static void register(final StubServer s) {
        s.route("GET", "adhocbooking/getbookingsforempforvalid", r -> {
            if (!r.need("subId").equals(str(obj(r.user(), "subscription"), "subscriptionId")))
                throw new Fail(403, "'subId' is not the signed-in user's subscription");
            return scheduled(s, r.user(), date(r.need("travelDate"))) != null
                    ? Reply.json(200, new JsonPrimitive(true)) : Reply.json(202, new JsonPrimitive(false));
        });

        s.route("GET", "adhocbooking/getadhocsforemp", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : open(s, r.ownUser("userId"))) out.add(row(s, b));
            return Reply.json(out.size() >= limit(s, r.user()) ? 200 : 202, out);
        });

        s.route("GET", "adhocbooking/getAdhocBookingsOnEmp", r -> {
            ownDetails(r, "id");
            LocalDate d = date(r.need("travelDate"));
            JsonObject plan = scheduled(s, r.user(), d);
            JsonObject site = s.find("sites", "siteId", plan != null ? str(plan, "siteId") : r.need("siteId"));
            if (site == null) throw new Fail(404, "No site " + r.q("siteId"));
            JsonArray times = new JsonArray();
            for (JsonObject t : s.where("adhocShiftTimes", "siteId", str(site, "siteId"))) times.add(pick(t, SHIFT));
            JsonObject u = r.user(), ab = new JsonObject(), o = new JsonObject();
            ab.add("site", pick(site, "siteId", "siteName"));
            ab.add("bookedBy", pick(u, "id"));
            ab.add("bookedFor", pick(u, "id"));
            ab.add("subscription", pick(obj(u, "subscription"), "subscriptionId"));
            ab.addProperty("travelDate", fmt(d));
            ab.addProperty("bookedDate", fmt(LocalDate.now()));
            o.addProperty("displayName", str(obj(u, "userInfoDetails"), "displayName"));
            o.add("userId", u.get("id"));
            o.addProperty("empId", str(obj(u, "userInfoDetails"), "employeeId"));
            o.addProperty("date", fmt(d));
            o.add("logShiftTimeArray", times);
            o.add("adhocBooking", ab);
            JsonArray out = new JsonArray();
            out.add(o);
            return Reply.json(200, out);
        });

        s.route("GET", "adhocsetup/getadhocbysiteidanduserid", r -> {
            ownDetails(r, "userid");
            JsonArray types = new JsonArray();
            for (JsonObject t : s.where("adhocTypes", "siteId", String.valueOf(r.needInt("siteid")))) types.add(pick(t, "id", "adhocType"));
            JsonObject o = new JsonObject();
            o.add("adhocTypes", types);
            return Reply.json(200, o);
        });

        s.route("GET", "adhocsetup/getadhocsetupbysiteidandpickupdrop", r -> {
            JsonObject setup = setup(s, String.valueOf(r.needInt("siteid")), r.need("pickupdrop"));
            if (setup == null) throw new Fail(404, "No ad-hoc setup for site " + r.q("siteid") + " and " + r.q("pickupdrop"));
            return Reply.json(200, pick(setup, "id"));
        });

        s.route("POST", "adhocbooking/submitadhocbookings", r -> {
            JsonElement body = r.json();
            if (!body.isJsonArray()) throw new Fail(400, "A JSON array of bookings is required");
            List<JsonObject> made = new ArrayList<>();
            for (JsonElement e : body.getAsJsonArray()) {
                JsonObject ab = obj(e.getAsJsonObject(), "adhocBooking");
                if (!str(obj(ab, "bookedFor"), "id").equals(r.userId())) throw new Fail(403, "bookedFor is not the signed-in user");
                LocalDate d = date(str(ab, "travelDate"));
                if (scheduled(s, r.user(), d) == null) throw new Fail(400, "No scheduled booking on " + fmt(d) + ". Please schedule.");
                String siteId = str(obj(ab, "site"), "siteId"), pickDrop = str(ab, "pickDrop");
                JsonObject setup = s.find("adhocSetups", "id", str(obj(ab, "adhocSetUp"), "id"));
                if (setup == null || setup != setup(s, siteId, pickDrop.equals("IN") ? "PickUp" : "Drop"))
                    throw new Fail(400, "No ad-hoc setup for this site and pick-up/drop");
                JsonObject type = null;
                for (JsonObject t : s.where("adhocTypes", "siteId", siteId))
                    if (str(t, "adhocType").equals(str(ab, "reason"))) type = t;
                if (type == null) throw new Fail(400, "Unknown ad-hoc type '" + str(ab, "reason") + "' for this site");
                JsonObject b = new JsonObject();
                b.addProperty("id", s.nextId("adhocBookings") + made.size());
                b.add("userId", r.user().get("id"));
                b.addProperty("siteId", siteId);
                b.add("setupId", setup.get("id"));
                b.add("typeId", type.get("id"));
                b.addProperty("reason", str(type, "adhocType"));
                b.addProperty("pickDrop", pickDrop);
                b.addProperty("travelDate", fmt(d));
                b.addProperty("bookedDate", fmt(LocalDate.now()));
                b.addProperty("status", "Pending");
                shift(s, b, str(obj(ab, "pickDropTime"), "shiftTimeId"));
                if (!before(s, b, "requestCutOff"))
                    throw new Fail(400, "Ad-hoc requests close " + str(setup, "requestCutOff") + " hours before the shift.");
                for (JsonObject o : s.where("adhocBookings", "userId", r.userId()))
                    if (d.equals(day(str(o, "travelDate"))) && str(o, "pickDrop").equals(pickDrop) && !str(o, "status").equals("Cancelled"))
                        throw new Fail(400, "You already have an ad-hoc " + pickDrop + " booking on " + fmt(d) + ".");
                if (open(s, r.user()).size() + made.size() >= limit(s, r.user()))
                    throw new Fail(400, "You have reached the limit of open ad-hoc requests.");
                made.add(b);
            }
            for (JsonObject b : made) s.array("adhocBookings").add(b);
            return Reply.empty(200);
        });

        s.route("GET", "adhocbooking/getalladhocbookingsviewmobile", r -> {
            ownDetails(r, "empId");
            List<JsonObject> mine = s.where("adhocBookings", "userId", r.userId());
            mine.sort(Comparator.comparing((JsonObject b) -> day(str(b, "travelDate"))).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject b : mine) out.add(row(s, b));
            return Reply.json(200, out);
        });

        s.route("POST", "adhocbooking/validatecutoff", r -> {
            JsonObject b = own(s, r, r.jsonObject());
            return changeable(s, b) ? Reply.json(200, new JsonPrimitive(true)) : Reply.json(202, new JsonPrimitive(false));
        });

        s.route("PUT", "adhocbooking/cancelbooking", r -> {
            JsonObject b = own(s, r, r.jsonObject());
            if (!changeable(s, b)) throw new Fail(400, "Cutoff time exceeded or booking not pending");
            b.addProperty("status", "Cancelled");
            return Reply.json(200, new JsonPrimitive("Cancelled"));
        });

        s.route("POST", "adhocbooking/submitadhocbookings1", r -> {
            JsonObject body = r.jsonObject(), b = own(s, r, body);
            if (!changeable(s, b)) throw new Fail(400, "Cutoff time exceeded or booking not pending");
            shift(s, b, str(obj(body, "pickDropTime"), "shiftTimeId"));
            return Reply.empty(200);
        });
    }

    private static LocalDate date(String text) {
        try {
            return day(text);
        } catch (DateTimeParseException e) {
            throw new Fail(400, "Date must be dd/MM/yyyy: " + text);
        }
    }

    /** The user's scheduled day booking (SchedulingRoutes' "scheduleBookings") on {@code d} with a cab either way, or null. */
    private static JsonObject scheduled(StubServer s, JsonObject user, LocalDate d) {
        JsonObject b = d == null ? null : SchedulingRoutes.mine(s, str(user, "id"), d);
        return b == null || str(b, "login").isEmpty() && str(b, "logout").isEmpty() ? null : b;
    }

    private static JsonObject setup(StubServer s, String siteId, String pickdrop) {
        for (JsonObject o : s.where("adhocSetups", "siteId", siteId))
            if (str(o, "pickdrop").equalsIgnoreCase(pickdrop)) return o;
        return null;
    }

    /** Pending bookings dated today or later. */
    private static List<JsonObject> open(StubServer s, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : s.where("adhocBookings", "userId", str(user, "id")))
            if (str(b, "status").equals("Pending") && !day(str(b, "travelDate")).isBefore(LocalDate.now())) out.add(b);
        return out;
    }

    /** The most open requests the home site's setups allow. */
    private static int limit(StubServer s, JsonObject user) {
        int max = 0;
        for (JsonObject o : s.where("adhocSetups", "siteId", str(obj(user, "userInfoDetails"), "siteId")))
            max = Math.max(max, o.get("maxRequestWithOutApproval").getAsInt());
        return max;
    }

    /** Sets the booking's shift after checking it is a shift of its site and direction; 400 otherwise. */
    private static void shift(StubServer s, JsonObject b, String shiftTimeId) {
        JsonObject t = s.find("adhocShiftTimes", "shiftTimeId", shiftTimeId);
        if (t == null || !str(t, "siteId").equals(str(b, "siteId")) || !str(t, "logType").equals(str(b, "pickDrop")))
            throw new Fail(400, "Please select a valid time.");
        b.add("shiftTimeId", t.get("shiftTimeId"));
    }

    /** Whether now is before the booking's shift time on its date less the setup's {@code cutOff} hours. */
    private static boolean before(StubServer s, JsonObject b, String cutOff) {
        JsonObject t = s.find("adhocShiftTimes", "shiftTimeId", str(b, "shiftTimeId"));
        LocalDateTime at = LocalDateTime.of(day(str(b, "travelDate")), LocalTime.parse(str(t, "shiftTime")));
        long hours = Long.parseLong(str(s.find("adhocSetups", "id", str(b, "setupId")), cutOff));
        return LocalDateTime.now().isBefore(at.minusHours(hours));
    }

    private static boolean changeable(StubServer s, JsonObject b) {
        return str(b, "status").equals("Pending") && before(s, b, "cancelCutOff");
    }

    /** The stored booking the body's id names; 404 when none, 403 when another user's. */
    private static JsonObject own(StubServer s, Req r, JsonObject body) {
        JsonObject b = s.find("adhocBookings", "id", str(body, "id"));
        if (b == null) throw new Fail(404, "No ad-hoc booking " + str(body, "id"));
        if (!str(b, "userId").equals(r.userId())) throw new Fail(403, "Not your booking");
        return b;
    }

    private static void ownDetails(Req r, String name) {
        if (!r.need(name).equals(str(obj(r.user(), "userInfoDetails"), "id")))
            throw new Fail(403, "'" + name + "' is not the signed-in user");
    }

    /** A booking as the list shows it (Model/Adhoclistall keys). */
    private static JsonObject row(StubServer s, JsonObject b) {
        JsonObject u = s.find("users", "id", str(b, "userId")), d = obj(u, "userInfoDetails");
        JsonObject setup = s.find("adhocSetups", "id", str(b, "setupId")), o = pick(b, "id", "status", "reason", "pickDrop");
        o.addProperty("travelDate", fmt(day(str(b, "travelDate"))));
        o.addProperty("bookedDate", fmt(day(str(b, "bookedDate"))));
        o.add("pickDropTime", pick(s.find("adhocShiftTimes", "shiftTimeId", str(b, "shiftTimeId")), SHIFT));
        o.add("site", pick(s.find("sites", "siteId", str(b, "siteId")), "siteId", "siteName"));
        JsonObject by = pick(u, "id", "userName");
        by.add("userInfoDetails", pick(d, "id", "employeeId"));
        o.add("bookedBy", by);
        o.add("bookedFor", pick(u, "id"));
        JsonObject set = pick(setup, "id", "pickdrop", "requestCutOff", "cancelCutOff", "maxRequestWithOutApproval", "status");
        JsonArray types = new JsonArray();
        types.add(pick(s.find("adhocTypes", "id", str(b, "typeId")), "id", "adhocType"));
        set.add("type", types);
        o.add("adhocSetUp", set);
        o.add("subscription", pick(obj(u, "subscription"), "subscriptionId"));
        return o;
    }
}
