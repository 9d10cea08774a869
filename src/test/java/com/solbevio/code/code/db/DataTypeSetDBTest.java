/*
 * Stores four weighings through WeightDataDB and reads them back in two pages with
 * DataTypeSetDB.findByEndTimeWithCount. The second page ends at the day of the last entry on the
 * first page, and the test checks that the two pages together hold all four weighings.
 */
package com.solbevio.code.code.db;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.solbevio.code.model.DataType;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.WeightEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home record list, page by page as the home screen asks for it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class)
public class DataTypeSetDBTest {

    @Test
    public void aDayWithMoreWeighingsThanAPageHoldsIsShownWhole() {
        Context context = RuntimeEnvironment.getApplication();
        // Three weighings on one day exceed the count argument of 2 that both queries pass.
        weigh(context, "2026-03-02 07:00:00");
        weigh(context, "2026-03-02 12:00:00");
        weigh(context, "2026-03-02 19:00:00");
        weigh(context, "2026-03-01 07:00:00");
        String[] types = {DataType.WEIGHT.getType()};

        List<PutBase> shown = new ArrayList<>(DataTypeSetDB.getInstance(context).findByEndTimeWithCount(types, 3, 7, 2, "2026-03-03"));
        // the next page ends at the day of the oldest record shown, as the home list asks for it
        String lastDay = shown.get(shown.size() - 1).getWeight_time().substring(0, 10);
        // lastDay is "2026-03-02" if the first page ends on that day, so the second query starts
        // from the same day and not the day after.
        shown.addAll(DataTypeSetDB.getInstance(context).findByEndTimeWithCount(types, 3, 7, 2, lastDay));

        assertEquals(4, shown.size());
    }

    /**
     * Account 3 and role 7 match the ids passed to both queries; the weight value itself is not
     * checked.
     */
    private static void weigh(Context context, String time) {
        WeightEntity weighing = new WeightEntity();
        weighing.setAccount_id(3);
        weighing.setRole_id(7);
        weighing.setWeight_time(time);
        weighing.setWeight(70f);
        WeightDataDB.getInstance(context).create(weighing);
    }
}
