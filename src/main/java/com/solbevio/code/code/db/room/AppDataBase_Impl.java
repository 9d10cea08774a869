/*
 * Builds the SQLite open helper behind the Room database, which holds one PlanBean table.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops and checks that table, and
 * the helper it returns is what the base class opens. onOpen stores the opened database and starts
 * the invalidation tracker, which watches PlanBean so that observed queries refresh after writes.
 * planDao lazily builds one shared PlanDao_Impl, and clearAllTables empties the table inside a
 * transaction.
 */
package com.solbevio.code.code.db.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.solbevio.code.code.db.room.plan.PlanDao;
import com.solbevio.code.code.db.room.plan.PlanDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Volatile so that the unlocked first check in planDao sees an instance fully published by
  // another thread.
  private volatile PlanDao planDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is the schema version RoomOpenHelper compares with the stored one to decide
    // whether to create, migrate or just open. The two hash strings passed at the end are the
    // identity hashes checked against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only the three TEXT time columns may be null; every numeric column is NOT NULL, matching
        // the primitive fields in PlanBean.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlanBean` (`id` INTEGER NOT NULL, `account_id` INTEGER NOT NULL, `role_id` INTEGER NOT NULL, `slim_method` INTEGER NOT NULL, `sport_coefficient` REAL NOT NULL, `slim_weight` REAL NOT NULL, `weight_init` REAL NOT NULL, `weight_goal` REAL NOT NULL, `weight_final` REAL NOT NULL, `start_time` TEXT, `end_time` TEXT, `finish_time` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed row id keeps a single identity row even if table creation
        // runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"49842f66a6fae9277f4658881803fb44\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only PlanBean is dropped; room_master_table stays so the open helper can rewrite its
        // row.
        _db.execSQL("DROP TABLE IF EXISTS `PlanBean`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the callbacks run so that a callback's onOpen can already work through the
        // database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The expected schema mirrors createAllTables. The boolean is NOT NULL, and the last
        // argument is the primary-key position: 1 for id and 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsPlanBean = new HashMap<String, TableInfo.Column>(12);
        _columnsPlanBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPlanBean.put("account_id", new TableInfo.Column("account_id", "INTEGER", true, 0));
        _columnsPlanBean.put("role_id", new TableInfo.Column("role_id", "INTEGER", true, 0));
        _columnsPlanBean.put("slim_method", new TableInfo.Column("slim_method", "INTEGER", true, 0));
        _columnsPlanBean.put("sport_coefficient", new TableInfo.Column("sport_coefficient", "REAL", true, 0));
        _columnsPlanBean.put("slim_weight", new TableInfo.Column("slim_weight", "REAL", true, 0));
        _columnsPlanBean.put("weight_init", new TableInfo.Column("weight_init", "REAL", true, 0));
        _columnsPlanBean.put("weight_goal", new TableInfo.Column("weight_goal", "REAL", true, 0));
        _columnsPlanBean.put("weight_final", new TableInfo.Column("weight_final", "REAL", true, 0));
        _columnsPlanBean.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0));
        _columnsPlanBean.put("end_time", new TableInfo.Column("end_time", "TEXT", false, 0));
        _columnsPlanBean.put("finish_time", new TableInfo.Column("finish_time", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlanBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlanBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlanBean = new TableInfo("PlanBean", _columnsPlanBean, _foreignKeysPlanBean, _indicesPlanBean);
        final TableInfo _existingPlanBean = TableInfo.read(_db, "PlanBean");
        // Any difference in column name, type, nullability or key position stops the open, and the
        // message shows both layouts, so queries never run against a mismatched table.
        if (! _infoPlanBean.equals(_existingPlanBean)) {
          throw new IllegalStateException("Migration didn't properly handle PlanBean(com.solbevio.code.code.db.room.plan.PlanBean).\n"
                  + " Expected:\n" + _infoPlanBean + "\n"
                  + " Found:\n" + _existingPlanBean);
        }
      }
    }, "49842f66a6fae9277f4658881803fb44", "cf36ef63237c7b03ea6549bd52264bdd");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration chooses the concrete SQLite helper; this method only
    // supplies the name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Listing PlanBean here is what lets observers of that table be told about changes.
    return new InvalidationTracker(this, "PlanBean");
  }

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread, because the delete and the VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `PlanBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction so that a full WAL checkpoint can write the deleted pages back
      // to the main file. The cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PlanDao planDao() {
    // Double-checked locking: once the instance exists, this path avoids the lock. The second null
    // check inside the lock stops two threads from each creating an instance.
    if (planDao != null) {
      return planDao;
    } else {
      synchronized(this) {
        if(planDao == null) {
          planDao = new PlanDao_Impl(this);
        }
        return planDao;
      }
    }
  }
}
