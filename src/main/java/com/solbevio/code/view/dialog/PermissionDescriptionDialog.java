/*
 * Shows a bottom sheet that explains a permission and asks the user to allow it. The constructor
 * inflates the layout, binds the title, message and both buttons, then adds the view to the
 * BottomDialog. A tap on the open button reports agreement through OnOpenResult before the sheet
 * closes, while the other button only closes it.
 */
package com.solbevio.code.view.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solbevio.code.R;

public class PermissionDescriptionDialog extends BottomDialog implements View.OnClickListener {
    private String title, msg;
    private ViewHolder mHolder;
    private OnOpenResult onOpenResult;


    public PermissionDescriptionDialog(Activity context, String title, String msg, OnOpenResult onOpenResult) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_permission_description, null);
        this.onOpenResult = onOpenResult;
        this.title = title;
        this.msg = msg;
        initView(view);
        addView(view);
    }

    private void initView(View view) {
        mHolder = new ViewHolder();
        mHolder.no_open = view.findViewById(R.id.no_open);
        mHolder.title = view.findViewById(R.id.title);
        mHolder.msg = view.findViewById(R.id.msg);
        mHolder.open = view.findViewById(R.id.open);
        mHolder.no_open.setOnClickListener(this);
        mHolder.open.setOnClickListener(this);
        // A null or empty title or message leaves the text the layout already holds.
        if (!TextUtils.isEmpty(title)) {
            mHolder.title.setText(title);
        }
        if (!TextUtils.isEmpty(msg)) {
            mHolder.msg.setText(msg);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the open button reaches the callback, so onOpenResult must be non-null by the time
        // it is tapped; both buttons then dismiss the sheet.
        if (v == mHolder.open) {
            onOpenResult.onAgree();
        }
        dismiss();
    }

    public interface OnOpenResult {
         void onAgree();

    }

    private class ViewHolder {
        TextView no_open, title, msg, open;
    }
}
