package com.solbevio.btcontrol.healthy.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.healthy.bean.BpBsDataParser;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.BGlucoseDB;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.RoleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.Finger;

/** Glucose readings entered by hand show in the glucose trend: the day's, then the week's highest and lowest. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class)
public class BsTrendFragmentTest {

    @Test
    public void enteredGlucoseReadingsShowInTheDayAndWeekTrend() {
        Context context = RuntimeEnvironment.getApplication();
        AccountEntity account = new AccountEntity();
        account.setId(41);
        RoleInfo role = new RoleInfo();
        role.setId(42);
        role.setAccount_id(41);
        Account.getInstance(context).setAccountInfo(account);
        Account.getInstance(context).setRoleInfo(role);
        String today = TimeUtil.getCurDate();
        // as AddBslActivity saves them: fasting (1) and after lunch (4) today, after dinner (6) yesterday
        BGlucoseDB.getInstance(context).create(glucose(context, today + " 07:00:00", 1, 5.2f));
        BGlucoseDB.getInstance(context).create(glucose(context, today + " 13:30:00", 4, 11.0f));
        BGlucoseDB.getInstance(context).create(glucose(context, TimeUtil.addDay(today, -1) + " 20:00:00", 6, 15.0f));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BsTrendFragment fragment = BsTrendFragment.newInstance(R.string.blood_glucose, role);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TextView highest = fragment.getView().findViewById(R.id.heightValue);
        TextView lowest = fragment.getView().findViewById(R.id.lowestValue);
        assertEquals("11.0", highest.getText().toString());
        assertEquals("5.2", lowest.getText().toString());

        Finger.tap(fragment.getView().findViewById(R.id.dayText));   // the week view
        assertEquals("15.0", highest.getText().toString());
        assertEquals("5.2", lowest.getText().toString());
    }

    private static BGlucoseEntity glucose(Context context, String time, int mealTime, float bsl) {
        BGlucoseEntity entity = BpBsDataParser.create(context).onAddBsData();
        entity.setMeasure_time(time);
        entity.setDescription(mealTime);
        entity.setBsl(bsl);
        return entity;
    }
}
