/*
 * Seeds the bundled baby database, an account with id 71 and a boy role with id 72, stores one
 * six-month record and reads it back through the same database. The record is then bound through
 * the adapter's own create and bind calls at position 1. The test checks the height text and the
 * sentence that compares the record with that month's standards.
 */
package com.solbevio.btcontrol.baby.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.BabyDataDB;
import com.solbevio.code.code.db.LocalDB;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.BabyEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.complexlistview.BaseHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A baby's measurement is listed against the growth standards of the bundled baby database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class)
public class RecordRecyclerviewAdapterTest {

    @Test
    public void babyRecordIsComparedWithTheStandardsOfItsMonth() {
        Context context = RuntimeEnvironment.getApplication();
        // The standards the adapter compares against come from this copied database, so it must
        // exist before any record is created or read.
        LocalDB.copyBabyDB(context);                       // as the app does at start
        AccountEntity account = new AccountEntity();
        account.setId(71);
        // The account and role ids set here are the ones the query below filters on.
        Account.getInstance(context).setAccountInfo(account);
        RoleInfo baby = new RoleInfo();
        baby.setId(72);
        baby.setAccount_id(71);
        baby.setSex("男");
        baby.setBirthday("2023-01-10");
        Account.getInstance(context).storeRole(baby);

        // as BabyAddValueActivity saves it: six months old, tall, weight and head inside the band
        BabyEntity record = new BabyEntity();
        record.setHeight(72f);
        record.setWeight(7.5f);
        record.setHead(43f);
        // The record is tied to the role here; born 2023-01-10 and measured 2023-07-10, the baby
        // is six months old, which picks the month of standards.
        record.perfectEntity(baby, "2023-07-10");
        BabyDataDB.getInstance(context).create(record);

        RecordRecyclerviewAdapter adapter = new RecordRecyclerviewAdapter(context, baby, null);
        // The cut-off is the day after the record's date, so the 2023-07-10 record falls before it
        // and is returned.
        adapter.setBabyEntities(BabyDataDB.getInstance(context).find(71, 72, 5, "2023-07-11 00:00:00"));
        BaseHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), adapter.getItemViewType(1));
        adapter.onBindViewHolder(holder, 1);

        // The height is shown with one decimal and a cm unit. The expected sentence below follows
        // from 72.0 minus the band's upper bound of 70.0, which gives 2.0 cm above, while weight
        // 7.5 and head 43 stay inside their bands.
        assertEquals("72.0cm", ((TextView) holder.itemView.findViewById(R.id.heightText)).getText().toString());
        // boys of 6 months: height 65.2 - 70.0 cm, weight 7.0 - 8.8 kg, head 42.0 - 44.6 cm
        assertEquals("宝宝的身高比同期偏高2.0cm",
                ((TextView) holder.itemView.findViewById(R.id.stateText)).getText().toString());
    }
}
