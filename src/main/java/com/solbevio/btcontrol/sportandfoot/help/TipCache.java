/*
 * Keeps today's submitted food and sport records as JSON in preferences under one key, as a map
 * from a timestamp string to a list of records. Writers go through setSportFoodCache, which only
 * acts for today's date and merges into what getSportFoodCache returns. The reader falls back to
 * today's database rows when the stored map is empty, and wipes the stored map once it holds a key
 * that is not today. Both methods share the "cur_sport_food" preference, so a read can itself
 * write.
 */
package com.solbevio.btcontrol.sportandfoot.help;

import android.content.Context;

import com.solbevio.btlib.util.LogUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.FoodDB;
import com.solbevio.code.code.db.SportDB;
import com.solbevio.code.code.util.PrefsUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.model.sport.SubmitSportEntity;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TipCache {
    private PrefsUtil prefsUtil;
    private Context context;
    /**
     * Shared instance set up by make; calling the public constructor directly bypasses it.
     */
    private static TipCache tipCache;

    public TipCache(Context context) {
        this.context = context;
        prefsUtil = new PrefsUtil(context);
    }

    public static TipCache make(Context context) {
        // Lazily creates the shared instance on the first call; the first context is kept and any
        // context passed later is ignored.
        if (tipCache == null) {
            tipCache = new TipCache(context);
        }
        return tipCache;
    }

    public void setFoodCache(String date, List<SubmitFoodEntity> foodCache) {
        // Copies into a List<PutBase> because a List<SubmitFoodEntity> cannot be passed where a
        // List<PutBase> is expected; order is kept.
        List<PutBase> infos = new ArrayList<>();
        for (SubmitFoodEntity submitFoodEntity : foodCache) {
            infos.add(submitFoodEntity);
        }
        setSportFoodCache(date, infos);
    }

    public void setSportCache(String date, List<SubmitSportEntity> foodCache) {
        List<PutBase> infos = new ArrayList<>();
        for (SubmitSportEntity submitSportEntity : foodCache) {
            infos.add(submitSportEntity);
        }
        setSportFoodCache(date, infos);
    }

    public void setSportFoodCache(String date, List<PutBase> foodCache) {
        // Records for any other day are dropped without writing anything.
        if (!TimeUtil.isToday(date)) {
            return;
        }
        String today = TimeUtil.getCurDateAndTime();

        Map<String, List<PutBase>> submitFoodInfoMap = new HashMap<>();
        submitFoodInfoMap.put(today, foodCache);

        // This read may itself fill and save the preference from the database, and returns an
        // empty map if the stored one had a day other than today.
        Map<String, List<PutBase>> historyMap = getSportFoodCache();
        if (historyMap.isEmpty()) {
            prefsUtil.setValue("cur_sport_food", JsonMapper.toJson(submitFoodInfoMap));
        } else {
            Set<Map.Entry<String, List<PutBase>>> submitSportEntities = historyMap.entrySet();
            for (Iterator<Map.Entry<String, List<PutBase>>> iterator = submitSportEntities.iterator(); iterator.hasNext(); ) {
                Map.Entry<String, List<PutBase>> next = iterator.next();
                String key = next.getKey();
                // Each entry writes the preference on its own: a today key gets the new records
                // prepended and the whole history saved, while any other key makes the save hold
                // only the new map, e.g. {staleKey:[a]} becomes {now:[new]}.
                if (TimeUtil.isToday(key)) {
                    next.getValue().addAll(0, foodCache);
                    prefsUtil.setValue("cur_sport_food", JsonMapper.toJson(historyMap));
                } else {
                    prefsUtil.setValue("cur_sport_food", JsonMapper.toJson(submitFoodInfoMap));
                }
            }
        }
    }

    public Map<String, List<PutBase>> getSportFoodCache() {
        // A missing preference reads as an empty JSON object, which parses to an empty map and
        // triggers the database fallback.
        String val = prefsUtil.getValue("cur_sport_food", "{}");
        Map<String, List<PutBase>> jsonList = JsonMapper.fromJson(val, new TypeReference<Map<String, List<PutBase>>>() {
        });

        if (jsonList.isEmpty()) {
            RoleInfo roleInfo = Account.getInstance(context).getMainRoleInfo();
            // Only the main role's rows for the current date are loaded.
            ArrayList<SubmitSportEntity> submitSportEntities = SportDB.getInstance(context).findBydate(roleInfo.getId(), TimeUtil.getCurDate());
            ArrayList<SubmitFoodEntity> submitFoodEntities = FoodDB.getInstance(context).findByDate(roleInfo.getId(), TimeUtil.getCurDate());
            boolean sportBlank = submitSportEntities.isEmpty() && submitFoodEntities.isEmpty();
            if (!sportBlank) {
                List<PutBase> infos = new ArrayList<>();
                for (SubmitFoodEntity submitFoodEntity : submitFoodEntities) {
                    infos.add(submitFoodEntity);
                }
                for (SubmitSportEntity submitSportEntity : submitSportEntities) {
                    infos.add(submitSportEntity);
                }


                LogUtil.e("getSportFoodCache", "bases:"+infos);
                if (!infos.isEmpty()) {
                    // The key is the first record's upload time; since food is listed before
                    // sport, that is a food record's time whenever any food exists.
                    jsonList.put(infos.get(0).getUpload_time(), infos);
                    prefsUtil.setValue("cur_sport_food", JsonMapper.toJson(jsonList));
                }
            }
        } else {
            Set<Map.Entry<String, List<PutBase>>> submitSportEntities = jsonList.entrySet();
            for (Iterator<Map.Entry<String, List<PutBase>>> iterator = submitSportEntities.iterator(); iterator.hasNext(); ) {
                Map.Entry<String, List<PutBase>> next = iterator.next();
                String key = next.getKey();
                // A single stale key clears both the stored value and the returned map, so the
                // caller sees an empty result.
                if (!TimeUtil.isToday(key)) {
                    prefsUtil.setValue("cur_sport_food", "{}");
                    jsonList = new HashMap<>();
                }
            }
        }
        return jsonList;
    }


}
