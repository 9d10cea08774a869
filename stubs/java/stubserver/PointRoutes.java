/*
 * Server stand-in (see StubServer): the routes of the growth points (MyGrowUpActivity and its pages).
 *
 * The points a check-in gives (by day of the streak), the rewards that points buy and the levels are
 * published by the real server's staff: read from stubs/data/points.json. An account's daily check-in,
 * its points and their history are kept in the store ("point/account", one record an account, and
 * "point/logs"); a newbie task done (CommunityRoutes, point/noobtask) adds its points here too.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.ApiError;
import stubserver.StubStore.Rec;

final class PointRoutes {

    private PointRoutes() {
    }

    static Object route(StubServer s, StubServer.Req q) {
        if (StubServer.is(q, "GET", "point")) return growup(s, s.auth(q));   // MyGrowupEntity
        if (StubServer.is(q, "GET", "point/sigin")) {   // SignHelpEntity of the last check-in; null before the first
            Rec p = account(s, s.auth(q));
            return p.f.get("last_date") == null ? null : Map.of("last_date", p.f.get("last_date"), "keep_days", p.f.get("keep_days"));
        }
        if (StubServer.is(q, "POST", "point/sigin")) {   // today's check-in, once a day: its points by day of the streak
            long a = s.auth(q);
            Rec p = account(s, a);
            if (FoodRoutes.today(0).equals(p.f.get("last_date"))) throw new ApiError(400, "already checked in today");
            int streak = FoodRoutes.today(-1).equals(p.f.get("last_date")) ? (int) StubStore.asLong(p.f.get("keep_days")) + 1 : 1;
            List<?> points = (List<?>) config().get("checkinPoints");
            p.f.put("last_date", FoodRoutes.today(0));
            p.f.put("keep_days", streak);
            earn(s, a, "Daily check-in", (int) StubStore.asLong(points.get(Math.min(streak, points.size()) - 1)));
            return growup(s, a);
        }
        if (StubServer.is(q, "GET", "point/config")) {   // GrowupLevel: the levels, from level 0
            s.auth(q);
            return config().get("levels");
        }
        if (StubServer.is(q, "GET", "point/logsv2")) {   // GrowupDetail, newest first: cnt entries before lastts (ms)
            long before = StubServer.num(q, "lastts"), cnt = StubServer.num(q, "cnt");
            List<Object> out = new ArrayList<>();
            List<Rec> logs = s.getStore().recordsOf(s.auth(q), "point/logs");
            for (int i = logs.size() - 1; i >= 0 && out.size() < cnt; i--) {
                if (StubStore.asLong(logs.get(i).f.get("ms")) / 1000 * 1000 < before) out.add(Map.of("ts", logs.get(i).f.get("ts"),
                        "text", logs.get(i).f.get("text"), "point", logs.get(i).f.get("point")));
            }
            return out;
        }
        if (StubServer.is(q, "POST", "point/exchange")) {   // a reward (type) for its points, while the account has them
            long a = s.auth(q);
            for (Object o : (List<?>) config().get("rewards")) {
                Map<?, ?> r = (Map<?, ?>) o;
                if (StubStore.asLong(r.get("type")) != StubServer.num(q, "type")) continue;
                int cost = (int) StubStore.asLong(r.get("point"));
                if (StubStore.asLong(account(s, a).f.get("total_point")) < cost) throw new ApiError(400, "not enough points");
                log(s, a, "Exchanged for the " + r.get("name"), -cost);
                return growup(s, a);
            }
            throw new ApiError(400, "no such reward");
        }
        return StubServer.NONE;
    }

    static Map<?, ?> config() {
        return (Map<?, ?>) StubData.load("points");
    }

    /** The account's points record, made on first use. */
    private static Rec account(StubServer s, long a) {
        List<Rec> mine = s.getStore().recordsOf(a, "point/account");
        if (!mine.isEmpty()) return mine.get(0);
        Rec p = new Rec(s.getStore().newId(), a);
        p.f.put("total_point", 0);   // the points to spend
        p.f.put("level_point", 0);   // every point earned, which sets the level
        p.f.put("last_date", null);
        p.f.put("keep_days", 0);
        s.getStore().resource("point/account").put(p.id, p);
        return p;
    }

    /** Points earned: they raise both the points to spend and the level's points. */
    static void earn(StubServer s, long a, String text, int points) {
        Rec p = account(s, a);
        p.f.put("level_point", StubStore.asLong(p.f.get("level_point")) + points);
        log(s, a, text, points);
    }

    /** An entry of the history, and the points to spend changed by it. */
    private static void log(StubServer s, long a, String text, int points) {
        Rec p = account(s, a);
        p.f.put("total_point", StubStore.asLong(p.f.get("total_point")) + points);
        Rec l = new Rec(s.getStore().newId(), a);
        l.f.put("ms", System.currentTimeMillis());
        l.f.put("ts", StubStore.now());
        l.f.put("text", text);
        l.f.put("point", points);
        s.getStore().resource("point/logs").put(l.id, l);
    }

    /** MyGrowupEntity: the points, and the level that the points earned reach with its bounds. */
    private static Map<String, Object> growup(StubServer s, long a) {
        Rec p = account(s, a);
        long earned = StubStore.asLong(p.f.get("level_point"));
        Map<?, ?> level = null, next = null;
        for (Object o : (List<?>) config().get("levels")) {
            Map<?, ?> l = (Map<?, ?>) o;
            if (StubStore.asLong(l.get("minPoint")) <= earned) level = l;
            else if (next == null) next = l;
        }
        return Map.of("total_point", p.f.get("total_point"), "level_point", earned, "current_level", level.get("level"),
                "prev_lvl_point", level.get("minPoint"), "next_lvl_point", (next == null ? level : next).get("minPoint"));
    }
}
