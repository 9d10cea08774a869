/*
 * Shows a bottom dialog of five statistic choices and marks the one matching the given title as
 * selected. It reports the tapped choice through Opcallback and then dismisses. All views come
 * from one data-binding layout, which is added as the dialog content.
 */
package com.solbevio.motion.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.solbevio.code.code.util.SystemUtil;
import com.solbevio.code.view.dialog.BottomDialog;
import com.solbevio.motion.R;
import com.solbevio.motion.databinding.DialogStatisticTypeLayoutBinding;

public class StatisticTypeDialog extends BottomDialog {


    private Opcallback opcallback;

    private Context context;

    private DialogStatisticTypeLayoutBinding binding;


    /**
     * title must not be null, since equals is called on it. context is used both for inflation and
     * for the string resources compared with title.
     */
    public StatisticTypeDialog(Context context, Opcallback opcallback,String title) {
        super(context);
        this.opcallback = opcallback;
        this.context = context;

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_statistic_type_layout, null, false);
        // The fifth row is shown only when SystemUtil.getMobileType returns exactly "HUAWEI";
        // otherwise it is gone and cannot be tapped.
        String mobileType = SystemUtil.getMobileType();
        if (!TextUtils.isEmpty(mobileType) && mobileType.equals("HUAWEI")) {
            binding.itemRootLl5.setVisibility(View.VISIBLE);
        } else {
            binding.itemRootLl5.setVisibility(View.GONE);
        }
        // Every check starts unselected, so exactly one is marked after the title match below.
        binding.itemCheck1.setImageResource(com.solbevio.code.R.mipmap.check_box_nor_2);
        binding.itemCheck2.setImageResource(com.solbevio.code.R.mipmap.check_box_nor_2);
        binding.itemCheck3.setImageResource(com.solbevio.code.R.mipmap.check_box_nor_2);
        binding.itemCheck4.setImageResource(com.solbevio.code.R.mipmap.check_box_nor_2);
        binding.itemCheck5.setImageResource(com.solbevio.code.R.mipmap.check_box_nor_2);

        //默认选中参考值
        if (title.equals(context.getString(R.string.soprt_title1))){
            binding.itemCheck1.setImageResource(com.solbevio.code.R.mipmap.check_box_sel_3);
        }else if (title.equals(context.getString(R.string.soprt_title2))){
            binding.itemCheck2.setImageResource(com.solbevio.code.R.mipmap.check_box_sel_3);
        }else if (title.equals(context.getString(R.string.soprt_title3))){
            binding.itemCheck3.setImageResource(com.solbevio.code.R.mipmap.check_box_sel_3);
        }else if (title.equals(context.getString(R.string.soprt_title4))){
            binding.itemCheck4.setImageResource(com.solbevio.code.R.mipmap.check_box_sel_3);
        }else{
            // A title that matches none of the four strings falls back to marking row 2, and row 5
            // is never preselected.
            binding.itemCheck2.setImageResource(com.solbevio.code.R.mipmap.check_box_sel_3);
        }


        // Rows 1 to 4 report ids 1 to 4 and row 5 reports 0. Each click dismisses the dialog
        // whether or not a callback was given.
        binding.itemRootLl1.setOnClickListener(v->{
            if (opcallback!=null){
                opcallback.confirm(1);
            }
            dismiss();
        });
        binding.itemRootLl2.setOnClickListener(v->{
            if (opcallback!=null){
                opcallback.confirm(2);
            }
            dismiss();
        });
        binding.itemRootLl3.setOnClickListener(v->{
            if (opcallback!=null){
                opcallback.confirm(3);
            }
            dismiss();
        });

        binding.itemRootLl4.setOnClickListener(v->{
            if (opcallback!=null){
                opcallback.confirm(4);
            }
            dismiss();
        });
        binding.itemRootLl5.setOnClickListener(v->{
            if (opcallback!=null){
                opcallback.confirm(0);
            }
            dismiss();
        });

        addView(binding.getRoot());

    }

    /**
     * Receives the id of the tapped row, from 0 to 4.
     */
    public interface Opcallback {
        void confirm(int id);
    }
}
