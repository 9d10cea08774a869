/*
 * Server stand-in (see StubServer): the routes of motion and devices: GPS tracking, steps, school classes, jump rope, temperature patch.
 *
 * Tracks and rope sessions arrive through mdata_ex (StubServer) as measurements of mtype "tracking" and "rope";
 * the leaderboard (mdata/rank/tracking) ranks every member's total of the last finished day, week or month.
 * Published here from stubs/data: the map styles and skins (map_skins), the serial numbers of the ropes that
 * log in with one (rope_devices), and the school classes with their students and daily homework (school_classes).
 * Kept in the store: temperature sessions (templogs), the students who joined a class, the members bound to a
 * student, and the homework groups and finished homework that students submit.
 */
package stubserver;

import static stubserver.StubServer.is;
import static stubserver.StubServer.need;
import static stubserver.StubServer.num;
import static stubserver.StubServer.str;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubStore.Rec;

final class MotionRoutes {

    private static final Pattern TEMP_KEY_ROLE = Pattern.compile("temper/(\\d+)/");

    private MotionRoutes() {
    }

    static Object route(StubServer s, StubServer.Req q) {
        StubStore store = s.getStore();
        // ---------------------------------------------------------------- GPS tracking
        if (is(q, "GET", "mdata/rank/tracking")) {
            s.auth(q);
            return rank(store, str(q, "type"), (int) num(q, "act_type"));
        }
        if (is(q, "POST", "runTracking/(\\d+)")) {   // the feeling picked for a saved track
            long a = s.auth(q);
            synchronized (store) {
                Rec r = store.measurements.get(Long.parseLong(q.m.group(1)));
                if (r == null || r.owner != a || !r.live()) throw new StubServer.ApiError(404, "track not found");
                r.f.put("feeling", num(q, "feeling"));
                r.modified = StubStore.nowSec();
                return r.f;
            }
        }
        if (is(q, "GET", "AMapSkinConfig/list")) {
            s.auth(q);
            return StubData.load("map_skins");
        }
        // ---------------------------------------------------------------- jump rope
        if (is(q, "GET", "device/rope/sn")) {   // the serial number a rope logs in with, by its MAC
            s.auth(q);
            String mac = need(q, "mac");
            for (Object o : (List<?>) StubData.load("rope_devices")) {
                Map<?, ?> d = (Map<?, ?>) o;
                if (mac.equalsIgnoreCase(String.valueOf(d.get("mac")))) return d.get("sn");
            }
            throw new StubServer.ApiError(404, "this rope is not registered");
        }
        // ---------------------------------------------------------------- temperature patch
        if (is(q, "PUT", "templogs")) {   // a finished session (ApiImpl.uploadTempData: begin, end) as TempBean reads it
            long a = s.auth(q);
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("beginTs", str(q, "begin"));
            f.put("endTs", str(q, "end"));
            f.put("lasttemp", q.params.get("lasttemp"));
            f.put("logurl", str(q, "logurl"));
            Matcher m = TEMP_KEY_ROLE.matcher(String.valueOf(f.get("logurl")));   // its file key names the member
            f.put("role_id", m.find() ? Long.parseLong(m.group(1)) : 0);
            return s.upsert(a, "templogs", f, null, 0);
        }
        if (is(q, "POST", "templogs")) {   // the session's file uploaded again (remarks added)
            long a = s.auth(q);
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("logurl", need(q, "logurl"));
            return s.upsert(a, "templogs", f, null, num(q, "id"));
        }
        if (is(q, "GET", "templogs")) {   // newest first, size a page, older than lastId
            long a = s.auth(q);
            long role = num(q, "role_id"), lastId = num(q, "lastId"), size = num(q, "size");
            List<Rec> rs = store.recordsOf(a, "templogs");
            rs.sort(Comparator.comparingLong((Rec r) -> r.id).reversed());
            List<Object> out = new ArrayList<>();
            for (Rec r : rs) {
                if (role > 0 && StubStore.asLong(r.f.get("role_id")) != role) continue;
                if (lastId > 0 && r.id >= lastId) continue;
                if (size > 0 && out.size() >= size) break;
                out.add(r.f);
            }
            return out;
        }
        if (is(q, "DELETE", "templogs/(\\d+)")) return s.deleteRecords(s.auth(q), "templogs", List.of(Long.parseLong(q.m.group(1))));
        // ---------------------------------------------------------------- school classes
        if (q.path.startsWith("school/")) return school(s, store, q);
        return StubServer.NONE;
    }

