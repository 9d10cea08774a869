/*
 * Server stand-in (see StubServer): the routes of community content: the feed, posts, comments, articles, questions and recipes.
 *
 * What users make (posts, questions with their answers and comments, recipes with their comments, likes,
 * favourites) is kept in the store; topics and articles are published by the real server's staff and come
 * from stubs/data (topics.json, articles.json, votes.json).
 */
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;
import stubserver.StubStore.Rec;

final class CommunityRoutes {

    private CommunityRoutes() {
    }

    static Object route(StubServer s, Req q) {
        StubStore st = s.getStore();
        // ---------------------------------------------------------- the community lists (CommunityListGetBean)
        // status: 0 all (search by keyword), 2 following, 3 latest, 6 a topic's hot ones, 7 a topic activity's
        // posts, 8 popular science articles; category broadcast / question: only articles / questions.
        // 1 (editor picks) is StubServer's; 4 and 5 (an account's own, the favourites) are PeopleRoutes'.
        if (StubServer.is(q, "GET", "communityManage/list") && !Set.of("1", "4", "5").contains(String.valueOf(StubServer.str(q, "status")))) {
            return communityList(s, q);
        }

        // ---------------------------------------------------------- topics (ActiveEntity) and the vote banner
        if (StubServer.is(q, "GET", "activities")) {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> t : topics()) out.add(topicView(s, t));
            return out;
        }
        if (StubServer.is(q, "GET", "activity(?:/(\\d+))?")) {
            String name = q.m.group(1) == null ? bare(StubServer.need(q, "name")) : null;
            for (Map<String, Object> t : topics()) {
                if (name == null ? StubStore.asLong(t.get("id")) == Long.parseLong(q.m.group(1)) : name.equals(t.get("title"))) {
                    return topicView(s, t);
                }
            }
            throw new ApiError(403, "topic not found");
        }
        if (StubServer.is(q, "GET", "vote/topics/random")) return StubData.load("votes");   // CommunityVoteBean

