// Stand-in for the app's REST server (for tests and the start example): trip look-ups shared by the route classes.
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Trips live in data "trips", one object per trip user, keyed like the app's DetailPojo/HistoryPojo
 * plus userId, tripUserId, tripCode, pickUp/drop {latitude, longitude}. "Date" may be relative
 * ("TODAY", "YESTERDAY", "TODAY-2"; see StubServer.day). TripStatus: "Scheduled", "running",
 * "Completed" or "Cancel".
 */
final class Trips {
    private Trips() {
    }

    static final Comparator<JsonObject> BY_TIME = Comparator
            .comparing((JsonObject t) -> date(t))
            .thenComparing(t -> StubServer.str(t, "Time"));

    static LocalDate date(JsonObject trip) {
        return StubServer.day(StubServer.str(trip, "Date"));
    }

    static boolean cancelled(JsonObject trip) {
        return StubServer.str(trip, "TripStatus").equalsIgnoreCase("Cancel");
    }

    /** Neither cancelled nor completed. */
    static boolean active(JsonObject trip) {
        return !cancelled(trip) && !StubServer.str(trip, "TripStatus").equalsIgnoreCase("Completed");
    }

    /** The user's trips, oldest first. */
    static List<JsonObject> of(StubServer s, JsonObject user) {
        List<JsonObject> l = s.where("trips", "userId", StubServer.str(user, "id"));
        l.sort(BY_TIME);
        return l;
    }

    /** The user's trips dated today, earliest first. */
    static List<JsonObject> today(StubServer s, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : of(s, user)) if (LocalDate.now().equals(date(t))) out.add(t);
        return out;
    }

    /** The trip the home card shows: the first active one today, else the first of today; null if none. */
    static JsonObject shownToday(StubServer s, JsonObject user) {
        List<JsonObject> l = today(s, user);
        for (JsonObject t : l) if (active(t)) return t;
        return l.isEmpty() ? null : l.get(0);
    }

    /** The user's trips before today that were not cancelled, newest first. */
    static List<JsonObject> past(StubServer s, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : of(s, user)) if (date(t).isBefore(LocalDate.now()) && !cancelled(t)) out.add(0, t);
        return out;
    }

    /** A trip of this user by tripId, or null. */
    static JsonObject byTripId(StubServer s, JsonObject user, String tripId) {
        for (JsonObject t : of(s, user)) if (StubServer.str(t, "tripId").equals(tripId)) return t;
        return null;
    }

    /** A trip of this user by tripUserId (the id the feedback calls use), or null. */
    static JsonObject byTripUserId(StubServer s, JsonObject user, String tripUserId) {
        for (JsonObject t : of(s, user)) if (StubServer.str(t, "tripUserId").equals(tripUserId)) return t;
        return null;
    }
}