    // ================================================================= leaderboard

    /** RankingBean rows: each member's distance (metres; rope: count) in the last finished day, week or month, most first, the top 30. */
    private static List<Object> rank(StubStore store, String type, int actType) {
        String[] period = lastPeriod(type);
        Map<Long, Long> totals = new LinkedHashMap<>();
        synchronized (store) {
            for (Rec r : store.measurements.values()) {
                if (!r.live()) continue;
                boolean rope = actType == 3;
                if (!(rope ? "rope" : "tracking").equals(String.valueOf(r.f.get("mtype")))) continue;
                if (!rope && StubStore.asLong(r.f.get("act_type")) != actType) continue;
                String day = String.valueOf(r.f.get("start_time"));
                day = day.length() >= 10 ? day.substring(0, 10) : day;
                if (day.compareTo(period[0]) < 0 || day.compareTo(period[1]) > 0) continue;
                long value = StubStore.asLong(r.f.get(rope ? "num" : "distance"));
                totals.merge(StubStore.asLong(r.f.get("role_id")), value, Long::sum);
            }
            List<Map.Entry<Long, Long>> sorted = new ArrayList<>(totals.entrySet());
            sorted.removeIf(e -> e.getValue() <= 0 || !store.roles.containsKey(e.getKey()));
            sorted.sort(Map.Entry.<Long, Long>comparingByValue().reversed());
            List<Object> out = new ArrayList<>();
            for (Map.Entry<Long, Long> e : sorted.subList(0, Math.min(30, sorted.size()))) {   // the board lists the top 30
                Rec role = store.roles.get(e.getKey());
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("account_id", role.owner);
                row.put("role_id", role.id);
                row.put("nickname", role.f.get("nickname"));
                row.put("icon", role.f.get("icon_image_path"));
                row.put("sex", "女".equals(role.f.get("sex")) ? 2 : 1);
                row.put("rank", out.size() + 1);
                row.put("dist", e.getValue());
                out.add(row);
            }
            return out;
        }
    }

