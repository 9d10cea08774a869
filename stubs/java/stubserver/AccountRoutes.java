/*
 * Server stand-in (see StubServer): the routes of accounts, members, settings, app updates, feedback, themes and reminders.
 */
package stubserver;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubStore.Rec;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static Object route(StubServer s, StubServer.Req q) {
        StubStore store = s.getStore();
        // ---------------------------------------------------------- feedback: FeedBackActivity reads the new id as data
        if (StubServer.is(q, "POST", "feedback")) {
            Map<String, Object> f = new LinkedHashMap<>(q.params);
            f.put("ts", System.currentTimeMillis());
            f.put("replies", new ArrayList<>());
            return StubStore.asLong(((Map<?, ?>) s.upsert(s.auth(q), "feedback", f, null, 0)).get("id"));
        }
        if (StubServer.is(q, "POST", "feedback/reply")) {   // the user's message in the ticket (FeedbackReplyEntity)
            long a = s.auth(q);
            Rec fb = store.resource("feedback").get(StubServer.num(q, "fid"));
            if (fb == null || fb.owner != a) throw new StubServer.ApiError(403, "feedback not found");
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("id", store.newId());
            reply.put("content", q.params.get("content"));
            reply.put("replyImage", q.params.get("replyImage"));
            reply.put("rtype", "client");
            reply.put("ts", System.currentTimeMillis());
            @SuppressWarnings("unchecked") List<Object> replies = (List<Object>) fb.f.get("replies");
            replies.add(reply);
            fb.modified = StubStore.nowSec();
            return reply.get("id");
        }
        if (StubServer.is(q, "GET", "feedback") && q.params.containsKey("fid")) {   // the one ticket (MyQuestionDetaliActivity)
            List<Object> out = new ArrayList<>();
            for (Rec r : store.recordsOf(s.auth(q), "feedback")) if (r.id == StubServer.num(q, "fid")) out.add(r.f);
            return out;
        }

        // ---------------------------------------------------------- the profile's location and labels (UserProfileBean; read back by PeopleRoutes' getUserInfo)
        if (StubServer.is(q, "POST", "addAccountInfo")) {
            Rec acc = store.accounts.get(s.auth(q));
            for (String k : new String[]{"province", "city", "district", "cardinality"}) acc.f.put(k, q.params.get(k));
            return null;
        }
        if (StubServer.is(q, "PUT", "account/tag/display")) {
            store.accounts.get(s.auth(q)).f.put("display", StubStore.asLong(q.params.get("display")));
            return null;
        }

        // ---------------------------------------------------------- app update: the published release, data/latestapp.json
        if (StubServer.is(q, "GET", "latestapp/\\d+")) {   // JsonAppUpdateInfo when it is newer than the caller's version
            @SuppressWarnings("unchecked") Map<String, Object> latest = (Map<String, Object>) StubData.load("latestapp");
            if (compareVersions(String.valueOf(latest.get("version")), StubServer.need(q, "version")) <= 0) {
                throw new StubServer.ApiError(201, "this is the latest version");
            }
            String apk = String.valueOf(latest.remove("file"));
            store.files.putIfAbsent("btweigh/apk/" + apk, read("apk", apk));   // published where UpdataServer fetches it:
            latest.put("url", apk);                                            // IMAGE_URL + "btweigh/apk/" + url
            latest.put("status", 3);
            return latest;
        }

        // ---------------------------------------------------------- themes: data/theme.json, their zips and covers in data/theme/,
        // published where stored files are served (img/theme/...)
        if (StubServer.is(q, "GET", "theme")) {   // ThemeEntity; md5 is the zip's, which ThemeUtils checks
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) StubData.load("theme")) {
                @SuppressWarnings("unchecked") Map<String, Object> t = (Map<String, Object>) o;
                @SuppressWarnings("unchecked") Map<String, Object> preview = (Map<String, Object>) t.get("themePreview");
                String zip = String.valueOf(t.remove("file"));
                t.put("url", publish(s, "theme", zip));
                preview.put("md5", md5(store.files.get("theme/" + zip)));
                preview.put("cover", publish(s, "theme", String.valueOf(preview.get("cover"))));
                List<Object> pics = new ArrayList<>();
                for (Object p : (List<?>) preview.get("preview")) pics.add(publish(s, "theme", String.valueOf(p)));
                preview.put("preview", pics);
                out.add(t);
            }
            return out;
        }

        // ---------------------------------------------------------- asked for by the main screen on every start
        if (StubServer.is(q, "POST", "personal-best/init")) {   // the account's personal bests start from now on
            store.accounts.get(s.auth(q)).f.putIfAbsent("personal_best_init", StubStore.now());
            return null;
        }
        if (StubServer.is(q, "GET", "distributor-management/check-distributor")) {   // none is made a distributor here
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("isDistributor", StubServer.isTrue(store.accounts.get(s.auth(q)).f.get("distributor")));
            return out;
        }
        // ---------------------------------------------------------- weighings on a gym's machine (StubStore.machineReading), each kept under
        // the phone number given there; a member's are those of the phone bound to it
        if (StubServer.is(q, "GET", "xappMemberWeight/list")) {   // the role's weighings newer than maxId, each with its phone
            String phone = boundPhone(s, q, StubServer.num(q, "roleId"));
            long maxId = StubServer.num(q, "maxId");
            List<Object> content = new ArrayList<>();
            for (Rec r : store.resource("xappMemberWeight").values()) {
                if (phone.equals(r.f.get("phone")) && r.id > maxId) content.add(r.f);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("content", content);
            out.put("totalElements", content.size());
            return out;
        }
        if (StubServer.is(q, "GET", "xappMemberWeight/(\\d+)")) {   // one of the role's weighings (BodyMeasureEntity)
            Rec r = store.resource("xappMemberWeight").get(Long.parseLong(q.m.group(1)));
            if (r == null || !r.f.get("phone").equals(boundPhone(s, q, StubServer.num(q, "roleId")))) {
                throw new StubServer.ApiError(404, "no such weighing of this member");
            }
            return r.f;
        }
        if (StubServer.is(q, "POST", "xappMemberWeight/bind")) {   // the phone's weighings become the role's (BindBodyMeasureIdResp)
            long a = s.auth(q), role = StubServer.num(q, "roleId");
            String phone = StubServer.need(q, "bindNo");
            if (!store.ownsRole(a, role)) throw new StubServer.ApiError(403, "not a member of this account");
            Map<Long, Rec> binds = store.resource("xappMemberWeight/bind");
            binds.values().removeIf(b -> StubStore.asLong(b.f.get("roleId")) == role || phone.equals(b.f.get("bindNo")));
            Rec b = new Rec(store.newId(), a);
            b.f.put("bindNo", phone);
            b.f.put("accountId", a);
            b.f.put("roleId", role);
            binds.put(b.id, b);
            return b.f;
        }
        return StubServer.NONE;
    }

    /**
     * The phone whose gym weighings are the member's: the one bound to it, else for the account's main
     * member the account's own phone (while no member has bound it); with none, 411, which has the app
     * verify the scanned number and bind it.
     */
    private static String boundPhone(StubServer s, StubServer.Req q, long role) {
        long a = s.auth(q);
        StubStore store = s.getStore();
        if (!store.ownsRole(a, role)) throw new StubServer.ApiError(403, "not a member of this account");
        Object own = store.accounts.get(a).f.get("phone");
        for (Rec b : store.resource("xappMemberWeight/bind").values()) {
            if (StubStore.asLong(b.f.get("roleId")) == role) return String.valueOf(b.f.get("bindNo"));
            if (b.f.get("bindNo").equals(own)) own = null;
        }
        if (own != null && store.rolesOf(a).get(0).id == role) return own.toString();
        throw new StubServer.ApiError(411, "no phone number is bound to this member's gym weighings");
    }

    /** A file of stubs/data/folder. */
    private static byte[] read(String folder, String name) {
        Path p = StubData.folder().resolve(folder).resolve(name).normalize();
        if (!p.startsWith(StubData.folder().resolve(folder)) || !Files.isRegularFile(p)) {
            throw new StubServer.ApiError(404, "no such file: " + folder + "/" + name);
        }
        try {
            return Files.readAllBytes(p);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Puts a file of stubs/data/folder among the stored files; its address there. */
    private static String publish(StubServer s, String folder, String name) {
        s.getStore().files.putIfAbsent(folder + "/" + name, read(folder, name));
        return s.getBaseUrl() + "img/" + folder + "/" + name;
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Dotted versions compared part by part as numbers ("1.10" is above "1.9"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? parse(x[i]) : 0, i < y.length ? parse(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private static int parse(String part) {
        String digits = part.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
