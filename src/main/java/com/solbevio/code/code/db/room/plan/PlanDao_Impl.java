/*
 * Stores and reads plan rows in the PlanBean table of a Room database, copying each row's twelve
 * columns to and from a PlanBean object. Writes go through three adapters built once in the
 * constructor. Each write method wraps its adapter call in a transaction, so a failure part way
 * through leaves the table unchanged. Reads bind their arguments into a pooled query, walk the
 * cursor and fill a bean through its setters. The synchronous reads release the query at once,
 * while the two LiveData reads keep it and re-run it whenever the invalidation tracker reports a
 * change to PlanBean.
 */
package com.solbevio.code.code.db.room.plan;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The adapter fields are declared without a type argument, so passing PlanBean values to them is
 * unchecked; this suppression covers those calls.
 */
@SuppressWarnings("unchecked")
public final class PlanDao_Impl implements PlanDao {
  /**
   * Supplies every transaction, query, query executor and invalidation tracker used here, so it
   * must be the database that holds the PlanBean table.
   */
  private final RoomDatabase db;

  /**
   * Writes whole new rows; only insert uses it.
   */
  private final EntityInsertionAdapter insertionAdapterOfPlanBean;

  /**
   * Removes a row chosen by id alone; only delete uses it.
   */
  private final EntityDeletionOrUpdateAdapter deletionAdapterOfPlanBean;

  /**
   * Rewrites all twelve columns of the row matched by id; only update uses it.
   */
  private final EntityDeletionOrUpdateAdapter updateAdapterOfPlanBean;

