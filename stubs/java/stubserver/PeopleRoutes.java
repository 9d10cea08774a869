/*
 * Server stand-in (see StubServer): the routes of community people and events: challenges, votes, events, homepages, follows, badges, partners, camps.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;
import stubserver.StubStore.Rec;

final class PeopleRoutes {

    private PeopleRoutes() {
    }

    static Object route(StubServer s, Req q) {
        Object out = homepages(s, q);
        return out;
    }

    // ================================================================= homepages, follows, blocks, favourites

    /** The official account that the app follows by default (OkokAdminUtils.ADMIN_ID), published by staff. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> official() {
        return (Map<String, Object>) StubData.load("official-account");
    }

    static boolean known(StubServer s, long account) {
        return s.getStore().accounts.containsKey(account) || account == StubStore.asLong(official().get("account_id"));
    }

    /** An account as UserEntity reads it, seen by the viewer: follows both ways, counts, worn badge. */
    static Map<String, Object> user(StubServer s, long account, long viewer) {
        StubStore st = s.getStore();
        Map<String, Object> v = new LinkedHashMap<>();
        if (st.accounts.containsKey(account)) {
            Map<String, Object> u = st.userView(account);
            v.put("account_id", account);
            v.put("nickname", u.get("nickname"));
            v.put("sex", u.get("sex"));
            v.put("icon_image_path", u.get("icon"));
            v.put("signature", u.get("signature"));
        } else {
            v.putAll(official());
        }
        int followers = 0, following = 0;
        for (String f : st.follows) {
            if (f.endsWith(":" + account)) followers++;
            if (f.startsWith(account + ":")) following++;
        }
        boolean iFollow = st.follows.contains(viewer + ":" + account), followsMe = st.follows.contains(account + ":" + viewer);
        v.put("follower_cnt", followers);
        v.put("following_cnt", following);
        v.put("is_follower", iFollow);
        v.put("is_following", followsMe);
        v.put("mutual", iFollow && followsMe ? "y" : "n");
        v.put("vip", false);
        return v;
    }

    private static Object homepages(StubServer s, Req q) {
        StubStore st = s.getStore();
        if (StubServer.is(q, "GET", "public/account")) {   // ?aids=1,2
            long a = s.auth(q);
            List<Object> out = new ArrayList<>();
            for (long id : StubServer.ids(q.params.get("aids"))) if (known(s, id)) out.add(user(s, id, a));
            return out;
        }
        if (StubServer.is(q, "GET", "getUserInfo")) {   // UserProfileBean: what the account gave of itself
            s.auth(q);
            Rec acc = st.accounts.get(StubServer.num(q, "accountId"));
            Map<String, Object> out = new LinkedHashMap<>();
            for (String k : new String[]{"province", "city", "district", "cardinality", "display"}) {
                if (acc != null && acc.f.get(k) != null) out.put(k, acc.f.get(k));
            }
            out.put("identityTags", new ArrayList<>());
            return out;
        }
        if (StubServer.is(q, "PUT|DELETE", "follow/(\\d+)")) {
            long a = s.auth(q);
            long other = Long.parseLong(q.m.group(1));
            if (!known(s, other) || other == a) throw new ApiError(403, "account not found");
            if (q.method.equals("PUT")) st.follows.add(a + ":" + other);
            else st.follows.remove(a + ":" + other);
            return null;
        }
        if (StubServer.is(q, "GET", "(followers|following|follow/mutual)")) {   // ?aid= (default the caller), page from 1, cnt
            long a = s.auth(q);
            long of = StubServer.num(q, "aid") > 0 ? StubServer.num(q, "aid") : a;
            List<Long> ids = new ArrayList<>();
            for (String f : st.follows) {
                String[] ab = f.split(":");
                long x = Long.parseLong(ab[0]), y = Long.parseLong(ab[1]);
                switch (q.m.group(1)) {
                    case "followers": if (y == of) ids.add(x); break;
                    case "following": if (x == of) ids.add(y); break;
                    default: if (x == of && st.follows.contains(y + ":" + x)) ids.add(y);
                }
            }
            ids.sort(null);
            List<Object> out = new ArrayList<>();
            for (long id : page(ids, q, "page", 1, "cnt")) out.add(user(s, id, a));
            return out;
        }
        if (StubServer.is(q, "GET", "recommend/users")) {   // accounts with a member that the caller does not follow yet
            long a = s.auth(q);
            List<Long> ids = new ArrayList<>();
            for (long id : st.accounts.keySet()) {
                if (id != a && !st.rolesOf(id).isEmpty() && !st.follows.contains(a + ":" + id) && blockOf(s, a, id) == null) ids.add(id);
            }
            List<Object> out = new ArrayList<>();
            for (long id : page(ids, q, "page", 1, "cnt")) out.add(user(s, id, a));
            return out;
        }
        if (StubServer.is(q, "GET", "black/list")) {
            long a = s.auth(q);
            List<Long> ids = new ArrayList<>();
            for (Rec r : st.recordsOf(a, "black")) ids.add(StubStore.asLong(r.f.get("aid")));
            List<Object> out = new ArrayList<>();
            for (long id : page(ids, q, "page", 1, "cnt")) out.add(user(s, id, a));
            return out;
        }
        if (StubServer.is(q, "PUT|DELETE", "black/(\\d+)")) {
            long a = s.auth(q);
            long other = Long.parseLong(q.m.group(1));
            if (!known(s, other) || other == a) throw new ApiError(403, "account not found");
            Rec r = blockOf(s, a, other);
            if (q.method.equals("DELETE")) {
                if (r != null) st.resource("black").remove(r.id);
            } else if (r == null) {
                r = new Rec(st.newId(), a);
                r.f.put("aid", other);
                st.resource("black").put(r.id, r);
            }
            return null;
        }
        if (StubServer.is(q, "GET", "communityManage/list")
                && ("4".equals(StubServer.str(q, "status")) || "5".equals(StubServer.str(q, "status")))) {
            // CommunityListGetBean: 4 = an account's posts (accountId, default the caller), 5 = the caller's favourites
            long a = s.auth(q);
            long of = StubServer.num(q, "accountId") > 0 ? StubServer.num(q, "accountId") : a;
            boolean favs = "5".equals(StubServer.str(q, "status"));
            List<Rec> posts = new ArrayList<>(st.posts.values());
            posts.sort(Comparator.comparingLong((Rec p) -> p.id).reversed());
            List<Rec> mine = new ArrayList<>();
            for (Rec p : posts) {
                if (favs ? st.favs.contains(p.id + ":" + a) : p.owner == of && (p.owner == a || !StubServer.isTrue(p.f.get("hidden")))) mine.add(p);
            }
            List<Object> content = new ArrayList<>();
            for (Rec p : page(mine, q, "page", 0, "size")) content.add(blogEntity(s, p, a));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("content", content);
            out.put("totalElements", mine.size());
            return out;
        }
        if (StubServer.is(q, "PUT|DELETE", "afav/(\\d+)")) {   // an article kept in the caller's favourites
            long a = s.auth(q);
            long id = Long.parseLong(q.m.group(1));
            if (article(id) == null) throw new ApiError(403, "article not found");
            st.resource("afav").values().removeIf(r -> r.owner == a && StubStore.asLong(r.f.get("aid")) == id);
            if (q.method.equals("PUT")) {
                Rec r = new Rec(st.newId(), a);
                r.f.put("aid", id);
                st.resource("afav").put(r.id, r);
            }
            return null;
        }
        if (StubServer.is(q, "GET", "afav")) {   // PushInfo, newest kept first
            long a = s.auth(q);
            List<Rec> kept = st.recordsOf(a, "afav");
            List<Object> all = new ArrayList<>();
            for (int i = kept.size() - 1; i >= 0; i--) {
                Map<String, Object> art = article(StubStore.asLong(kept.get(i).f.get("aid")));
                if (art == null) continue;
                art.put("faved", true);
                all.add(art);
            }
            return page(all, q, "page", 1, "cnt");
        }
        return StubServer.NONE;
    }

    static Rec blockOf(StubServer s, long a, long other) {
        for (Rec r : s.getStore().recordsOf(a, "black")) if (StubStore.asLong(r.f.get("aid")) == other) return r;
        return null;
    }

    /** A published article (PushInfo) of stubs/data/articles.json, or null. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> article(long id) {
        for (Object o : (List<Object>) StubData.load("articles")) {
            Map<String, Object> art = (Map<String, Object>) o;
            if (StubStore.asLong(art.get("id")) == id) return art;
        }
        return null;
    }

    /** One page of the list: page numbers counted from first, page size under sizeKey (default 20). */
    static <T> List<T> page(List<T> all, Req q, String pageKey, int first, String sizeKey) {
        long size = StubServer.num(q, sizeKey) > 0 ? StubServer.num(q, sizeKey) : 20;
        long from = Math.max(0, StubServer.num(q, pageKey) - first) * size;
        List<T> out = new ArrayList<>();
        for (long i = from; i < all.size() && i < from + size; i++) out.add(all.get((int) i));
        return out;
    }

    /** A post as CommunityBaseEntityV2 reads it (category mblog), seen by the viewer. */
    static Map<String, Object> blogEntity(StubServer s, Rec p, long viewer) {
        StubStore st = s.getStore();
        Map<String, Object> author = st.userView(p.owner);
        Map<String, Object> userInfo = new LinkedHashMap<>();
        userInfo.put("accountId", p.owner);
        userInfo.put("nickname", author.get("nickname"));
        userInfo.put("icon", author.get("icon"));
        userInfo.put("followed", st.follows.contains(viewer + ":" + p.owner));
        Map<String, Object> info = new LinkedHashMap<>();
        for (String k : new String[]{"pic", "pics", "shareUrl", "extendedData", "recordData"}) info.put(k, p.f.get(k));
        info.put("picSize", p.f.get("pic_size"));
        info.put("video", StubStore.asLong(p.f.get("video")));
        info.put("liked", st.likes.containsKey(p.id + ":" + viewer));
        info.put("comments", new ArrayList<>());
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("sourceId", p.id);
        v.put("category", "mblog");
        v.put("title", p.f.get("title"));
        v.put("content", p.f.get("msg"));
        v.put("publishTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(StubStore.asLong(p.f.get("ts")))));
        v.put("likesCount", s.likers("" + p.id).size());
        v.put("commentsCount", s.commentsOf(p.id).size());
        v.put("private", StubServer.isTrue(p.f.get("hidden")) ? 1 : 0);
        v.put("userInfo", userInfo);
        v.put("mblogInfo", info);
        return v;
    }
}
