/*
 * Shows a full-screen popup where the user enters a sport name, calories and time for a given
 * date, then stores the record locally and sends it for upload. The constructor inflates and binds
 * the layout, pre-fills the name, gates the confirm button on name and calories, and routes
 * confirm to toAddSport. toAddSport builds a SubmitSportEntity from the fields and the main role.
 * It writes the entity to SportDB, passes it to FoodAndSportLogic.upSportData, posts an
 * UPDATE_SPORT_LIST event on LiveDataBus, dismisses the popup and finally notifies Callback.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.QuickSportRecordDialogBinding;
import com.solbevio.btcontrol.sportandfoot.FoodAndSportLogic;
import com.solbevio.btcontrol.sportandfoot.help.CaloryHelper;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.SportDB;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.sport.SubmitSportEntity;
import com.solbevio.code.view.dialog.BasePopudialog;

import java.util.LinkedList;
import java.util.List;

public class QuickSportRecordDialog extends BasePopudialog {
    private String mDate;
    private String mName;
    private Callback mCallback;

    public QuickSportRecordDialog(Context context, String date, String name, Callback callback) {
        super(context);
        mCallback = callback;
        // mContext is not declared in this class, so it comes from BasePopudialog; it is set here
        // before any click handler that reads it can run.
        mContext = context;
        mDate = date;
        mName = name;

        View rootView = LayoutInflater.from(context).inflate(R.layout.quick_sport_record_dialog, null);
        // The binding is kept only as a local and is passed into each listener and helper rather
        // than stored in a field.
        QuickSportRecordDialogBinding binding = QuickSportRecordDialogBinding.bind(rootView);

        setContentView(rootView);
        // MATCH_PARENT in both directions makes the popup cover the whole window.
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.popwindow_anim_style);

        // The name is set before the watcher is attached, so the final updateSureBtState call in
        // the constructor sets the initial button state.
        binding.nameEdit.setText(mName);

        binding.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSureBtState(binding);
            }
        });

        // Calories are the second required input; the time field has no watcher, so an empty time
        // never disables confirm.
        binding.hotEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSureBtState(binding);
            }
        });

        binding.sureBto.setOnClickListener(v -> toAddSport(binding));

        binding.closeIcon.setOnClickListener(v -> dismiss());

        updateSureBtState(binding);
    }

    private void toAddSport(QuickSportRecordDialogBinding binding) {
        // Without a main role the method returns silently: no toast, no save, and the popup stays
        // open.
        RoleInfo info = Account.getInstance(mContext).getMainRoleInfo();

        if(info == null) return;

        String name = binding.nameEdit.getText().toString();
        String hotStr = binding.hotEdit.getText().toString();
        String timeStr = binding.timeEdit.getText().toString();

        int hot = 0;
        try {
            // Calories are required. Text such as "150.9" becomes 150, while empty or non-numeric
            // text shows a toast and returns before anything is saved.
            hot = (int) Float.parseFloat(hotStr);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, R.string.hot_input_valid, Toast.LENGTH_SHORT).show();
            return;
        }

        int time = 0;
        try {
            // Time is optional. A failed parse is only logged and time stays 0, so an empty time
            // field records a duration of 0.
            time = (int) Float.parseFloat(timeStr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The check runs after parsing; a successful calorie parse already means that text is
        // non-empty, so this check returns early only for an empty name.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(hotStr)) return;

        SubmitSportEntity submitSportEntity = new SubmitSportEntity();
        submitSportEntity.setName(name);
        submitSportEntity.setCalory(hot);
        submitSportEntity.setUpload_time(TimeUtil.getCurDateAndTime());
        submitSportEntity.setDate(mDate);
        submitSportEntity.setDuration(time);
        submitSportEntity.setAccount_id(info.getAccount_id());
        submitSportEntity.setRole_id(info.getId());
        submitSportEntity.setEx_id(0);
        // CaloryHelper computes metabolism from the role and the record's date, and the value is
        // stored with the record.
        submitSportEntity.setMetabolism(CaloryHelper.calculMetabolism(mContext, info, mDate));

        // upSportData takes a list, so the single record is wrapped in a one-element list.
        List<SubmitSportEntity> submitSportEntityList = new LinkedList<>();
        submitSportEntityList.add(submitSportEntity);

        // The record is stored locally first and then sent for upload. After that, observers of
        // UPDATE_SPORT_LIST are told to reload; the payload is null because only the event
        // matters.
        SportDB.getInstance(mContext).create(submitSportEntity);
        new FoodAndSportLogic(mContext).upSportData(submitSportEntityList);
        LiveDataBus.get().with("UPDATE_SPORT_LIST").postValue(null);

        dismiss();

        // The callback runs after dismiss and only on the path that saved a record.
        if (mCallback != null) mCallback.onAddSportDone();
    }

    /**
     * The button is enabled only when both name and calories are non-empty, and dimmed to 0.25
     * alpha while disabled.
     */
    private void updateSureBtState(QuickSportRecordDialogBinding binding) {
        String name = binding.nameEdit.getText().toString();
        String hot = binding.hotEdit.getText().toString();

        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(hot)) {
            binding.sureBto.setAlpha(0.25f);
            binding.sureBto.setEnabled(false);
        } else {
            binding.sureBto.setAlpha(1);
            binding.sureBto.setEnabled(true);
        }
    }

    /**
     * Carries no data and only signals that a record was saved.
     */
    public interface Callback {
        void onAddSportDone();
    }
}