  /**
   * Only builds the three adapters; no SQL runs here.
   */
  public PlanDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfPlanBean = new EntityInsertionAdapter<PlanBean>(db) {
      @Override
      public String createQuery() {
        // The order of the column list fixes the placeholder numbers 1 to 12 bound below, so the
        // two must change together. OR ABORT makes a constraint failure, such as a second row with
        // the same key, throw an exception, and insert's transaction then rolls back.
        return "INSERT OR ABORT INTO `PlanBean`(`id`,`account_id`,`role_id`,`slim_method`,`sport_coefficient`,`slim_weight`,`weight_init`,`weight_goal`,`weight_final`,`start_time`,`end_time`,`finish_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanBean value) {
        // The id is written exactly as the bean holds it; the SQL does not replace zero or any
        // other value with a generated one.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAccount_id());
        stmt.bindLong(3, value.getRole_id());
        stmt.bindLong(4, value.getSlim_method());
        // bindDouble widens the float getters' values without loss, and the readers below narrow
        // them back with getFloat, so a stored value comes back unchanged.
        stmt.bindDouble(5, value.getSport_coefficient());
        stmt.bindDouble(6, value.getSlim_weight());
        stmt.bindDouble(7, value.getWeight_init());
        stmt.bindDouble(8, value.getWeight_goal());
        stmt.bindDouble(9, value.getWeight_final());
        // bindString does not accept null, so each nullable text column binds NULL explicitly;
        // getString in the readers turns that NULL back into null.
        if (value.getStart_time() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStart_time());
        }
        if (value.getEnd_time() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEnd_time());
        }
        // Whether finish_time is NULL decides what the reads return: getAllPlan and the goal count
        // need it set, and getWorkingPlanSync needs it NULL.
        if (value.getFinish_time() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFinish_time());
        }
      }
    };
    this.deletionAdapterOfPlanBean = new EntityDeletionOrUpdateAdapter<PlanBean>(db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so the bean's other fields are ignored; a bean with nothing but
        // its id set deletes the same row. If no row has that id, nothing changes and no error is
        // raised.
        return "DELETE FROM `PlanBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapterOfPlanBean = new EntityDeletionOrUpdateAdapter<PlanBean>(db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders: twelve in SET, then the id again in WHERE.
        return "UPDATE OR ABORT `PlanBean` SET `id` = ?,`account_id` = ?,`role_id` = ?,`slim_method` = ?,`sport_coefficient` = ?,`slim_weight` = ?,`weight_init` = ?,`weight_goal` = ?,`weight_final` = ?,`start_time` = ?,`end_time` = ?,`finish_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanBean value) {
        // Slot 1 sets id to the same value that slot 13 matches, so an update can never move a row
        // to a new id; that takes a delete followed by an insert.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAccount_id());
        stmt.bindLong(3, value.getRole_id());
        stmt.bindLong(4, value.getSlim_method());
        stmt.bindDouble(5, value.getSport_coefficient());
        stmt.bindDouble(6, value.getSlim_weight());
        stmt.bindDouble(7, value.getWeight_init());
        stmt.bindDouble(8, value.getWeight_goal());
        stmt.bindDouble(9, value.getWeight_final());
        if (value.getStart_time() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStart_time());
        }
        if (value.getEnd_time() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEnd_time());
        }
        if (value.getFinish_time() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFinish_time());
        }
        // Example: a bean with id 7 runs SET id = 7 … WHERE id = 7; if no row 7 exists, zero rows
        // change and no exception is thrown.
        stmt.bindLong(13, value.getId());
      }
    };
  }

  /**
   * All beans passed in one call are written in a single transaction: if the third of three
   * aborts, the first two are rolled back as well. An empty array commits nothing.
   */
  @Override
  public void insert(PlanBean... planBean) {
    // The transaction starts before the adapter runs, so a multi-row insert commits or rolls back
    // as one unit.
    db.beginTransaction();
    try {
      insertionAdapterOfPlanBean.insert(planBean);
      // Reached only if the adapter did not throw; without this mark, endTransaction rolls every
      // row back.
      db.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is always closed; any exception still reaches the
      // caller after the rollback.
      db.endTransaction();
    }
  }

  @Override
  public void delete(PlanBean planBean) {
    db.beginTransaction();
    try {
      // Runs the DELETE for this one bean. The row count it returns is discarded, so callers
      // cannot tell whether a row existed.
      deletionAdapterOfPlanBean.handle(planBean);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(PlanBean planBean) {
    db.beginTransaction();
    try {
      // Runs the UPDATE; the count of changed rows is discarded here too. A constraint failure
      // throws and the transaction rolls back.
      updateAdapterOfPlanBean.handle(planBean);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Emits the finished plans of one account and role, latest start_time first. The query runs on
   * the database's query executor, never on the caller's thread, and runs again after every change
   * to PlanBean.
   */
  @Override
  public LiveData<List<PlanBean>> getAllPlan(long acountId, long roleId) {
    // start_time is compared as text, so the order is by characters, not by number: under desc "9"
    // comes before "10" because '9' > '1'. Rows whose start_time is NULL sort after all the
    // others.
    final String _sql = "select * from PlanBean where account_id=? and role_id=? and finish_time is not null order by start_time desc";
    // Takes a query from Room's pool with room for two arguments. This query is kept by the
    // LiveData below and re-run on each refresh, so it is released only in that object's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholders count from 1: acountId fills the first ?, roleId the second.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, acountId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, roleId);
    // ComputableLiveData calls compute on the executor when the data is first observed and again
    // after each invalidate; getLiveData returns the object callers observe.
    return new ComputableLiveData<List<PlanBean>>(db.getQueryExecutor()) {
      // Created on the first compute and kept in this field because the tracker holds it only
      // weakly; without this reference it could be collected and refreshes would stop.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<PlanBean> compute() {
        // Registers only once, on the first compute, so later runs do not add duplicate observers.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("PlanBean") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to PlanBean, including those made by insert, delete and update, marks
              // the data stale and queues another compute, so observers get a fresh list. The
              // tables argument goes unused because this observer watches only PlanBean.
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Re-executes the same query with the same two bound arguments on every refresh.
        final Cursor _cursor = db.query(_statement);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing; with
          // select * all twelve are present as long as the table keeps these names. Indices are
          // looked up once per query, not per row.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfAccountId = _cursor.getColumnIndexOrThrow("account_id");
          final int _cursorIndexOfRoleId = _cursor.getColumnIndexOrThrow("role_id");
          final int _cursorIndexOfSlimMethod = _cursor.getColumnIndexOrThrow("slim_method");
          final int _cursorIndexOfSportCoefficient = _cursor.getColumnIndexOrThrow("sport_coefficient");
          final int _cursorIndexOfSlimWeight = _cursor.getColumnIndexOrThrow("slim_weight");
          final int _cursorIndexOfWeightInit = _cursor.getColumnIndexOrThrow("weight_init");
          final int _cursorIndexOfWeightGoal = _cursor.getColumnIndexOrThrow("weight_goal");
          final int _cursorIndexOfWeightFinal = _cursor.getColumnIndexOrThrow("weight_final");
          final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
          final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("end_time");
          final int _cursorIndexOfFinishTime = _cursor.getColumnIndexOrThrow("finish_time");
          // Sized to the row count; with no matching rows the result is an empty list, never null.
          final List<PlanBean> _result = new ArrayList<PlanBean>(_cursor.getCount());
          // The cursor starts before the first row; moveToNext returns false after the last,
          // ending the loop.
          while(_cursor.moveToNext()) {
            final PlanBean _item;
            _item = new PlanBean();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            _item.setAccount_id(_tmpAccountId);
            final long _tmpRoleId;
            _tmpRoleId = _cursor.getLong(_cursorIndexOfRoleId);
            _item.setRole_id(_tmpRoleId);
            final int _tmpSlim_method;
            _tmpSlim_method = _cursor.getInt(_cursorIndexOfSlimMethod);
            _item.setSlim_method(_tmpSlim_method);
            // getFloat narrows the stored REAL to the float the setter takes.
            final float _tmpSport_coefficient;
            _tmpSport_coefficient = _cursor.getFloat(_cursorIndexOfSportCoefficient);
            _item.setSport_coefficient(_tmpSport_coefficient);
            final float _tmpSlim_weight;
            _tmpSlim_weight = _cursor.getFloat(_cursorIndexOfSlimWeight);
            _item.setSlim_weight(_tmpSlim_weight);
            final float _tmpWeight_init;
            _tmpWeight_init = _cursor.getFloat(_cursorIndexOfWeightInit);
            _item.setWeight_init(_tmpWeight_init);
            final float _tmpWeight_goal;
            _tmpWeight_goal = _cursor.getFloat(_cursorIndexOfWeightGoal);
            _item.setWeight_goal(_tmpWeight_goal);
            final float _tmpWeight_final;
            _tmpWeight_final = _cursor.getFloat(_cursorIndexOfWeightFinal);
            _item.setWeight_final(_tmpWeight_final);
            // getString returns null for a NULL column, so an unset time comes back as null.
            final String _tmpStart_time;
            _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
            _item.setStart_time(_tmpStart_time);
            final String _tmpEnd_time;
            _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
            _item.setEnd_time(_tmpEnd_time);
            final String _tmpFinish_time;
            _tmpFinish_time = _cursor.getString(_cursorIndexOfFinishTime);
            _item.setFinish_time(_tmpFinish_time);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, but the query is not released because the next
          // refresh reuses it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to the pool only when this object is garbage-collected; when that
        // happens is up to the virtual machine.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Runs at once on the calling thread; Room's query call throws on the main thread unless the
   * database allows main-thread queries. Unlike getAllPlan, there is no finish_time filter, so
   * plans that are not finished are included.
   */
  @Override
  public List<PlanBean> getAllPlanSync(long acountId, long roleId) {
    final String _sql = "select * from PlanBean where account_id=? and role_id=? order by start_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, acountId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, roleId);
    // Executes immediately; nothing watches the table afterwards, so later changes are not
    // reflected in the returned list.
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAccountId = _cursor.getColumnIndexOrThrow("account_id");
      final int _cursorIndexOfRoleId = _cursor.getColumnIndexOrThrow("role_id");
      final int _cursorIndexOfSlimMethod = _cursor.getColumnIndexOrThrow("slim_method");
      final int _cursorIndexOfSportCoefficient = _cursor.getColumnIndexOrThrow("sport_coefficient");
      final int _cursorIndexOfSlimWeight = _cursor.getColumnIndexOrThrow("slim_weight");
      final int _cursorIndexOfWeightInit = _cursor.getColumnIndexOrThrow("weight_init");
      final int _cursorIndexOfWeightGoal = _cursor.getColumnIndexOrThrow("weight_goal");
      final int _cursorIndexOfWeightFinal = _cursor.getColumnIndexOrThrow("weight_final");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("end_time");
      final int _cursorIndexOfFinishTime = _cursor.getColumnIndexOrThrow("finish_time");
      final List<PlanBean> _result = new ArrayList<PlanBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlanBean _item;
        _item = new PlanBean();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _item.setAccount_id(_tmpAccountId);
        final long _tmpRoleId;
        _tmpRoleId = _cursor.getLong(_cursorIndexOfRoleId);
        _item.setRole_id(_tmpRoleId);
        final int _tmpSlim_method;
        _tmpSlim_method = _cursor.getInt(_cursorIndexOfSlimMethod);
        _item.setSlim_method(_tmpSlim_method);
        final float _tmpSport_coefficient;
        _tmpSport_coefficient = _cursor.getFloat(_cursorIndexOfSportCoefficient);
        _item.setSport_coefficient(_tmpSport_coefficient);
        final float _tmpSlim_weight;
        _tmpSlim_weight = _cursor.getFloat(_cursorIndexOfSlimWeight);
        _item.setSlim_weight(_tmpSlim_weight);
        final float _tmpWeight_init;
        _tmpWeight_init = _cursor.getFloat(_cursorIndexOfWeightInit);
        _item.setWeight_init(_tmpWeight_init);
        final float _tmpWeight_goal;
        _tmpWeight_goal = _cursor.getFloat(_cursorIndexOfWeightGoal);
        _item.setWeight_goal(_tmpWeight_goal);
        final float _tmpWeight_final;
        _tmpWeight_final = _cursor.getFloat(_cursorIndexOfWeightFinal);
        _item.setWeight_final(_tmpWeight_final);
        final String _tmpStart_time;
        _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
        _item.setStart_time(_tmpStart_time);
        final String _tmpEnd_time;
        _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
        _item.setEnd_time(_tmpEnd_time);
        final String _tmpFinish_time;
        _tmpFinish_time = _cursor.getString(_cursorIndexOfFinishTime);
        _item.setFinish_time(_tmpFinish_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both steps run in finally, so an exception while reading still closes the cursor and hands
      // the query back to Room's pool. The cursor is closed first.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits the row with the latest start_time for this account and role, or null when there is
   * none, and refreshes on every PlanBean change. Unlike getWorkingPlanSync, it does not test
   * finish_time, so it picks the same row as getLastPlanSync.
   */
  @Override
  public LiveData<PlanBean> getWorkingPlan(long acountId, long roleId) {
    // In limit 0,1 the first number is the offset and the second the count, so at most one row is
    // returned: the first in start_time desc order.
    final String _sql = "select * from PlanBean where account_id=? and role_id=? order by start_time desc limit 0,1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, acountId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, roleId);
    return new ComputableLiveData<PlanBean>(db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected PlanBean compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("PlanBean") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfAccountId = _cursor.getColumnIndexOrThrow("account_id");
          final int _cursorIndexOfRoleId = _cursor.getColumnIndexOrThrow("role_id");
          final int _cursorIndexOfSlimMethod = _cursor.getColumnIndexOrThrow("slim_method");
          final int _cursorIndexOfSportCoefficient = _cursor.getColumnIndexOrThrow("sport_coefficient");
          final int _cursorIndexOfSlimWeight = _cursor.getColumnIndexOrThrow("slim_weight");
          final int _cursorIndexOfWeightInit = _cursor.getColumnIndexOrThrow("weight_init");
          final int _cursorIndexOfWeightGoal = _cursor.getColumnIndexOrThrow("weight_goal");
          final int _cursorIndexOfWeightFinal = _cursor.getColumnIndexOrThrow("weight_final");
          final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
          final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("end_time");
          final int _cursorIndexOfFinishTime = _cursor.getColumnIndexOrThrow("finish_time");
          final PlanBean _result;
          // moveToFirst is false when no row matches, and then observers receive null, so they
          // must handle it.
          if(_cursor.moveToFirst()) {
            _result = new PlanBean();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            _result.setAccount_id(_tmpAccountId);
            final long _tmpRoleId;
            _tmpRoleId = _cursor.getLong(_cursorIndexOfRoleId);
            _result.setRole_id(_tmpRoleId);
            final int _tmpSlim_method;
            _tmpSlim_method = _cursor.getInt(_cursorIndexOfSlimMethod);
            _result.setSlim_method(_tmpSlim_method);
            final float _tmpSport_coefficient;
            _tmpSport_coefficient = _cursor.getFloat(_cursorIndexOfSportCoefficient);
            _result.setSport_coefficient(_tmpSport_coefficient);
            final float _tmpSlim_weight;
            _tmpSlim_weight = _cursor.getFloat(_cursorIndexOfSlimWeight);
            _result.setSlim_weight(_tmpSlim_weight);
            final float _tmpWeight_init;
            _tmpWeight_init = _cursor.getFloat(_cursorIndexOfWeightInit);
            _result.setWeight_init(_tmpWeight_init);
            final float _tmpWeight_goal;
            _tmpWeight_goal = _cursor.getFloat(_cursorIndexOfWeightGoal);
            _result.setWeight_goal(_tmpWeight_goal);
            final float _tmpWeight_final;
            _tmpWeight_final = _cursor.getFloat(_cursorIndexOfWeightFinal);
            _result.setWeight_final(_tmpWeight_final);
            final String _tmpStart_time;
            _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
            _result.setStart_time(_tmpStart_time);
            final String _tmpEnd_time;
            _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
            _result.setEnd_time(_tmpEnd_time);
            final String _tmpFinish_time;
            _tmpFinish_time = _cursor.getString(_cursorIndexOfFinishTime);
            _result.setFinish_time(_tmpFinish_time);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same rule as the list query: the query stays out of the pool until this object is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns a plan of this account and role whose finish_time is NULL, or null if none. The query
   * has no ORDER BY or LIMIT, so if several unfinished rows match, only the first one the cursor
   * yields is returned, and the query does not fix which one that is.
   */
  @Override
  public PlanBean getWorkingPlanSync(long acountId, long roleId) {
    final String _sql = "select * from PlanBean where account_id=? and role_id=? and finish_time is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, acountId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, roleId);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAccountId = _cursor.getColumnIndexOrThrow("account_id");
      final int _cursorIndexOfRoleId = _cursor.getColumnIndexOrThrow("role_id");
      final int _cursorIndexOfSlimMethod = _cursor.getColumnIndexOrThrow("slim_method");
      final int _cursorIndexOfSportCoefficient = _cursor.getColumnIndexOrThrow("sport_coefficient");
      final int _cursorIndexOfSlimWeight = _cursor.getColumnIndexOrThrow("slim_weight");
      final int _cursorIndexOfWeightInit = _cursor.getColumnIndexOrThrow("weight_init");
      final int _cursorIndexOfWeightGoal = _cursor.getColumnIndexOrThrow("weight_goal");
      final int _cursorIndexOfWeightFinal = _cursor.getColumnIndexOrThrow("weight_final");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("end_time");
      final int _cursorIndexOfFinishTime = _cursor.getColumnIndexOrThrow("finish_time");
      final PlanBean _result;
      if(_cursor.moveToFirst()) {
        _result = new PlanBean();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _result.setAccount_id(_tmpAccountId);
        final long _tmpRoleId;
        _tmpRoleId = _cursor.getLong(_cursorIndexOfRoleId);
        _result.setRole_id(_tmpRoleId);
        final int _tmpSlim_method;
        _tmpSlim_method = _cursor.getInt(_cursorIndexOfSlimMethod);
        _result.setSlim_method(_tmpSlim_method);
        final float _tmpSport_coefficient;
        _tmpSport_coefficient = _cursor.getFloat(_cursorIndexOfSportCoefficient);
        _result.setSport_coefficient(_tmpSport_coefficient);
        final float _tmpSlim_weight;
        _tmpSlim_weight = _cursor.getFloat(_cursorIndexOfSlimWeight);
        _result.setSlim_weight(_tmpSlim_weight);
        final float _tmpWeight_init;
        _tmpWeight_init = _cursor.getFloat(_cursorIndexOfWeightInit);
        _result.setWeight_init(_tmpWeight_init);
        final float _tmpWeight_goal;
        _tmpWeight_goal = _cursor.getFloat(_cursorIndexOfWeightGoal);
        _result.setWeight_goal(_tmpWeight_goal);
        final float _tmpWeight_final;
        _tmpWeight_final = _cursor.getFloat(_cursorIndexOfWeightFinal);
        _result.setWeight_final(_tmpWeight_final);
        final String _tmpStart_time;
        _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
        _result.setStart_time(_tmpStart_time);
        final String _tmpEnd_time;
        _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
        _result.setEnd_time(_tmpEnd_time);
        final String _tmpFinish_time;
        _tmpFinish_time = _cursor.getString(_cursorIndexOfFinishTime);
        _result.setFinish_time(_tmpFinish_time);
      } else {
        // Reached when no plan of this account and role is unfinished, including when it has no
        // plans at all.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row with the latest start_time for this account and role, finished or not, or null
   * when none exist; this is the same row getWorkingPlan emits at that moment.
   */
  @Override
  public PlanBean getLastPlanSync(long acountId, long roleId) {
    // Under desc, NULL start_time values sort last, so such a row is returned only when every
    // matching row has a NULL start_time.
    final String _sql = "select * from PlanBean where account_id=? and role_id=? order by start_time desc limit 0,1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, acountId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, roleId);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAccountId = _cursor.getColumnIndexOrThrow("account_id");
      final int _cursorIndexOfRoleId = _cursor.getColumnIndexOrThrow("role_id");
      final int _cursorIndexOfSlimMethod = _cursor.getColumnIndexOrThrow("slim_method");
      final int _cursorIndexOfSportCoefficient = _cursor.getColumnIndexOrThrow("sport_coefficient");
      final int _cursorIndexOfSlimWeight = _cursor.getColumnIndexOrThrow("slim_weight");
      final int _cursorIndexOfWeightInit = _cursor.getColumnIndexOrThrow("weight_init");
      final int _cursorIndexOfWeightGoal = _cursor.getColumnIndexOrThrow("weight_goal");
      final int _cursorIndexOfWeightFinal = _cursor.getColumnIndexOrThrow("weight_final");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("end_time");
      final int _cursorIndexOfFinishTime = _cursor.getColumnIndexOrThrow("finish_time");
      final PlanBean _result;
      if(_cursor.moveToFirst()) {
        _result = new PlanBean();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _result.setAccount_id(_tmpAccountId);
        final long _tmpRoleId;
        _tmpRoleId = _cursor.getLong(_cursorIndexOfRoleId);
        _result.setRole_id(_tmpRoleId);
        final int _tmpSlim_method;
        _tmpSlim_method = _cursor.getInt(_cursorIndexOfSlimMethod);
        _result.setSlim_method(_tmpSlim_method);
        final float _tmpSport_coefficient;
        _tmpSport_coefficient = _cursor.getFloat(_cursorIndexOfSportCoefficient);
        _result.setSport_coefficient(_tmpSport_coefficient);
        final float _tmpSlim_weight;
        _tmpSlim_weight = _cursor.getFloat(_cursorIndexOfSlimWeight);
        _result.setSlim_weight(_tmpSlim_weight);
        final float _tmpWeight_init;
        _tmpWeight_init = _cursor.getFloat(_cursorIndexOfWeightInit);
        _result.setWeight_init(_tmpWeight_init);
        final float _tmpWeight_goal;
        _tmpWeight_goal = _cursor.getFloat(_cursorIndexOfWeightGoal);
        _result.setWeight_goal(_tmpWeight_goal);
        final float _tmpWeight_final;
        _tmpWeight_final = _cursor.getFloat(_cursorIndexOfWeightFinal);
        _result.setWeight_final(_tmpWeight_final);
        final String _tmpStart_time;
        _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
        _result.setStart_time(_tmpStart_time);
        final String _tmpEnd_time;
        _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
        _result.setEnd_time(_tmpEnd_time);
        final String _tmpFinish_time;
        _tmpFinish_time = _cursor.getString(_cursorIndexOfFinishTime);
        _result.setFinish_time(_tmpFinish_time);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks a plan up by id alone, with no account or role check; returns null when no row has that
   * id.
   */
  @Override
  public PlanBean getPlanById(long id) {
    final String _sql = "select * from PlanBean where id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAccountId = _cursor.getColumnIndexOrThrow("account_id");
      final int _cursorIndexOfRoleId = _cursor.getColumnIndexOrThrow("role_id");
      final int _cursorIndexOfSlimMethod = _cursor.getColumnIndexOrThrow("slim_method");
      final int _cursorIndexOfSportCoefficient = _cursor.getColumnIndexOrThrow("sport_coefficient");
      final int _cursorIndexOfSlimWeight = _cursor.getColumnIndexOrThrow("slim_weight");
      final int _cursorIndexOfWeightInit = _cursor.getColumnIndexOrThrow("weight_init");
      final int _cursorIndexOfWeightGoal = _cursor.getColumnIndexOrThrow("weight_goal");
      final int _cursorIndexOfWeightFinal = _cursor.getColumnIndexOrThrow("weight_final");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("end_time");
      final int _cursorIndexOfFinishTime = _cursor.getColumnIndexOrThrow("finish_time");
      final PlanBean _result;
      // Only the first row is read, so a single bean or null results.
      if(_cursor.moveToFirst()) {
        _result = new PlanBean();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _result.setAccount_id(_tmpAccountId);
        final long _tmpRoleId;
        _tmpRoleId = _cursor.getLong(_cursorIndexOfRoleId);
        _result.setRole_id(_tmpRoleId);
        final int _tmpSlim_method;
        _tmpSlim_method = _cursor.getInt(_cursorIndexOfSlimMethod);
        _result.setSlim_method(_tmpSlim_method);
        final float _tmpSport_coefficient;
        _tmpSport_coefficient = _cursor.getFloat(_cursorIndexOfSportCoefficient);
        _result.setSport_coefficient(_tmpSport_coefficient);
        final float _tmpSlim_weight;
        _tmpSlim_weight = _cursor.getFloat(_cursorIndexOfSlimWeight);
        _result.setSlim_weight(_tmpSlim_weight);
        final float _tmpWeight_init;
        _tmpWeight_init = _cursor.getFloat(_cursorIndexOfWeightInit);
        _result.setWeight_init(_tmpWeight_init);
        final float _tmpWeight_goal;
        _tmpWeight_goal = _cursor.getFloat(_cursorIndexOfWeightGoal);
        _result.setWeight_goal(_tmpWeight_goal);
        final float _tmpWeight_final;
        _tmpWeight_final = _cursor.getFloat(_cursorIndexOfWeightFinal);
        _result.setWeight_final(_tmpWeight_final);
        final String _tmpStart_time;
        _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
        _result.setStart_time(_tmpStart_time);
        final String _tmpEnd_time;
        _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
        _result.setEnd_time(_tmpEnd_time);
        final String _tmpFinish_time;
        _tmpFinish_time = _cursor.getString(_cursorIndexOfFinishTime);
        _result.setFinish_time(_tmpFinish_time);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all plans of this role across every account, latest start_time first; the result is an
   * empty list, not null, when there are none.
   */
  @Override
  public List<PlanBean> getPlanByRoleId(long roleId) {
    final String _sql = "select * from PlanBean where role_id=? order by start_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roleId);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAccountId = _cursor.getColumnIndexOrThrow("account_id");
      final int _cursorIndexOfRoleId = _cursor.getColumnIndexOrThrow("role_id");
      final int _cursorIndexOfSlimMethod = _cursor.getColumnIndexOrThrow("slim_method");
      final int _cursorIndexOfSportCoefficient = _cursor.getColumnIndexOrThrow("sport_coefficient");
      final int _cursorIndexOfSlimWeight = _cursor.getColumnIndexOrThrow("slim_weight");
      final int _cursorIndexOfWeightInit = _cursor.getColumnIndexOrThrow("weight_init");
      final int _cursorIndexOfWeightGoal = _cursor.getColumnIndexOrThrow("weight_goal");
      final int _cursorIndexOfWeightFinal = _cursor.getColumnIndexOrThrow("weight_final");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("end_time");
      final int _cursorIndexOfFinishTime = _cursor.getColumnIndexOrThrow("finish_time");
      final List<PlanBean> _result = new ArrayList<PlanBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlanBean _item;
        _item = new PlanBean();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _item.setAccount_id(_tmpAccountId);
        final long _tmpRoleId;
        _tmpRoleId = _cursor.getLong(_cursorIndexOfRoleId);
        _item.setRole_id(_tmpRoleId);
        final int _tmpSlim_method;
        _tmpSlim_method = _cursor.getInt(_cursorIndexOfSlimMethod);
        _item.setSlim_method(_tmpSlim_method);
        final float _tmpSport_coefficient;
        _tmpSport_coefficient = _cursor.getFloat(_cursorIndexOfSportCoefficient);
        _item.setSport_coefficient(_tmpSport_coefficient);
        final float _tmpSlim_weight;
        _tmpSlim_weight = _cursor.getFloat(_cursorIndexOfSlimWeight);
        _item.setSlim_weight(_tmpSlim_weight);
        final float _tmpWeight_init;
        _tmpWeight_init = _cursor.getFloat(_cursorIndexOfWeightInit);
        _item.setWeight_init(_tmpWeight_init);
        final float _tmpWeight_goal;
        _tmpWeight_goal = _cursor.getFloat(_cursorIndexOfWeightGoal);
        _item.setWeight_goal(_tmpWeight_goal);
        final float _tmpWeight_final;
        _tmpWeight_final = _cursor.getFloat(_cursorIndexOfWeightFinal);
        _item.setWeight_final(_tmpWeight_final);
        final String _tmpStart_time;
        _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
        _item.setStart_time(_tmpStart_time);
        final String _tmpEnd_time;
        _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
        _item.setEnd_time(_tmpEnd_time);
        final String _tmpFinish_time;
        _tmpFinish_time = _cursor.getString(_cursorIndexOfFinishTime);
        _item.setFinish_time(_tmpFinish_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts, across the whole table and every account and role, the plans that are finished and
   * reached their weight goal.
   */
  @Override
  public int getCompeleteTargetCount() {
    // A plan counts if it is finished, has a positive weight_final, and met its goal in the plan's
    // direction. Losing: init 80, goal 70, final 69.5 counts; final 71 does not. Gaining: init 50,
    // goal 55, final 55 counts. Holding steady: init = goal = 60, final 61.2 counts because |1.2|
    // ≤ 1.5, but final 61.6 does not.
    final String _sql = "SELECT COUNT(*) FROM PlanBean WHERE (finish_time is not null) AND (weight_final > 0) AND ((weight_goal < weight_init AND weight_final <= weight_goal) OR (weight_goal > weight_init AND weight_final >= weight_goal) OR (weight_goal = weight_init AND Abs(weight_final - weight_goal) <= 1.5))";
    // No arguments to bind, so the pooled query is taken with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so a count of zero comes from getInt, and the else
      // branch is only a fallback for an empty cursor.
      if(_cursor.moveToFirst()) {
        // The count is the only column, at index 0.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
