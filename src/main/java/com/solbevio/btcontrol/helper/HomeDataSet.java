package com.solbevio.btcontrol.helper;

import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.model.sport.SubmitSportEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The records of the home page's record list for the current member, newest first: replaced when
 * the list is loaded again, extended by each older page, and kept in step when a record is deleted.
 */
public class HomeDataSet {

    private static final List<PutBase> DATA = new ArrayList<>();

    /** Replaces the list with a freshly loaded first page. */
    public static synchronized void reset(List<PutBase> list) {
        DATA.clear();
        if (list != null) {
            DATA.addAll(list);
        }
    }

    /** Appends an older page. */
    public static synchronized void addFooter(List<PutBase> list) {
        if (list != null) {
            DATA.addAll(list);
        }
    }

    /**
     * The time (ms) up to which the next older page is loaded: the measuring time of the oldest
     * record held, or a day from now when none is held.
     */
    public static synchronized long getDataEnd() {
        if (DATA.isEmpty()) {
            return System.currentTimeMillis() + 24L * 60 * 60 * 1000;
        }
        return TimeUtil.getTimestamp(DATA.get(DATA.size() - 1).getMeasure_time());
    }

    /** Puts a new record first, unless the list already holds it (same type and time). */
    public static synchronized void addHeader(PutBase base) {
        if (base == null) {
            return;
        }
        for (PutBase item : DATA) {
            if (same(item.getMtype(), base.getMtype()) && same(item.getMeasure_time(), base.getMeasure_time())
                    && item.getRole_id() == base.getRole_id()) {
                return;
            }
        }
        DATA.add(0, base);
    }

    /** Replaces the held record of the same type and id (an edit). */
    public static synchronized void replace(PutBase base) {
        if (base == null) {
            return;
        }
        for (int i = 0; i < DATA.size(); i++) {
            PutBase item = DATA.get(i);
            if (item.getId() == base.getId() && same(item.getMtype(), base.getMtype())) {
                DATA.set(i, base);
            }
        }
    }

    /** Removes the record of the same type with the same id. */
    public static synchronized void remove(PutBase base) {
        if (base == null) {
            return;
        }
        Iterator<PutBase> it = DATA.iterator();
        while (it.hasNext()) {
            PutBase item = it.next();
            if (item.getId() == base.getId() && same(item.getMtype(), base.getMtype())) {
                it.remove();
            }
        }
    }

    /** Removes a food record (by id). */
    public static synchronized void removeFood(SubmitFoodEntity food) {
        if (food == null) {
            return;
        }
        Iterator<PutBase> it = DATA.iterator();
        while (it.hasNext()) {
            PutBase item = it.next();
            if (item instanceof SubmitFoodEntity && item.getId() == food.getId()) {
                it.remove();
            }
        }
    }

    /** Removes a sport record (by id). */
    public static synchronized void removeSport(SubmitSportEntity sport) {
        if (sport == null) {
            return;
        }
        Iterator<PutBase> it = DATA.iterator();
        while (it.hasNext()) {
            PutBase item = it.next();
            if (item instanceof SubmitSportEntity && item.getId() == sport.getId()) {
                it.remove();
            }
        }
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