    /** First and last day (yyyy-MM-dd) of yesterday, of last week (Monday to Sunday) or of last month. */
    static String[] lastPeriod(String type) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar from = Calendar.getInstance();
        Calendar to = Calendar.getInstance();
        if ("day".equals(type)) {
            from.add(Calendar.DAY_OF_MONTH, -1);
            to.add(Calendar.DAY_OF_MONTH, -1);
        } else if ("week".equals(type)) {
            int sinceMonday = (from.get(Calendar.DAY_OF_WEEK) + 5) % 7;
            from.add(Calendar.DAY_OF_MONTH, -sinceMonday - 7);
            to.add(Calendar.DAY_OF_MONTH, -sinceMonday - 1);
        } else {
            from.add(Calendar.MONTH, -1);
            from.set(Calendar.DAY_OF_MONTH, 1);
            to.set(Calendar.DAY_OF_MONTH, 1);
            to.add(Calendar.DAY_OF_MONTH, -1);
        }
        return new String[]{day.format(from.getTime()), day.format(to.getTime())};
    }

    // ================================================================= school classes

    private static Object school(StubServer s, StubStore store, StubServer.Req q) {
        if (is(q, "GET", "school/class")) {   // ClassInfoBean with the students whose parent has this phone
            s.auth(q);
            Map<String, Object> c = schoolClass(num(q, "classId"));
            String phone = need(q, "phone");
            List<Object> mine = new ArrayList<>();
            for (Map<String, Object> st : students(store, c)) if (phone.equals(st.get("parentPhone"))) mine.add(st);
            if (mine.isEmpty()) throw new StubServer.ApiError(300, "no student of this phone in the class");
            Map<String, Object> out = classView(c);
            out.put("students", mine);
            return out;
        }
        if (is(q, "POST", "school/class/verify")) {   // the parent's phone, proved by the code sent to it
            s.auth(q);
            String code = store.issuedCode(need(q, "parentPhone"));
            if (code == null || !code.equals(need(q, "code"))) throw new StubServer.ApiError(400, "wrong verification code");
            return null;
        }
        if (is(q, "POST", "school/class/bind")) {   // a member becomes a listed student of the class
            long a = s.auth(q);
            Map<String, Object> c = schoolClass(num(q, "classId"));
            Map<String, Object> student = null;
            for (Map<String, Object> st : students(store, c)) if (StubStore.asLong(st.get("id")) == num(q, "studentId")) student = st;
            if (student == null) throw new StubServer.ApiError(404, "student not in this class");
            return bind(store, a, num(q, "roleId"), c, student);
        }
        if (is(q, "POST", "school/class/join")) {   // a member joins as a new student
            long a = s.auth(q);
            Map<String, Object> c = schoolClass(num(q, "classId"));
            Map<String, Object> st = new LinkedHashMap<>();
            for (String k : new String[]{"name", "no", "icon", "sex", "parentName", "parentPhone"}) st.put(k, q.params.get(k));
            st.put("classId", c.get("id"));
            Rec r;
            synchronized (store) {
                r = new Rec(store.newId(), a);
                store.resource("school/student").put(r.id, r);
            }
            r.f.putAll(st);
            r.f.put("id", r.id);
            return bind(store, a, num(q, "roleId"), c, r.f);
        }
        if (is(q, "GET", "school/class/role")) {   // SchoolSportRoleBean: the account's members in a class
            long a = s.auth(q);
            List<Object> out = new ArrayList<>();
            for (Rec r : store.recordsOf(a, "school/class/role")) out.add(r.f);
            return out;
        }
        if (is(q, "DELETE", "school/class/unbind/(\\d+)")) {
            long a = s.auth(q);
            synchronized (store) {
                store.resource("school/class/role").values().removeIf(r -> r.owner == a && r.id == Long.parseLong(q.m.group(1)));
            }
            return null;
        }
        if (is(q, "GET", "school/classmate")) {   // the class's students, one page
            s.auth(q);
            List<Map<String, Object>> all = students(store, schoolClass(num(q, "classId")));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("content", all);
            out.put("totalElements", all.size());
            return out;
        }
        if (is(q, "GET", "school/class/homework")) return homework(s.auth(q), store, q);
        if (is(q, "POST", "school/class/homework")) {   // one group done (ItemDTO)
            long a = s.auth(q);
            long student = num(q, "studentId");
            if (boundRole(store, student) == null) throw new StubServer.ApiError(403, "not a student of yours");
            Map<String, Object> f = new LinkedHashMap<>();
            for (String k : new String[]{"studentId", "date", "number", "jump", "time", "tripWire", "avgSpeed", "fastestSpeed",
                    "homeworkContentId", "okokId"}) {
                f.put(k, q.params.get(k));
            }
            return s.upsert(a, "school/homework/record", f, null, 0);
        }
        if (is(q, "POST", "school/class/homework/finish")) {
            long a = s.auth(q);
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("studentId", num(q, "studentId"));
            f.put("classesHomeworkId", num(q, "classesHomeworkId"));
            f.put("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            return s.upsert(a, "school/homework/finish", f, "studentId,classesHomeworkId,date", 0);
        }
        if (is(q, "GET", "school/class/weight/list")) {   // ClassBodySrcDataBean: the student's last weighing
            s.auth(q);
            Rec bound = boundRole(store, num(q, "studentId"));
            if (bound == null) return null;
            synchronized (store) {
                Rec last = null;
                for (Rec m : store.measurementsOf(bound.owner, bound.id, java.util.Set.of("weight"))) {
                    if (last == null || String.valueOf(m.f.get("weight_time")).compareTo(String.valueOf(last.f.get("weight_time"))) > 0) last = m;
                }
                if (last == null) return null;
                Rec role = store.roles.get(bound.id);
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("id", last.id);
                out.put("weightTime", last.f.get("weight_time"));
                out.put("height", role == null ? 0 : role.f.get("height"));
                for (String k : new String[]{"weight", "bmi", "axunge", "muscle", "bone"}) out.put(k, last.f.getOrDefault(k, 0));
                return out;
            }
        }
        if (is(q, "GET", "school/class/motion/data")) return motionData(store, q);
        return StubServer.NONE;
    }

    private static Map<String, Object> schoolClass(long id) {
        for (Object o : (List<?>) StubData.load("school_classes")) {
            @SuppressWarnings("unchecked") Map<String, Object> c = (Map<String, Object>) o;
            if (StubStore.asLong(c.get("id")) == id) return c;
        }
        throw new StubServer.ApiError(404, "class not found");
    }

    private static Map<String, Object> classView(Map<String, Object> c) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : new String[]{"id", "name", "schoolId", "schoolName"}) out.put(k, c.get(k));
        return out;
    }

    /** The students the teacher listed and those who joined, as StudentBean reads them. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> students(StubStore store, Map<String, Object> c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : (List<?>) c.get("students")) {
            Map<String, Object> st = new LinkedHashMap<>((Map<String, Object>) o);
            st.put("teacherName", c.get("teacherName"));
            out.add(st);
        }
        synchronized (store) {
            for (Rec r : store.resource("school/student").values()) {
                if (StubStore.asLong(r.f.get("classId")) != StubStore.asLong(c.get("id"))) continue;
                Map<String, Object> st = new LinkedHashMap<>(r.f);
                st.put("teacherName", c.get("teacherName"));
                out.add(st);
            }
        }
        return out;
    }

    private static Object bind(StubStore store, long a, long roleId, Map<String, Object> c, Map<String, Object> student) {
        if (!store.ownsRole(a, roleId)) throw new StubServer.ApiError(403, "role not found");
        synchronized (store) {
            Rec r = new Rec(roleId, a);
            r.f.put("id", roleId);
            r.f.put("name", student.get("name"));
            r.f.put("icon", student.get("icon"));
            r.f.put("studentId", StubStore.asLong(student.get("id")));
            r.f.put("classId", c.get("id"));
            r.f.put("className", c.get("name"));
            r.f.put("schoolName", c.get("schoolName"));
            store.resource("school/class/role").put(roleId, r);
            return r.f;
        }
    }

    /** The member bound to this student (its record id is the role id), or null. */
    private static Rec boundRole(StubStore store, long studentId) {
        synchronized (store) {
            for (Rec r : store.resource("school/class/role").values()) {
                if (StubStore.asLong(r.f.get("studentId")) == studentId) return r;
            }
        }
        return null;
    }

    /** HomeworkRespBean: the class's daily homework for that date, with the groups the student did. */
    @SuppressWarnings("unchecked")
    private static Object homework(long a, StubStore store, StubServer.Req q) {
        Map<String, Object> c = schoolClass(num(q, "classId"));
        Map<String, Object> hw = (Map<String, Object>) c.get("homework");
        if (hw == null) return null;
        String date = need(q, "date");
        long student = num(q, "studentId");
        long hwId = StubStore.asLong(hw.get("id"));
        Map<String, Object> classesHomework = new LinkedHashMap<>();
        classesHomework.put("id", hwId);
        classesHomework.put("schoolId", c.get("schoolId"));
        classesHomework.put("date", date);
        classesHomework.put("remark", hw.get("remark"));
        List<Object> content = new ArrayList<>();
        long total = 0;
        for (Object o : (List<?>) hw.get("content")) {
            Map<String, Object> title = new LinkedHashMap<>((Map<String, Object>) o);
            title.put("classesHomeworkId", hwId);
            title.putIfAbsent("custom", 0);
            total += StubStore.asLong(title.get("groupNum"));
            List<Object> done = new ArrayList<>();
            for (Rec r : store.recordsOf(a, "school/homework/record")) {
                if (StubStore.asLong(r.f.get("studentId")) == student && date.equals(r.f.get("date"))
                        && StubStore.asLong(r.f.get("homeworkContentId")) == StubStore.asLong(title.get("id"))) {
                    done.add(r.f);
                }
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("homeworkContent", title);
            item.put("homewordRecord", done);
            content.add(item);
        }
        classesHomework.put("totalNumber", total);
        classesHomework.put("createTime", date + " 00:00:00");
        classesHomework.put("updateTime", date + " 00:00:00");
        boolean finished = false;
        for (Rec r : store.recordsOf(a, "school/homework/finish")) {
            finished |= StubStore.asLong(r.f.get("studentId")) == student && StubStore.asLong(r.f.get("classesHomeworkId")) == hwId
                    && date.equals(r.f.get("date"));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("classesHomework", classesHomework);
        out.put("reviews", null);
        out.put("status", finished ? 1 : 0);
        out.put("content", content);
        return out;
    }

    /**
     * ClassSportDataBean from the student's homework groups between begin and end (yyyy-MM-dd): the
     * one-minute and four-minute groups' average count and average score (by the class's scoring table),
     * and the total time (seconds) and count.
     */
    @SuppressWarnings("unchecked")
    private static Object motionData(StubStore store, StubServer.Req q) {
        Rec bound = boundRole(store, num(q, "studentId"));
        String begin = str(q, "begin"), end = str(q, "end");
        long[] one = new long[3], four = new long[3];   // groups, count, score
        long totalTime = 0, totalCount = 0;
        Map<String, Object> scores = bound == null ? null : (Map<String, Object>) schoolClass(StubStore.asLong(bound.f.get("classId"))).get("scores");
        if (bound != null) {
            for (Rec r : store.recordsOf(bound.owner, "school/homework/record")) {
                if (StubStore.asLong(r.f.get("studentId")) != num(q, "studentId")) continue;
                String date = String.valueOf(r.f.get("date"));
                if ((begin != null && date.compareTo(begin) < 0) || (end != null && date.compareTo(end) > 0)) continue;
                long time = StubStore.asLong(r.f.get("time")), count = StubStore.asLong(r.f.get("number"));
                totalTime += time;
                totalCount += count;
                long[] slot = time == 60 ? one : time == 240 ? four : null;
                if (slot != null) {
                    slot[0]++;
                    slot[1] += count;
                    slot[2] += score(scores == null ? null : (List<?>) scores.get(time == 60 ? "oneMinute" : "fourMinute"), count);
                }
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("oneMinuteData", average(one));
        out.put("fourMinuteData", average(four));
        out.put("totalTime", totalTime);
        out.put("totalCount", totalCount);
        return out;
    }

    /** The score of the highest row of the table ([count, score], ascending) that the count reaches. */
    private static long score(List<?> table, long count) {
        long score = 0;
        if (table != null) {
            for (Object row : table) {
                List<?> r = (List<?>) row;
                if (count >= StubStore.asLong(r.get(0))) score = StubStore.asLong(r.get(1));
            }
        }
        return score;
    }

    private static Map<String, Object> average(long[] slot) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("averageNumber", slot[0] == 0 ? 0f : (float) slot[1] / slot[0]);
        out.put("averageScore", slot[0] == 0 ? 0f : (float) slot[2] / slot[0]);
        return out;
    }
}