        // ---------------------------------------------------------- video posts, the current one first (StickerEntity)
        if (StubServer.is(q, "GET", "mblog/video")) {
            long a = s.auth(q);
            long id = StubServer.num(q, "id"), lastid = StubServer.num(q, "lastid");
            int cnt = StubServer.num(q, "cnt") > 0 ? (int) StubServer.num(q, "cnt") : 10;
            List<Object> out = new ArrayList<>();
            Rec current = st.posts.get(id);
            if (lastid <= 0 && current != null) out.add(s.stickerView(current, a));
            for (Rec p : newestFirst(st.posts.values())) {
                if (out.size() >= cnt) break;
                if (p.id == id || (lastid > 0 && p.id >= lastid) || StubStore.asLong(p.f.get("video")) != 1 || !visible(p, a)) continue;
                out.add(s.stickerView(p, a));
            }
            return out;
        }
        return StubServer.NONE;
    }

    // ================================================================= the community lists

    private static Object communityList(StubServer s, Req q) {
        StubStore st = s.getStore();
        long a = s.auth(q);
        int status = (int) StubServer.num(q, "status");
        String category = StubServer.str(q, "category");
        String keyword = StubServer.str(q, "keyword");
        String topic = StubServer.str(q, "topic") == null || StubServer.str(q, "topic").isEmpty() ? null : bare(StubServer.str(q, "topic"));
        List<Map<String, Object>> all = new ArrayList<>();
        if (!"question".equals(category) && !"broadcast".equals(category)) {
            for (Rec p : st.posts.values()) {
                if (!visible(p, a)) continue;
                if (status == 7 && !StubServer.ids(p.f.get("activityIds")).contains(StubServer.num(q, "topicActivityId"))) continue;
                all.add(blogEntity(s, p, a));
            }
        }
        if (category == null || "question".equals(category)) {
            // questions come with the other CommunityBaseEntityV2 kinds once their routes are here
        }
        if ("broadcast".equals(category) || (category == null && status == 0 && keyword != null)) {
            // articles come with their routes
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : all) {
            long author = StubStore.asLong(((Map<?, ?>) e.get("userInfo")).get("accountId"));
            if (status == 2 && !st.follows.contains(a + ":" + author)) continue;
            if (keyword != null && !keyword.isEmpty() && !contains(e.get("title"), keyword) && !contains(e.get("content"), keyword)) continue;
            if (topic != null && !List.of(String.valueOf(e.get("topic")).split("\\|")).contains(topic)) continue;
            if (StubServer.str(q, "type") != null && !StubServer.str(q, "type").isEmpty() && !StubServer.str(q, "type").equals(e.get("type"))) continue;
            out.add(e);
        }
        // newest first; a topic's hot ones (6) by likes and comments
        out.sort(Comparator.comparing((Map<String, Object> e) -> String.valueOf(e.get("publishTime")))
                .thenComparingLong(e -> StubStore.asLong(e.get("sourceId"))).reversed());
        if (status == 6) {
            out.sort(Comparator.comparingLong((Map<String, Object> e) -> StubStore.asLong(e.get("likesCount")) + StubStore.asLong(e.get("commentsCount"))).reversed());
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("content", page(out, q));
        page.put("totalElements", out.size());
        return page;
    }

    /** A post as CommunityBaseEntityV2 reads it (category mblog), seen by the viewer. */
    static Map<String, Object> blogEntity(StubServer s, Rec p, long viewer) {
        StubStore st = s.getStore();
        Map<String, Object> info = new LinkedHashMap<>();
        for (String k : new String[]{"pic", "pics", "shareUrl", "extendedData", "recordData"}) info.put(k, p.f.get(k));
        info.put("picSize", p.f.get("pic_size"));
        info.put("video", StubStore.asLong(p.f.get("video")));
        info.put("videoInfo", videoInfo(p));
        info.put("liked", st.likes.containsKey(p.id + ":" + viewer));
        List<Object> preview = new ArrayList<>();
        for (Rec c : s.commentsOf(p.id)) preview.add(comment(s, c.id, c.owner, c.f.get("msg"), c.f.get("extendedData")));
        info.put("comments", preview);
        String msg = p.f.get("msg") == null ? "" : String.valueOf(p.f.get("msg"));
        Matcher tags = Pattern.compile("^((?:#[^#]*#)*)(.*)$", Pattern.DOTALL).matcher(msg);
        tags.matches();
        Set<String> topics = new LinkedHashSet<>();
        for (Map<String, Object> t : topics()) {
            if (StubServer.ids(p.f.get("actids")).contains(StubStore.asLong(t.get("id")))) topics.add(String.valueOf(t.get("title")));
        }
        for (String tag : tags.group(1).split("#")) if (!tag.isEmpty()) topics.add(tag);
        Map<String, Object> v = entity(s, p.id, "mblog", p.owner, viewer, StubStore.asLong(p.f.get("ts")));
        v.put("title", p.f.get("title"));
        v.put("content", tags.group(2));
        v.put("topic", String.join("|", topics));
        v.put("likesCount", s.likers("" + p.id).size());
        v.put("commentsCount", s.commentsOf(p.id).size());
        v.put("private", StubServer.isTrue(p.f.get("hidden")) ? 1 : 0);
        v.put("mblogInfo", info);
        return v;
    }

    /** What every CommunityBaseEntityV2 holds: id, kind, time and the author (UserInfoDTO). */
    private static Map<String, Object> entity(StubServer s, long id, String category, long author, long viewer, long ts) {
        Map<String, Object> user = s.getStore().userView(author);
        Map<String, Object> userInfo = new LinkedHashMap<>();
        userInfo.put("accountId", author);
        userInfo.put("nickname", user.get("nickname"));
        userInfo.put("icon", user.get("icon"));
        userInfo.put("followed", s.getStore().follows.contains(viewer + ":" + author));
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("sourceId", id);
        v.put("category", category);
        v.put("publishTime", time(ts));
        v.put("userInfo", userInfo);
        return v;
    }

    /** A preview comment (CommunityBaseEntityV2.Comment). */
    private static Map<String, Object> comment(StubServer s, long id, long author, Object text, Object extendedData) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", id);
        c.put("commenterId", author);
        c.put("commenterNickname", s.getStore().userView(author).get("nickname"));
        c.put("content", text);
        c.put("extendedData", extendedData);
        return c;
    }

    /** A video post's VideoInfoBean, or null. */
    static Map<String, Object> videoInfo(Rec p) {
        if (StubStore.asLong(p.f.get("video")) != 1) return null;
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("videoUrl", p.f.get("videoUrl"));
        v.put("videoDuration", StubStore.asLong(p.f.get("videoDuration")));
        v.put("fileSize", StubStore.asLong(p.f.get("fileSize")));
        return v;
    }

    /** A post that the viewer may see: not private ("y") unless his own. */
    private static boolean visible(Rec p, long viewer) {
        return p.owner == viewer || !StubServer.isTrue(p.f.get("hidden"));
    }

    // ================================================================= topics

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> topics() {
        return (List<Map<String, Object>>) StubData.load("topics");
    }

    /** A published topic (ActiveEntity) with the number of posts that carry it. */
    private static Map<String, Object> topicView(StubServer s, Map<String, Object> t) {
        long n = 0;
        for (Rec p : s.getStore().posts.values()) {
            if (String.valueOf(blogEntity(s, p, 0).get("topic")).contains(String.valueOf(t.get("title")))) n++;
        }
        t.put("mblog_count", n);
        t.put("dynamicNum", n);
        return t;
    }

    /** A topic's name as the app sends it: maybe "#name#", maybe URL-encoded once more. */
    private static String bare(String name) {
        if (name.contains("%")) name = java.net.URLDecoder.decode(name, java.nio.charset.StandardCharsets.UTF_8);
        return name.replace("#", "").trim();
    }

    // ================================================================= helpers

    private static List<Rec> newestFirst(java.util.Collection<Rec> recs) {
        List<Rec> all = new ArrayList<>(recs);
        all.sort(Comparator.comparingLong((Rec r) -> r.id).reversed());
        return all;
    }

    /** One page of the list: page counted from 0, size (default 20). */
    private static <T> List<T> page(List<T> all, Req q) {
        long size = StubServer.num(q, "size") > 0 ? StubServer.num(q, "size") : 20;
        long from = StubServer.num(q, "page") * size;
        List<T> out = new ArrayList<>();
        for (long i = from; i < all.size() && i < from + size; i++) out.add(all.get((int) i));
        return out;
    }

    private static boolean contains(Object text, String keyword) {
        return text != null && String.valueOf(text).toLowerCase().contains(keyword.toLowerCase());
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }
}
