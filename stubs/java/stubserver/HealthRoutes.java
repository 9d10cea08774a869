/*
 * Server stand-in (see StubServer): the routes of the health trackers (glucose, blood pressure, habits, baby, services, water cup, cycle, girths).
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubStore.Rec;

final class HealthRoutes {

    private HealthRoutes() {
    }

    static Object route(StubServer s, StubServer.Req q) {
        // ---------------------------------------------------------- habits (HabitBean, HabitRecordBean)
        if (StubServer.is(q, "POST", "habits/create")) {   // a new habit is active (status 1), last in the order
            long a = s.auth(q);
            Map<String, Object> f = new LinkedHashMap<>(q.params);
            f.put("status", 1);
            f.put("sort", s.getStore().recordsOf(a, "habits").size());
            f.put("createTime", StubStore.now());
            f.put("updateTime", StubStore.now());
            return s.upsert(a, "habits", f, null, 0);
        }
        if (StubServer.is(q, "PUT", "habits/(\\d+)")) {
            Rec h = ownHabit(s, q);
            Map<String, Object> f = new LinkedHashMap<>(q.params);
            f.put("updateTime", StubStore.now());
            return s.upsert(h.owner, "habits", f, null, h.id);
        }
        if (StubServer.is(q, "POST", "habits/(archive|restore)/(\\d+)")) {   // paused (0) since stopTime, or active again
            Rec h = habit(s, q, Long.parseLong(q.m.group(2)));
            boolean archive = q.m.group(1).equals("archive");
            h.f.put("status", archive ? 0 : 1);
            h.f.put("stopTime", archive ? StubStore.now() : null);
            h.f.put("updateTime", StubStore.now());
            return h.f;
        }
        if (StubServer.is(q, "GET", "habits/list")) return s.list(s.auth(q), "habits", Map.of());
        if (StubServer.is(q, "POST", "habits/batch-update-sort")) {   // [{habitId, sort}]: the habits in their new order
            List<Object> out = new ArrayList<>();
            if (q.body instanceof List) {
                for (Object o : (List<?>) q.body) {
                    Map<?, ?> item = (Map<?, ?>) o;
                    Rec h = habit(s, q, StubStore.asLong(item.get("habitId")));
                    h.f.put("sort", StubStore.asLong(item.get("sort")));
                    out.add(h.f);
                }
            }
            return out;
        }
        if (StubServer.is(q, "DELETE", "habits/batch")) {   // the habits and their records
            long a = s.auth(q);
            List<Long> ids = StubServer.ids(q.params.get("habitIds"));
            s.deleteRecords(a, "habits", ids);
            s.getStore().resource("habits/records").values().removeIf(r -> r.owner == a && ids.contains(StubStore.asLong(r.f.get("habitId"))));
            return null;
        }
        if (StubServer.is(q, "POST", "habits/record/(\\d+)")) {   // the day's count of the habit, one record a day
            Rec h = habit(s, q, Long.parseLong(q.m.group(1)));
            String day = StubServer.need(q, "date");
            Rec r = dayRecord(s, h, day);
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("roleId", h.f.get("roleId"));
            f.put("habitId", h.id);
            f.put("recordDate", day);
            f.put("completedCount", StubStore.asLong(q.params.get("completedCount")));
            f.put("targetCount", h.f.get("targetCount"));
            Map<String, Object> saved = (Map<String, Object>) s.upsert(h.owner, "habits/records", f, null, r == null ? 0 : r.id);
            saved.put("streakCount", streak(s, h, day));
            return saved;
        }
        if (StubServer.is(q, "GET", "habits/records")) return s.list(s.auth(q), "habits/records", q.params);
        if (StubServer.is(q, "DELETE", "habits/records/batch")) {
            return s.deleteRecords(s.auth(q), "habits/records", StubServer.ids(q.params.get("habitRecordIds")));
        }
        // ---------------------------------------------------------- health services (HealthServiceBean), published by staff
        if (StubServer.is(q, "GET", "serviceConfig/list")) {
            s.auth(q);
            return StubData.load("serviceConfig");
        }
        return StubServer.NONE;
    }

    private static Rec habit(StubServer s, StubServer.Req q, long id) {
        Rec h = s.getStore().resource("habits").get(id);
        if (h == null || h.owner != s.auth(q)) throw new StubServer.ApiError(403, "habit not found");
        return h;
    }

    private static Rec ownHabit(StubServer s, StubServer.Req q) {
        return habit(s, q, Long.parseLong(q.m.group(1)));
    }

    private static Rec dayRecord(StubServer s, Rec habit, String day) {
        for (Rec r : s.getStore().recordsOf(habit.owner, "habits/records")) {
            if (StubStore.asLong(r.f.get("habitId")) == habit.id && day.equals(r.f.get("recordDate"))) return r;
        }
        return null;
    }

    /** Days in a row, up to the given one, on which the habit met its target. */
    private static int streak(StubServer s, Rec habit, String day) {
        int n = 0;
        java.time.LocalDate d = java.time.LocalDate.parse(day);
        for (Rec r = dayRecord(s, habit, d.toString()); r != null
                && StubStore.asLong(r.f.get("completedCount")) >= StubStore.asLong(r.f.get("targetCount"));
                d = d.minusDays(1), r = dayRecord(s, habit, d.toString())) {
            n++;
        }
        return n;
    }
}
