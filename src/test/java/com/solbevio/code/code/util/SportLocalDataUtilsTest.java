package com.solbevio.code.code.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.solbevio.code.code.db.LocalDB;
import com.solbevio.code.code.db.SportDB;
import com.solbevio.code.model.sport.SportEntity;
import com.solbevio.code.model.sport.SubmitSportEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An exercise found in the bundled sport library is recorded with the calories of its MET. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class)
public class SportLocalDataUtilsTest {

    @Test
    public void exerciseFromTheLibraryIsRecordedWithItsCalories() {
        Context context = RuntimeEnvironment.getApplication();
        LocalDB.copyDB(context);                                   // as the app does at start
        SportLocalDataUtils library = new SportLocalDataUtils(context);
        assertEquals(List.of("常用", "有氧运动", "柔韧训练", "力量训练", "球类运动"), library.getTypeName());

        List<SportEntity> found = library.getAllSport("跑");       // the search of SportSearchActivity
        List<String> names = new ArrayList<>();
        for (SportEntity e : found) {
            names.add(e.getName());
        }
        assertEquals(List.of("慢跑", "跑步"), names);
        SportEntity run = found.get(1);
        library.insertCommonSport(run);                            // AddSportActivity keeps it as frequently used
        assertEquals("跑步", library.getSportDataFormType(SportLocalDataUtils.TYPE_COMMON).get(0).getName());

        // 30 minutes for a 60 kg member, as SportMealDilog works it out: MET 9.8 x 60 kg x 0.5 h
        SubmitSportEntity record = new SubmitSportEntity();
        record.setAccount_id(91);
        record.setRole_id(92);
        record.setName(run.getName());
        record.setDuration(30);
        record.setCalory(FoodAndSportUtilis.getKiloByUser(30, 60f, run.getMet()));
        record.setDate("2024-05-02");
        SportDB.getInstance(context).create(record);

        List<SubmitSportEntity> day = SportDB.getInstance(context).findBydate(92L, "2024-05-02 00:00:00");
        assertEquals(1, day.size());
        assertEquals("跑步", day.get(0).getName());
        assertEquals(294, day.get(0).getCalory());
    }
}
