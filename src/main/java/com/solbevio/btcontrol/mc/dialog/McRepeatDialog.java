/*
 * Shows a bottom sheet for choosing which days a reminder repeats. A radio group switches between
 * every day (everyRb) and a custom choice. In custom mode, weekLayout is shown, and each of its
 * TextView children toggles its selected state when tapped. getResult turns the choice into day
 * numbers, using 1 to 7 for every day, or each selected child's index plus one. The confirm button
 * refuses an empty custom choice with a toast; otherwise it passes the click to the dialog's
 * listener l, if one is set, and dismisses.
 */
package com.solbevio.btcontrol.mc.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.dialog.BottomDialog;

import java.util.ArrayList;
import java.util.List;

public class McRepeatDialog extends BottomDialog implements RadioGroup.OnCheckedChangeListener ,View.OnClickListener{

    RadioGroup rg;
    RelativeLayout weekLayout;
    TextView sureBto;

    public McRepeatDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.mc_repeat_dialog,null);
        addView(view, ViewUtil.dip2px(16), ViewUtil.dip2px(24));
        rg = view.findViewById(R.id.rg);
        weekLayout = view.findViewById(R.id.weekLayout);
        sureBto = view.findViewById(R.id.sureBto);
        rg.setOnCheckedChangeListener(this);
        sureBto.setOnClickListener(this);
        // Each child of weekLayout is cast to TextView, so the layout must hold only TextViews.
        initWeekLayout();
    }

    private void initWeekLayout() {
        for (int i = 0; i < weekLayout.getChildCount(); i++) {
            final TextView child = (TextView) weekLayout.getChildAt(i);
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection lives only on the views themselves, and getResult reads it
                    // from them.
                    child.setSelected(!child.isSelected());
                }
            });
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than everyRb shows the day picker.
        if(checkedId==R.id.everyRb){
            weekLayout.setVisibility(View.GONE);
        }else{
            weekLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For example, with custom mode and the children at index 0 and 2 selected, the result is [1,
     * 3]; everyRb always gives [1..7].
     */
    public List<Integer> getResult(){
        if(rg.getCheckedRadioButtonId()==R.id.everyRb){
            List<Integer> retValue = new ArrayList<>();
            retValue.add(1);
            retValue.add(2);
            retValue.add(3);
            retValue.add(4);
            retValue.add(5);
            retValue.add(6);
            retValue.add(7);
            return retValue;
        }else{
            // It stays null until a selected child is found, so a custom choice with no days
            // returns null rather than an empty list.
            List<Integer> retValue = null;
            for (int i = 0; i < weekLayout.getChildCount(); i++) {
                TextView child = (TextView) weekLayout.getChildAt(i);
                if(child.isSelected()){
                    if(retValue==null){
                        retValue = new ArrayList<>();
                    }
                    retValue.add(i+1);
                }
            }
           return retValue;
        }
    }

    @Override
    public void onClick(View v) {
        // A null result can come only from custom mode with no day selected; the toast appears and
        // the dialog stays open.
        if(getResult()==null){
            CustomToast.showToast(context, R.string.mc_repeat_toast_tip,Toast.LENGTH_SHORT);
            return;
        }
        // The click is passed on only after the result is known to be non-null.
        if(l!=null){
            l.onClick(v);
        }
        dismiss();
    }
}
