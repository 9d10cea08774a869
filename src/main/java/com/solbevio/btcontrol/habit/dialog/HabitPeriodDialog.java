/*
 * Lets the user pick days from seven fixed options shown in a four-column grid, preselected from
 * the digits in the period string passed in. On confirm it copies the adapter's period into value,
 * runs l and closes. getValue then returns that string, and stays null if confirm never succeeded.
 */
package com.solbevio.btcontrol.habit.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.DialogHabitPeriodSetViewBinding;
import com.solbevio.btcontrol.habit.adapter.HabitPeriodAdapter;
import com.solbevio.btcontrol.habit.model.HabitPeriodBean;
import com.solbevio.code.view.dialog.BottomDialog;

import java.util.ArrayList;
import java.util.List;

public class HabitPeriodDialog extends BottomDialog {

    private DialogHabitPeriodSetViewBinding binding;
    private HabitPeriodAdapter adapter;
    private Context context;
    /**
     * Digits 1 to 7 anywhere in this string mark the matching options as selected; it must be
     * non-null because initRecycler calls contains on it.
     */
    private String period;
    private String value;

    public HabitPeriodDialog(Context context, String period) {
        super(context);
        this.context = context;
        this.period = period;
        initView();
    }

    private void initView() {
        binding = DialogHabitPeriodSetViewBinding.inflate(LayoutInflater.from(context), null, false);

        binding.closeBt.setOnClickListener(view -> {
            dismiss();
        });

        // Confirm does nothing, and the dialog stays open, while the adapter reports no period.
        binding.sureIv.setOnClickListener(view -> {
            if (adapter != null && !TextUtils.isEmpty(adapter.getPeriod())){
                // value is assigned before l.onClick, so getValue already returns the new
                // selection when l runs.
                this.value = adapter.getPeriod();
                if (l != null){
                    l.onClick(view);
                }
                dismiss();
            }
        });

        initRecycler();
        addView(binding.getRoot());
    }

    private void initRecycler(){
        List<HabitPeriodBean> beans = new ArrayList<>();

        beans.add(new HabitPeriodBean(context.getString(R.string.question_exerciseday_content1), false));
        beans.add(new HabitPeriodBean(context.getString(R.string.question_exerciseday_content2), false));
        beans.add(new HabitPeriodBean(context.getString(R.string.question_exerciseday_content3), false));
        beans.add(new HabitPeriodBean(context.getString(R.string.question_exerciseday_content4), false));
        beans.add(new HabitPeriodBean(context.getString(R.string.question_exerciseday_content5), false));
        beans.add(new HabitPeriodBean(context.getString(R.string.question_exerciseday_content6), false));
        beans.add(new HabitPeriodBean(context.getString(R.string.question_exerciseday_content7), false));

        // Each digit is tested on its own, so order and repeats do not matter: "135" and "5,3,1"
        // both select the first, third and fifth options, and characters outside 1 to 7 are
        // ignored.
        if (period.contains("1")){
            beans.get(0).setSelected(true);
        }

        if (period.contains("2")){
            beans.get(1).setSelected(true);
        }

        if (period.contains("3")){
            beans.get(2).setSelected(true);
        }

        if (period.contains("4")){
            beans.get(3).setSelected(true);
        }

        if (period.contains("5")){
            beans.get(4).setSelected(true);
        }

        if (period.contains("6")){
            beans.get(5).setSelected(true);
        }

        if (period.contains("7")){
            beans.get(6).setSelected(true);
        }

        adapter = new HabitPeriodAdapter(context, beans);

        // Four per row puts the seven options on two rows, four then three.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        binding.recyclerView.setAdapter(adapter);

    }

    public String getValue() {
        return value;
    }
}
