/*
 * Declares Room queries over the PlanBean table. The LiveData forms emit again after the table
 * changes, and the Sync forms block the caller. Lists come newest id first, and the single-plan
 * lookups take the highest matching id.
 */
package com.solbevio.code.code.db.room.plan;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface PlanDao {

    @Query("select * from PlanBean where account_id = :accountId AND role_id=:roleId ORDER BY id DESC")
    LiveData<List<PlanBean>> getAllPlan(long accountId,long roleId);

    @Query("select * from PlanBean where account_id = :accountId AND role_id=:roleId ORDER BY id DESC")
    List<PlanBean> getAllPlanSync(long accountId, long roleId);

    @Query("select * from PlanBean where id = :id")
    PlanBean getPlanById(long id);

    /**
     * Counts finished plans across all accounts and roles, because no filter is applied.
     */
    @Query("select count(*) from PlanBean where finish_time IS NOT NULL")
    int getCompeleteTargetCount();

    /**
     * A running plan is one with no end_time. Sorting by id in descending order with LIMIT 1 picks
     * the newest when several are open.
     */
    @Query("select * from PlanBean where end_time IS NULL AND role_id=:roleId ORDER BY id DESC LIMIT 1")
    LiveData<PlanBean> getWorkingPlan(long accountId, long roleId);

    @Query("select * from PlanBean where end_time IS NULL AND role_id=:roleId ORDER BY id DESC LIMIT 1")
    PlanBean getWorkingPlanSync(long accountId, long roleId);

    @Query("select * from PlanBean where finish_time IS NOT NULL AND role_id=:roleId ORDER BY id DESC LIMIT 1")
    PlanBean getLastPlanSync(long accountId, long roleId);

    @Query("select * from PlanBean where role_id=:roleId ORDER BY id DESC")
    List<PlanBean> getPlanByRoleId(long roleId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PlanBean... planBeans);

    @Delete
    void delete(PlanBean plan);

    /**
     * With IGNORE, an update that hits a constraint conflict is skipped without an error. An
     * object whose id has no row updates nothing.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    void update(PlanBean plan);
}
