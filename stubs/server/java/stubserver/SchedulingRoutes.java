// Stand-in for the app's REST server (for tests and the start example): scheduling, alter schedule and weekly roster.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static stubserver.StubServer.fmt;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.pick;
import static stubserver.StubServer.str;

/**
 * Scheduling: the weekly roster, alter-schedule and create-schedule calls. Data: "scheduleShifts" [{shiftTimeId, logType,
 * shiftTime, shiftType, siteIds}], "rosterOpenSiteIds" [siteId], "scheduleBookings" [{id, userId, date,
 * siteId, login, logout, status}] (login/logout: a shiftTimeId, or "" for no cab that way).
 */
final class SchedulingRoutes {
    private SchedulingRoutes() {
    }

    static void register(final StubServer s) {
        s.route("GET", "employeedevice/isweeklyroasteropenedmobile", r -> {
            String site = siteOf(r.ownUser("userid"));
            for (JsonElement e : s.array("rosterOpenSiteIds"))
                if (e.getAsString().equals(site)) return Reply.json(201, true);
            return Reply.json(200, false);
        });

        s.route("GET", "employeedevice/getweeklyroastermobile", r ->
                Reply.json(200, days(s, r.ownUser("userid"), LocalDate.now().plusDays(1), LocalDate.now().plusDays(7), false)));

        s.route("POST", "employeedevice/getbookingsbyusers", r -> {
            if (!str(r.jsonObject(), "userId").equals(r.userId())) throw new Fail(403, "userId is not the signed-in user");
            LocalDate from = date(r.need("fromDate")), to = date(r.need("toDate"));
            if (to.isBefore(from) || to.isAfter(from.plusDays(31))) throw new Fail(400, "fromDate..toDate must span 1 to 32 days");
            return Reply.json(200, days(s, r.user(), from, to, true));
        });

        s.route("GET", "employeedevice/getempbookings", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : s.where("scheduleBookings", "userId", str(r.ownUser("userId"), "id"))) {
                JsonObject o = new JsonObject();
                o.addProperty("BookingId", str(b, "id"));
                o.addProperty("Date", fmt(StubServer.day(str(b, "date"))));
                out.add(o);
            }
            return Reply.json(200, out);
        });

        s.route("GET", "employeedevice/getbookingdetails", r -> {
            JsonObject b = s.find("scheduleBookings", "id", r.need("bookingId"));
            if (b == null || !str(b, "userId").equals(r.userId())) throw new Fail(404, "No booking " + r.q("bookingId") + " for this user");
            JsonArray rows = new JsonArray();
            rows.add(row(s, b, StubServer.day(str(b, "date")), str(b, "siteId")));
            return Reply.json(200, wrap(rows));
        });

        s.route("GET", "site/sitesByLocation", r -> {
            JsonObject site = s.find("sites", "siteId", r.need("siteId"));
            if (site == null) throw new Fail(404, "No site " + r.q("siteId"));
            JsonArray out = new JsonArray();
            for (JsonObject o : inLocation(s, str(obj(site, "location"), "locationId"))) out.add(site(s, str(o, "siteId")));
            return Reply.json(200, out);
        });

        s.route("GET", "site/getsiteshifttimesbylocationid", r -> {
            List<JsonObject> sites = inLocation(s, String.valueOf(r.needInt("locationId")));
            if (sites.isEmpty()) throw new Fail(404, "No site in location " + r.q("locationId"));
            JsonArray out = new JsonArray();
            for (JsonObject site : sites) {
                JsonObject o = new JsonObject();
                o.add("siteId", site.get("siteId"));
                o.add("loginShiftTimeArray", offered(s, str(site, "siteId"), "IN"));
                o.add("logoutShiftTimeArray", offered(s, str(site, "siteId"), "OUT"));
                out.add(o);
            }
            return Reply.json(200, out);
        });

        s.route("GET", "shift/getbysiteshifttype", r -> {
            String siteId = r.need("siteid"), type = r.need("shifttype");
            JsonArray out = new JsonArray();
            for (JsonObject sh : shifts(s, siteId, null)) {
                if (!type.equalsIgnoreCase(str(sh, "shiftType"))) continue;
                JsonObject o = new JsonObject();
                for (String k : new String[]{"shiftTimeId", "logType", "shiftTime", "shiftType"}) o.addProperty(k, str(sh, k));
                JsonArray sites = new JsonArray();
                for (JsonElement id : sh.getAsJsonArray("siteIds")) {
                    JsonObject site = new JsonObject();
                    site.add("siteId", id);
                    sites.add(site);
                }
                o.add("site", sites);
                o.add("projects", new JsonArray());
                o.addProperty("status", "Active");
                out.add(o);
            }
            return Reply.json(200, out);
        });

        // The older ad-hoc screen's time list: every shift of one direction ("PickUp" is IN,
        // "Drop" is OUT) and shift type, whatever its site.
        s.route("GET", "shift/getShiftByLogType", r -> {
            String log = r.need("logType"), type = r.need("shiftType");
            String logType = log.equalsIgnoreCase("PickUp") ? "IN" : log.equalsIgnoreCase("Drop") ? "OUT" : log;
            JsonArray out = new JsonArray();
            for (JsonElement e : s.array("scheduleShifts")) {
                JsonObject sh = e.getAsJsonObject();
                if (logType.equalsIgnoreCase(str(sh, "logType")) && type.equalsIgnoreCase(str(sh, "shiftType")))
                    out.add(pick(sh, "shiftTimeId", "logType", "shiftTime", "shiftType"));
            }
            return Reply.json(200, out);
        });

        Handler submit = r -> {
            JsonArray saved = new JsonArray();
            for (JsonElement w : r.json().isJsonArray() ? r.json().getAsJsonArray() : new JsonArray()) {
                JsonElement list = w.isJsonObject() ? w.getAsJsonObject().get("bookings") : null;
                if (list == null || !list.isJsonArray()) continue;
                for (JsonElement e : list.getAsJsonArray()) {
                    JsonObject b = save(s, r, e.getAsJsonObject());
                    if (b != null) saved.add(row(s, b, StubServer.day(str(b, "date")), str(b, "siteId")));
                }
            }
            if (saved.size() == 0) throw new Fail(400, "No booking to save: send [ { bookings: [ ... ] } ] with a login or logout shift");
            return Reply.json(201, wrap(saved));
        };
        s.route("POST", "employeedevice/submitweeklyroastermobile", submit);
        s.route("POST", "booking/submitbookings", submit);
    }

    /**
     * Stores one sent booking: by bookingId (the user's own), else the user's booking on fromDate, else a
     * new one (only when it has a shift). No valid site keeps the booking's site, else the user's own.
     */
    static JsonObject save(StubServer s, Req r, JsonObject in) {
        JsonObject b = str(in, "bookingId").isEmpty() ? null : s.find("scheduleBookings", "id", str(in, "bookingId"));
        if (b != null && !str(b, "userId").equals(r.userId())) throw new Fail(403, "Booking " + str(in, "bookingId") + " is not the signed-in user's");
        LocalDate d = b != null ? StubServer.day(str(b, "date")) : date(str(in, "fromDate"));
        if (b == null) b = mine(s, r.userId(), d);
        String site = str(obj(in, "site"), "siteId");
        if (s.find("sites", "siteId", site) == null) site = b != null ? str(b, "siteId") : siteOf(r.user());
        String login = shift(s, obj(in, "loginShiftTime"), "IN", site), logout = shift(s, obj(in, "logoutShiftTime"), "OUT", site);
        if (b == null) {
            if (login.isEmpty() && logout.isEmpty()) return null;
            b = new JsonObject();
            b.addProperty("id", String.valueOf(s.nextId("scheduleBookings")));
            b.addProperty("userId", r.userId());
            b.addProperty("date", fmt(d));
            s.array("scheduleBookings").add(b);
        }
        b.addProperty("siteId", site);
        b.addProperty("login", login);
        b.addProperty("logout", logout);
        b.addProperty("status", "Booked");
        return b;
    }

    /** The sent shift's id, checked against the shifts offered at the site; "" when none was picked. */
    static String shift(StubServer s, JsonObject sent, String logType, String siteId) {
        String id = str(sent, "shiftTimeId");
        if (id.isEmpty()) return "";
        for (JsonObject sh : shifts(s, siteId, logType)) if (str(sh, "shiftTimeId").equals(id)) return id;
        throw new Fail(400, "Shift " + id + " is no " + logType + " shift of site " + siteId);
    }

    /** [ { bookings: rows } ] — the SchedulingPojo list every scheduling read answers with. */
    static JsonArray wrap(JsonArray rows) {
        JsonObject o = new JsonObject();
        o.add("bookings", rows);
        JsonArray out = new JsonArray();
        out.add(o);
        return out;
    }

    /** One row per day from..to holding the user's booking; days without one are left out, or given blank when asked. */
    static JsonArray days(StubServer s, JsonObject user, LocalDate from, LocalDate to, boolean blanks) {
        JsonArray rows = new JsonArray();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            JsonObject b = mine(s, str(user, "id"), d);
            if (b != null || blanks) rows.add(row(s, b, d, b != null ? str(b, "siteId") : siteOf(user)));
        }
        return wrap(rows);
    }

    /** Bookings keys (Pojo/Scheduling/Bookings.java); b null gives a blank day at the site. */
    static JsonObject row(StubServer s, JsonObject b, LocalDate d, String siteId) {
        JsonObject o = new JsonObject();
        if (b != null) o.addProperty("bookingId", str(b, "id"));
        o.addProperty("fromDate", fmt(d));
        o.addProperty("toDate", fmt(d));
        o.addProperty("day", d.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH));
        o.addProperty("isWeekend", String.valueOf(d.getDayOfWeek().getValue() > 5));
        if (b != null) o.addProperty("status", str(b, "status"));
        o.add("site", site(s, siteId));
        for (String[] k : new String[][]{{"login", "loginShiftTime"}, {"logout", "logoutShiftTime"}}) {
            JsonObject sh = s.find("scheduleShifts", "shiftTimeId", str(b, k[0]));
            if (sh == null) continue;
            JsonObject t = new JsonObject();
            t.addProperty("shiftTimeId", str(sh, "shiftTimeId"));
            t.addProperty("shiftTime", str(sh, "shiftTime"));
            o.add(k[1], t);
        }
        o.add("loginShiftTimeArray", offered(s, siteId, "IN"));
        o.add("logoutShiftTimeArray", offered(s, siteId, "OUT"));
        return o;
    }

    /** The site's shifts of one log type as [{shiftTimeId, shiftTime, site:[{siteId, siteName}]}]. */
    static JsonArray offered(StubServer s, String siteId, String logType) {
        JsonArray out = new JsonArray();
        for (JsonObject sh : shifts(s, siteId, logType)) {
            JsonObject o = new JsonObject();
            o.addProperty("shiftTimeId", str(sh, "shiftTimeId"));
            o.addProperty("shiftTime", str(sh, "shiftTime"));
            JsonArray sites = new JsonArray();
            for (JsonElement id : sh.getAsJsonArray("siteIds")) sites.add(site(s, id.getAsString()));
            o.add("site", sites);
            out.add(o);
        }
        return out;
    }

    /** Shifts offered at the site, of the log type (null: both). */
    static List<JsonObject> shifts(StubServer s, String siteId, String logType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.array("scheduleShifts")) {
            JsonObject sh = e.getAsJsonObject();
            if (logType != null && !logType.equals(str(sh, "logType"))) continue;
            for (JsonElement id : sh.getAsJsonArray("siteIds")) if (id.getAsString().equals(siteId)) out.add(sh);
        }
        return out;
    }

    static JsonObject mine(StubServer s, String userId, LocalDate d) {
        for (JsonObject b : s.where("scheduleBookings", "userId", userId)) if (d.equals(StubServer.day(str(b, "date")))) return b;
        return null;
    }

    static List<JsonObject> inLocation(StubServer s, String locationId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.array("sites"))
            if (str(obj(e.getAsJsonObject(), "location"), "locationId").equals(locationId)) out.add(e.getAsJsonObject());
        return out;
    }

    /** {siteId, siteName} of a site; 404 when there is none. */
    static JsonObject site(StubServer s, String siteId) {
        JsonObject site = s.find("sites", "siteId", siteId);
        if (site == null) throw new Fail(404, "No site " + siteId);
        JsonObject o = new JsonObject();
        o.add("siteId", site.get("siteId"));
        o.addProperty("siteName", str(site, "siteName"));
        return o;
    }

    static String siteOf(JsonObject user) {
        return str(obj(user, "userInfoDetails"), "siteId");
    }

    static LocalDate date(String text) {
        try {
            return LocalDate.parse(text, StubServer.DATE);
        } catch (DateTimeParseException e) {
            throw new Fail(400, "Dates are dd/MM/yyyy, not '" + text + "'");
        }
    }
}
