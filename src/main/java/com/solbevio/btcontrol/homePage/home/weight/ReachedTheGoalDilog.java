/*
 * Inflates a goal-reached dialog with two text buttons. Only the confirming button forwards its
 * click to an optional listener, and either button closes the dialog.
 */
package com.solbevio.btcontrol.homePage.home.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;

public class ReachedTheGoalDilog extends Dialog implements View.OnClickListener {
    public View view;
    public TextView toSetTv;
    public TextView noToSetTv;
    /**
     * Optional; when it is null, the confirming button only dismisses the dialog.
     */
    private View.OnClickListener listener;

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public ReachedTheGoalDilog(Context context) {
        super(context, R.style.mydialog);
        view = LayoutInflater.from(getContext())
                .inflate(R.layout.reached_the_goal_layout, null);
        toSetTv = view.findViewById(R.id.to_set_tv);
        noToSetTv = view.findViewById(R.id.no_to_set_tv);
        setContentView(view);
        toSetTv.setOnClickListener(this);
        noToSetTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == toSetTv) {
            if (listener != null) {
                listener.onClick(v);
            }
        }
        // Runs after forwarding for both buttons, so the listener sees the click before the dialog
        // closes.
        dismiss();
    }
}
