package com.solbevio.code.code.db.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.db.room.plan.PlanDao;

/**
 * The Room database of the weight plans (AppDataBase_Impl is its generated implementation). The
 * plan screens read it synchronously from the main thread, so main-thread queries are allowed.
 */
@Database(entities = {PlanBean.class}, version = 1, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {

    private static final String DB_NAME = "cs_room.db";

    private static volatile AppDataBase instance;

    public static AppDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDataBase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract PlanDao planDao();
}
