/*
 * Lists the medicines stored for the current account and keeps that list in step with other
 * screens through EventBus. On creation it loads all medicines for the account id from
 * McMedicineDB and hands the same ArrayList to the adapter. Additions arrive later as Medicine
 * events with handler type 1, and deletions go through a confirm dialog that removes the entry
 * from both the database and the list. Choosing a medicine posts it back with handler type 3 and
 * closes the screen.
 */
package com.solbevio.btcontrol.mc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.R2;
import com.solbevio.btcontrol.mc.adapter.McLibraryRecyclerviwAdapter;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.McMedicineDB;
import com.solbevio.code.model.Medicine;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.activity.CommonMcActivity;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class McLibraryActivity extends CommonMcActivity{

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    McLibraryRecyclerviwAdapter adapter;

    /**
     * Shared with the adapter through setMedicinees; each change below edits this list and then
     * passes it again so the adapter shows the change.
     */
    ArrayList<Medicine> allMedicines;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_mc_library, getString(com.solbevio.code.R.string.mc_medicine_library));
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so resetMedicine receives events only
        // while the activity exists.
        EventBus.getDefault().register(this);

        allMedicines = McMedicineDB.getInstance(this).findRoleAllByAccountId(Account.getInstance(this).getAccountInfo().getId());
        initRecyclerview();
    }

    private void initRecyclerview() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new McLibraryRecyclerviwAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setMedicinees(allMedicines);
    }

    public void sureBto(Medicine medicine){
        // Type 3 marks a selection; resetMedicine in this same activity also receives this post
        // but ignores it, because it acts only on type 1.
        medicine.setHandlerType(3);
        EventBus.getDefault().post(medicine);
        onFinish(null);
    }

    public static void startMcLibraryActivity(Context context){
        Intent intent = new Intent(context,McLibraryActivity.class);
        context.startActivity(intent);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetMedicine(Medicine medicine){
        // Type 1 is what McLibraryAddActivity posts after saving a new medicine, so the new entry
        // is appended without reloading the database.
        if(medicine.getHandlerType() == 1){
            allMedicines.add(medicine);
            adapter.setMedicinees(allMedicines);
        }
    }


    public void deleteMedicine(Medicine medicine){
        new TwoOptionMsgDialog.Builder(this)
                .setTitle(R.string.reportDeleteTip)
                .setOkText(R.string.delete)
                .setOkStyle(ButtonStyle.Alert)
                .setCallback(new TwoOptionMsgDialog.Callback() {
                    @Override
                    public void onOk() {
                        // Runs only when the user confirms; cancel leaves both the database and
                        // the list untouched.
                        McMedicineDB.getInstance(McLibraryActivity.this).remove(medicine);
                        allMedicines.remove(medicine);
                        adapter.setMedicinees(allMedicines);
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .create()
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
