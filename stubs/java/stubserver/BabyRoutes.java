/*
 * Server stand-in (see StubServer): the routes of a baby's growth moments (BabyFPFragment, BabyJiActivity) and their
 * milestones (BabyLiActivity). The moments are kept in the store ("babylog") as the app sends them (PUT v3/babylog);
 * saving and deleting one are StubServer's generic routes.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubStore.Rec;

final class BabyRoutes {

    private BabyRoutes() {
    }

    static Object route(StubServer s, StubServer.Req q) {
        if (StubServer.is(q, "GET", "babylog")) return moments(s, q, false);
        if (StubServer.is(q, "GET", "babylog/points")) return moments(s, q, true);   // the moments with a milestone
        return StubServer.NONE;
    }

    /**
     * The role's moments, newest first: a page of size older than lastts (in seconds; the app's first cursor is the
     * time now in milliseconds, which lies after every moment), or those of the days begin to end.
     */
    private static Object moments(StubServer s, StubServer.Req q, boolean milestones) {
        long a = s.auth(q);
        long role = StubServer.num(q, "role_id"), lastts = StubServer.num(q, "lastts");
        int size = (int) StubServer.num(q, "size");
        String begin = StubServer.str(q, "begin"), end = StubServer.str(q, "end");
        List<Rec> rs = new ArrayList<>();
        for (Rec r : s.getStore().recordsOf(a, "babylog")) {
            String ts = String.valueOf(r.f.get("ts")), day = ts.substring(0, Math.min(10, ts.length()));
            if (role > 0 && StubStore.asLong(r.f.get("role_id")) != role) continue;
            if (milestones && (r.f.get("milestone") == null || String.valueOf(r.f.get("milestone")).isEmpty())) continue;
            if (lastts > 0 && StubServer.millis(ts) >= lastts * 1000) continue;
            if (begin != null && end != null && (day.compareTo(begin) < 0 || day.compareTo(end) > 0)) continue;
            rs.add(r);
        }
        return StubServer.newestByTs(rs, size);
    }
}
