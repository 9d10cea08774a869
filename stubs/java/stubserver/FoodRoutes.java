/*
 * Server stand-in (see StubServer): the routes of food, sport, recipes, weight plans, the AI chat, VIP and coins.
 * The food catalogue is published by the real server's staff: here stubs/data/foods.json (nutrition per 100 g).
 */
package stubserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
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
        // ---------------------------------------------------------- recipes (RecipesApi)
        // Published recipes and their plans for each calorie level come from stubs/data/recipes.json:
        // a day's meals name foods of the catalogue and their grams, answered as RecipesMsgBeanItemData.
        if (StubServer.is(q, "GET", "recipes/list")) {   // RecipesAllBean; useIds = the plan in use
            List<Rec> cur = s.getStore().recordsOf(s.auth(q), "recipes/use");
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("list", recipesData().get("recipes"));
            out.put("useIds", cur.isEmpty() ? null : cur.get(0).f);
            return out;
        }
        if (StubServer.is(q, "GET", "recipes/detail")) {   // RecipesAllItemBean
            s.auth(q);
            for (Object r : (List<?>) recipesData().get("recipes")) {
                if (StubStore.asLong(((Map<?, ?>) r).get("id")) == StubServer.num(q, "id")) return r;
            }
            throw new StubServer.ApiError(400, "no such recipe");
        }
        if (StubServer.is(q, "GET", "recipes/budget/list")) {   // RecipesMsgBean of every calorie level
            s.auth(q);
            return levels(StubServer.num(q, "recipesId"));
        }
        if (StubServer.is(q, "GET", "recipes/budget/calory/list")) {   // RecommendRecipesBean: the plan within the budget
            s.auth(q);
            return Map.of("flag", 1, "list", withinBudget(StubServer.num(q, "recipesId"), StubServer.num(q, "calory")));
        }
        if (StubServer.is(q, "POST", "recipes/vip/meal-plan")) {   // the member's own plan (recipesId 0) within maxCalories
            long a = s.auth(q);
            Rec asked = new Rec(s.getStore().newId(), a);   // the questionnaire's answers, as the member sent them
            for (String k : new String[]{"preferences", "dislikes", "maxCalories", "mealCountPreferences", "exerciseDays", "weight"}) {
                asked.f.put(k, q.params.get(k));
            }
            s.getStore().resource("recipes/vip/meal-plan").put(asked.id, asked);
            List<Map<String, Object>> plan = withinBudget(1, StubStore.asLong(q.params.get("maxCalories")));
            for (Map<String, Object> level : plan) {
                level.put("recipesId", 0);
                List<?> days = (List<?>) level.get("item");   // the member's week: its days carry the ids 1 (Monday) to 7 (Sunday)
                for (int d = 0; d < days.size(); d++) ((Map<String, Object>) days.get(d)).put("id", d + 1);
            }
            return plan;
        }
        if (StubServer.is(q, "GET", "food/random")) {   // RecipesFoodChangeBean: foods of the same kind to swap in
            s.auth(q);
            Map<String, Object> food = food(StubServer.num(q, "id"));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> f : foods()) {
                if (food == null || f.get("id").equals(food.get("id")) || !f.get("type").equals(food.get("type"))) continue;
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("id", f.get("id"));
                c.put("name", f.get("name"));
                c.put("type", f.get("type"));
                for (String k : new String[]{"calory", "carbohydrate", "protein", "fat"}) c.put(k, String.valueOf(f.get(k)));
                c.put("weight", "100");
                c.put("imageUrl", "");
                c.put("is_liquid", Boolean.TRUE.equals(f.get("_liquid")) ? 1 : 0);
                out.add(c);
            }
            return out;
        }

        // ---------------------------------------------------------- food recognition (FoodCameraViewModel), a post's AI title (PunchViewModel)
        // Image recognition is a service that is not rebuilt here: a stand-in that recognises nothing
        // in the picture, so the app takes its own "nothing found" path (for a post: no title offered).
        if (StubServer.is(q, "POST", "qwenVision/(analyze|imageTitle)")) {
            s.auth(q);
            StubServer.need(q, "imageUrl");
            return new ArrayList<>();
        }
        // ---------------------------------------------------------- AI chat (AiChatManager)
        // The chat model is a service that is not rebuilt here: the stand-in answers every message
        // with a plain text saying so (AiChatResponseBean, content type 0 = text), in one session
        // per account; the answers are kept so that feedback on them is recorded. The free chats of a
        // day are a setting of the real server's staff (stubs/data/ai_chat.json): past them, an account
        // that is not VIP gets the VIP offer (content type 10; the app offers VIP for a text holding
        // "开通VIP") in place of an answer.
        if (StubServer.is(q, "POST", "ai-chat/send")) {
            long a = s.auth(q);
            if (StubServer.str(q, "content") == null && StubServer.str(q, "imageUrl") == null) {
                throw new StubServer.ApiError(400, "missing content");
            }
            String session = StubServer.str(q, "sessionId");
            if (session == null || session.isEmpty()) session = "local-" + a;
            List<Rec> vip = s.getStore().recordsOf(a, "vip");
            boolean member = !vip.isEmpty() && StubServer.millis(String.valueOf(vip.get(vip.size() - 1).f.get("endDate"))) > System.currentTimeMillis();
            long used = s.getStore().recordsOf(a, "ai-chat").stream().filter(r -> String.valueOf(r.f.get("createTime")).startsWith(today(0))).count();
            if (!member && used >= StubStore.asLong(((Map<?, ?>) StubData.load("ai_chat")).get("freeDailyMessages"))) {
                Map<String, Object> offer = new LinkedHashMap<>();
                offer.put("sessionId", session);
                offer.put("content", Map.of("message", "You have used today's free AI chats: 开通VIP to chat on."));
                offer.put("contentType", 10);
                offer.put("createTime", StubStore.now());
                offer.put("updateTime", StubStore.now());
                return offer;
            }
            Rec r = new Rec(s.getStore().newId(), a);
            r.f.put("id", r.id);
            r.f.put("sessionId", session);
            r.f.put("content", Map.of("message", "The AI assistant is not available on this local server, so it cannot answer here."));
            r.f.put("contentType", 0);
            r.f.put("feedbackType", 0);
            r.f.put("createTime", StubStore.now());
            r.f.put("updateTime", StubStore.now());
            s.getStore().resource("ai-chat").put(r.id, r);
            return r.f;
        }
        if (StubServer.is(q, "POST", "ai-chat/feedback")) {   // feedbackType on one of the account's answers
            long a = s.auth(q);
            Rec r = s.getStore().resource("ai-chat").get(StubServer.num(q, "id"));
            if (r == null || r.owner != a) throw new StubServer.ApiError(403, "message not found");
            r.f.put("feedbackType", StubServer.number(q.params.get("feedbackType")));
            return true;
        }
        if (StubServer.is(q, "GET", "gray-config/enabled")) {   // AiFuncEnableConfigBean: the AI doctor is not offered here
            s.auth(q);
            return Map.of("enabled", false, "gray_type", 0);
        }
        // ---------------------------------------------------------- VIP (VipManager, VipViewModel)
        // The plans are published by the real server's staff (stubs/data/vip_plans.json). Payments are
        // never taken here: an order is made and stays unpaid, so no account becomes VIP and no code is
        // bought through the app; only a test's own call on the store (makeVip, givePurchaseCode) does.
        if (StubServer.is(q, "GET", "apple/isMember")) {   // VipMemberInfoBean of the latest membership, or null
            List<Rec> vip = s.getStore().recordsOf(s.auth(q), "vip");
            return vip.isEmpty() ? null : vip.get(vip.size() - 1).f;
        }
        if (StubServer.is(q, "GET", "account/vip/config/list")) {   // VipProductConfigBean
            s.auth(q);
            return StubData.load("vip_plans");
        }
        if (StubServer.is(q, "POST", "wxPay/pay|alipay/pay")) {   // an order for a plan, left unpaid
            long a = s.auth(q);
            Map<String, Object> plan = plan(StubServer.need(q, "productId"));
            Rec order = new Rec(s.getStore().newId(), a);
            order.f.put("productId", plan.get("productid"));
            order.f.put("totalAmount", plan.get("currentPrice"));
            order.f.put("payment", q.path.startsWith("wx") ? "wxpay" : "alipay");
            order.f.put("state", "unpaid");
            order.f.put("createTime", StubStore.now());
            s.getStore().resource("vip/orders").put(order.id, order);
            if (q.path.startsWith("alipay")) {   // the order string that PayTask.payV2 takes
                return "out_trade_no=" + order.id + "&subject=" + plan.get("remark") + "&total_amount=" + plan.get("currentPrice");
            }
            Map<String, Object> pay = new LinkedHashMap<>();   // WxPayConfigBean
            pay.put("appid", "local");
            pay.put("partnerId", "local");
            pay.put("prepayId", "order-" + order.id);
            pay.put("packageValue", "Sign=WXPay");
            pay.put("nonceStr", Long.toHexString(order.id));
            pay.put("timeStamp", String.valueOf(StubStore.nowSec()));
            pay.put("sign", "unsigned");
            return pay;
        }
        if (StubServer.is(q, "GET", "vip/codes")) {   // PurchaseCodeBean: the codes the account holds
            List<Object> out = new ArrayList<>();
            for (Rec r : s.getStore().recordsOf(s.auth(q), "vip/codes")) out.add(r.f);
            return out;
        }
        if (StubServer.is(q, "POST", "vip/redeem")) {   // an unused code makes the caller VIP for its months
            long a = s.auth(q);
            String code = StubServer.need(q, "code");
            Rec held = null;
            for (Rec r : s.getStore().resource("vip/codes").values()) {
                if (code.equalsIgnoreCase(String.valueOf(r.f.get("code"))) && r.f.get("usedAid") == null) held = r;
            }
            if (held == null) throw new StubServer.ApiError(400, "this purchase code is not valid");
            held.f.put("usedAid", a);
            held.f.put("usedTime", StubStore.now());
            List<Rec> vip = s.getStore().recordsOf(a, "vip");
            java.util.Calendar end = java.util.Calendar.getInstance();
            if (!vip.isEmpty()) {
                long current = StubServer.millis(String.valueOf(vip.get(vip.size() - 1).f.get("endDate")));
                if (current > end.getTimeInMillis()) end.setTimeInMillis(current);
            }
            end.add(java.util.Calendar.MONTH, (int) StubStore.asLong(held.f.get("type")));
            s.getStore().makeVip(a, new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(end.getTime()));
            List<Rec> now = s.getStore().recordsOf(a, "vip");
            return now.get(now.size() - 1).f;
        }
        // ---------------------------------------------------------- OK coins (OkokCoinViewModel, MyOkCoinDetailActivity)
        // Tasks, their rewards and the check-in rewards (by day of the streak) are settings of the real
        // server's staff (stubs/data/coin_tasks.json), as is the exchange shop (coin_exchange.json);
        // check-ins and the coins earned are kept in the store.
        if (StubServer.is(q, "POST", "account/checkin")) {   // OkCoinDetailItemBean of the coins given
            long a = s.auth(q);
            Rec sum = coinSummary(s, a);
            String today = today(0), yesterday = today(-1);
            if (today.equals(sum.f.get("lastCheckinDate"))) throw new StubServer.ApiError(400, "already checked in today");
            int streak = yesterday.equals(sum.f.get("lastCheckinDate")) ? (int) StubStore.asLong(sum.f.get("totalConsecutiveDays")) + 1 : 1;
            List<?> rewards = (List<?>) coinTasks().get("checkinRewards");
            sum.f.put("lastCheckinDate", today);
            sum.f.put("totalConsecutiveDays", streak);
            return earn(s, a, "checkin", "Daily check-in", (int) StubStore.asLong(rewards.get(Math.min(streak, rewards.size()) - 1)));
        }
        if (StubServer.is(q, "GET", "account/task-summary/info")) return coinSummary(s, s.auth(q)).f;   // OkCoinSummaryBean
        if (StubServer.is(q, "GET", "account/task-config/list")) {   // OkCoinTaskItemConfigBean: every task's reward
            s.auth(q);
            List<Object> out = new ArrayList<>();
            for (String group : new String[]{"newbie", "daily"}) out.addAll((List<?>) coinTasks().get(group));
            return out;
        }
        if (StubServer.is(q, "GET", "account/completed-today")) {   // OkCoinTodayTaskStateBean
            long a = s.auth(q);
            Map<String, Object> out = new LinkedHashMap<>();
            for (String group : new String[]{"newbie", "daily"}) {
                List<Object> tasks = new ArrayList<>();
                for (Object o : (List<?>) coinTasks().get(group)) {
                    @SuppressWarnings("unchecked") Map<String, Object> t = new LinkedHashMap<>((Map<String, Object>) o);
                    t.put("completedCount", completed(s, a, String.valueOf(t.get("taskKey")), group.equals("daily")));
                    tasks.add(t);
                }
                out.put(group + "Tasks", tasks);
            }
            return out;
        }
        if (StubServer.is(q, "POST", "account/complete")) {   // a task's coins, while it has turns left today (or ever, for newbie tasks)
            long a = s.auth(q);
            String key = StubServer.need(q, "taskKey");
            for (String group : new String[]{"newbie", "daily"}) {
                for (Object o : (List<?>) coinTasks().get(group)) {
                    Map<?, ?> t = (Map<?, ?>) o;
                    if (!key.equals(t.get("taskKey"))) continue;
                    if (completed(s, a, key, group.equals("daily")) >= StubStore.asLong(t.get("totalLimit"))) {
                        throw new StubServer.ApiError(400, "this task is done");
                    }
                    coinSummary(s, a).f.put("lastTaskDate", today(0));
                    return earn(s, a, key, String.valueOf(t.get("taskName")), (int) StubStore.asLong(t.get("reward")));
                }
            }
            throw new StubServer.ApiError(400, "no such task: " + key);
        }
        if (StubServer.is(q, "GET", "account/coins-detail")) {   // OkCoinDetailItemBean, newest first; exchangeType=1: exchanges only
            long a = s.auth(q);
            int size = StubServer.num(q, "size") > 0 ? (int) StubServer.num(q, "size") : 20;
            long page = StubServer.num(q, "page");
            boolean exchanges = StubServer.num(q, "exchangeType") == 1;
            List<Object> all = new ArrayList<>();
            List<Rec> mine = s.getStore().recordsOf(a, "coins/detail");
            for (int i = mine.size() - 1; i >= 0; i--) {
                if (exchanges == (mine.get(i).f.get("exchangeCode") != null)) all.add(mine.get(i).f);
            }
            int from = (int) Math.min(all.size(), page * size);
            return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        }
        if (StubServer.is(q, "GET", "coin/exchange-config/list")) {   // OkCoinShopCommodityBean, page by page
            s.auth(q);
            List<?> all = (List<?>) StubData.load("coin_exchange");
            int size = StubServer.num(q, "size") > 0 ? (int) StubServer.num(q, "size") : 15;
            int from = (int) Math.min(all.size(), StubServer.num(q, "page") * size);
            return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        }
        if (StubServer.is(q, "GET", "youzan/customer/points")) {   // YouZanShopScoreBean: the shop is not logged in here, no points
            s.auth(q);
            return Map.of("point", 0);
        }
        return StubServer.NONE;
    }

    static Map<?, ?> recipesData() {
        return (Map<?, ?>) StubData.load("recipes");
    }

    /** The recipe's plans (RecipesMsgBean), lowest calorie level first, each day's meals filled in from the catalogue. */
    static List<Map<String, Object>> levels(long recipesId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : (List<?>) recipesData().get("levels")) {
            Map<?, ?> level = (Map<?, ?>) o;
            if (StubStore.asLong(level.get("recipesId")) != recipesId) continue;
            Map<String, Object> bean = new LinkedHashMap<>();
            long id = StubStore.asLong(level.get("id"));
            for (String k : new String[]{"id", "recipesId", "calory", "extraMeals", "updateTime"}) bean.put(k, level.get(k));
            List<Object> items = new ArrayList<>();
            List<?> days = (List<?>) level.get("days");
            for (int d = 0; d < days.size(); d++) {
                List<Object> meals = new ArrayList<>();
                double dayKcal = 0;
                for (Object m : (List<?>) days.get(d)) {
                    List<Object> foods = new ArrayList<>();
                    for (Object pair : (List<?>) ((Map<?, ?>) m).get("foods")) {
                        Map<String, Object> f = food(StubStore.asLong(((List<?>) pair).get(0)));
                        long grams = StubStore.asLong(((List<?>) pair).get(1));
                        Map<String, Object> item = new LinkedHashMap<>();   // per gram, num grams
                        item.put("id", f.get("id"));
                        item.put("name", f.get("name"));
                        item.put("num", grams);
                        double kcal = ((Number) f.get("calory")).doubleValue() / 100;
                        item.put("calory", kcal);
                        item.put("totalCalory", kcal * grams);
                        for (String k : new String[]{"carbohydrate", "protein", "fat"}) item.put(k, ((Number) f.get(k)).doubleValue() / 100);
                        item.put("unit", Boolean.TRUE.equals(f.get("_liquid")) ? "ml" : "g");
                        item.put("image_url", "");
                        foods.add(item);
                        dayKcal += kcal * grams;
                    }
                    meals.add(Map.of("type", ((Map<?, ?>) m).get("type"), "item", foods));
                }
                Map<String, Object> day = new LinkedHashMap<>();
                day.put("id", id * 100 + d + 1);
                day.put("recipesSettingsId", id);
                day.put("calory", Math.round(dayKcal));
                day.put("data", StubServer.GSON.toJson(meals));
                day.put("exerciseList", new ArrayList<>());
                items.add(day);
            }
            bean.put("item", items);
            out.add(bean);
        }
        out.sort(java.util.Comparator.comparingDouble(b -> ((Number) b.get("calory")).doubleValue()));
        return out;
    }

    /** The highest calorie level within the budget (else the lowest); a fasting recipe (type 2) also gets its lowest level for fast days. */
    static List<Map<String, Object>> withinBudget(long recipesId, long budget) {
        List<Map<String, Object>> all = levels(recipesId);
        if (all.isEmpty()) return all;
        Map<String, Object> chosen = all.get(0);
        for (Map<String, Object> l : all) if (((Number) l.get("calory")).doubleValue() <= budget) chosen = l;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object r : (List<?>) recipesData().get("recipes")) {
            Map<?, ?> recipe = (Map<?, ?>) r;
            if (StubStore.asLong(recipe.get("id")) == recipesId && StubStore.asLong(recipe.get("type")) == 2 && chosen != all.get(0)) out.add(all.get(0));
        }
        out.add(chosen);
        return out;
    }

    static Map<?, ?> coinTasks() {
        return (Map<?, ?>) StubData.load("coin_tasks");
    }

    static String today(int days) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.DATE, days);
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** The account's coin summary, made on first use. */
    static Rec coinSummary(StubServer s, long a) {
        List<Rec> mine = s.getStore().recordsOf(a, "coins/summary");
        if (!mine.isEmpty()) return mine.get(0);
        Rec r = new Rec(s.getStore().newId(), a);
        r.f.put("id", r.id);
        r.f.put("accountId", a);
        r.f.put("balance", 0);
        r.f.put("totalCoinsEarned", 0);
        r.f.put("coinsUsed", 0);
        r.f.put("totalConsecutiveDays", 0);
        r.f.put("lastCheckinDate", null);
        r.f.put("lastTaskDate", null);
        r.f.put("createTime", StubStore.now());
        r.f.put("updateTime", StubStore.now());
        s.getStore().resource("coins/summary").put(r.id, r);
        return r;
    }

    /** Coins given for a task: a detail record, and the balance and total raised. */
    static Map<String, Object> earn(StubServer s, long a, String key, String name, int coins) {
        Rec sum = coinSummary(s, a);
        sum.f.put("balance", StubStore.asLong(sum.f.get("balance")) + coins);
        sum.f.put("totalCoinsEarned", StubStore.asLong(sum.f.get("totalCoinsEarned")) + coins);
        sum.f.put("updateTime", StubStore.now());
        Rec d = new Rec(s.getStore().newId(), a);
        d.f.put("taskKey", key);
        d.f.put("taskName", name);
        d.f.put("coinsEarned", coins);
        d.f.put("taskDate", today(0));
        d.f.put("createTime", StubStore.now());
        d.f.put("status", 1);
        s.getStore().resource("coins/detail").put(d.id, d);
        return d.f;
    }

    /** How often the task gave coins: today only for daily tasks, ever for newbie tasks. */
    static int completed(StubServer s, long a, String key, boolean today) {
        int n = 0;
        for (Rec d : s.getStore().recordsOf(a, "coins/detail")) {
            if (key.equals(d.f.get("taskKey")) && (!today || today(0).equals(d.f.get("taskDate")))) n++;
        }
        return n;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> plan(String productId) {
        for (Map<String, Object> p : (List<Map<String, Object>>) StubData.load("vip_plans")) {
            if (productId.equals(p.get("productid"))) return p;
        }
        throw new StubServer.ApiError(400, "no such plan: " + productId);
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
