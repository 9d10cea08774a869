/*
 * Server stand-in (see StubServer): the routes of food, sport, recipes, weight plans, the AI chat, VIP and coins.
 * The food catalogue is published by the real server's staff: here stubs/data/foods.json (nutrition per 100 g).
 */
package stubserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import stubserver.StubStore.Rec;

final class FoodRoutes {

    private FoodRoutes() {
    }

    static Object route(StubServer s, StubServer.Req q) {
        // ---------------------------------------------------------- food catalogue (BiteEnty, FoodMicroelementEntity)
        if (StubServer.is(q, "GET", "search/food")) {   // foods whose name holds the term, page by page
            s.auth(q);
            String term = StubServer.need(q, "term").toLowerCase(Locale.ROOT);
            int cnt = StubServer.num(q, "cnt") > 0 ? (int) StubServer.num(q, "cnt") : 20;
            long page = StubServer.num(q, "page");
            List<Object> found = new ArrayList<>();
            for (Map<String, Object> f : foods()) {
                if (String.valueOf(f.get("name")).toLowerCase(Locale.ROOT).contains(term)) found.add(f);
            }
            int from = (int) Math.min(found.size(), page * cnt);
            return new ArrayList<>(found.subList(from, Math.min(found.size(), from + cnt)));
        }
        if (StubServer.is(q, "GET", "food-suggestions/search")) {   // FoodSuggestionItemBean: names starting with the prefix
            String prefix = String.valueOf(StubServer.str(q, "prefix")).toLowerCase(Locale.ROOT);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> f : foods()) {
                if (String.valueOf(f.get("name")).toLowerCase(Locale.ROOT).startsWith(prefix)) out.add(Map.of("foodName", f.get("name")));
            }
            return out;
        }
        if (StubServer.is(q, "GET", "foods?")) {   // a list, as the app reads both: food?id=, foods?ids=1,2
            Set<Long> wanted = new HashSet<>(StubServer.ids(q.params.containsKey("ids") ? q.params.get("ids") : q.params.get("id")));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> f : foods()) if (wanted.contains(StubStore.asLong(f.get("id")))) out.add(f);
            return out;
        }
        // favourites: POST turns a food's favourite on and off, GET {id} answers whether it is one
        if (StubServer.is(q, "POST", "food/fav/(\\d+)")) {
            long a = s.auth(q);
            long id = Long.parseLong(q.m.group(1));
            if (food(id) == null) throw new StubServer.ApiError(403, "food not found");
            Rec fav = fav(s, a, id);
            if (fav != null) {
                s.getStore().resource("food/fav").remove(fav.id);
                return false;
            }
            fav = new Rec(s.getStore().newId(), a);
            fav.f.put("food_id", id);
            s.getStore().resource("food/fav").put(fav.id, fav);
            return true;
        }
        if (StubServer.is(q, "GET", "food/fav/(\\d+)")) return fav(s, s.auth(q), Long.parseLong(q.m.group(1))) != null;
        if (StubServer.is(q, "GET", "food/fav")) {   // the favourite foods, newest first, older than lastid; lastid = the favourite's id
            long lastid = StubServer.num(q, "lastid");
            int cnt = StubServer.num(q, "cnt") > 0 ? (int) StubServer.num(q, "cnt") : 10;
            List<Rec> favs = s.getStore().recordsOf(s.auth(q), "food/fav");
            List<Object> out = new ArrayList<>();
            for (int i = favs.size() - 1; i >= 0 && out.size() < cnt; i--) {
                Rec fav = favs.get(i);
                if (lastid > 0 && fav.id >= lastid) continue;
                Map<String, Object> f = food(StubStore.asLong(fav.f.get("food_id")));
                if (f == null) continue;
                f.put("lastid", fav.id);
                out.add(f);
            }
            return out;
        }
        // ---------------------------------------------------------- food recognition (FoodCameraViewModel)
        // Image recognition is a service that is not rebuilt here: a stand-in that recognises nothing
        // in the picture, so the app takes its own "nothing found" path.
        if (StubServer.is(q, "POST", "qwenVision/analyze")) {
            s.auth(q);
            StubServer.need(q, "imageUrl");
            return new ArrayList<>();
        }
        return StubServer.NONE;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> foods() {
        return (List<Map<String, Object>>) StubData.load("foods");
    }

    static Map<String, Object> food(long id) {
        for (Map<String, Object> f : foods()) if (StubStore.asLong(f.get("id")) == id) return f;
        return null;
    }

    private static Rec fav(StubServer s, long a, long foodId) {
        for (Rec r : s.getStore().recordsOf(a, "food/fav")) if (StubStore.asLong(r.f.get("food_id")) == foodId) return r;
        return null;
    }
}
