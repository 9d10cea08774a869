/*
 * Server stand-in (see StubServer): the routes of scales, devices, weighing, report tags and weekly reports.
 *
 * Scales: the products the maker publishes are read from stubs/data/products.json (JsonProductInfo, by "id").
 * A scale counts as genuine when its product is published there; device/check (binding, error 1418) and
 * device/checkscale (weighing, error 1419) refuse any other, and the app then offers an appeal
 * (device/complain), which stays under review here: no staff review it. device/check also records the
 * account's binding of the scale, which DELETE binding/device ends.
 * Wi-Fi scales: wifi/server names where a scale reports (this stand-in; its readings come in through
 * StubServer.scaleReading), wifi/sharecode hands out a code with which another account may bind the scale
 * (wifi/bind with sharecode), wifi/lock reserves the scale's next readings for one account for a while.
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubStore.Rec;

final class WeighingRoutes {

    private WeighingRoutes() {
    }

    static Object route(StubServer s, StubServer.Req q) {
        StubStore store = s.getStore();
        // ---------------------------------------------------------- scales and products
        if (StubServer.is(q, "GET", "product/(\\d+)")) {
            Map<String, Object> p = product(Long.parseLong(q.m.group(1)));
            if (p == null) throw new StubServer.ApiError(400, "no such product");
            return p;
        }
        if (StubServer.is(q, "GET", "device/(check|checkscale)")) {
            long a = s.auth(q);
            String mac = StubServer.need(q, "mac");
            if (product(StubServer.num(q, "product_id")) == null) {
                throw new StubServer.ApiError(q.m.group(1).equals("check") ? 1418 : 1419,
                        "This scale is not a genuine product of ours. You can appeal with a photo of it.");
            }
            if (q.m.group(1).equals("check")) {
                store.resource("binding/device").values().removeIf(r -> r.owner == a && mac.equalsIgnoreCase(String.valueOf(r.f.get("mac"))));
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("mac", mac);
                f.put("product_id", StubServer.num(q, "product_id"));
                f.put("type", StubServer.num(q, "type"));
                s.upsert(a, "binding/device", f, null, 0);
            }
            return null;
        }
        if (StubServer.is(q, "DELETE", "binding/device")) {
            long a = s.auth(q);
            String mac = StubServer.need(q, "mac");
            store.resource("binding/device").values().removeIf(r -> r.owner == a && mac.equalsIgnoreCase(String.valueOf(r.f.get("mac"))));
            return null;
        }
        if (StubServer.is(q, "POST", "device/complain")) {   // data: the AppealEntity as JSON text
            long a = s.auth(q);
            Object data = StubServer.GSON.fromJson(StubServer.need(q, "data"), Object.class);
            if (!(data instanceof Map) || ((Map<?, ?>) data).get("image") == null) throw new StubServer.ApiError(400, "an appeal needs a photo");
            Map<String, Object> f = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) data).entrySet()) f.put(String.valueOf(e.getKey()), e.getValue());
            f.put("status", 0);
            f.put("statusStr", "under review");
            f.put("ts", StubStore.now());
            return s.upsert(a, "device/complain", f, null, 0);
        }
        if (StubServer.is(q, "GET", "device/complain")) {   // AppealState: the latest appeal
            List<Rec> mine = store.recordsOf(s.auth(q), "device/complain");
            return mine.isEmpty() ? null : mine.get(mine.size() - 1).f;
        }

        // ---------------------------------------------------------- Wi-Fi scales
        if (StubServer.is(q, "GET", "wifi/server")) {
            s.auth(q);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("ip", "127.0.0.1");
            out.put("port", String.valueOf(s.getPort()));
            return out;
        }
        if (StubServer.is(q, "GET", "wifi/sharecode")) {   // Base64 of {mac, code, expiredAt}
            long a = s.auth(q);
            String mac = StubServer.need(q, "mac");
            ownWifiScale(s, a, mac);
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("mac", mac);
            f.put("code", Long.toHexString(Double.doubleToLongBits(Math.random())));
            f.put("expiredAt", StubServer.num(q, "expiredAt"));
            s.upsert(a, "wifi/sharecode", f, null, 0);
            Map<String, Object> code = new LinkedHashMap<>(f);
            code.remove("id");
            code.remove("accountId");
            return Base64.getEncoder().encodeToString(StubServer.GSON.toJson(code).getBytes(StandardCharsets.UTF_8));
        }
        if (StubServer.is(q, "POST", "wifi/bind") && StubServer.str(q, "sharecode") != null) {
            // another account's scale: only with a code its owner handed out, before it expires
            String mac = StubServer.need(q, "mac");
            Map<?, ?> code;
            try {
                code = StubServer.GSON.fromJson(new String(Base64.getMimeDecoder().decode(StubServer.str(q, "sharecode")),
                        StandardCharsets.UTF_8), Map.class);
            } catch (RuntimeException e) {
                code = null;
            }
            boolean valid = false;
            for (Rec r : store.resource("wifi/sharecode").values()) {
                valid |= code != null && String.valueOf(r.f.get("code")).equals(String.valueOf(code.get("code")))
                        && mac.equalsIgnoreCase(String.valueOf(r.f.get("mac")))
                        && StubStore.asLong(r.f.get("expiredAt")) > System.currentTimeMillis();
            }
            if (!valid) throw new StubServer.ApiError(400, "this share code is not valid or has expired");
            return StubServer.NONE;   // bound as any other scale
        }
        if (StubServer.is(q, "POST", "wifi/lock")) {
            long a = s.auth(q);
            String mac = StubServer.need(q, "mac");
            ownWifiScale(s, a, mac);
            store.resource("wifi/lock").values().removeIf(r -> mac.equalsIgnoreCase(String.valueOf(r.f.get("mac"))));
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("mac", mac);
            f.put("until", System.currentTimeMillis() + Math.max(1, StubServer.num(q, "timeout")) * 1000);
            s.upsert(a, "wifi/lock", f, null, 0);
            return null;
        }
        if (StubServer.is(q, "DELETE", "wifi/lock")) {
            long a = s.auth(q);
            String mac = StubServer.need(q, "mac");
            store.resource("wifi/lock").values().removeIf(r -> r.owner == a && mac.equalsIgnoreCase(String.valueOf(r.f.get("mac"))));
            return null;
        }

        // ---------------------------------------------------------- report tags
        if (StubServer.is(q, "DELETE", "weight-status/batch")) {   // ids: the weights whose tags go
            long a = s.auth(q);
            List<Long> weights = StubServer.ids(q.params.get("ids"));
            List<Object> removed = new ArrayList<>();
            store.resource("weight-status").values().removeIf(r -> {
                boolean gone = r.owner == a && weights.contains(StubStore.asLong(r.f.get("weightId")));
                if (gone) removed.add(r.f.get("weightId"));
                return gone;
            });
            return removed;
        }
        return StubServer.NONE;
    }

    /** The published product with this id, or null. */
    private static Map<String, Object> product(long id) {
        for (Object p : (List<?>) StubData.load("products")) {
            @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) p;
            if (StubStore.asLong(m.get("id")) == id) return m;
        }
        return null;
    }

    private static void ownWifiScale(StubServer s, long account, String mac) {
        for (Rec r : s.getStore().recordsOf(account, "wifi/bind")) {
            if (mac.equalsIgnoreCase(String.valueOf(r.f.get("mac")))) return;
        }
        throw new StubServer.ApiError(506, "no Wi-Fi scale is bound");
    }
}
