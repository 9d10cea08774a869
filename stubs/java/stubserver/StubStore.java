/*
 * Local stand-in for the app's own server (the HTTP API behind HttpsEngine.WEB_IP "v3/..." and
 * the Wi-Fi scale WebSocket). Not part of the app: it is started by the README and by tests.
 *
 * StubStore is the stand-in's in-memory data: accounts with their sessions (tokens), issued
 * verification codes, roles, measurements of every mtype (with created/modified/deleted times for
 * the sync diff), generic module records, posts with comments, likes and favourites, and Wi-Fi
 * scale readings waiting for the app. Everything starts empty and holds only what was sent.
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class StubStore {

    /** A stored object: its owner account, its fields, and the times (seconds) the sync diff uses. */
    public static final class Rec {
        public final long id;
        public final long owner;
        public final Map<String, Object> f = new LinkedHashMap<>();
        public long created;
        public long modified;
        public long deleted;   // 0 = live

        Rec(long id, long owner) {
            this.id = id;
            this.owner = owner;
            created = modified = nowSec();
        }

        public boolean live() {
            return deleted == 0;
        }
    }

    /** Salts with which the app's SMS-SDK path proves a verified phone: md5(salt + phone), first 8 hex. */
    private static final String[] SMS_PROOF_SALTS = {"kangyou", "MD5_SALT_PLACEHOLDER"};
    private static final long CODE_TTL_MS = 10 * 60 * 1000L;

    private final long tokenTtlMs;
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1;

    final Map<Long, Rec> accounts = new TreeMap<>();
    private final Map<String, long[]> sessions = new HashMap<>();          // token -> {accountId, expiresAtMs}
    private final Map<String, String[]> codes = new HashMap<>();           // phone -> {code, expiresAtMs}
    final Map<Long, Rec> roles = new TreeMap<>();
    final Map<Long, Rec> measurements = new TreeMap<>();
    final Map<String, Map<Long, Rec>> records = new HashMap<>();           // generic resource -> records
    final Map<Long, Rec> posts = new TreeMap<>();
    final Map<Long, Rec> comments = new TreeMap<>();
    final Map<String, Long> likes = new LinkedHashMap<>();                 // "post:accountId" / "c<comment>:accountId" -> ms
    final Set<String> favs = new HashSet<>();                              // "post:accountId"
    final Set<String> follows = new HashSet<>();                           // "follower:followed"
    final Map<Long, List<Map<String, Object>>> scalePending = new HashMap<>(); // account -> readings not yet acknowledged
    final Map<String, String> uploadTokens = new HashMap<>();              // upload token -> "bucket:key" it allows
    final Map<String, byte[]> files = new HashMap<>();                     // uploaded key -> its bytes

    public StubStore(long tokenTtlMs) {
        this.tokenTtlMs = tokenTtlMs;
    }

    static long nowSec() {
        return System.currentTimeMillis() / 1000;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    synchronized long newId() {
        return nextId++;
    }

    // ---------------------------------------------------------------- verification codes

    /** Issues a 4-digit code for the phone (the SMS a real server would send) and returns it. */
    public synchronized String issueCode(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_TTL_MS)});
        return code;
    }

    /** The code last issued for the phone and still valid, as the SMS would show it; null if none. */
    public synchronized String issuedCode(String phone) {
        String[] c = codes.get(phone);
        return c == null || Long.parseLong(c[1]) < System.currentTimeMillis() ? null : c[0];
    }

    /** True for the code issued to this phone (used up by the check) or the app's SMS-SDK proof. */
    synchronized boolean checkCode(String phone, String code) {
        if (phone == null || code == null || code.isEmpty()) return false;
        for (String salt : SMS_PROOF_SALTS) {
            String proof = md5Hex(salt + phone).substring(0, 8);
            if (proof.equalsIgnoreCase(code)) return true;
        }
        String issued = issuedCode(phone);
        if (issued != null && issued.equals(code)) {
            codes.remove(phone);
            return true;
        }
        return false;
    }

    static String md5Hex(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- accounts and sessions

    synchronized Rec accountBy(String field, Object value) {
        if (value == null || String.valueOf(value).isEmpty()) return null;
        for (Rec a : accounts.values()) {
            if (String.valueOf(value).equals(String.valueOf(a.f.get(field)))) return a;
        }
        return null;
    }

    public synchronized Rec accountByPhone(String phone) {
        return accountBy("phone", phone);
    }

    synchronized Rec createAccount(String field, Object value) {
        Rec a = new Rec(newId(), 0);
        a.f.put("id", a.id);
        if (field != null) a.f.put(field, value);
        a.f.put("weight_unit", 1400);
        a.f.put("length_unit", 1400);
        a.f.put("mtypes", "");
        a.f.put("register_time", now());
        a.f.put("incsync", 1);
        accounts.put(a.id, a);
        return a;
    }

    /** Starts a session for the account: {token, expiry in ms as text}. */
    synchronized String[] newSession(long accountId) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        long expires = System.currentTimeMillis() + tokenTtlMs;
        sessions.put(sb.toString(), new long[]{accountId, expires});
        return new String[]{sb.toString(), String.valueOf(expires)};
    }

    /** The account of a valid token, or null for a missing, unknown or expired one. */
    public synchronized Long accountOfToken(String token) {
        if (token == null) return null;
        long[] s = sessions.get(token);
        if (s == null) return null;
        if (s[1] < System.currentTimeMillis() || !accounts.containsKey(s[0])) {
            sessions.remove(token);
            return null;
        }
        return s[0];
    }

    /** Ends every session of the account except the one given (null ends them all). */
    synchronized void endSessions(long accountId, String keepToken) {
        sessions.entrySet().removeIf(e -> e.getValue()[0] == accountId && !e.getKey().equals(keepToken));
    }

    synchronized void moveSession(String token, long accountId) {
        long[] s = sessions.get(token);
        if (s != null) s[0] = accountId;
    }

    synchronized void deleteAccount(long accountId) {
        accounts.remove(accountId);
        endSessions(accountId, null);
        roles.values().removeIf(r -> r.owner == accountId);
        measurements.values().removeIf(r -> r.owner == accountId);
        for (Map<Long, Rec> m : records.values()) m.values().removeIf(r -> r.owner == accountId);
        posts.values().removeIf(r -> r.owner == accountId);
        comments.values().removeIf(r -> r.owner == accountId);
        scalePending.remove(accountId);
    }

    /** The account as AccountEntity reads it (no password, no reminders). */
    synchronized Map<String, Object> accountView(long accountId) {
        Rec a = accounts.get(accountId);
        if (a == null) return null;
        Map<String, Object> v = new LinkedHashMap<>(a.f);
        v.remove("password");
        v.remove("remind");
        return v;
    }

    /** The author of posts and comments as AccountRole reads it: the account with its main role's name. */
    synchronized Map<String, Object> userView(long accountId) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", accountId);
        Rec a = accounts.get(accountId);
        if (a != null && a.f.get("signature") != null) v.put("signature", a.f.get("signature"));
        List<Rec> rs = rolesOf(accountId);
        if (!rs.isEmpty()) {
            Map<String, Object> main = rs.get(0).f;
            v.put("nickname", main.get("nickname"));
            v.put("icon", main.get("icon_image_path"));
            v.put("sex", main.get("sex"));
        }
        return v;
    }

    // ---------------------------------------------------------------- privacy agreement

    /** The account's agreement record (LastAgreedRecordDTO), or null if it has none. */
    synchronized Rec agreementOf(long accountId) {
        List<Rec> rs = recordsOf(accountId, "agreement");
        return rs.isEmpty() ? null : rs.get(0);
    }

    /** Records that the account agrees (again) to the privacy agreement. */
    synchronized Rec agree(long accountId, String ua, String ip) {
        Rec r = agreementOf(accountId);
        if (r == null) {
            r = new Rec(newId(), accountId);
            r.f.put("id", r.id);
            r.f.put("accountId", accountId);
            r.f.put("agreeTime", now());
            resource("agreement").put(r.id, r);
        }
        r.f.put("deviceUa", ua);
        r.f.put("ip", ip);
        r.f.put("lastAgreeTime", now());
        return r;
    }

    // ---------------------------------------------------------------- roles

    synchronized List<Rec> rolesOf(long accountId) {
        List<Rec> out = new ArrayList<>();
        for (Rec r : roles.values()) if (r.owner == accountId) out.add(r);
        return out;
    }

    synchronized boolean ownsRole(long accountId, Object roleId) {
        Rec r = roles.get(asLong(roleId));
        return r != null && r.owner == accountId;
    }

    synchronized Rec createRole(long accountId, Map<String, Object> fields) {
        Rec r = new Rec(newId(), accountId);
        r.f.putAll(fields);
        r.f.put("id", r.id);
        r.f.put("account_id", accountId);
        r.f.put("create_time", now());
        r.f.put("modify_time", now());
        roles.put(r.id, r);
        return r;
    }

    synchronized void deleteRole(Rec role) {
        roles.remove(role.id);
        long t = nowSec();
        for (Rec m : measurements.values()) {
            if (m.live() && role.id == asLong(m.f.get("role_id"))) {
                m.deleted = t;
            }
        }
    }

    // ---------------------------------------------------------------- measurements (mdata / mdata_ex)

    /**
     * Stores one uploaded record of any mtype. It updates the record with the same id, or for a
     * weight sent without id (UpWeightEntity carries none) the one with the same role and
     * weight_time; otherwise it creates one. A record sent with delete=1 is stored as deleted.
     */
    synchronized Rec upsertMeasurement(long accountId, Map<String, Object> item) {
        long id = asLong(item.get("id"));
        Rec r = null;
        if (id > 0) {
            Rec old = measurements.get(id);
            if (old != null && old.owner == accountId) r = old;
        } else if (item.get("weight_time") != null) {
            for (Rec m : measurements.values()) {
                if (m.owner == accountId && m.live()
                        && String.valueOf(item.get("mtype")).equals(String.valueOf(m.f.get("mtype")))
                        && asLong(item.get("role_id")) == asLong(m.f.get("role_id"))
                        && String.valueOf(item.get("weight_time")).equals(String.valueOf(m.f.get("weight_time")))) {
                    r = m;
                    break;
                }
            }
        }
        if (r == null) {
            r = new Rec(newId(), accountId);
            measurements.put(r.id, r);
        } else {
            r.modified = nowSec();
        }
        r.f.putAll(item);
        r.f.put("id", r.id);
        r.f.put("account_id", accountId);
        // every record carries its time as weight_time, whichever field the app sent it in
        if (r.f.get("weight_time") == null && r.f.get("measure_time") != null) r.f.put("weight_time", r.f.get("measure_time"));
        if (asLong(item.get("delete")) == 1) {
            r.deleted = nowSec();
        } else {
            r.deleted = 0;
            r.f.put("delete", 0);
        }
        return r;
    }

    /** Marks the account's records of that mtype with these ids as deleted; returns how many. */
    synchronized int deleteMeasurements(long accountId, String mtype, Collection<Long> ids) {
        int n = 0;
        for (long id : ids) {
            Rec r = measurements.get(id);
            if (r != null && r.owner == accountId && r.live()
                    && (mtype == null || mtype.equals(String.valueOf(r.f.get("mtype"))))) {
                r.deleted = nowSec();
                n++;
            }
        }
        return n;
    }

    /** Live records of the account, optionally of one role and of the given mtypes. */
    public synchronized List<Rec> measurementsOf(long accountId, Long roleId, Set<String> mtypes) {
        List<Rec> out = new ArrayList<>();
        for (Rec r : measurements.values()) {
            if (r.owner != accountId || !r.live()) continue;
            if (roleId != null && roleId != asLong(r.f.get("role_id"))) continue;
            if (mtypes != null && !mtypes.contains(String.valueOf(r.f.get("mtype")))) continue;
            out.add(r);
        }
        return out;
    }

    /** The JsonRoleDataIdInfo diff: [mtype, id] pairs added, updated and deleted since lastsync (s). */
    synchronized Map<String, Object> syncDiff(long accountId, long roleId, Set<String> mtypes, long lastsync) {
        List<List<Object>> added = new ArrayList<>(), update = new ArrayList<>(), deleted = new ArrayList<>();
        for (Rec r : measurements.values()) {
            if (r.owner != accountId || roleId != asLong(r.f.get("role_id"))) continue;
            String mtype = String.valueOf(r.f.get("mtype"));
            if (mtypes != null && !mtypes.contains(mtype)) continue;
            List<Object> pair = List.of(mtype, r.id);
            if (!r.live()) {
                // also when made in lastsync's second: the device may have fetched it just before
                if (r.deleted >= lastsync) deleted.add(pair);
            } else if (r.created >= lastsync) {
                added.add(pair);
            } else if (r.modified >= lastsync) {
                update.add(pair);
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("added", added);
        out.put("update", update);
        out.put("deleted", deleted);
        out.put("lastsync", nowSec());
        return out;
    }

    // ---------------------------------------------------------------- generic module records

    synchronized Map<Long, Rec> resource(String name) {
        return records.computeIfAbsent(name, k -> new TreeMap<>());
    }

    /** The account's live records of a generic resource, e.g. "drink", "habits", "babylog". */
    public synchronized List<Rec> recordsOf(long accountId, String resource) {
        List<Rec> out = new ArrayList<>();
        for (Rec r : resource(resource).values()) if (r.owner == accountId) out.add(r);
        return out;
    }

    // ---------------------------------------------------------------- Wi-Fi scale readings

    /**
     * A reading that a Wi-Fi scale with this MAC uploaded (the scale's side of the protocol, which
     * the app does not do): it is queued, as a WifiWeightEntity, for every account that bound the
     * scale (while a wifi/lock lasts, for the account that locked it alone), until the app
     * acknowledges its id over the WebSocket. Returns the accounts reached.
     */
    public synchronized List<Long> scaleReading(String mac, double weight, double r1, String rn8, int flag) {
        List<Long> reached = new ArrayList<>();
        Long locker = null;   // an account that locked the scale (wifi/lock) gets its readings alone until the lock ends
        for (Rec l : resource("wifi/lock").values()) {
            if (mac.equalsIgnoreCase(String.valueOf(l.f.get("mac"))) && asLong(l.f.get("until")) > System.currentTimeMillis()) locker = l.owner;
        }
        for (Rec b : resource("wifi/bind").values()) {
            if (mac.equalsIgnoreCase(String.valueOf(b.f.get("mac"))) && (locker == null || locker == b.owner)) {
                Map<String, Object> w = new LinkedHashMap<>();
                w.put("id", Long.toString(newId()));
                w.put("accountId", b.owner);
                w.put("ts", System.currentTimeMillis());
                w.put("flag", flag);
                w.put("weight", weight);
                w.put("r1", r1);
                if (rn8 != null) w.put("rn8", rn8);
                scalePending.computeIfAbsent(b.owner, k -> new ArrayList<>()).add(w);
                reached.add(b.owner);
            }
        }
        return reached;
    }

    /** Readings queued for the account that the app has not acknowledged yet. */
    public synchronized List<Map<String, Object>> pendingScale(long accountId) {
        return new ArrayList<>(scalePending.getOrDefault(accountId, List.of()));
    }

    synchronized void ackScale(long accountId, Collection<String> ids) {
        List<Map<String, Object>> p = scalePending.get(accountId);
        if (p != null) p.removeIf(w -> ids.contains(String.valueOf(w.get("id"))));
    }

    // ---------------------------------------------------------------- uploads

    /** The member with this id, or null. */
    public synchronized Rec role(long id) {
        return roles.get(id);
    }

    /** The bytes uploaded under this key, or null. */
    public synchronized byte[] file(String key) {
        return files.get(key);
    }

    // ---------------------------------------------------------------- VIP (bought only: nothing here sells it)

    /**
     * Tests' own call: the account is a VIP member until endDate ("yyyy-MM-dd HH:mm:ss"), as a
     * payment that this stand-in never takes would have made it.
     */
    public synchronized void makeVip(long accountId, String endDate) {
        Rec r = new Rec(newId(), accountId);
        r.f.put("accountId", accountId);
        r.f.put("productId", "test");
        r.f.put("startDate", now());
        r.f.put("endDate", endDate);
        resource("vip").put(r.id, r);
    }

    /** Tests' own call: the account holds a purchase code (bought elsewhere) for months of VIP. */
    public synchronized void givePurchaseCode(long accountId, String code, int months) {
        Rec r = new Rec(newId(), accountId);
        r.f.put("id", r.id);
        r.f.put("code", code);
        r.f.put("type", months);
        r.f.put("createTime", now());
        resource("vip/codes").put(r.id, r);
    }

    // ---------------------------------------------------------------- helpers

    static long asLong(Object o) {
        if (o == null) return 0;
        if (o instanceof Number) return ((Number) o).longValue();
        try {
            return (long) Double.parseDouble(o.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Tests' own call: a weighing on a gym's body-composition machine, kept under the phone number the
     * member gave there (the machine's side, which the app does not do); its id, which the machine's QR
     * code carries with the number.
     */
    public synchronized long machineReading(String phone, double weight) {
        Rec r = new Rec(newId(), 0);
        r.f.put("id", r.id);
        r.f.put("phone", phone);
        r.f.put("weight", weight);
        r.f.put("weightTime", now());
        r.f.put("uploadTime", now());
        resource("xappMemberWeight").put(r.id, r);
        return r.id;
    }
}
