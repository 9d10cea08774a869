/*
 * Server stand-in (see StubServer): the routes of community content: the feed, posts, comments, articles, questions and recipes.
 *
 * What users make (posts, questions with their answers and comments, recipes with their comments, likes,
 * favourites, the newbie tasks done) is kept in the store, and a comment on or a like of another's post leaves
 * him a notice; topics, articles (with the account that publishes them) and the newbie tasks' points are
 * published by the real server's staff and come from stubs/data (topics.json, articles.json, votes.json,
 * noob-tasks.json).
 */
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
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

    /** The published articles' pages and covers, at PUSH_PATH (IMAGE_URL + "push/"): the files of stubs/data/push. */
    static void contexts(StubServer s, HttpServer http) {
        http.createContext("/img/push/", ex -> {
            Path folder = StubData.folder().resolve("push").toAbsolutePath().normalize();
            Path file = folder.resolve(URLDecoder.decode(ex.getRequestURI().getRawPath().substring("/img/push/".length()), StandardCharsets.UTF_8)).normalize();
            boolean found = file.startsWith(folder) && Files.isRegularFile(file);
            byte[] bytes = found ? Files.readAllBytes(file) : "no such page".getBytes(StandardCharsets.UTF_8);
            String type = found ? URLConnection.guessContentTypeFromName(file.toString()) : "text/plain";
            ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
            ex.sendResponseHeaders(found ? 200 : 404, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        });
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

        Object answer = questions(s, q);
        if (answer == StubServer.NONE) answer = cookbooks(s, q);
        if (answer == StubServer.NONE) answer = articles(s, q);
        return answer;
    }

    // ================================================================= questions, answers and their comments

    private static Object questions(StubServer s, Req q) {
        StubStore st = s.getStore();
        if (StubServer.is(q, "POST", "question")) {   // asks (QaEntity back)
            long a = s.auth(q);
            if (StubServer.str(q, "title") == null || StubServer.str(q, "title").isBlank()) throw new ApiError(400, "a question needs a title");
            Rec r = add(st, "question", a, q, "title", "content", "type", "topicNames", "topicIds");
            return questionView(s, r, a);
        }
        if (StubServer.is(q, "GET|DELETE", "question/(\\d+)")) {
            long a = s.auth(q);
            Rec r = find(st, "question", Long.parseLong(q.m.group(1)), q.method.equals("DELETE") ? a : 0);
            if (q.method.equals("DELETE")) {
                st.resource("question").remove(r.id);
                return null;
            }
            r.f.put("vistors", StubStore.asLong(r.f.get("vistors")) + 1);
            return questionView(s, r, a);
        }
        if (StubServer.is(q, "GET", "question/(list|top3|search|my/(\\d+)|my/fav/(\\d+))")) {
            long a = s.auth(q);
            String kind = q.m.group(1);
            String type = StubServer.str(q, "type") == null ? "" : bare(StubServer.str(q, "type"));
            String src = StubServer.str(q, "src") == null ? "" : bare(StubServer.str(q, "src"));
            List<Object> out = new ArrayList<>();
            for (Rec r : newestFirst(st.resource("question").values())) {
                if (kind.equals("list") && !type.isEmpty() && !type.equals(r.f.get("type"))) continue;
                if (kind.equals("search") && !contains(r.f.get("title"), src)) continue;
                if (q.m.group(2) != null && r.owner != Long.parseLong(q.m.group(2))) continue;
                if (q.m.group(3) != null && !st.favs.contains("q" + r.id + ":" + Long.parseLong(q.m.group(3)))) continue;
                Map<String, Object> v = questionView(s, r, a);
                if (kind.startsWith("my/")) {   // QaTitleListFragment's lists: ts in milliseconds, its cursor lastts
                    if (StubServer.num(q, "lastts") > 0 && StubStore.asLong(r.f.get("ts")) >= StubServer.num(q, "lastts")) continue;
                    v.put("ts", r.f.get("ts"));
                }
                out.add(v);
            }
            if (kind.equals("top3")) {
                out.sort(Comparator.comparingLong((Object v) -> StubStore.asLong(((Map<?, ?>) v).get("answers"))).reversed());
                return out.subList(0, Math.min(3, out.size()));
            }
            if (kind.equals("search")) {   // QaSearchEntity: the matching titles
                Map<String, Object> found = new LinkedHashMap<>();
                found.put("keywords", List.of(src));
                found.put("rows", out);
                return found;
            }
            long size = StubServer.num(q, "size") > 0 ? StubServer.num(q, "size") : StubServer.num(q, "cnt") > 0 ? StubServer.num(q, "cnt") : 10;
            long from = Math.max(0, StubServer.num(q, "page") - 1) * size;   // pages counted from 1
            return out.subList((int) Math.min(from, out.size()), (int) Math.min(from + size, out.size()));
        }
        if (StubServer.is(q, "POST", "question/fav/(\\d+)")) {   // toggles
            long a = s.auth(q);
            Rec r = find(st, "question", Long.parseLong(q.m.group(1)), 0);
            if (!st.favs.remove("q" + r.id + ":" + a)) st.favs.add("q" + r.id + ":" + a);
            return null;
        }
        if (StubServer.is(q, "GET|POST", "question/answer/(\\d+)")) {   // a question's answers; answers it (QaAnswerSuccess)
            long a = s.auth(q);
            Rec question = find(st, "question", Long.parseLong(q.m.group(1)), 0);
            if (q.method.equals("POST")) {
                if (StubServer.str(q, "content") == null || StubServer.str(q, "content").isBlank()) throw new ApiError(400, "an empty answer");
                Rec r = add(st, "question/answer", a, q, "content");
                r.f.put("qid", question.id);
                return success(r, "content");
            }
            List<Object> out = new ArrayList<>();
            for (Rec r : after(st, "question/answer", "qid", question.id, q)) out.add(answerView(s, r, a));
            return out;
        }
        if (StubServer.is(q, "DELETE", "question/answer/(\\d+)")) {
            Rec r = find(st, "question/answer", Long.parseLong(q.m.group(1)), s.auth(q));
            st.resource("question/answer").remove(r.id);
            return null;
        }
        if (StubServer.is(q, "POST", "question/answer/liked/(\\d+)")) {   // toggles
            long a = s.auth(q);
            Rec r = find(st, "question/answer", Long.parseLong(q.m.group(1)), 0);
            if (st.likes.remove("qa" + r.id + ":" + a) == null) st.likes.put("qa" + r.id + ":" + a, System.currentTimeMillis());
            return null;
        }
        if (StubServer.is(q, "GET|POST", "question/answer/comment/(\\d+)")) {   // an answer's comments; comments on it (QaAnswerSuccess)
            long a = s.auth(q);
            Rec answer = find(st, "question/answer", Long.parseLong(q.m.group(1)), 0);
            if (q.method.equals("POST")) {
                if (StubServer.str(q, "content") == null || StubServer.str(q, "content").isBlank()) throw new ApiError(400, "an empty comment");
                Rec r = add(st, "question/answer/comment", a, q, "content", "comment_id");
                r.f.put("aid", answer.id);
                return success(r, "content");
            }
            List<Object> out = new ArrayList<>();
            for (Rec r : after(st, "question/answer/comment", "aid", answer.id, q)) out.add(answerCommentView(s, r));
            return out;
        }
        if (StubServer.is(q, "DELETE", "question/answer/comment/(\\d+)")) {
            Rec r = find(st, "question/answer/comment", Long.parseLong(q.m.group(1)), s.auth(q));
            st.resource("question/answer/comment").remove(r.id);
            return null;
        }
        if (StubServer.is(q, "POST", "(question|question/answer|question/comment|cookbook|cookbook/comment|mblog|mblog/comment)/report/(\\d+)")) {
            long a = s.auth(q);   // kept for the staff
            Rec r = new Rec(st.newId(), a);
            r.f.put("what", q.m.group(1));
            r.f.put("target", Long.parseLong(q.m.group(2)));
            st.resource("report").put(r.id, r);
            return null;
        }
        return StubServer.NONE;
    }

    /** A question as QaEntity reads it. */
    private static Map<String, Object> questionView(StubServer s, Rec r, long viewer) {
        StubStore st = s.getStore();
        Map<String, Object> v = new LinkedHashMap<>(r.f);
        v.put("ts", time(StubStore.asLong(r.f.get("ts"))));
        v.put("author", s.getStore().userView(r.owner));
        v.put("answers", children(st, "question/answer", "qid", r.id).size());
        int favs = 0;
        for (String f : st.favs) if (f.startsWith("q" + r.id + ":")) favs++;
        v.put("favs", favs);
        v.put("vistors", StubStore.asLong(r.f.get("vistors")));
        v.put("_fav", st.favs.contains("q" + r.id + ":" + viewer));
        v.put("_following", st.follows.contains(viewer + ":" + r.owner));
        v.put("_followed", st.follows.contains(r.owner + ":" + viewer));
        return v;
    }

    /** An answer as AnswerEntity reads it, with its comments. */
    private static Map<String, Object> answerView(StubServer s, Rec r, long viewer) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", r.id);
        v.put("content", r.f.get("content"));
        v.put("author", s.getStore().userView(r.owner));
        v.put("ts", time(StubStore.asLong(r.f.get("ts"))));
        v.put("likes", s.likers("qa" + r.id).size());
        v.put("_liked", s.getStore().likes.containsKey("qa" + r.id + ":" + viewer));
        List<Object> comments = new ArrayList<>();
        for (Rec c : children(s.getStore(), "question/answer/comment", "aid", r.id)) comments.add(answerCommentView(s, c));
        v.put("replies", comments.size());
        v.put("replie_list", comments);
        return v;
    }

    /** A comment on an answer as AnswerCommentEntity reads it: "other" is whom it answers. */
    private static Map<String, Object> answerCommentView(StubServer s, Rec c) {
        StubStore st = s.getStore();
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", c.id);
        v.put("content", c.f.get("content"));
        v.put("author", st.userView(c.owner));
        v.put("ts", time(StubStore.asLong(c.f.get("ts"))));
        long to = StubStore.asLong(c.f.get("comment_id"));
        Rec other = to > 0 ? st.resource("question/answer/comment").get(to) : st.resource("question/answer").get(StubStore.asLong(c.f.get("aid")));
        v.put("comment_id", to);
        v.put("other", other == null ? null : st.userView(other.owner));
        return v;
    }

    // ================================================================= community recipes (cookbook)

    private static Object cookbooks(StubServer s, Req q) {
        StubStore st = s.getStore();
        if (StubServer.is(q, "GET", "cookbook/typelist")) return StubData.load("cookbook-types");
        if (StubServer.is(q, "PUT", "cookbook")) {
            long a = s.auth(q);
            if (StubServer.str(q, "title") == null || StubServer.str(q, "title").isBlank()) throw new ApiError(400, "a recipe needs a title");
            Rec r = add(st, "cookbook", a, q, "cover_image", "title", "type", "duration", "food_materials", "steps", "tips");
            return Map.of("id", r.id);
        }
        if (StubServer.is(q, "GET|POST|DELETE", "cookbook/(\\d+)")) {   // RecipeDetalis; edits; deletes
            long a = s.auth(q);
            Rec r = find(st, "cookbook", Long.parseLong(q.m.group(1)), q.method.equals("GET") ? 0 : a);
            if (q.method.equals("DELETE")) {
                st.resource("cookbook").remove(r.id);
                return null;
            }
            if (q.method.equals("POST")) {
                for (String k : new String[]{"cover_image", "title", "type", "duration", "food_materials", "steps", "tips"}) r.f.put(k, q.params.get(k));
                return null;
            }
            r.f.put("viewCount", StubStore.asLong(r.f.get("viewCount")) + 1);
            Map<String, Object> v = new LinkedHashMap<>(r.f);
            v.put("ts", time(StubStore.asLong(r.f.get("ts"))));
            v.put("author", st.userView(r.owner));
            v.put("likes", s.likers("cb" + r.id).size());
            v.put("is_liked", st.likes.containsKey("cb" + r.id + ":" + a));
            v.put("favs", favers(st, "cb" + r.id));
            v.put("is_fav", st.favs.contains("cb" + r.id + ":" + a));
            v.put("replies", children(st, "cookbook/comment", "book_id", r.id).size());
            v.put("is_following", st.follows.contains(a + ":" + r.owner));
            v.put("is_followed", st.follows.contains(r.owner + ":" + a));
            return v;
        }
        if (StubServer.is(q, "GET", "cookbook/(list|top3|my/(\\d+)|fav/(\\d+))")) {   // RecipeEntity, newest first, older than lastid
            long a = s.auth(q);
            String type = StubServer.str(q, "type") == null ? "" : bare(StubServer.str(q, "type"));
            String title = StubServer.str(q, "title") == null ? "" : bare(StubServer.str(q, "title"));
            List<Long> kcal = StubServer.ids(StubServer.str(q, "calories") == null ? null : StubServer.str(q, "calories").replace(",", "-"));
            long lastid = StubServer.num(q, "lastid");
            long cnt = StubServer.num(q, "cnt") > 0 ? StubServer.num(q, "cnt") : 10;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Rec r : newestFirst(st.resource("cookbook").values())) {
                if (lastid > 0 && r.id >= lastid) continue;
                if (!type.isEmpty() && !List.of(String.valueOf(r.f.get("type")).split(",")).contains(type)) continue;
                if (!title.isEmpty() && !contains(r.f.get("title"), title)) continue;
                if (kcal.size() == 2 && (calories(r) < kcal.get(0) || calories(r) > kcal.get(1))) continue;
                if (q.m.group(2) != null && r.owner != Long.parseLong(q.m.group(2))) continue;
                if (q.m.group(3) != null && !st.favs.contains("cb" + r.id + ":" + Long.parseLong(q.m.group(3)))) continue;
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("id", r.id);
                v.put("title", r.f.get("title"));
                v.put("cover_image", r.f.get("cover_image"));
                v.put("calories", String.valueOf(calories(r)));
                v.put("author", st.userView(r.owner));
                v.put("likes", s.likers("cb" + r.id).size());
                v.put("is_liked", st.likes.containsKey("cb" + r.id + ":" + a));
                v.put("lastid", r.id);
                out.add(v);
                if (out.size() >= cnt) break;
            }
            if (q.m.group(1).equals("top3")) {
                out.sort(Comparator.comparingLong((Map<String, Object> v) -> StubStore.asLong(v.get("likes"))).reversed());
                return out.subList(0, Math.min(3, out.size()));
            }
            return out;
        }
        if (StubServer.is(q, "POST", "cookbook/(like|fav)/(\\d+)")) {   // toggles
            long a = s.auth(q);
            String key = "cb" + find(st, "cookbook", Long.parseLong(q.m.group(2)), 0).id + ":" + a;
            if (q.m.group(1).equals("like")) {
                if (st.likes.remove(key) == null) st.likes.put(key, System.currentTimeMillis());
            } else if (!st.favs.remove(key)) {
                st.favs.add(key);
            }
            return null;
        }
        if (StubServer.is(q, "POST", "cookbook/comment")) {   // book_id, msg, comment_id (a reply): RecipeCommentSuccess
            long a = s.auth(q);
            Rec book = find(st, "cookbook", StubServer.num(q, "book_id"), 0);
            if (StubServer.str(q, "msg") == null || StubServer.str(q, "msg").isBlank()) throw new ApiError(400, "an empty comment");
            Rec c = add(st, "cookbook/comment", a, q, "msg", "comment_id");
            c.f.put("book_id", book.id);
            return success(c, "msg");
        }
        if (StubServer.is(q, "GET", "cookbook/comments/(\\d+)")) {
            long a = s.auth(q);
            return commentList(s, "cookbook/comment", "book_id", "comment_id", "msg", find(st, "cookbook", Long.parseLong(q.m.group(1)), 0).id, a, q);
        }
        if (StubServer.is(q, "DELETE", "cookbook/comment/(\\d+)")) return deleteComment(s, q, "cookbook/comment", "comment_id");
        if (StubServer.is(q, "POST", "cookbook/comment/(like|unlike)/(\\d+)")) {
            long a = s.auth(q);
            String key = "cbc" + find(st, "cookbook/comment", Long.parseLong(q.m.group(2)), 0).id + ":" + a;
            if (q.m.group(1).equals("like")) st.likes.putIfAbsent(key, System.currentTimeMillis());
            else st.likes.remove(key);
            return null;
        }
        return StubServer.NONE;
    }

    /** A recipe's kcal: its ingredients' calories added up. */
    private static long calories(Rec r) {
        long kcal = 0;
        if (r.f.get("food_materials") instanceof List) {
            for (Object food : (List<?>) r.f.get("food_materials")) kcal += StubStore.asLong(((Map<?, ?>) food).get("calories"));
        }
        return kcal;
    }

    // ================================================================= articles (published in stubs/data)

    private static Object articles(StubServer s, Req q) {
        StubStore st = s.getStore();
        if (StubServer.is(q, "GET", "public/bdcategories")) return StubData.load("article-categories");   // CategoryInfo
        if (StubServer.is(q, "GET", "topic/list")) return StubData.load("health-topics");   // MaindynamicBean.TopicBean
        if (StubServer.is(q, "GET", "broadcastlist/(1|topic)")) {   // PushInfo: older than "end", of "categories"; or of "ids"
            long a = s.auth(q);
            List<Long> ids = StubServer.ids(StubServer.str(q, "ids"));
            long end = StubServer.num(q, "end"), cnt = StubServer.num(q, "cnt") > 0 ? StubServer.num(q, "cnt") : 10;
            List<Map<String, Object>> all = publishedArticles();
            all.sort(Comparator.comparingLong((Map<String, Object> art) -> StubStore.asLong(art.get("ts"))).reversed());
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> art : all) {
                if (q.m.group(1).equals("topic")) {
                    if (ids.contains(StubStore.asLong(art.get("id")))) out.add(articleView(s, art, a));
                    continue;
                }
                if (end > 0 && StubStore.asLong(art.get("ts")) >= end) continue;
                if (StubServer.str(q, "categories") != null && StubStore.asLong(art.get("categories")) != StubServer.num(q, "categories")) continue;
                if (out.size() < cnt) out.add(articleView(s, art, a));
            }
            return out;
        }
        if (StubServer.is(q, "GET", "broadcast/(\\d+)")) {   // the article with its author, as a one-entry list
            long a = s.auth(q);
            return List.of(articleView(s, article(Long.parseLong(q.m.group(1))), a));
        }
        if (StubServer.is(q, "GET", "acomments/(\\d+)")) {
            long a = s.auth(q);
            return commentList(s, "acomment", "bid", "commentId", "content", StubStore.asLong(article(Long.parseLong(q.m.group(1))).get("id")), a, q);
        }
        if (StubServer.is(q, "PUT", "acomment/(\\d+)")) {   // content, commentId (a reply): the new comment's id
            long a = s.auth(q);
            Map<String, Object> art = article(Long.parseLong(q.m.group(1)));
            if (StubServer.str(q, "content") == null || StubServer.str(q, "content").isBlank()) throw new ApiError(400, "an empty comment");
            Rec c = add(st, "acomment", a, q, "content", "commentId");
            c.f.put("bid", art.get("id"));
            return c.id;
        }
        if (StubServer.is(q, "DELETE", "acomment/(\\d+)")) return deleteComment(s, q, "acomment", "commentId");
        if (StubServer.is(q, "GET", "alike/(toggle/)?(\\d+)")) {   // toggles; whether the caller likes it (null: no)
            long a = s.auth(q);
            String key = "a" + StubStore.asLong(article(Long.parseLong(q.m.group(2))).get("id")) + ":" + a;
            if (q.m.group(1) != null && st.likes.remove(key) == null) st.likes.put(key, System.currentTimeMillis());
            return st.likes.containsKey(key) ? Map.of("bid", Long.parseLong(q.m.group(2)), "liked", true) : null;
        }
        if (StubServer.is(q, "GET", "(nlikes|ncomments)/(\\d+)")) {
            s.auth(q);
            Map<String, Object> art = articleView(s, article(Long.parseLong(q.m.group(2))), 0);
            return Map.of("bid", art.get("id"), q.m.group(1), art.get(q.m.group(1)));
        }
        if (StubServer.is(q, "GET", "point/noobtask")) {   // RookieTask: each newbie task (noob-tasks.json) done by the caller or not
            long a = s.auth(q);
            Map<String, Object> out = new LinkedHashMap<>();
            for (Object type : ((Map<?, ?>) StubData.load("noob-tasks")).keySet()) out.put(NOOB_FIELDS.get(type), noobDone(st, a, (String) type));
            return out;
        }
        if (StubServer.is(q, "POST", "point/noobtask")) {   // a newbie task done (type: article read, answer): its points, once an account
            long a = s.auth(q);
            String type = StubServer.need(q, "type");
            Object points = ((Map<?, ?>) StubData.load("noob-tasks")).get(type);
            if (points == null) throw new ApiError(400, "no such newbie task");
            for (Rec r : st.recordsOf(a, "point/noobtask")) if (type.equals(r.f.get("type"))) return Map.of("type", type, "point", 0);
            add(st, "point/noobtask", a, q, "type");
            PointRoutes.earn(s, a, "Newbie task", (int) StubStore.asLong(points));
            return Map.of("type", type, "point", points);
        }
        if (StubServer.is(q, "PUT|DELETE", "afav/(\\d+)")) {   // an article kept in the caller's favourites
            long a = s.auth(q);
            long id = StubStore.asLong(article(Long.parseLong(q.m.group(1))).get("id"));
            st.resource("afav").values().removeIf(r -> r.owner == a && StubStore.asLong(r.f.get("aid")) == id);
            if (q.method.equals("PUT")) {
                Rec r = new Rec(st.newId(), a);
                r.f.put("aid", id);
                st.resource("afav").put(r.id, r);
            }
            return null;
        }
        return StubServer.NONE;
    }

    /** The RookieTask field of each newbie task type. */
    private static final Map<String, String> NOOB_FIELDS = Map.of("info", "complete_info", "weight", "first_weight", "blog", "first_blog",
            "article", "first_read_article", "food", "upload_food", "run", "upload_run", "answer", "first_answer");

    /** Whether the account did the task: posted it done (article, answer), or keeps what doing it made. */
    private static boolean noobDone(StubStore st, long a, String type) {
        for (Rec r : st.recordsOf(a, "point/noobtask")) if (type.equals(r.f.get("type"))) return true;
        List<Rec> roles = st.rolesOf(a);
        switch (type) {
            case "info":
                return !roles.isEmpty() && roles.get(0).f.get("height") != null && roles.get(0).f.get("birthday") != null && roles.get(0).f.get("sex") != null;
            case "weight":
            case "food":
                return !st.measurementsOf(a, null, Set.of(type)).isEmpty();
            case "run":
                return !st.measurementsOf(a, null, Set.of("exercise", "tracking")).isEmpty();
            case "blog":
                for (Rec p : st.posts.values()) if (p.owner == a && p.live()) return true;
                return false;
            default:
                return false;
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> publishedArticles() {
        return (List<Map<String, Object>>) StubData.load("articles");
    }

    private static Map<String, Object> article(long id) {
        for (Map<String, Object> art : publishedArticles()) if (StubStore.asLong(art.get("id")) == id) return art;
        throw new ApiError(403, "article not found");
    }

    /** A published article (PushInfo) with what users did to it, seen by the viewer. */
    private static Map<String, Object> articleView(StubServer s, Map<String, Object> art, long viewer) {
        StubStore st = s.getStore();
        long id = StubStore.asLong(art.get("id"));
        art.put("nlikes", s.likers("a" + id).size());
        art.put("ncomments", children(st, "acomment", "bid", id).size());
        art.put("alike", st.likes.containsKey("a" + id + ":" + viewer));
        boolean faved = false;
        for (Rec r : st.recordsOf(viewer, "afav")) faved |= StubStore.asLong(r.f.get("aid")) == id;
        art.put("faved", faved);
        return art;
    }

    // ================================================================= comments of recipes and articles (RecipeComment)

    /** The top-level comments on the target (after lastid, cnt of them), each with its replies as children. */
    private static List<Object> commentList(StubServer s, String res, String targetKey, String parentKey, String textKey, long target, long viewer, Req q) {
        StubStore st = s.getStore();
        List<Object> out = new ArrayList<>();
        for (Rec c : after(st, res, targetKey, target, q)) {
            if (StubStore.asLong(c.f.get(parentKey)) > 0) continue;
            Map<String, Object> v = commentView(s, c, textKey, viewer);
            List<Object> replies = new ArrayList<>();
            for (Rec r : children(st, res, parentKey, c.id)) {
                Map<String, Object> child = commentView(s, r, textKey, viewer);
                child.put("other", st.userView(c.owner));
                replies.add(child);
            }
            v.put("children", replies);
            out.add(v);
        }
        return out;
    }

    private static Map<String, Object> commentView(StubServer s, Rec c, String textKey, long viewer) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", c.id);
        v.put("comment", c.f.get(textKey));
        v.put("author", s.getStore().userView(c.owner));
        v.put("ts", time(StubStore.asLong(c.f.get("ts"))));
        String likeKey = (textKey.equals("msg") ? "cbc" : "ac") + c.id;   // a recipe's comment, an article's
        v.put("likeCount", s.likers(likeKey).size());
        v.put("liked", s.getStore().likes.containsKey(likeKey + ":" + viewer));
        return v;
    }

    private static Object deleteComment(StubServer s, Req q, String res, String parentKey) {
        Rec c = find(s.getStore(), res, Long.parseLong(q.m.group(1)), s.auth(q));
        s.getStore().resource(res).remove(c.id);
        s.getStore().resource(res).values().removeIf(r -> StubStore.asLong(r.f.get(parentKey)) == c.id);
        return null;
    }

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
            for (Rec r : st.resource("question").values()) all.add(questionEntity(s, r, a));
        }
        if (category == null && status != 7) {
            for (Rec r : st.resource("cookbook").values()) all.add(cookbookEntity(s, r, a));
        }
        if ("broadcast".equals(category) || (category == null && status == 0 && keyword != null)) {
            for (Map<String, Object> art : publishedArticles()) {
                if (status == 8 && StubStore.asLong(art.get("categories")) != 8) continue;
                all.add(articleEntity(s, art, a));
            }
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

    /** A question as CommunityBaseEntityV2 reads it (category question); content is its QaContentEntity JSON. */
    private static Map<String, Object> questionEntity(StubServer s, Rec r, long viewer) {
        Map<String, Object> qa = questionView(s, r, viewer);
        List<Object> preview = new ArrayList<>();
        for (Rec answer : children(s.getStore(), "question/answer", "qid", r.id)) {
            preview.add(comment(s, answer.id, answer.owner, text(answer.f.get("content")), null));
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("fav", qa.get("_fav"));
        info.put("comments", preview);
        Map<String, Object> v = entity(s, r.id, "question", r.owner, viewer, StubStore.asLong(r.f.get("ts")));
        v.put("type", r.f.get("type"));
        v.put("title", r.f.get("title"));
        v.put("content", r.f.get("content"));
        v.put("topic", r.f.get("topicNames") == null ? null : String.valueOf(r.f.get("topicNames")).replace(",", "|"));
        v.put("likesCount", qa.get("favs"));
        v.put("commentsCount", qa.get("answers"));
        v.put("viewsCount", qa.get("vistors"));
        v.put("questionInfo", info);
        return v;
    }

    /** A recipe as CommunityBaseEntityV2 reads it (category cookbook). */
    private static Map<String, Object> cookbookEntity(StubServer s, Rec r, long viewer) {
        List<Object> preview = new ArrayList<>();
        for (Rec c : children(s.getStore(), "cookbook/comment", "book_id", r.id)) preview.add(comment(s, c.id, c.owner, c.f.get("msg"), null));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("coverImage", r.f.get("cover_image"));
        info.put("calories", calories(r));
        info.put("liked", s.getStore().likes.containsKey("cb" + r.id + ":" + viewer));
        info.put("comments", preview);
        Map<String, Object> v = entity(s, r.id, "cookbook", r.owner, viewer, StubStore.asLong(r.f.get("ts")));
        v.put("type", r.f.get("type"));
        v.put("title", r.f.get("title"));
        v.put("content", r.f.get("tips"));
        v.put("likesCount", s.likers("cb" + r.id).size());
        v.put("commentsCount", preview.size());
        v.put("viewsCount", StubStore.asLong(r.f.get("viewCount")));
        v.put("cookbookInfo", info);
        return v;
    }

    /** A published article as CommunityBaseEntityV2 reads it (category broadcast), by its author account. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> articleEntity(StubServer s, Map<String, Object> art, long viewer) {
        articleView(s, art, viewer);
        long id = StubStore.asLong(art.get("id"));
        List<Object> preview = new ArrayList<>();
        for (Rec c : children(s.getStore(), "acomment", "bid", id)) preview.add(comment(s, c.id, c.owner, c.f.get("content"), null));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("cover", art.get("cover"));
        info.put("uri", art.get("uri"));
        info.put("picSize", art.get("pic_size"));
        info.put("showAd", 0);
        info.put("fav", art.get("faved"));
        info.put("liked", art.get("alike"));
        info.put("comments", preview);
        Map<String, Object> author = (Map<String, Object>) art.get("account");
        Map<String, Object> userInfo = new LinkedHashMap<>();
        userInfo.put("accountId", author.get("account_id"));
        userInfo.put("nickname", author.get("nickname"));
        userInfo.put("icon", author.get("icon_image_path"));
        userInfo.put("followed", s.getStore().follows.contains(viewer + ":" + StubStore.asLong(author.get("account_id"))));
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("sourceId", id);
        v.put("category", "broadcast");
        for (Object c : (List<Object>) StubData.load("article-categories")) {
            if (StubStore.asLong(((Map<?, ?>) c).get("id")) == StubStore.asLong(art.get("categories"))) v.put("type", ((Map<?, ?>) c).get("title"));
        }
        v.put("title", art.get("title"));
        v.put("content", art.get("summary"));
        v.put("publishTime", time(StubStore.asLong(art.get("ts"))));
        v.put("likesCount", art.get("nlikes"));
        v.put("commentsCount", art.get("ncomments"));
        v.put("viewsCount", art.get("pv"));
        v.put("userInfo", userInfo);
        v.put("articleInfo", info);
        return v;
    }

    /** The text parts of a QaContentEntity JSON list, joined. */
    private static String text(Object content) {
        StringBuilder out = new StringBuilder();
        try {
            for (Object part : StubServer.GSON.fromJson(String.valueOf(content), List.class)) {
                if (StubStore.asLong(((Map<?, ?>) part).get("type")) == 0) out.append(((Map<?, ?>) part).get("context"));
            }
        } catch (RuntimeException e) {
            return String.valueOf(content);
        }
        return out.toString();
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

    // ================================================================= notices of what others do (message/count, message/list)

    /**
     * Leaves the post's author a notice of another account's comment ("comment", with its text) or like
     * ("liked"), as MessageEntity reads it: the other account as the author, the post as the target's data.
     */
    static void notice(StubServer s, Rec post, long from, String category, Object comment) {
        if (post.owner == from) return;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", post.id);
        data.put("msg", post.f.get("msg"));
        data.put("pic", post.f.get("pic"));
        data.put("video", StubStore.asLong(post.f.get("video")));
        Map<String, Object> target = new LinkedHashMap<>();
        target.put("author", s.getStore().userView(from));
        target.put("comment", comment);
        target.put("data", data);
        notice(s.getStore(), post.owner, category, "mblog", target);
    }

    /** An unread notice for the account, of the category by which message/count counts it and message/list lists it. */
    static void notice(StubStore st, long to, String category, String targetType, Map<String, Object> target) {
        Rec m = new Rec(st.newId(), to);
        m.f.put("id", m.id);
        m.f.put("category", category);
        m.f.put("type", category);
        m.f.put("target_type", targetType);
        m.f.put("is_read", false);
        m.f.put("ts", StubStore.now());
        m.f.put("target", target);
        st.resource("message").put(m.id, m);
    }

    // ================================================================= topics

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> topics() {
        return (List<Map<String, Object>>) StubData.load("topics");
    }

    /** A published topic (ActiveEntity) with the number of posts that carry it (mblog_count, dynamicNum, topicUsageCount). */
    private static Map<String, Object> topicView(StubServer s, Map<String, Object> t) {
        long n = 0;
        for (Rec p : s.getStore().posts.values()) {
            if (String.valueOf(blogEntity(s, p, 0).get("topic")).contains(String.valueOf(t.get("title")))) n++;
        }
        t.put("mblog_count", n);
        t.put("dynamicNum", n);
        t.put("topicUsageCount", n);   // what the topic picker and All topics show
        return t;
    }

    /** A topic's name as the app sends it: maybe "#name#", maybe URL-encoded once more. */
    private static String bare(String name) {
        if (name.contains("%")) name = java.net.URLDecoder.decode(name, java.nio.charset.StandardCharsets.UTF_8);
        return name.replace("#", "").trim();
    }

    // ================================================================= helpers

    /** A new record of the resource owned by the account, with the given request fields and the time (ms). */
    private static Rec add(StubStore st, String res, long owner, Req q, String... keys) {
        Rec r = new Rec(st.newId(), owner);
        r.f.put("id", r.id);
        for (String k : keys) if (q.params.get(k) != null) r.f.put(k, q.params.get(k));
        r.f.put("ts", System.currentTimeMillis());
        st.resource(res).put(r.id, r);
        return r;
    }

    /** The record; when owner > 0 it must be his. */
    private static Rec find(StubStore st, String res, long id, long owner) {
        Rec r = st.resource(res).get(id);
        if (r == null || (owner > 0 && r.owner != owner)) throw new ApiError(403, res + " " + id + " not found");
        return r;
    }

    /** The resource's records whose key field holds the id, oldest first. */
    private static List<Rec> children(StubStore st, String res, String key, long id) {
        List<Rec> out = new ArrayList<>();
        for (Rec r : st.resource(res).values()) if (StubStore.asLong(r.f.get(key)) == id) out.add(r);
        return out;
    }

    /** children(), after lastid, at most cnt (default 20). */
    private static List<Rec> after(StubStore st, String res, String key, long id, Req q) {
        long lastid = StubServer.num(q, "lastid"), cnt = StubServer.num(q, "cnt") > 0 ? StubServer.num(q, "cnt") : 20;
        List<Rec> out = new ArrayList<>();
        for (Rec r : children(st, res, key, id)) if (r.id > lastid && out.size() < cnt) out.add(r);
        return out;
    }

    /** The answer to a new answer or comment (QaAnswerSuccess, RecipeCommentSuccess): its id, time and text. */
    private static Map<String, Object> success(Rec r, String textKey) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", r.id);
        out.put("ts", textKey.equals("msg") ? r.f.get("ts") : time(StubStore.asLong(r.f.get("ts"))));   // RecipeCommentSuccess: a time stamp
        out.put(textKey, r.f.get(textKey));
        return out;
    }

    private static int favers(StubStore st, String key) {
        int n = 0;
        for (String f : st.favs) if (f.startsWith(key + ":")) n++;
        return n;
    }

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
