/*
 * Shows a bottom sheet that lists phone numbers through McPhoneChooseRecyclerAdapter, with this
 * dialog acting as that adapter's click callback. When a number is picked, clickItem either dials
 * it or opens an SMS to it, depending on the isMessage flag fixed at construction, and then closes
 * the sheet. The cancel text just dismisses it.
 */
package com.solbevio.btcontrol.mc.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.adapter.McPhoneChooseRecyclerAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.CallPhoneUtils;
import com.solbevio.code.view.dialog.BottomDialog;

import java.util.List;

public class McPhoneChooseDialog extends BottomDialog implements View.OnClickListener, McPhoneChooseRecyclerAdapter.McPhoneChooseCallback {

    RecyclerView recyclerView;
    TextView cancelText;
    /**
     * Set once in the constructor; it decides the action for every number the user picks.
     */
    private boolean isMessage;
    private McPhoneChooseRecyclerAdapter adapter;

    public McPhoneChooseDialog(Context context, List<String> phones, boolean isMessage) {
        super(context);
        this.isMessage = isMessage;
        // The view is inflated with no parent, and BottomDialog.addView places it in the sheet.
        View view = LayoutInflater.from(context).inflate(R.layout.mc_phone_choose_dialog,null);
        recyclerView = view.findViewById(R.id.recyclerView);
        cancelText = view.findViewById(R.id.cancelText);
        addView(view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new McPhoneChooseRecyclerAdapter(context,phones,this);
        recyclerView.setAdapter(adapter);
        cancelText.setOnClickListener(this);
    }

    /**
     * Only cancelText uses this listener, so any click here closes the dialog.
     */
    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public void clickItem(String phone) {
        if(isMessage){
            // The message body is an empty string.
            CallPhoneUtils.sendSMS(context,phone,"");
        }else{
            CallPhoneUtils.dail(context,phone);
        }
        // The dialog closes after either action.
        dismiss();
    }
}
