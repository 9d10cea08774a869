/*
 * Keeps article data in one instance bound to a private preferences file. Categories are written
 * as JSON text through JsonMapper and read back with a TypeReference, so the elements come back as
 * CategoryInfo rather than maps. Articles are handed to PushDataDB.
 */
package com.solbevio.code.code.business;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.core.type.TypeReference;
import com.solbevio.code.code.db.PushDataDB;
import com.solbevio.code.model.CategoryInfo;
import com.solbevio.code.model.PushInfo;

import java.util.ArrayList;

/**
 * Keeps what the article pages fetch: the article categories (as JSON in the app's settings) and
 * the articles themselves (in PushDataDB).
 */
public class PushParser {

    private static final String PREFS = "cs_push";
    private static final String KEY_CATEGORIES = "categories";

    private static volatile PushParser instance;

    private final Context context;
    private final SharedPreferences prefs;

    private PushParser(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static PushParser getInstance(Context context) {
        if (instance == null) {
            synchronized (PushParser.class) {
                if (instance == null) {
                    // The application context is kept when there is one, so the instance does not
                    // hold an activity. The first caller's context is the one used.
                    instance = new PushParser(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    public void setCategoryInfo(ArrayList<CategoryInfo> categories) {
        // Storing null removes the key, so a later read gives an empty list. The write is
        // asynchronous.
        prefs.edit().putString(KEY_CATEGORIES, categories == null ? null : JsonMapper.toJson(categories)).apply();
    }

    /** The stored categories; an empty list before the first fetch. */
    public ArrayList<CategoryInfo> getCategoryInfo() {
        ArrayList<CategoryInfo> list = JsonMapper.fromJson(prefs.getString(KEY_CATEGORIES, null),
                new TypeReference<ArrayList<CategoryInfo>>() {
                });
        return list != null ? list : new ArrayList<CategoryInfo>();
    }

    public void storePushInfo(PushInfo info) {
        // A null article is ignored.
        if (info != null) {
            PushDataDB.getInstance(context).create(info);
        }
    }
}
