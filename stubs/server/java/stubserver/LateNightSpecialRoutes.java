// Stand-in for the app's REST server (for tests and the start example): late-night cab and special booking.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Locale;
import java.util.function.Function;

import static stubserver.StubServer.fmt;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.pick;
import static stubserver.StubServer.str;

/**
 * Late-night and special booking. Seed and stored state (data-latenight.json): "lateNightShifts"
 * [{shiftTimeId, siteId, shiftTime, shiftType, logType, cutoffMinutes}], "lateNightBookings" [{id, userId,
 * siteId, travelDate, shiftTimeId, pickDrop, status, bookedOn}], "specialBookingTypes" [{id, bookingType,
 * status}], "specialBookings" [the app's body plus id, userId, bookedDate].
 */
final class LateNightSpecialRoutes {
    private static final DateTimeFormatter PICKER = DateTimeFormatter.ofPattern("d/M/yyyy");
    private static final DateTimeFormatter DATE_TEXT = DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);

    private LateNightSpecialRoutes() {
    }

    static void register(final StubServer s) {
        s.route("GET", "shift/latenightshift", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject sh : s.where("lateNightShifts", "siteId", r.need("siteid")))
                out.add(pick(sh, "shiftTimeId", "shiftTime", "shiftType", "logType"));
            return Reply.json(200, out);
        });

        s.route("GET", "latenightcab/getlatenightbookingforapp", r -> {
            if (!r.need("empId").equals(str(obj(r.user(), "userInfoDetails"), "id")))
                throw new Fail(403, "'empId' is not the signed-in user");
            LocalDate date = parse("travelDate", r.need("travelDate"), t -> LocalDate.parse(t, StubServer.DATE));
            JsonArray out = new JsonArray();
            for (JsonObject b : s.where("lateNightBookings", "userId", r.userId())) {
                if (!str(b, "siteId").equals(r.need("siteId")) || !date.equals(StubServer.day(str(b, "travelDate")))) continue;
                JsonObject o = new JsonObject();
                o.add("shift", pick(s.find("lateNightShifts", "shiftTimeId", str(b, "shiftTimeId")), "shiftTimeId", "logType", "shiftTime"));
                o.addProperty("status", str(b, "status"));
                out.add(o);
            }
            return Reply.json(200, out);
        });

        // 400 once the shift's booking has closed: cutoffMinutes before it starts; a shift before
        // 12:00 starts in the early hours after the travel date. One active booking a user and date.
        s.route("POST", "latenightcab", r -> {
            JsonObject body = r.jsonObject(), by = obj(body, "bookedBy");
            own(r, str(by, "id"), str(obj(body, "bookedFor"), "id"));
            String siteId = str(obj(body, "site"), "siteId"), shiftId = str(obj(body, "shift"), "shiftTimeId");
            JsonObject shift = s.find("lateNightShifts", "shiftTimeId", shiftId);
            if (shift == null || !str(shift, "siteId").equals(siteId))
                throw new Fail(404, "No late-night shift " + shiftId + " at site " + siteId);
            LocalDate date = parse("travelDate", str(body, "travelDate"), t -> LocalDate.parse(t, StubServer.DATE));
            LocalTime time = LocalTime.parse(str(shift, "shiftTime"));
            LocalDateTime start = date.plusDays(time.getHour() < 12 ? 1 : 0).atTime(time);
            if (LocalDateTime.now().isAfter(start.minusMinutes(Long.parseLong(str(shift, "cutoffMinutes")))))
                throw new Fail(400, "Booking for the " + str(shift, "shiftTime") + " late-night cab has closed");
            JsonObject o = new JsonObject();
            for (JsonObject b : s.where("lateNightBookings", "userId", r.userId())) {
                if (date.equals(StubServer.day(str(b, "travelDate"))) && !str(b, "status").toLowerCase().startsWith("cancel")) {
                    o.addProperty("status", "A late-night cab is already booked for " + fmt(date));
                    return Reply.json(200, o);
                }
            }
            JsonObject b = new JsonObject();
            b.addProperty("id", s.nextId("lateNightBookings"));
            b.addProperty("userId", r.userId());
            b.addProperty("siteId", siteId);
            b.addProperty("travelDate", fmt(date));
            b.addProperty("shiftTimeId", shiftId);
            b.addProperty("pickDrop", str(body, "pickDrop"));
            b.addProperty("status", "Booked");
            b.addProperty("bookedOn", LocalDateTime.now().withNano(0).toString());
            s.array("lateNightBookings").add(b);
            o.addProperty("status", "Booked Successfully");
            return Reply.json(200, o);
        });

        s.route("GET", "specialbooking/bookingtype", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : s.where("specialBookingTypes", "status", "Active")) out.add(t.deepCopy());
            return Reply.json(200, out);
        });

        // 400 when the reporting time on the travel date ("d/M/yyyy") is already past.
        s.route("POST", "specialbooking", r -> {
            JsonObject body = r.jsonObject();
            own(r, str(obj(body, "bookedBy"), "id"), str(obj(body, "bookedFor"), "id"));
            String siteId = str(obj(body, "site"), "siteId"), type = str(body, "bookingType");
            if (s.find("sites", "siteId", siteId) == null) throw new Fail(404, "No site " + siteId);
            if (s.find("specialBookingTypes", "bookingType", type) == null) throw new Fail(404, "No booking type " + type);
            LocalDate date = parse("travelDate", str(body, "travelDate"), t -> LocalDate.parse(t, PICKER));
            LocalTime time = parse("reportingTime", str(body, "reportingTime"), LocalTime::parse);
            if (date.atTime(time).isBefore(LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES)))
                throw new Fail(400, "Reporting time " + str(body, "reportingTime") + " on " + fmt(date) + " has passed");
            JsonObject b = body.deepCopy();
            b.addProperty("id", String.valueOf(s.nextId("specialBookings")));
            b.addProperty("userId", r.userId());
            b.addProperty("bookedDate", fmt(LocalDate.now()));
            s.array("specialBookings").add(b);
            return Reply.json(201, b);
        });

        // The user's special bookings at a site on a date, which the app sends as a
        // java.util.Date's text ("Thu Dec 17 00:00:00 UTC 2026"). empName and shiftTime do not filter.
        s.route("GET", "specialbooking/getspecialbookingforapp", r -> {
            if (!r.need("subId").equals(str(obj(r.user(), "userInfoDetails"), "id")))
                throw new Fail(403, "'subId' is not the signed-in user");
            LocalDate date = parse("date", r.need("date"), t -> LocalDate.parse(t, DATE_TEXT));
            JsonArray out = new JsonArray();
            for (JsonObject b : s.where("specialBookings", "userId", r.userId())) {
                if (str(obj(b, "site"), "siteId").equals(r.need("siteId")) && date.equals(LocalDate.parse(str(b, "travelDate"), PICKER)))
                    out.add(pick(b, "id", "bookingType", "travelDate", "pickDrop", "reportingTime", "reason", "status"));
            }
            return Reply.json(200, out);
        });
    }

    /** 403 unless both ids name the signed-in user. */
    private static void own(Req r, String bookedBy, String bookedFor) {
        if (!bookedBy.equals(r.userId()) || !bookedFor.equals(r.userId()))
            throw new Fail(403, "bookedBy.id and bookedFor.id must be the signed-in user");
    }

    private static <T> T parse(String what, String text, Function<String, T> f) {
        try {
            return f.apply(text.trim());
        } catch (RuntimeException e) {
            throw new Fail(400, what + " '" + text + "' is not valid");
        }
    }
}
