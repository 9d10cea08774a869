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
        if (out == StubServer.NONE) out = challenges(s, q);
        if (out == StubServer.NONE) out = votes(s, q);
        if (out == StubServer.NONE) out = badges(s, q);
        if (out == StubServer.NONE) out = events(s, q);
        if (out == StubServer.NONE) out = partners(s, q);
        if (out == StubServer.NONE) out = shops(s, q);
        if (out == StubServer.NONE) out = camps(s, q);
        return out;
    }

    // ================================================================= homepages, follows, blocks, favourites

    /** The official account that the app follows by default (OkokAdminUtils.ADMIN_ID), published by staff. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> official() {
        return (Map<String, Object>) StubData.load("official-account");
    }

    /** An account that the staff publish: the official one, or the one that publishes the articles (articles.json); null if neither. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> published(long account) {
        if (account == StubStore.asLong(official().get("account_id"))) return official();
        for (Object art : (List<Object>) StubData.load("articles")) {
            Map<String, Object> author = (Map<String, Object>) ((Map<String, Object>) art).get("account");
            if (account == StubStore.asLong(author.get("account_id"))) return author;
        }
        return null;
    }

    static boolean known(StubServer s, long account) {
        return s.getStore().accounts.containsKey(account) || published(account) != null;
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
            v.putAll(published(account));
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
        int badgeCount = 0;
        Map<String, Object> worn = null;
        for (Map<String, Object> b : earnedBadges(s, account)) {
            badgeCount++;
            if (StubServer.isTrue(b.get("worn"))) worn = b;
        }
        v.put("badgeCount", badgeCount);
        if (worn != null) {   // UserEntity.BadgeInfo
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("id", worn.get("id"));
            info.put("accountId", account);
            info.put("badgeId", worn.get("badgeId"));
            info.put("badgeRecordId", worn.get("id"));
            info.put("wornTime", worn.get("wornTime"));
            info.put("badgeConfig", worn.get("badgeConfig"));
            v.put("badge", info);
        }
        return v;
    }

    private static Object homepages(StubServer s, Req q) {
        StubStore st = s.getStore();
        if (StubServer.is(q, "GET", "public/account")) {   // ?aids=1,2 (0: the articles' account)
            long a = s.auth(q);
            List<Object> out = new ArrayList<>();
            for (String aid : need(q, "aids").split(",")) {
                long id = StubStore.asLong(aid);
                if (known(s, id)) out.add(user(s, id, a));
            }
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
            if (q.method.equals("PUT") && st.follows.add(a + ":" + other) && st.accounts.containsKey(other)) {
                Map<String, Object> target = new LinkedHashMap<>();   // the new fan, and whether the followed follows him
                target.put("author", st.userView(a));
                target.put("is_following", st.follows.contains(other + ":" + a));
                CommunityRoutes.notice(st, other, "following", "account", target);
            }
            if (q.method.equals("DELETE")) st.follows.remove(a + ":" + other);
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

    // ================================================================= challenges (topic activities)

    /** The published topic activities (CommunityActivityBean) of stubs/data/topic-activities.json. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> activities() {
        return (List<Map<String, Object>>) StubData.load("topic-activities");
    }

    static Map<String, Object> activity(long id) {
        for (Map<String, Object> act : activities()) if (StubStore.asLong(act.get("id")) == id) return act;
        return null;
    }

    static Rec joinOf(StubServer s, long a, long activityId) {
        for (Rec r : s.getStore().recordsOf(a, "topicActivity/join")) if (StubStore.asLong(r.f.get("activityId")) == activityId) return r;
        return null;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> task(Map<String, Object> act) {
        List<Object> tasks = (List<Object>) act.get("tasks");
        return tasks == null || tasks.isEmpty() ? Map.of() : (Map<String, Object>) tasks.get(0);
    }

    /** What the account did towards the activity's task since joining: {recordTime, completionCount, value}, oldest first. */
    static List<Map<String, Object>> activityRecords(StubServer s, long a, Map<String, Object> act, Rec join) {
        StubStore st = s.getStore();
        String type = String.valueOf(task(act).get("taskType"));
        long since = StubServer.millis(String.valueOf(join.f.get("joinTime"))) / 1000 * 1000;
        List<Object[]> done = new ArrayList<>();   // {ms, value}
        switch (type) {
            case "DYNAMIC":
                for (Rec p : st.posts.values()) {
                    if (p.owner == a && StubServer.ids(p.f.get("activityIds")).contains(StubStore.asLong(act.get("id")))) done.add(new Object[]{StubStore.asLong(p.f.get("ts")), 1.0});
                }
                break;
            case "WEIGHT":
            case "WEIGHING":
                for (Rec m : st.measurementsOf(a, null, java.util.Set.of("weight"))) {
                    done.add(new Object[]{StubServer.millis(String.valueOf(m.f.get("weight_time"))), ((Number) StubServer.number(m.f.get("weight"))).doubleValue()});
                }
                break;
            case "COMMENT":
                for (Rec c : st.comments.values()) if (c.owner == a) done.add(new Object[]{StubStore.asLong(c.f.get("ts")), 1.0});
                break;
            case "LIKE":
                st.likes.forEach((k, ms) -> {
                    if (k.endsWith(":" + a)) done.add(new Object[]{ms, 1.0});
                });
                break;
            default:
        }
        long start = StubServer.millis(String.valueOf(act.get("startTime"))), end = StubServer.millis(String.valueOf(act.get("endTime")));
        done.removeIf(d -> (long) d[0] < Math.max(since, start) || (long) d[0] > end);
        done.sort(Comparator.comparingLong(d -> (long) d[0]));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] d : done) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("recordTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date((long) d[0])));
            r.put("completionCount", 1);
            r.put("value", d[1]);
            out.add(r);
        }
        return out;
    }

    /** The day ("yyyy-MM-dd") or, for a WEEKLY task, the Monday of the week a record falls in. */
    static String cycle(String recordTime, boolean weekly) {
        java.time.LocalDate day = java.time.LocalDate.parse(recordTime.substring(0, 10));
        return (weekly ? day.with(java.time.DayOfWeek.MONDAY) : day).toString();
    }

    /** CommunityActivityUserProgressBean; "completed" when the activity is over and every cycle met its target. */
    static Map<String, Object> activityProgress(Map<String, Object> act, List<Map<String, Object>> records) {
        Map<String, Object> task = task(act);
        boolean weekly = "WEEKLY".equals(task.get("frequencyType"));
        long target = Math.max(1, StubStore.asLong(task.get("targetCount")));
        Map<String, Integer> perCycle = new java.util.TreeMap<>();
        java.util.Set<String> days = new java.util.TreeSet<>();
        for (Map<String, Object> r : records) {
            perCycle.merge(cycle(String.valueOf(r.get("recordTime")), weekly), 1, Integer::sum);
            days.add(String.valueOf(r.get("recordTime")).substring(0, 10));
        }
        int metCycles = 0;
        for (int n : perCycle.values()) if (n >= target) metCycles++;
        Map<String, Object> p = new LinkedHashMap<>();
        double first = records.isEmpty() ? 0 : (double) records.get(0).get("value");
        double last = records.isEmpty() ? 0 : (double) records.get(records.size() - 1).get("value");
        p.put("initialValue", first);
        p.put("latestValue", last);
        p.put("deltaValue", last - first);
        p.put("totalAmount", 0);
        p.put("totalCalorie", 0);
        p.put("completedCount", records.size());
        p.put("completedDays", weekly ? days.size() : metCycles);
        long cycles = 0;
        java.time.LocalDate start = java.time.LocalDate.parse(String.valueOf(act.get("startTime")).substring(0, 10));
        java.time.LocalDate end = java.time.LocalDate.parse(String.valueOf(act.get("endTime")).substring(0, 10));
        if (StubServer.millis(String.valueOf(act.get("endTime"))) < System.currentTimeMillis()) {
            java.util.Set<String> all = new java.util.TreeSet<>();
            for (java.time.LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) all.add(cycle(d.toString(), weekly));
            cycles = all.size();
        }
        p.put("completed", cycles > 0 && metCycles >= cycles);
        return p;
    }

    /** The activity's state for the account: its join record updated (status 1 joined, 2 completed). */
    static Map<String, Object> activityDetail(StubServer s, long a, Map<String, Object> act, boolean records) {
        long id = StubStore.asLong(act.get("id"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("activity", act);
        Rec join = joinOf(s, a, id);
        out.put("hasParticipated", join != null);
        out.put("participationStatus", 0);
        if (join != null) {
            List<Map<String, Object>> done = activityRecords(s, a, act, join);
            Map<String, Object> progress = activityProgress(act, done);
            if (StubServer.isTrue(progress.remove("completed")) && StubStore.asLong(join.f.get("participationStatus")) != 2) {
                join.f.put("participationStatus", 2);
                join.f.put("completedTime", StubStore.now());
            }
            out.put("participationStatus", join.f.get("participationStatus"));
            out.put("userProgress", progress);
            if (records) {
                for (Map<String, Object> r : done) r.remove("value");
                out.put("detailedRecords", done);
            }
        }
        int completed = 0;
        for (Rec r : s.getStore().resource("topicActivity/join").values()) {
            if (StubStore.asLong(r.f.get("activityId")) == id && StubStore.asLong(r.f.get("participationStatus")) == 2) completed++;
        }
        out.put("completedCount", completed);
        return out;
    }

    private static Object challenges(StubServer s, Req q) {
        StubStore st = s.getStore();
        if (StubServer.is(q, "GET", "topicActivity/list")) {
            s.auth(q);
            return activities();
        }
        if (StubServer.is(q, "GET", "topicActivity/detail")) {   // CommunityActivityDetailBean
            long a = s.auth(q);
            Map<String, Object> act = activity(StubServer.num(q, "id"));
            if (act == null) throw new ApiError(404, "no such activity");
            return activityDetail(s, a, act, StubServer.isTrue(q.params.get("needDetailedRecords")));
        }
        if (StubServer.is(q, "POST", "topicActivity/join")) {   // CommunityActivityUserInfo
            long a = s.auth(q);
            Map<String, Object> act = activity(StubServer.num(q, "id"));
            if (act == null) throw new ApiError(404, "no such activity");
            if (StubStore.asLong(act.get("status")) == 2 || StubServer.millis(String.valueOf(act.get("endTime"))) < System.currentTimeMillis()) {
                throw new ApiError(400, "this activity has ended");
            }
            Rec join = joinOf(s, a, StubStore.asLong(act.get("id")));
            if (join == null) {
                join = new Rec(st.newId(), a);
                join.f.put("activityId", act.get("id"));
                join.f.put("accountId", a);
                join.f.put("participationStatus", 1);
                join.f.put("joinTime", StubStore.now());
                st.resource("topicActivity/join").put(join.id, join);
            }
            return join.f;
        }
        if (StubServer.is(q, "GET", "topicActivity/my/joined")) {   // JoinedCommunityActivityBean; ?status = the participation status
            long a = s.auth(q);
            List<Object> out = new ArrayList<>();
            for (Rec r : st.recordsOf(a, "topicActivity/join")) {
                Map<String, Object> act = activity(StubStore.asLong(r.f.get("activityId")));
                if (act == null) continue;
                activityDetail(s, a, act, false);
                if (q.params.containsKey("status") && StubStore.asLong(r.f.get("participationStatus")) != StubServer.num(q, "status")) continue;
                Map<String, Object> j = new LinkedHashMap<>();
                j.put("activityId", act.get("id"));
                j.put("title", act.get("title"));
                j.put("color", act.get("color"));
                out.add(j);
            }
            return out;
        }
        if (StubServer.is(q, "GET", "topicActivity/activity-badges")) {   // CommunityActivityBadgeBean of the activities completed
            s.auth(q);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> b : earnedBadges(s, StubServer.num(q, "accountId"))) {
                if (b.get("activityBadge") != null) out.add(b.get("activityBadge"));
            }
            return out;
        }
        return StubServer.NONE;
    }

    // ================================================================= votes

    /** The published vote topics (CommunityVoteBean without counts) of stubs/data/votes.json. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> voteTopics() {
        return (List<Map<String, Object>>) StubData.load("votes");
    }

    /** A vote topic as CommunityVoteBean reads it, with the counts and the viewer's choice. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> voteView(StubServer s, Map<String, Object> topic, long viewer) {
        long id = StubStore.asLong(topic.get("id"));
        List<Rec> votes = new ArrayList<>();
        for (Rec r : s.getStore().resource("vote").values()) if (StubStore.asLong(r.f.get("topicId")) == id) votes.add(r);
        Long mine = null;
        for (Rec r : votes) if (r.owner == viewer) mine = StubStore.asLong(r.f.get("optionId"));
        for (Object o : (List<Object>) topic.get("options")) {
            Map<String, Object> option = (Map<String, Object>) o;
            long oid = StubStore.asLong(option.get("id"));
            int n = 0;
            for (Rec r : votes) if (StubStore.asLong(r.f.get("optionId")) == oid) n++;
            option.put("voteCount", n);
            option.put("userSelected", mine != null && mine == oid);
        }
        topic.put("participantCount", votes.size());
        topic.put("userVoted", mine != null);
        return topic;
    }

    static Map<String, Object> voteTopic(long id) {
        for (Map<String, Object> t : voteTopics()) if (StubStore.asLong(t.get("id")) == id) return t;
        return null;
    }

    /** A vote comment as CommunityVoteCommentBean (with childComments) or CommunityVoteChildCommentBean reads it. */
    static Map<String, Object> voteCommentView(StubServer s, Rec c, long viewer) {
        StubStore st = s.getStore();
        Map<String, Object> v = new LinkedHashMap<>(c.f);
        Map<String, Object> u = user(s, c.owner, viewer);
        Map<String, Object> author = new LinkedHashMap<>();
        for (String k : new String[]{"account_id", "nickname", "sex", "icon_image_path", "signature", "vip"}) author.put(k, u.get(k));
        v.put("accountInfo", author);
        int likes = 0;
        for (Rec l : st.resource("vote/comments/like").values()) if (StubStore.asLong(l.f.get("commentId")) == c.id) likes++;
        v.put("likeCount", likes);
        v.put("userLiked", voteLikeOf(s, viewer, c.id) != null);
        for (Rec r : st.resource("vote").values()) {
            if (r.owner == c.owner && StubStore.asLong(r.f.get("topicId")) == StubStore.asLong(c.f.get("topicId"))) v.put("userSelectedOptionId", r.f.get("optionId"));
        }
        if (StubStore.asLong(c.f.get("parentId")) == 0) {
            List<Object> children = new ArrayList<>();
            for (Rec r : st.resource("vote/comments").values()) if (StubStore.asLong(r.f.get("parentId")) == c.id) children.add(voteCommentView(s, r, viewer));
            v.put("childComments", children);
            v.put("replyCount", children.size());
            v.put("hasMoreReplies", false);
        }
        return v;
    }

    static Rec voteLikeOf(StubServer s, long a, long commentId) {
        for (Rec l : s.getStore().recordsOf(a, "vote/comments/like")) if (StubStore.asLong(l.f.get("commentId")) == commentId) return l;
        return null;
    }

    private static Object votes(StubServer s, Req q) {
        StubStore st = s.getStore();
        if (StubServer.is(q, "GET", "vote/topics")) {
            long a = s.auth(q);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> t : voteTopics()) out.add(voteView(s, t, a));
            return out;
        }
        if (StubServer.is(q, "GET", "vote/topics/(\\d+)")) {
            long a = s.auth(q);
            Map<String, Object> t = voteTopic(Long.parseLong(q.m.group(1)));
            return t == null ? null : voteView(s, t, a);
        }
        if (StubServer.is(q, "POST", "vote")) {   // one vote per account and topic
            long a = s.auth(q);
            Map<String, Object> t = voteTopic(StubServer.num(q, "topicId"));
            if (t == null) throw new ApiError(404, "no such vote");
            if (StubStore.asLong(t.get("status")) == 2) throw new ApiError(400, "this vote has ended");
            boolean option = false;
            for (Object o : (List<?>) t.get("options")) option |= StubStore.asLong(((Map<?, ?>) o).get("id")) == StubServer.num(q, "optionId");
            if (!option) throw new ApiError(400, "no such option");
            for (Rec r : st.recordsOf(a, "vote")) {
                if (StubStore.asLong(r.f.get("topicId")) == StubServer.num(q, "topicId")) throw new ApiError(400, "you have voted already");
            }
            Rec r = new Rec(st.newId(), a);
            r.f.put("topicId", StubServer.num(q, "topicId"));
            r.f.put("optionId", StubServer.num(q, "optionId"));
            st.resource("vote").put(r.id, r);
            return voteView(s, t, a);
        }
        if (StubServer.is(q, "GET", "vote/topics/comments/(\\d+)")) {   // top-level comments, newest first
            long a = s.auth(q);
            long topic = Long.parseLong(q.m.group(1));
            List<Object> out = new ArrayList<>();
            for (Rec c : st.resource("vote/comments").values()) {
                if (StubStore.asLong(c.f.get("topicId")) == topic && StubStore.asLong(c.f.get("parentId")) == 0) out.add(0, voteCommentView(s, c, a));
            }
            return out;
        }
        if (StubServer.is(q, "GET", "vote/comments/children/(\\d+)")) {
            long a = s.auth(q);
            List<Object> out = new ArrayList<>();
            for (Rec c : st.resource("vote/comments").values()) {
                if (StubStore.asLong(c.f.get("parentId")) == Long.parseLong(q.m.group(1))) out.add(voteCommentView(s, c, a));
            }
            return out;
        }
        if (StubServer.is(q, "POST", "vote/comments(/reply)?")) {   // {topicId, content[, parentId]}
            long a = s.auth(q);
            long topic = StubServer.num(q, "topicId"), parent = StubServer.num(q, "parentId");
            if (voteTopic(topic) == null) throw new ApiError(404, "no such vote");
            String content = StubServer.need(q, "content");
            Rec p = parent > 0 ? st.resource("vote/comments").get(parent) : null;
            if (parent > 0 && p == null) throw new ApiError(403, "comment not found");
            Rec c = new Rec(st.newId(), a);
            c.f.put("id", c.id);
            c.f.put("topicId", topic);
            c.f.put("accountId", a);
            c.f.put("content", content);
            c.f.put("createTime", StubStore.now());
            if (p != null) {   // a reply to a reply joins the same top-level comment
                long top = StubStore.asLong(p.f.get("parentId")) > 0 ? StubStore.asLong(p.f.get("parentId")) : p.id;
                c.f.put("parentId", top);
                c.f.put("replyToAccountId", p.owner);
                c.f.put("commentLevel", 2);
            }
            st.resource("vote/comments").put(c.id, c);
            return voteCommentView(s, c, a);
        }
        if (StubServer.is(q, "POST", "vote/comments/like/(\\d+)")) {   // toggles the caller's like
            long a = s.auth(q);
            long id = Long.parseLong(q.m.group(1));
            if (!st.resource("vote/comments").containsKey(id)) throw new ApiError(403, "comment not found");
            Rec l = voteLikeOf(s, a, id);
            if (l != null) {
                st.resource("vote/comments/like").remove(l.id);
            } else {
                l = new Rec(st.newId(), a);
                l.f.put("commentId", id);
                st.resource("vote/comments/like").put(l.id, l);
            }
            return null;
        }
        if (StubServer.is(q, "POST", "vote/comments/report")) {   // kept for the staff to look at
            long a = s.auth(q);
            if (!st.resource("vote/comments").containsKey(StubServer.num(q, "commentId"))) throw new ApiError(403, "comment not found");
            Rec r = new Rec(st.newId(), a);
            r.f.put("commentId", StubServer.num(q, "commentId"));
            st.resource("vote/comments/report").put(r.id, r);
            return null;
        }
        if (StubServer.is(q, "DELETE", "vote/comments/(\\d+)")) {   // the author's own, with its replies
            long a = s.auth(q);
            Rec c = st.resource("vote/comments").get(Long.parseLong(q.m.group(1)));
            if (c == null || c.owner != a) throw new ApiError(403, "comment not found");
            st.resource("vote/comments").values().removeIf(r -> r.id == c.id || StubStore.asLong(r.f.get("parentId")) == c.id);
            return null;
        }
        return StubServer.NONE;
    }

    // ================================================================= badges

    /** The badge catalogue (BadgeConfigItemBean) of stubs/data/badges.json. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> badgeConfigs() {
        return (List<Map<String, Object>>) StubData.load("badges");
    }

    static Map<String, Object> badgeConfig(long id) {
        for (Map<String, Object> c : badgeConfigs()) if (StubStore.asLong(c.get("id")) == id) return c;
        return null;
    }

    /**
     * The account's badges: task, growth and personal-best records ("task-badge", "personal-best") that are
     * completed, and the badges of the topic activities it completed. Each: id (the badge record), badgeId,
     * worn, wornTime, badgeConfig (UserEntity.BadgeInfo's), activityBadge (for an activity).
     */
    static List<Map<String, Object>> earnedBadges(StubServer s, long a) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String res : new String[]{"task-badge", "personal-best"}) {
            for (Rec r : s.getStore().recordsOf(a, res)) {
                if (res.equals("task-badge") && !StubServer.isTrue(r.f.get("completed"))) continue;
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("id", r.id);
                b.put("badgeId", r.f.get("badgeId"));
                b.put("worn", StubServer.isTrue(r.f.get("worn")));
                b.put("wornTime", r.f.get("wornTime"));
                Map<String, Object> c = badgeConfig(StubStore.asLong(r.f.get("badgeId")));
                if (c != null) {
                    c.put("notobtainedImg", c.get("notObtainedImg"));
                    b.put("badgeConfig", c);
                }
                out.add(b);
            }
        }
        for (Rec r : s.getStore().recordsOf(a, "topicActivity/join")) {
            Map<String, Object> act = activity(StubStore.asLong(r.f.get("activityId")));
            if (act == null) continue;
            activityDetail(s, a, act, false);
            if (StubStore.asLong(r.f.get("participationStatus")) != 2) continue;
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", act.get("id"));
            c.put("name", act.get("medalName"));
            c.put("badgeType", 4);
            c.put("wornIcon", act.get("badgeImageUrl"));
            c.put("obtainedImg", act.get("badgeImageUrl"));
            Map<String, Object> ab = new LinkedHashMap<>();
            ab.put("badgeId", act.get("id"));
            ab.put("badgeImageUrl", act.get("badgeImageUrl"));
            ab.put("wornBadgeUrl", act.get("badgeImageUrl"));
            ab.put("badgeRecordId", r.id);
            ab.put("activityId", act.get("id"));
            ab.put("title", act.get("title"));
            ab.put("medalName", act.get("medalName"));
            ab.put("color", act.get("color"));
            ab.put("cover", act.get("coverImg"));
            ab.put("completedTime", r.f.get("completedTime"));
            ab.put("worn", StubServer.isTrue(r.f.get("worn")));
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("id", r.id);
            b.put("badgeId", act.get("id"));
            b.put("worn", StubServer.isTrue(r.f.get("worn")));
            b.put("wornTime", r.f.get("wornTime"));
            b.put("badgeConfig", c);
            b.put("activityBadge", ab);
            out.add(b);
        }
        return out;
    }

    /** The account's progress on a task or growth badge, created on first report. */
    static Rec badgeProgress(StubServer s, long a, long badgeId) {
        for (Rec r : s.getStore().recordsOf(a, "task-badge")) if (StubStore.asLong(r.f.get("badgeId")) == badgeId) return r;
        Rec r = new Rec(s.getStore().newId(), a);
        r.f.put("id", r.id);
        r.f.put("accountId", a);
        r.f.put("badgeId", badgeId);
        r.f.put("currentValue", 0.0);
        r.f.put("completed", false);
        r.f.put("worn", false);
        s.getStore().resource("task-badge").put(r.id, r);
        return r;
    }

    /** What the server counts itself for a badge sent by id only: posts, days with posts, comments, likes. */
    static double countedProgress(StubServer s, long a, int activityType) {
        StubStore st = s.getStore();
        switch (activityType) {
            case 17: return st.posts.values().stream().filter(p -> p.owner == a).count();
            case 18: return st.posts.values().stream().filter(p -> p.owner == a)
                    .map(p -> new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(StubStore.asLong(p.f.get("ts"))))).distinct().count();
            case 19: case 20: return st.comments.values().stream().filter(c -> c.owner == a).count();
            case 21: case 22: return st.likes.keySet().stream().filter(k -> k.endsWith(":" + a)).count();
            default: return 0;
        }
    }

    /** A progress record as BadgeTaskListBean.ProgressList / BadgeTaskItemBean read it. */
    static Map<String, Object> progressView(StubServer s, Rec r) {
        Map<String, Object> v = new LinkedHashMap<>(r.f);
        Map<String, Object> c = badgeConfig(StubStore.asLong(r.f.get("badgeId")));
        v.put("badgeConfig", c);
        if (c != null) {
            v.put("badgeName", c.get("name"));
            v.put("threshold", c.get("targetValue"));
            v.put("level", c.get("level"));
        }
        int achieved = 0;
        for (Rec o : s.getStore().resource("task-badge").values()) {
            if (o.f.get("badgeId").equals(r.f.get("badgeId")) && StubServer.isTrue(o.f.get("completed"))) achieved++;
        }
        v.put("achievedCount", achieved);
        return v;
    }

    @SuppressWarnings("unchecked")
    private static Object badges(StubServer s, Req q) {
        StubStore st = s.getStore();
        if (StubServer.is(q, "GET", "badge/configs")) return badgeConfigs();
        if (StubServer.is(q, "POST", "task-badge/(init-progress|report-progress)")) {
            // [{badgeId[, currentValue, progressRate, completed, completedTime]}]: the app's count, or
            // (id only) the server counts; a badge is completed once its count reaches the target
            long a = s.auth(q);
            List<Object> out = new ArrayList<>();
            if (!(q.body instanceof List)) return out;
            for (Object o : (List<Object>) q.body) {
                Map<String, Object> item = (Map<String, Object>) o;
                Map<String, Object> c = badgeConfig(StubStore.asLong(item.get("badgeId")));
                if (c == null) continue;
                Rec r = badgeProgress(s, a, StubStore.asLong(c.get("id")));
                double value = item.containsKey("currentValue") ? ((Number) StubServer.number(item.get("currentValue"))).doubleValue()
                        : countedProgress(s, a, (int) StubStore.asLong(c.get("activityType")));
                r.f.put("currentValue", Math.max(value, ((Number) r.f.get("currentValue")).doubleValue()));
                r.f.put("progressRate", Math.min(1.0, value / Math.max(1, StubStore.asLong(c.get("targetValue")))));
                if (!StubServer.isTrue(r.f.get("completed")) && value >= StubStore.asLong(c.get("targetValue"))) {
                    r.f.put("completed", true);
                    r.f.put("completedTime", StubStore.now());
                }
                out.add(progressView(s, r));
            }
            return out;
        }
        if (StubServer.is(q, "GET", "task-badge/list")) {   // BadgeTaskListBean: type 1 growth (level) badges, else task badges
            s.auth(q);
            long of = StubServer.num(q, "accountId");
            int type = StubServer.num(q, "type") == 1 ? 1 : 2;
            List<Object> progress = new ArrayList<>();
            for (Rec r : st.recordsOf(of, "task-badge")) {
                Map<String, Object> c = badgeConfig(StubStore.asLong(r.f.get("badgeId")));
                if (c != null && StubStore.asLong(c.get("badgeType")) == type) progress.add(progressView(s, r));
            }
            return Map.of("progressList", progress);
        }
        if (StubServer.is(q, "POST", "personal-best/report")) {   // BadgePersonalBestReportBean -> BadgePersonBestItemBean
            long a = s.auth(q);
            Map<String, Object> c = badgeConfig(StubServer.num(q, "badgeConfigId"));
            if (c == null) throw new ApiError(400, "no such badge");
            Rec r = null;
            for (Rec x : st.recordsOf(a, "personal-best")) if (StubStore.asLong(x.f.get("badgeId")) == StubStore.asLong(c.get("id"))) r = x;
            if (r == null) {
                r = new Rec(st.newId(), a);
                r.f.put("id", r.id);
                r.f.put("accountId", a);
                r.f.put("badgeId", c.get("id"));
                r.f.put("worn", false);
                st.resource("personal-best").put(r.id, r);
            }
            for (String k : new String[]{"activityType", "metricType", "bussId", "bestValue", "obtainedTime", "lastBestValue", "lastObtainedTime"}) {
                if (q.params.containsKey(k)) r.f.put(k, q.params.get(k));
            }
            Map<String, Object> v = new LinkedHashMap<>(r.f);
            v.put("badgeConfig", c);
            return v;
        }
        if (StubServer.is(q, "GET", "personal-best/(list|detail)")) {
            s.auth(q);
            List<Object> out = new ArrayList<>();
            for (Rec r : st.resource("personal-best").values()) {
                if (q.m.group(1).equals("list") ? r.owner != StubServer.num(q, "accountId") : r.id != StubServer.num(q, "id")) continue;
                Map<String, Object> v = new LinkedHashMap<>(r.f);
                v.put("badgeConfig", badgeConfig(StubStore.asLong(r.f.get("badgeId"))));
                out.add(v);
            }
            if (q.m.group(1).equals("list")) return out;
            if (!out.isEmpty()) return out.get(0);
            Rec r = st.resource("task-badge").get(StubServer.num(q, "id"));   // a worn task or growth badge
            return r == null ? null : progressView(s, r);
        }
        if (StubServer.is(q, "POST", "badge/wear-badge/toggle")) {   // BadgeWearSateBean; one badge worn at a time
            long a = s.auth(q);
            long record = StubServer.num(q, "badgeRecordId");
            Map<String, Object> target = null;
            for (Map<String, Object> b : earnedBadges(s, a)) if (StubStore.asLong(b.get("id")) == record) target = b;
            if (target == null) throw new ApiError(403, "this badge is not yours to wear");
            boolean wear = !StubServer.isTrue(target.get("worn"));
            for (String res : new String[]{"task-badge", "personal-best", "topicActivity/join"}) {
                for (Rec r : st.recordsOf(a, res)) {
                    r.f.put("worn", wear && r.id == record);
                    r.f.put("wornTime", wear && r.id == record ? StubStore.now() : null);
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("message", wear ? "worn" : "taken off");
            out.put("badgeId", StubServer.num(q, "badgeId"));
            out.put("worn", wear);
            return out;
        }
        return StubServer.NONE;
    }

    // ================================================================= events with prizes (active/*)

    /** The published events (ActionBean.Rows) of stubs/data/events.json. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> events() {
        return (List<Map<String, Object>>) StubData.load("events");
    }

    static Map<String, Object> event(Req q) {
        for (Map<String, Object> e : events()) if (StubStore.asLong(e.get("id")) == StubServer.num(q, "id")) return e;
        throw new ApiError(404, "no such event");
    }

    /** The event's phase by its times: 未开始, 进行中, 统计中 (between end and prize_end), then 抽奖中 (draws). */
    static String eventStatus(Map<String, Object> e) {
        long now = System.currentTimeMillis();
        if (now < StubServer.millis(String.valueOf(e.get("starttime")))) return "未开始";
        if (now <= StubServer.millis(String.valueOf(e.get("endtime")))) return "进行中";
        if (now <= StubServer.millis(String.valueOf(e.get("prize_end")))) return "统计中";
        return "抽奖中";
    }

    static Rec signUpOf(StubServer s, long a, long event) {
        for (Rec r : s.getStore().recordsOf(a, "active/apply")) if (StubStore.asLong(r.f.get("actid")) == event) return r;
        return null;
    }

    /** The account signs up for the event. */
    static Rec signUp(StubServer s, long a, long event) {
        Rec r = new Rec(s.getStore().newId(), a);
        r.f.put("actid", event);
        r.f.put("createtime", StubStore.now());
        s.getStore().resource("active/apply").put(r.id, r);
        return r;
    }

    /** ActionBean.Duration per task of the event: what the account did of that type while signed up ({type, times, today}). */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> eventDurations(StubServer s, long a, Map<String, Object> e) {
        StubStore st = s.getStore();
        Rec signUp = signUpOf(s, a, StubStore.asLong(e.get("id")));
        long from = signUp == null ? Long.MAX_VALUE : Math.max(signUp.created * 1000, StubServer.millis(String.valueOf(e.get("starttime"))));
        long to = StubServer.millis(String.valueOf(e.get("endtime")));
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : (List<Object>) e.get("tasks")) {
            String type = String.valueOf(((Map<String, Object>) o).get("type"));
            List<Long> done = new ArrayList<>();
            switch (type) {
                case "Weight":   // when weighed (weight_time): a weighing synced later counts on its day
                    for (Rec m : st.measurementsOf(a, null, java.util.Set.of("weight"))) done.add(StubServer.millis(String.valueOf(m.f.get("weight_time"))));
                    break;
                case "Blog": for (Rec p : st.posts.values()) if (p.owner == a) done.add(StubStore.asLong(p.f.get("ts"))); break;
                case "BlogComment": for (Rec c : st.comments.values()) if (c.owner == a) done.add(StubStore.asLong(c.f.get("ts"))); break;
                case "BlogLike": st.likes.forEach((k, ms) -> { if (k.endsWith(":" + a)) done.add(ms); }); break;
                default:   // reported by the app (active/video)
                    for (Rec r : st.recordsOf(a, "active/video")) if (StubStore.asLong(r.f.get("actid")) == StubStore.asLong(e.get("id"))) done.add(r.created * 1000);
            }
            int times = 0, todays = 0;
            for (long ms : done) {
                if (ms < from / 1000 * 1000 || ms > to) continue;
                times++;
                if (new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(ms)).equals(today)) todays++;
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("type", type);
            d.put("times", times);
            d.put("today", todays);
            out.add(d);
        }
        return out;
    }

    /** ActionBean: draws earned (each task's times / its exchange_times) and draws used. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> drawChances(StubServer s, long a, Map<String, Object> e) {
        int all = 0;
        List<Object> tasks = (List<Object>) e.get("tasks");
        List<Map<String, Object>> durations = eventDurations(s, a, e);
        for (int i = 0; i < tasks.size(); i++) {
            all += (int) durations.get(i).get("times") / Math.max(1, StubStore.asLong(((Map<String, Object>) tasks.get(i)).get("exchange_times")));
        }
        int used = 0;
        for (Rec r : s.getStore().recordsOf(a, "active/lottery")) if (StubStore.asLong(r.f.get("actid")) == StubStore.asLong(e.get("id"))) used++;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("alltimes", all);
        out.put("usetimes", used);
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Object events(StubServer s, Req q) {
        StubStore st = s.getStore();
        if (StubServer.is(q, "GET", "active/list")) {   // ActionBean {total, rows}; page from 0, "aize" the page size
            s.auth(q);
            List<Map<String, Object>> all = events();
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("total", all.size());
            out.put("rows", page(all, q, "page", 0, "aize"));
            return out;
        }
        if (StubServer.is(q, "GET", "active/detail")) {
            s.auth(q);
            return event(q);
        }
        if (StubServer.is(q, "GET", "active/status")) {   // ActionBean {status, isApply}
            long a = s.auth(q);
            Map<String, Object> e = event(q);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("status", eventStatus(e));
            out.put("isApply", signUpOf(s, a, StubStore.asLong(e.get("id"))) != null);
            return out;
        }
        if (StubServer.is(q, "POST", "active/apply")) {   // signing up, before or while the event runs
            long a = s.auth(q);
            Map<String, Object> e = event(q);
            String status = eventStatus(e);
            if (!status.equals("未开始") && !status.equals("进行中")) throw new ApiError(400, "sign-up for this event has closed");
            if (signUpOf(s, a, StubStore.asLong(e.get("id"))) == null) signUp(s, a, StubStore.asLong(e.get("id")));
            return null;
        }
        if (StubServer.is(q, "GET", "active/attend/list")) {
            long a = s.auth(q);
            return eventDurations(s, a, event(q));
        }
        if (StubServer.is(q, "POST", "active/video")) {   // a task done outside the app's records (a video watched, a share)
            long a = s.auth(q);
            Map<String, Object> e = event(q);
            if (signUpOf(s, a, StubStore.asLong(e.get("id"))) == null) throw new ApiError(400, "sign up for the event first");
            Rec r = new Rec(st.newId(), a);
            r.f.put("actid", e.get("id"));
            st.resource("active/video").put(r.id, r);
            return null;
        }
        if (StubServer.is(q, "GET", "active/lottery/statistic")) {
            long a = s.auth(q);
            return drawChances(s, a, event(q));
        }
        if (StubServer.is(q, "POST", "active/lottery")) {   // one draw: the first prize in stock that the account has not won yet
            long a = s.auth(q);
            Map<String, Object> e = event(q);
            if (!eventStatus(e).equals("抽奖中")) throw new ApiError(400, "draws have not started");
            Map<String, Object> chances = drawChances(s, a, e);
            if ((int) chances.get("alltimes") <= (int) chances.get("usetimes")) throw new ApiError(400, "no draws left");
            long prize = 0;
            for (Object o : (List<Object>) e.get("prizes")) {
                Map<String, Object> p = (Map<String, Object>) o;
                long won = 0;
                boolean mine = false;
                for (Rec w : st.resource("active/lottery").values()) {
                    if (StubStore.asLong(w.f.get("prizeid")) == StubStore.asLong(p.get("id"))) {
                        won++;
                        mine |= w.owner == a;
                    }
                }
                if (!mine && won < StubStore.asLong(p.get("stock"))) {
                    prize = StubStore.asLong(p.get("id"));
                    break;
                }
            }
            Rec r = new Rec(st.newId(), a);
            r.f.put("id", r.id);
            r.f.put("actid", e.get("id"));
            r.f.put("prizeid", prize);
            r.f.put("status", 0);
            r.f.put("createtime", StubStore.now());
            st.resource("active/lottery").put(r.id, r);
            return Map.of("prizeid", prize);
        }
        if (StubServer.is(q, "GET", "active/lottery/list")) {   // ActionBean.WinRecode of the caller's prizes (?id: one event)
            long a = s.auth(q);
            List<Object> out = new ArrayList<>();
            for (Rec w : st.recordsOf(a, "active/lottery")) {
                if (StubStore.asLong(w.f.get("prizeid")) == 0 || (q.params.containsKey("id") && StubStore.asLong(w.f.get("actid")) != StubServer.num(q, "id"))) continue;
                Map<String, Object> v = new LinkedHashMap<>(w.f);
                for (Map<String, Object> e : events()) {
                    for (Object o : (List<Object>) e.get("prizes")) if (StubStore.asLong(((Map<?, ?>) o).get("id")) == StubStore.asLong(w.f.get("prizeid"))) v.put("prize", o);
                }
                v.remove("address");
                out.add(v);
            }
            return out;
        }
        if (StubServer.is(q, "GET", "active/lottery/user")) {   // ActionBean.Name of the event's winners
            s.auth(q);
            List<Object> out = new ArrayList<>();
            for (Rec w : st.resource("active/lottery").values()) {
                if (StubStore.asLong(w.f.get("actid")) == StubServer.num(q, "id") && StubStore.asLong(w.f.get("prizeid")) > 0) {
                    out.add(Map.of("nickname", String.valueOf(st.userView(w.owner).get("nickname"))));
                }
            }
            return out;
        }
        if (StubServer.is(q, "POST", "active/lottery/status")) {   // the prize confirmed, sent to the caller's address as it is now
            long a = s.auth(q);
            Rec w = st.resource("active/lottery").get(StubServer.num(q, "id"));
            if (w == null || w.owner != a || StubStore.asLong(w.f.get("prizeid")) == 0) throw new ApiError(403, "no such prize");
            List<Rec> address = st.recordsOf(a, "account/address");
            if (address.isEmpty()) throw new ApiError(400, "give an address first");
            w.f.put("address", new LinkedHashMap<>(address.get(0).f));
            w.f.put("status", 1);
            return null;
        }
        if (StubServer.is(q, "GET", "active/lottery/address")) {   // the address a confirmed prize goes to (?lid = the win)
            long a = s.auth(q);
            Rec w = st.resource("active/lottery").get(StubServer.num(q, "lid"));
            if (w == null || w.owner != a) throw new ApiError(403, "no such prize");
            return w.f.get("address");
        }
        if (StubServer.is(q, "GET", "account/address")) {   // ActionBean.Adress, or nothing
            List<Rec> address = st.recordsOf(s.auth(q), "account/address");
            return address.isEmpty() ? null : address.get(0).f;
        }
        if (StubServer.is(q, "POST", "account/address")) {   // saves the address; all fields empty deletes it, some empty is refused
            long a = s.auth(q);
            String[] keys = {"name", "phone", "province", "city", "district", "detail", "remark"};
            int given = 0;
            for (String k : new String[]{"name", "phone", "detail"}) if (StubServer.str(q, k) != null && !StubServer.str(q, k).trim().isEmpty()) given++;
            boolean all = given == 3;
            if (given == 0) {
                st.resource("account/address").values().removeIf(r -> r.owner == a);
                return null;
            }
            if (!all) throw new ApiError(400, "give a name, a phone number and an address");
            List<Rec> mine = st.recordsOf(a, "account/address");
            Rec r = mine.isEmpty() ? new Rec(st.newId(), a) : mine.get(0);
            for (String k : keys) r.f.put(k, StubServer.str(q, k) == null ? "" : StubServer.str(q, k).trim());
            st.resource("account/address").put(r.id, r);
            return r.f;
        }
        return StubServer.NONE;
    }

    // ================================================================= weight-loss partners (slim/*)

    static Rec labelOf(StubServer s, long a) {
        List<Rec> mine = s.getStore().recordsOf(a, "slim/label");
        return mine.isEmpty() ? null : mine.get(0);
    }

    /** The account's current team ({groupId, members [a, b], begin}), or null. */
    @SuppressWarnings("unchecked")
    static Rec teamOf(StubServer s, long a) {
        for (Rec t : s.getStore().resource("slim/team").values()) {
            if (StubServer.isTrue(t.f.get("live")) && ((List<Long>) t.f.get("members")).contains(a)) return t;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static long partnerIn(Rec team, long a) {
        for (long m : (List<Long>) team.f.get("members")) if (m != a) return m;
        return 0;
    }

    /** The account's main-member weighings of an mtype, oldest first. */
    static List<Rec> weighings(StubServer s, long a, String mtype) {
        List<Rec> roles = s.getStore().rolesOf(a);
        List<Rec> out = roles.isEmpty() ? new ArrayList<>() : s.getStore().measurementsOf(a, roles.get(0).id, java.util.Set.of(mtype));
        out.sort(Comparator.comparing((Rec m) -> String.valueOf(m.f.get("weight_time"))));
        return out;
    }

    static double num(Object o) {
        return o == null ? 0 : ((Number) StubServer.number(o)).doubleValue();
    }

    /** MuAccount: the account's main member, its goal, height and latest weight. */
    static Map<String, Object> muAccount(StubServer s, long a) {
        Map<String, Object> u = s.getStore().userView(a);
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("aid", a);
        v.put("nickname", u.get("nickname"));
        v.put("sex", u.get("sex"));
        v.put("icon", u.get("icon"));
        List<Rec> roles = s.getStore().rolesOf(a);
        if (!roles.isEmpty()) {
            v.put("goal", num(roles.get(0).f.get("weight_goal")));
            v.put("hegint", (long) num(roles.get(0).f.get("height")));
        }
        List<Rec> w = weighings(s, a, "weight");
        v.put("weight", w.isEmpty() ? 0 : num(w.get(w.size() - 1).f.get("weight")));
        return v;
    }

    /** MuLabel: the label with the account and its team; another's hidden location is left out. */
    static Map<String, Object> labelView(StubServer s, Rec label, long viewer) {
        Map<String, Object> v = new LinkedHashMap<>(label.f);
        v.put("id", label.id);
        List<Rec> roles = s.getStore().rolesOf(label.owner);
        v.put("roleId", roles.isEmpty() ? 0 : roles.get(0).id);
        if (label.owner != viewer && StubServer.isTrue(label.f.get("locationHidden"))) v.remove("locationLabel");
        Rec team = teamOf(s, label.owner);
        v.put("matchStat", team == null ? 0 : 1);
        v.put("matchPartnerId", team == null ? 0 : partnerIn(team, label.owner));
        v.put("matchGroupId", team == null ? null : team.f.get("groupId"));
        v.put("account", muAccount(s, label.owner));
        return v;
    }

    /** A notice in the account's "slim" messages: slim_matched or slim_delete, from the other account. */
    static void slimNotice(StubServer s, long to, long from, String type) {
        StubStore st = s.getStore();
        Rec m = new Rec(st.newId(), to);
        Map<String, Object> target = new LinkedHashMap<>();
        target.put("author", st.userView(from));
        target.put("data", Map.of("type", type, "id", m.id));
        m.f.put("id", m.id);
        m.f.put("category", "slim");
        m.f.put("type", type);
        m.f.put("target_type", type);
        m.f.put("is_read", false);
        m.f.put("ts", StubStore.now());
        m.f.put("target", target);
        st.resource("message").put(m.id, m);
    }

    /** MuTeamDetalis of a member: latest weight and fat, what he lost since the team began, and his team's place in the ranking. */
    static Map<String, Object> teamDetail(StubServer s, Rec team, long a) {
        Map<String, Object> v = memberSince(s, team, a);
        v.put("rank", rankedTeams(s).indexOf(team) + 1);   // 0 for a team that has ended
        return v;
    }

    /** The live teams as the ranking lists them: most lost (both members' lossWight, negative for a loss) first. */
    @SuppressWarnings("unchecked")
    static List<Rec> rankedTeams(StubServer s) {
        List<Rec> teams = new ArrayList<>();
        for (Rec t : s.getStore().resource("slim/team").values()) if (StubServer.isTrue(t.f.get("live"))) teams.add(t);
        teams.sort(Comparator.comparingDouble((Rec t) -> {
            double lost = 0;
            for (long m : (List<Long>) t.f.get("members")) lost += num(memberSince(s, t, m).get("lossWight"));
            return lost;
        }));
        return teams;
    }

    /** A member's weights and how they changed since the team began (last minus first: a loss is negative), without the rank. */
    private static Map<String, Object> memberSince(StubServer s, Rec team, long a) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("account", muAccount(s, a));
        String begin = String.valueOf(team.f.get("begin"));
        Rec[] at = beganAndLast(s, team, a);
        Rec first = at[0], last = at[1];
        v.put("weight", last == null ? 0 : num(last.f.get("weight")));
        v.put("axunge", last == null ? 0 : num(last.f.get("axunge")));
        v.put("lossWight", first == null ? 0 : num(last.f.get("weight")) - num(first.f.get("weight")));
        double fatFirst = first == null ? 0 : num(first.f.get("axunge")), fatLast = last == null ? 0 : num(last.f.get("axunge"));   // body fat rates in %
        v.put("lossAxunge", fatFirst > 0 && fatLast > 0 ? (num(last.f.get("weight")) * fatLast - num(first.f.get("weight")) * fatFirst) / 100 : 0);   // the fat mass's change in kg, as the team page shows it
        Rec[] waist = waistBeganAndLast(s, team, a);
        double waistFirst = waist[0] == null ? 0 : num(waist[0].f.get("waistline")), waistLast = waist[1] == null ? 0 : num(waist[1].f.get("waistline"));
        v.put("waistline", waistFirst > 0 && waistLast > 0 ? waistLast - waistFirst : 0);   // a change, as the team page shows it
        v.put("begin", begin.substring(0, 10));
        return v;
    }

    /** A member's weighings in the team: the one he began with (his last before the team, else his first since) and his latest; null if none. */
    private static Rec[] beganAndLast(StubServer s, Rec team, long a) {
        List<Rec> w = weighings(s, a, "weight");
        String begin = String.valueOf(team.f.get("begin"));
        Rec first = null, last = w.isEmpty() ? null : w.get(w.size() - 1);
        for (Rec m : w) {
            if (String.valueOf(m.f.get("weight_time")).compareTo(begin) <= 0 || first == null) first = m;
        }
        return new Rec[]{first, last};
    }

    /** A member's waists in his body size records (mtype bodyround, by their date): the one he began the team with (his last before it, else his first since) and his latest; null if none. */
    private static Rec[] waistBeganAndLast(StubServer s, Rec team, long a) {
        List<Rec> roles = s.getStore().rolesOf(a), w = new ArrayList<>();
        if (!roles.isEmpty()) for (Rec m : s.getStore().measurementsOf(a, roles.get(0).id, java.util.Set.of("bodyround"))) if (num(m.f.get("waistline")) > 0) w.add(m);
        w.sort(Comparator.comparing((Rec m) -> String.valueOf(m.f.get("date"))));
        String begin = String.valueOf(team.f.get("begin")).substring(0, 10);
        Rec first = null, last = w.isEmpty() ? null : w.get(w.size() - 1);
        for (Rec m : w) {
            if (String.valueOf(m.f.get("date")).compareTo(begin) < 0 || first == null) first = m;
        }
        return new Rec[]{first, last};
    }

    /** MuReportChild: one of a member's weighings in a team's report, with his waist of that time (a body size record). */
    private static Map<String, Object> reportChild(Rec m, Rec waist, long a, Rec team) {
        String time = String.valueOf(m.f.get("weight_time"));
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", m.id);
        v.put("accountId", a);
        v.put("date", time.substring(0, 10));
        v.put("weight", num(m.f.get("weight")));
        v.put("axunge", num(m.f.get("axunge")));
        v.put("waistline", waist == null ? 0 : num(waist.f.get("waistline")));
        v.put("weightTime", time);
        v.put("groupId", team.f.get("groupId"));
        return v;
    }

    /** Whether the account's partner may see his food and exercise of a day (his label's shareFood), and what. */
    static List<Object> dayRecords(StubServer s, long a, String mtype, String date) {
        List<Object> out = new ArrayList<>();
        for (Rec m : s.getStore().measurementsOf(a, null, java.util.Set.of(mtype))) {
            if (String.valueOf(m.f.get("weight_time")).startsWith(date)) out.add(m.f);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Object partners(StubServer s, Req q) {
        StubStore st = s.getStore();
        if (StubServer.is(q, "GET", "slim/label")) {
            long a = s.auth(q);
            long of = StubServer.num(q, "account_id") > 0 ? StubServer.num(q, "account_id") : a;
            Rec label = labelOf(s, of);
            if (label == null) throw new ApiError(1425, "no weight-loss partner label yet");
            return labelView(s, label, a);
        }
        if (StubServer.is(q, "POST", "slim/label")) {   // creates or changes the caller's label
            long a = s.auth(q);
            Rec label = labelOf(s, a);
            if (label == null) {
                label = new Rec(st.newId(), a);
                label.f.put("ts", System.currentTimeMillis());
                st.resource("slim/label").put(label.id, label);
            }
            for (String k : new String[]{"bodyLabel", "weightLabel", "attrLabel", "locationLabel"}) label.f.put(k, StubServer.str(q, k));
            for (String k : new String[]{"hidden", "shareFood", "locationHidden"}) label.f.put(k, StubServer.isTrue(q.params.get(k)));
            return labelView(s, label, a);
        }
        if (StubServer.is(q, "GET", "slim/(partners|search)")) {   // open labels of others without a partner; page from 1
            long a = s.auth(q);
            List<Rec> found = new ArrayList<>();
            for (Rec label : st.resource("slim/label").values()) {
                if (label.owner == a || StubServer.isTrue(label.f.get("hidden")) || teamOf(s, label.owner) != null) continue;
                boolean fits = true;
                String[][] filters = {{"lbody", "bodyLabel"}, {"lweight", "weightLabel"}, {"lattr", "attrLabel"}, {"llocation", "locationLabel"}};
                for (String[] f : filters) {
                    String want = StubServer.str(q, f[0]);
                    if (want != null && !want.isEmpty() && !String.valueOf(label.f.get(f[1])).contains(want)) fits = false;
                }
                String keywords = StubServer.str(q, "keywords");
                if (keywords != null && !keywords.isEmpty() && !String.valueOf(st.userView(label.owner).get("nickname")).contains(keywords)) fits = false;
                if (fits) found.add(label);
            }
            List<Object> out = new ArrayList<>();
            for (Rec label : page(found, q, "page", 1, "size")) out.add(labelView(s, label, a));
            return out;
        }
        if (StubServer.is(q, "POST", "slim/bind")) {   // both with a label and free: they are a team from now on
            long a = s.auth(q);
            long b = StubServer.num(q, "partner");
            if (b == a || labelOf(s, b) == null) throw new ApiError(403, "this account has no partner label");
            if (labelOf(s, a) == null) throw new ApiError(1425, "no weight-loss partner label yet");
            if (teamOf(s, a) != null) throw new ApiError(400, "you have a partner already");
            if (teamOf(s, b) != null) throw new ApiError(400, "this user has a partner already");
            Rec team = new Rec(st.newId(), a);
            team.f.put("groupId", "team-" + team.id);
            team.f.put("members", new ArrayList<>(List.of(a, b)));
            team.f.put("begin", StubStore.now());
            team.f.put("live", true);
            st.resource("slim/team").put(team.id, team);
            slimNotice(s, b, a, "slim_matched");
            return null;
        }
        if (StubServer.is(q, "POST", "slim/unbind")) {   // the team ends; each keeps a report of it
            long a = s.auth(q);
            Rec team = teamOf(s, a);
            if (team == null || partnerIn(team, a) != StubServer.num(q, "partner")) throw new ApiError(403, "not your partner");
            long b = partnerIn(team, a);
            for (long[] pair : new long[][]{{a, b}, {b, a}}) {
                Rec r = new Rec(st.newId(), pair[0]);
                Map<String, Object> mine = teamDetail(s, team, pair[0]), friend = teamDetail(s, team, pair[1]);
                r.f.put("id", r.id);
                r.f.put("groupId", team.f.get("groupId"));
                r.f.put("myId", pair[0]);
                r.f.put("friendId", pair[1]);
                r.f.put("beginDate", mine.get("begin"));
                r.f.put("endDate", StubStore.now().substring(0, 10));
                r.f.put("myAccount", mine.get("account"));
                r.f.put("friendAccount", friend.get("account"));
                String[] data = {"myBegin", "myEnd", "friendBegin", "friendEnd"};   // each member's weighings at the team's start and end
                for (int i = 0; i < data.length; i++) {
                    Rec m = beganAndLast(s, team, pair[i / 2])[i % 2];
                    if (m == null) continue;
                    r.f.put(data[i] + "DataId", m.id);
                    r.f.put(data[i] + "Data", reportChild(m, waistBeganAndLast(s, team, pair[i / 2])[i % 2], pair[i / 2], team));
                }
                st.resource("slim/report").put(r.id, r);
            }
            team.f.put("live", false);
            slimNotice(s, b, a, "slim_delete");
            return null;
        }
        if (StubServer.is(q, "GET", "slim/info")) {   // [the given member (default the caller), his partner]
            long a = s.auth(q);
            long of = StubServer.num(q, "account_id") > 0 ? StubServer.num(q, "account_id") : a;
            Rec team = null;
            for (Rec t : st.resource("slim/team").values()) if (String.valueOf(t.f.get("groupId")).equals(StubServer.str(q, "groupId"))) team = t;
            if (team == null || !((List<Long>) team.f.get("members")).contains(of)) throw new ApiError(404, "no such team");
            return List.of(teamDetail(s, team, of), teamDetail(s, team, partnerIn(team, of)));
        }
        if (StubServer.is(q, "GET", "slim/data")) {   // TeamListItem: both members' weighings since the team began, newest first, id < lastid
            s.auth(q);
            Rec team = null;
            for (Rec t : st.resource("slim/team").values()) if (String.valueOf(t.f.get("groupId")).equals(StubServer.str(q, "groupId"))) team = t;
            if (team == null) throw new ApiError(404, "no such team");
            List<Map<String, Object>> items = new ArrayList<>();
            for (long m : (List<Long>) team.f.get("members")) {
                for (Rec w : weighings(s, m, "weight")) {
                    String time = String.valueOf(w.f.get("weight_time"));
                    if (time.compareTo(String.valueOf(team.f.get("begin")).substring(0, 10)) < 0) continue;
                    if (StubServer.num(q, "lastid") > 0 && w.id >= StubServer.num(q, "lastid")) continue;
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", w.id);
                    item.put("accountId", m);
                    item.put("date", time.substring(0, 10));
                    item.put("weightTime", time);
                    item.put("weight", num(w.f.get("weight")));
                    item.put("axunge", num(w.f.get("axunge")));
                    item.put("waistline", num(w.f.get("waistline")));
                    item.put("food", !dayRecords(s, m, "food", time.substring(0, 10)).isEmpty());
                    item.put("exercise", !dayRecords(s, m, "exercise", time.substring(0, 10)).isEmpty());
                    items.add(item);
                }
            }
            items.sort(Comparator.comparing((Map<String, Object> i) -> String.valueOf(i.get("weightTime"))).reversed());
            long size = StubServer.num(q, "size") > 0 ? StubServer.num(q, "size") : 20;
            return items.subList(0, (int) Math.min(size, items.size()));
        }
        if (StubServer.is(q, "GET", "slim/(food|exercise)")) {   // a member's records of the day, if it is the caller or he shares them
            long a = s.auth(q);
            long of = StubServer.num(q, "account_id");
            Rec label = labelOf(s, of);
            if (of != a && (label == null || !StubServer.isTrue(label.f.get("shareFood")))) throw new ApiError(403, "this user does not share food and exercise");
            return dayRecords(s, of, q.m.group(1), need(q, "date"));
        }
        if (StubServer.is(q, "GET|PUT", "slim/leave-msg")) {   // MuChat between the caller and his partner, newest first
            long a = s.auth(q);
            Rec team = teamOf(s, a);
            if (team == null) throw new ApiError(400, "you have no partner");
            long b = partnerIn(team, a);
            if (q.method.equals("PUT")) {
                Rec c = new Rec(st.newId(), a);
                c.f.put("id", c.id);
                c.f.put("from", a);
                c.f.put("to", b);
                c.f.put("message", need(q, "message"));
                c.f.put("ts", StubStore.now());
                st.resource("slim/leave-msg").put(c.id, c);
                return c.f;
            }
            List<Object> out = new ArrayList<>();
            for (Rec c : st.resource("slim/leave-msg").values()) {
                long from = StubStore.asLong(c.f.get("from")), to = StubStore.asLong(c.f.get("to"));
                if ((from == a && to == b) || (from == b && to == a)) out.add(0, c.f);
            }
            return out;
        }
        if (StubServer.is(q, "GET", "slim/rank")) {   // MuRankEntity of the teams, most lost first
            long a = s.auth(q);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Rec t : rankedTeams(s)) {
                List<Long> m = (List<Long>) t.f.get("members");
                Map<String, Object> d1 = memberSince(s, t, m.get(0)), d2 = memberSince(s, t, m.get(1));
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("id", t.id);
                r.put("groupId", t.f.get("groupId"));
                r.put("p1", d1.get("account"));
                r.put("p2", d2.get("account"));
                double lost = num(d1.get("lossWight")) + num(d2.get("lossWight")), was = num(d1.get("weight")) + num(d2.get("weight")) - lost;
                r.put("weight", lost);
                r.put("axunge", num(d1.get("lossAxunge")) + num(d2.get("lossAxunge")));
                r.put("lossRate", was > 0 ? -lost / was : 0);
                r.put("days", java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(String.valueOf(t.f.get("begin")).substring(0, 10)), java.time.LocalDate.now()) + 1);
                List<Long> likes = new ArrayList<>();
                for (Rec l : st.resource("slim/rank/like").values()) if (l.f.get("groupId").equals(t.f.get("groupId"))) likes.add(l.owner);
                r.put("likes", likes);
                out.add(r);
            }
            return out;
        }
        if (StubServer.is(q, "GET", "slim/rank/like")) {   // toggles the caller's like of a team
            long a = s.auth(q);
            String group = need(q, "group_id");
            if (!st.resource("slim/rank/like").values().removeIf(l -> l.owner == a && l.f.get("groupId").equals(group))) {
                Rec l = new Rec(st.newId(), a);
                l.f.put("groupId", group);
                st.resource("slim/rank/like").put(l.id, l);
            }
            return true;
        }
        if (StubServer.is(q, "GET", "slim/report-history")) {   // MuReport of the caller's past teams, newest first, id < lastid
            long a = s.auth(q);
            List<Object> out = new ArrayList<>();
            List<Rec> mine = st.recordsOf(a, "slim/report");
            long size = StubServer.num(q, "size") > 0 ? StubServer.num(q, "size") : 20;
            for (int i = mine.size() - 1; i >= 0 && out.size() < size; i--) {
                if (StubServer.num(q, "lastid") > 0 && mine.get(i).id >= StubServer.num(q, "lastid")) continue;
                out.add(mine.get(i).f);
            }
            return out;
        }
        if (StubServer.is(q, "DELETE", "slim/report")) {
            long a = s.auth(q);
            List<Long> ids = StubServer.ids(q.params.get("report_id"));
            st.resource("slim/report").values().removeIf(r -> r.owner == a && ids.contains(r.id));
            return null;
        }
        return StubServer.NONE;
    }

    // ================================================================= local stores (local/shop/*)

    /** The published stores of stubs/data/shops.json: id, name, service, password, plans (DoorPlan). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> shop(long id) {
        for (Object o : (List<Object>) StubData.load("shops")) {
            if (StubStore.asLong(((Map<String, Object>) o).get("id")) == id) return (Map<String, Object>) o;
        }
        return null;
    }

    static Rec membershipOf(StubServer s, long a, long shopId) {
        for (Rec r : s.getStore().recordsOf(a, "local/shop/join")) if (StubStore.asLong(r.f.get("shopId")) == shopId) return r;
        return null;
    }

    /** CampRole: the author of a chat message or check-in. */
    static Map<String, Object> campRole(StubServer s, long a) {
        Map<String, Object> u = s.getStore().userView(a);
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", a);
        v.put("name", u.get("nickname"));
        v.put("icon", u.get("icon"));
        v.put("type", 0);
        v.put("vip", false);
        return v;
    }

    /** Chat messages of a channel ("shop:1:5" a store member's, "class:1" a camp's, "coach:1:101:5" with a coach), as CampMsg. */
    static Object chatHistory(StubServer s, long a, String channel, Req q) {
        List<Rec> all = new ArrayList<>();
        for (Rec m : s.getStore().resource("chat").values()) if (channel.equals(m.f.get("channel"))) all.add(m);
        List<Object> out = new ArrayList<>();
        long lastid = StubServer.num(q, "lastid"), cnt = StubServer.num(q, "cnt") > 0 ? StubServer.num(q, "cnt") : 10;
        for (int i = all.size() - 1; i >= 0 && out.size() < cnt; i--) {   // the newest older than lastid
            Rec m = all.get(i);
            if (lastid > 0 && m.id >= lastid) continue;
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("id", m.id);
            v.put("author", campRole(s, m.owner));
            v.put("msg", m.f.get("msg"));
            v.put("ts", m.f.get("ts"));
            out.add(0, v);
        }
        if (!all.isEmpty()) readUpTo(s, a, channel, all.get(all.size() - 1).id);
        return out;
    }

    static Rec chatSend(StubServer s, long a, String channel, String msg) {
        Rec m = new Rec(s.getStore().newId(), a);
        m.f.put("channel", channel);
        m.f.put("msg", msg);
        m.f.put("ts", StubStore.now());
        s.getStore().resource("chat").put(m.id, m);
        readUpTo(s, a, channel, m.id);
        return m;
    }

    /** The account has seen the channel's messages up to this id. */
    static void readUpTo(StubServer s, long a, String channel, long id) {
        for (Rec r : s.getStore().recordsOf(a, "chat/read")) {
            if (channel.equals(r.f.get("channel"))) {
                r.f.put("upTo", Math.max(id, StubStore.asLong(r.f.get("upTo"))));
                return;
            }
        }
        Rec r = new Rec(s.getStore().newId(), a);
        r.f.put("channel", channel);
        r.f.put("upTo", id);
        s.getStore().resource("chat/read").put(r.id, r);
    }

    /** Messages of the channel from others that the account has not seen. */
    static int unread(StubServer s, long a, String channel) {
        long upTo = 0;
        for (Rec r : s.getStore().recordsOf(a, "chat/read")) if (channel.equals(r.f.get("channel"))) upTo = StubStore.asLong(r.f.get("upTo"));
        int n = 0;
        for (Rec m : s.getStore().resource("chat").values()) if (channel.equals(m.f.get("channel")) && m.owner != a && m.id > upTo) n++;
        return n;
    }

    /** DoorDetalis: the store that the account joined, with what it gave on joining. */
    static Map<String, Object> doorView(Rec join) {
        Map<String, Object> v = new LinkedHashMap<>(join.f);
        v.put("id", join.id);
        Map<String, Object> shop = shop(StubStore.asLong(join.f.get("shopId")));
        v.put("shopName", shop == null ? null : shop.get("name"));
        v.put("service", shop == null ? null : shop.get("service"));
        return v;
    }

    private static Object shops(StubServer s, Req q) {
        StubStore st = s.getStore();
        if (StubServer.is(q, "GET", "local/shop/verify")) {   // the store's password, as the app sends it (MD5)
            s.auth(q);
            Map<String, Object> shop = shop(StubServer.num(q, "shop_id"));
            return shop != null && StubStore.md5Hex(String.valueOf(shop.get("password"))).equalsIgnoreCase(String.valueOf(StubServer.str(q, "pwd")));
        }
        if (StubServer.is(q, "GET", "local/shop/info")) {   // ShopInfoBean
            s.auth(q);
            Map<String, Object> shop = shop(StubServer.num(q, "shop_id"));
            if (shop == null) throw new ApiError(404, "no such store");
            Map<String, Object> v = new LinkedHashMap<>();
            for (String k : new String[]{"id", "name", "service"}) v.put(k, shop.get(k));
            return v;
        }
        if (StubServer.is(q, "PUT", "local/shop/join")) {
            long a = s.auth(q);
            long id = StubServer.num(q, "shop_id");
            if (shop(id) == null) throw new ApiError(404, "no such store");
            Rec r = membershipOf(s, a, id);
            if (r == null) {
                r = new Rec(st.newId(), a);
                r.f.put("shopId", id);
                r.f.put("addTime", StubStore.now());
                st.resource("local/shop/join").put(r.id, r);
            }
            r.f.put("weightInit", num(q.params.get("weight_init")));
            r.f.put("weightGoal", num(q.params.get("weight_goal")));
            r.f.put("axunge", num(q.params.get("axunge")));
            return doorView(r);
        }
        if (StubServer.is(q, "GET", "local/shop/list")) {   // the stores the caller joined, newest first, id < lastid
            long a = s.auth(q);
            List<Object> out = new ArrayList<>();
            List<Rec> mine = st.recordsOf(a, "local/shop/join");
            long cnt = StubServer.num(q, "cnt") > 0 ? StubServer.num(q, "cnt") : 20;
            for (int i = mine.size() - 1; i >= 0 && out.size() < cnt; i--) {
                if (StubServer.num(q, "lastid") > 0 && mine.get(i).id >= StubServer.num(q, "lastid")) continue;
                out.add(doorView(mine.get(i)));
            }
            return out;
        }
        if (StubServer.is(q, "DELETE", "local/shop/(\\d+)")) {   // leaving the store
            long a = s.auth(q);
            Rec r = membershipOf(s, a, Long.parseLong(q.m.group(1)));
            if (r == null) throw new ApiError(403, "not a member of this store");
            st.resource("local/shop/join").remove(r.id);
            return null;
        }
        if (StubServer.is(q, "GET|POST", "local/shop/(plans|chat/msg|chat/history|chat/unread)")) {   // members only
            long a = s.auth(q);
            long id = StubServer.num(q, "shop_id");
            if (membershipOf(s, a, id) == null) throw new ApiError(403, "not a member of this store");
            String channel = "shop:" + id + ":" + a;
            switch (q.m.group(1)) {
                case "plans": return shop(id).get("plans");
                case "chat/msg": return chatSend(s, a, channel, StubServer.need(q, "msg")).f;
                case "chat/history": return chatHistory(s, a, channel, q);
                default: return unread(s, a, channel);
            }
        }
        return StubServer.NONE;
    }

    // ================================================================= fat-loss camps (shop/service/*, tob/class/*)

    /** The published camps of stubs/data/camps.json (CampDetalis fields, coach, admin, plan). */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> campList() {
        return (List<Map<String, Object>>) StubData.load("camps");
    }

    static Map<String, Object> camp(long id) {
        for (Map<String, Object> c : campList()) if (StubStore.asLong(c.get("id")) == id) return currentRun(c);
        throw new ApiError(404, "no such camp");
    }

    /**
     * A camp with "repeat" runs again every "duration" days from its first open_date: its dates are
     * those of the run that is on now. Exercise plans given by "day" (1 = the opening day) get their date.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> currentRun(Map<String, Object> c) {
        java.time.LocalDate open = java.time.LocalDate.parse(String.valueOf(c.get("open_date")));
        long duration = StubStore.asLong(c.get("duration"));
        if (StubServer.isTrue(c.get("repeat")) && duration > 0) {
            long runs = java.time.temporal.ChronoUnit.DAYS.between(open, java.time.LocalDate.now()) / duration;
            open = open.plusDays(Math.max(0, runs) * duration);
            c.put("open_date", open.toString());
            c.put("close_date", open.plusDays(duration - 1).toString());
        }
        Map<String, Object> plan = (Map<String, Object>) c.get("plan");
        if (plan != null && plan.get("exercise") instanceof List) {
            for (Object o : (List<Object>) plan.get("exercise")) {
                Map<String, Object> e = (Map<String, Object>) o;
                if (e.get("day") != null) e.put("date", open.plusDays(StubStore.asLong(e.get("day")) - 1).toString());
            }
        }
        return c;
    }

    /** The camp's state by its dates: 3 open for sign-up before it opens, 1 running, 2 closed. */
    static int campState(Map<String, Object> c) {
        String today = java.time.LocalDate.now().toString();
        if (today.compareTo(String.valueOf(c.get("open_date"))) < 0) return 3;
        return today.compareTo(String.valueOf(c.get("close_date"))) <= 0 ? 1 : 2;
    }

    static Rec studentOf(StubServer s, long a, long campId) {
        for (Rec r : s.getStore().recordsOf(a, "tob/class/join")) if (StubStore.asLong(r.f.get("classId")) == campId) return r;
        return null;
    }

    /** CampEntity (the list's fields) or, with details, CampDetalis (students too). */
    static Map<String, Object> campView(StubServer s, Map<String, Object> c, long viewer, boolean details) {
        Map<String, Object> v = new LinkedHashMap<>(c);
        v.remove("plan");
        v.put("state", campState(c));
        v.put("joined", studentOf(s, viewer, StubStore.asLong(c.get("id"))) != null);
        if (details) {
            v.put("img", c.get("image"));
            List<Object> students = new ArrayList<>();
            for (Rec r : s.getStore().resource("tob/class/join").values()) {
                if (StubStore.asLong(r.f.get("classId")) == StubStore.asLong(c.get("id"))) students.add(s.getStore().userView(r.owner));
            }
            v.put("students", students);
        } else {
            v.remove("desc");
            v.remove("refund_rules");
        }
        return v;
    }

    /** The camp of ?classId (or class_id) that the caller takes part in. */
    static Map<String, Object> myCamp(StubServer s, long a, Req q) {
        long id = StubServer.num(q, "classId") > 0 ? StubServer.num(q, "classId") : StubServer.num(q, "class_id");
        Map<String, Object> c = camp(id);
        if (studentOf(s, a, id) == null) throw new ApiError(403, "you have not joined this camp");
        return c;
    }

    /** CampRanking of the camp's students by what they lost since joining (order: lossWeight, lossAxunge ...). */
    static List<Map<String, Object>> campRanking(StubServer s, long campId, String order) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Rec r : s.getStore().resource("tob/class/join").values()) {
            if (StubStore.asLong(r.f.get("classId")) != campId) continue;
            List<Rec> w = weighings(s, r.owner, "weight");
            Rec first = null, last = w.isEmpty() ? null : w.get(w.size() - 1);
            for (Rec m : w) if (first == null || String.valueOf(m.f.get("weight_time")).compareTo(String.valueOf(r.f.get("joinTime"))) <= 0) first = m;
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("student", campRole(s, r.owner));
            v.put("lossWeight", first == null ? 0 : num(first.f.get("weight")) - num(last.f.get("weight")));
            v.put("lossAxunge", first == null ? 0 : num(first.f.get("axunge")) - num(last.f.get("axunge")));
            v.put("lossWaistline", first == null ? 0 : num(first.f.get("waistline")) - num(last.f.get("waistline")));
            v.put("lossHipline", first == null ? 0 : num(first.f.get("hipline")) - num(last.f.get("hipline")));
            out.add(v);
        }
        String key = order == null || order.isEmpty() ? "lossWeight" : order;
        out.sort(Comparator.comparingDouble((Map<String, Object> v) -> -num(v.get(key))));
        for (int i = 0; i < out.size(); i++) {
            out.get(i).put("rank", i + 1);
            out.get(i).put("max_rank", out.size());
        }
        return out;
    }

    /** A check-in as CampPunch reads it, with its comments (CampComment). */
    static Map<String, Object> punchView(StubServer s, Rec p) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", p.id);
        v.put("title", p.f.get("msg"));
        v.put("picture", p.f.get("pic"));
        v.put("pictureSize", p.f.get("pic_size"));
        v.put("type", p.f.get("type"));
        v.put("ts", p.created * 1000);
        v.put("author", campRole(s, p.owner));
        List<Object> comments = new ArrayList<>();
        for (Rec c : s.getStore().resource("tob/class/mblog/comment").values()) {
            if (StubStore.asLong(c.f.get("mid")) != p.id) continue;
            Map<String, Object> cv = new LinkedHashMap<>();
            cv.put("id", c.id);
            cv.put("comment", c.f.get("msg"));
            cv.put("author", campRole(s, c.owner));
            Rec to = s.getStore().resource("tob/class/mblog/comment").get(StubStore.asLong(c.f.get("comment_id")));
            if (to != null) cv.put("other", campRole(s, to.owner));
            cv.put("coach", false);
            cv.put("ts", c.created * 1000);
            comments.add(cv);
        }
        v.put("comments", comments);
        return v;
    }

    @SuppressWarnings("unchecked")
    private static Object camps(StubServer s, Req q) {
        StubStore st = s.getStore();
        if (StubServer.is(q, "GET", "shop/service/(opening|mylist)")) {   // camps open for sign-up, or those the account joined
            long a = s.auth(q);
            boolean mine = q.m.group(1).equals("mylist");
            long of = mine && StubServer.num(q, "account_id") > 0 ? StubServer.num(q, "account_id") : a;
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : campList()) {
                currentRun(c);
                boolean joined = studentOf(s, of, StubStore.asLong(c.get("id"))) != null;
                if (mine ? joined : campState(c) != 2) out.add(campView(s, c, of, false));
            }
            return out;
        }
        if (StubServer.is(q, "GET", "shop/service/info")) {   // CampDetalis
            long a = s.auth(q);
            return campView(s, camp(StubServer.num(q, "classId")), a, true);
        }
        if (StubServer.is(q, "POST", "tob/class/join")) {   // joining, e.g. by the camp's QR code
            long a = s.auth(q);
            Map<String, Object> c = camp(StubServer.num(q, "classId"));
            if (campState(c) == 2) throw new ApiError(400, "this camp has closed");
            if (studentOf(s, a, StubStore.asLong(c.get("id"))) == null) {
                int students = 0;
                for (Rec r : st.resource("tob/class/join").values()) if (StubStore.asLong(r.f.get("classId")) == StubStore.asLong(c.get("id"))) students++;
                if (students >= StubStore.asLong(c.get("max_student"))) throw new ApiError(400, "this camp is full");
                Rec r = new Rec(st.newId(), a);
                r.f.put("classId", c.get("id"));
                r.f.put("type", StubServer.str(q, "type"));
                r.f.put("joinTime", StubStore.now());
                st.resource("tob/class/join").put(r.id, r);
            }
            return campView(s, c, a, false);
        }
        if (StubServer.is(q, "GET", "tob/class/(plan|coach|rank)")) {
            long a = s.auth(q);
            Map<String, Object> c = myCamp(s, a, q);
            switch (q.m.group(1)) {
                case "plan": return c.get("plan");   // CampPlan {food, exercise}
                case "coach": return c.get("coach");
                default: {
                    List<Map<String, Object>> ranking = campRanking(s, StubStore.asLong(c.get("id")), StubServer.str(q, "order"));
                    if (!StubServer.isTrue(q.params.get("all"))) ranking.removeIf(v -> StubStore.asLong(((Map<?, ?>) v.get("student")).get("id")) != a);
                    return ranking;
                }
            }
        }
        if (StubServer.is(q, "POST", "tob/class/mblog")) {   // a check-in {class_id, pic, pic_size, type, msg}
            long a = s.auth(q);
            Map<String, Object> c = myCamp(s, a, q);
            Rec p = new Rec(st.newId(), a);
            p.f.put("classId", c.get("id"));
            for (String k : new String[]{"pic", "pic_size", "type", "msg"}) p.f.put(k, StubServer.str(q, k));
            st.resource("tob/class/mblog").put(p.id, p);
            return punchView(s, p);
        }
        if (StubServer.is(q, "GET", "tob/class/mblog")) {   // the camp's check-ins, newest first, id < lastid
            long a = s.auth(q);
            Map<String, Object> c = myCamp(s, a, q);
            List<Object> out = new ArrayList<>();
            List<Rec> all = new ArrayList<>(st.resource("tob/class/mblog").values());
            long cnt = StubServer.num(q, "cnt") > 0 ? StubServer.num(q, "cnt") : 10;
            for (int i = all.size() - 1; i >= 0 && out.size() < cnt; i--) {
                Rec p = all.get(i);
                if (StubStore.asLong(p.f.get("classId")) != StubStore.asLong(c.get("id"))) continue;
                if (StubServer.num(q, "lastid") > 0 && p.id >= StubServer.num(q, "lastid")) continue;
                out.add(punchView(s, p));
            }
            return out;
        }
        if (StubServer.is(q, "DELETE", "tob/class/mblog")) {   // the author's own check-in
            long a = s.auth(q);
            Rec p = st.resource("tob/class/mblog").get(StubServer.num(q, "mid"));
            if (p == null || p.owner != a) throw new ApiError(403, "check-in not found");
            st.resource("tob/class/mblog").remove(p.id);
            st.resource("tob/class/mblog/comment").values().removeIf(c -> StubStore.asLong(c.f.get("mid")) == p.id);
            return null;
        }
        if (StubServer.is(q, "POST", "tob/class/mblog/comment")) {   // CampCommentSuccess
            long a = s.auth(q);
            Rec p = st.resource("tob/class/mblog").get(StubServer.num(q, "mid"));
            if (p == null || studentOf(s, a, StubStore.asLong(p.f.get("classId"))) == null) throw new ApiError(403, "check-in not found");
            Rec c = new Rec(st.newId(), a);
            c.f.put("mid", p.id);
            c.f.put("msg", StubServer.need(q, "msg"));
            c.f.put("comment_id", StubServer.num(q, "comment_id"));
            st.resource("tob/class/mblog/comment").put(c.id, c);
            return Map.of("id", c.id, "ts", StubStore.now());
        }
        if (StubServer.is(q, "DELETE", "tob/class/mblog/comment")) {
            long a = s.auth(q);
            Rec c = st.resource("tob/class/mblog/comment").get(StubServer.num(q, "comment_id"));
            if (c == null || c.owner != a) throw new ApiError(403, "comment not found");
            st.resource("tob/class/mblog/comment").remove(c.id);
            return null;
        }
        if (StubServer.is(q, "GET|POST", "tob/class/chat/class/(msg|history|unread)")) {   // the camp's group chat
            long a = s.auth(q);
            Map<String, Object> c = myCamp(s, a, q);
            String channel = "class:" + c.get("id");
            switch (q.m.group(1)) {
                case "msg": return chatSend(s, a, channel, StubServer.need(q, "msg")).f;
                case "history": return chatHistory(s, a, channel, q);
                default: return unread(s, a, channel);
            }
        }
        if (StubServer.is(q, "GET|POST", "tob/class/chat/channel/(msg|history|unread)")) {   // a student's chat with a coach or admin
            long a = s.auth(q);
            Map<String, Object> c = myCamp(s, a, q);
            if (q.m.group(1).equals("unread")) {   // CampUnread per coach and admin
                List<Object> out = new ArrayList<>();
                List<Map<String, Object>> staff = new ArrayList<>();
                staff.add((Map<String, Object>) c.get("coach"));
                for (Object o : (List<Object>) c.get("admin")) staff.add((Map<String, Object>) o);
                for (Map<String, Object> coach : staff) {
                    String channel = "coach:" + c.get("id") + ":" + coach.get("id") + ":" + a;
                    Map<String, Object> role = new LinkedHashMap<>();
                    role.put("id", coach.get("id"));
                    role.put("name", coach.get("name"));
                    role.put("icon", coach.get("icon"));
                    role.put("type", 1);
                    Map<String, Object> ch = new LinkedHashMap<>();
                    ch.put("id", coach.get("id"));
                    ch.put("student", campRole(s, a));
                    ch.put("coach", role);
                    out.add(Map.of("channel", ch, "count", unread(s, a, channel)));
                }
                return out;
            }
            long coach = StubServer.num(q, "coach_id") > 0 ? StubServer.num(q, "coach_id") : StubServer.num(q, "coachId");
            String channel = "coach:" + c.get("id") + ":" + coach + ":" + a;
            return q.m.group(1).equals("msg") ? chatSend(s, a, channel, StubServer.need(q, "msg")).f : chatHistory(s, a, channel, q);
        }
        return StubServer.NONE;
    }

    static String need(Req q, String key) {
        return StubServer.need(q, key);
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
