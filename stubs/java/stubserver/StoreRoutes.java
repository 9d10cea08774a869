/*
 * Server stand-in (see StubServer): the routes of the store, orders, sync and push.
 *
 * The shop's settings (system/config?id=youzan) and its categories, goods and promotions are
 * published by the real server's staff: read from stubs/data/youzan.json and goods.json. A user's
 * cart is kept in the store (resource "good/cart", one record per good), and so are the clicks on
 * goods, the phone given to the Youzan shop and the Weimob access tokens.
 *
 * The Weimob shop's own sign-in (its open API, which WeimobUtils calls at the setting
 * api.weimob.url, by default WEB_IP + "weimob/") is a service that is not rebuilt: this plain
 * stand-in gives a shop ticket for an access token that wm/access-token issued, and nothing more;
 * the shop pages stay plain pages, not logged in.
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stubserver.StubStore.Rec;

final class StoreRoutes {

    private StoreRoutes() {
    }

    static Object route(StubServer s, StubServer.Req q) {
        StubStore store = s.getStore();
        if (StubServer.is(q, "GET", "system/config") && "youzan".equals(StubServer.str(q, "id"))) return StubData.load("youzan");
        if (StubServer.is(q, "GET", "good/category/list")) return goods().get("categories");
        if (StubServer.is(q, "GET", "good/list")) return goodList(s, q);
        if (StubServer.is(q, "GET", "good/promotions")) {   // GoodPromotionBean
            long a = s.auth(q);
            Map<String, Object> data = goods();
            List<Object> weimob = new ArrayList<>();
            for (Object o : (List<?>) data.get("goods")) {
                Map<?, ?> g = (Map<?, ?>) o;
                if ("微盟".equals(g.get("platform"))) weimob.add(item(g, cartOf(store, a, StubStore.asLong(g.get("id"))) != null));
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("cartNum", store.recordsOf(a, "good/cart").size());
            out.put("weimobGoods", weimob);
            out.put("promotions", data.get("promotions"));
            out.put("categories", data.get("categories"));
            return out;
        }
        if (StubServer.is(q, "POST", "good/cart/add")) {
            long a = s.auth(q);
            long id = StubServer.num(q, "id");
            if (good(id) == null) throw new StubServer.ApiError(400, "no such good: " + id);
            if (cartOf(store, a, id) == null) {
                Rec r = new Rec(store.newId(), a);
                r.f.put("goodId", id);
                store.resource("good/cart").put(r.id, r);
            }
            return null;
        }
        if (StubServer.is(q, "DELETE", "good/cart/delete")) {
            long a = s.auth(q);
            List<Long> ids = StubServer.ids(q.params.get("ids"));
            if (ids.isEmpty()) throw new StubServer.ApiError(400, "no goods to remove");
            store.resource("good/cart").values().removeIf(r -> r.owner == a && ids.contains(StubStore.asLong(r.f.get("goodId"))));
            return null;
        }
        if (StubServer.is(q, "GET", "good/cart/list")) {   // GoodItemBean, the goods in the order they were added
            long a = s.auth(q);
            List<Object> out = new ArrayList<>();
            for (Rec r : store.recordsOf(a, "good/cart")) {
                Map<String, Object> g = good(StubStore.asLong(r.f.get("goodId")));
                if (g == null) continue;
                out.add(item(g, true));
            }
            return page(out, q, 20);
        }
        if (StubServer.is(q, "POST", "good/account")) {   // a click on a good, counted per good
            long id = StubServer.num(q, "id");
            if (good(id) == null) throw new StubServer.ApiError(400, "no such good: " + id);
            Rec r = store.resource("good/account").computeIfAbsent(id, k -> new Rec(k, 0));
            r.f.merge("clicks", 1L, (x, y) -> StubStore.asLong(x) + 1);
            return null;
        }
        if (StubServer.is(q, "POST", "youzan/sync-mobile")) {   // the account's phone given to the Youzan shop
            long a = s.auth(q);
            Object phone = store.accounts.get(a).f.get("phone");
            if (phone == null) throw new StubServer.ApiError(400, "bind a phone first");
            store.resource("youzan/sync-mobile").values().removeIf(r -> r.owner == a);
            Rec r = new Rec(store.newId(), a);
            r.f.put("mobile", phone);
            store.resource("youzan/sync-mobile").put(r.id, r);
            return null;
        }
        if (StubServer.is(q, "GET", "wm/access-token")) {   // the token with which the app signs in to the Weimob shop
            long a = s.auth(q);
            Rec r = new Rec(store.newId(), a);
            r.f.put("token", UUID.randomUUID().toString().replace("-", ""));
            store.resource("wm/access-token").put(r.id, r);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("token", r.f.get("token"));
            return out;
        }
        if (StubServer.is(q, "POST", "weimob/api/1_0/janus/core/(login|logout)")) {   // Weimob's sign-in: WeimobLoginSuccess
            Rec token = null;
            for (Rec r : store.resource("wm/access-token").values()) if (r.f.get("token").equals(StubServer.str(q, "accesstoken"))) token = r;
            if (token == null || Boolean.TRUE.equals(token.f.get("ended"))) throw new StubServer.ApiError(401, "unknown or ended access token");
            long a = token.owner;
            if (q.m.group(1).equals("logout")) {   // the shop ticket ends, and so does the token it was asked with
                store.resource("weimob/ticket").values().removeIf(r -> r.owner == a);
                token.f.put("ended", true);
                return null;
            }
            Rec ticket = new Rec(store.newId(), a);
            ticket.f.put("openUserId", StubServer.str(q, "openUserId"));
            ticket.f.put("appTicket", UUID.randomUUID().toString().replace("-", ""));
            store.resource("weimob/ticket").put(ticket.id, ticket);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("appTicket", ticket.f.get("appTicket"));
            return out;
        }
        return StubServer.NONE;
    }

    /**
     * good/list (Goods: total and one page of rows): by name (a part of it, any case), category
     * (the good's own or its parent), platform, or the banner goods; fav = in the caller's cart.
     */
    private static Object goodList(StubServer s, StubServer.Req q) {
        StubStore store = s.getStore();
        Long account = store.accountOfToken(q.token);
        String name = StubServer.str(q, "name");
        String platform = StubServer.str(q, "platform");
        long category = StubServer.num(q, "categoryId");
        boolean banner = "1".equals(StubServer.str(q, "banner"));
        List<Object> rows = new ArrayList<>();
        for (Object o : (List<?>) goods().get("goods")) {
            @SuppressWarnings("unchecked") Map<String, Object> g = (Map<String, Object>) o;
            if (name != null && !name.isEmpty() && !String.valueOf(g.get("name")).toLowerCase().contains(name.toLowerCase())) continue;
            if (platform != null && !platform.isEmpty() && !platform.equals(g.get("platform"))) continue;
            if (category > 0 && category != StubStore.asLong(g.get("categoryId")) && category != parentOf(StubStore.asLong(g.get("categoryId")))) continue;
            if (banner && !Boolean.TRUE.equals(g.get("banner"))) continue;
            Map<String, Object> row = new LinkedHashMap<>(g);
            row.put("fav", account != null && cartOf(store, account, StubStore.asLong(g.get("id"))) != null);
            rows.add(row);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("total", rows.size());
        out.put("rows", page(rows, q, 20));
        return out;
    }

    /** The page (zero-based "page", "size" items) of the list. */
    private static List<Object> page(List<Object> all, StubServer.Req q, long defaultSize) {
        long size = StubServer.num(q, "size") > 0 ? StubServer.num(q, "size") : defaultSize;
        long from = Math.max(0, StubServer.num(q, "page")) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    /** A good as GoodItemBean reads it; fav = in the cart. */
    private static Map<String, Object> item(Map<?, ?> g, boolean fav) {
        Map<String, Object> item = new LinkedHashMap<>();
        for (String k : new String[]{"id", "name", "url", "picture", "price", "orig", "platform"}) item.put(k, g.get(k));
        item.put("bannerPicture", g.get("banner_picture"));
        item.put("fav", fav);
        return item;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> goods() {
        return (Map<String, Object>) StubData.load("goods");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> good(long id) {
        for (Object o : (List<?>) goods().get("goods")) {
            if (StubStore.asLong(((Map<String, Object>) o).get("id")) == id) return (Map<String, Object>) o;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static long parentOf(long category) {
        for (Object o : (List<?>) goods().get("categories")) {
            Map<String, Object> parent = (Map<String, Object>) o;
            for (Object c : (List<?>) parent.get("children")) {
                if (StubStore.asLong(((Map<String, Object>) c).get("id")) == category) return StubStore.asLong(parent.get("id"));
            }
        }
        return 0;
    }

    private static Rec cartOf(StubStore store, long account, long good) {
        for (Rec r : store.recordsOf(account, "good/cart")) if (StubStore.asLong(r.f.get("goodId")) == good) return r;
        return null;
    }
}
