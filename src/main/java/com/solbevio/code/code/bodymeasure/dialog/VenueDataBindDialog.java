/*
 * Shows a dialog that asks the user to type an id and accepts it only when it equals the bindId
 * passed to the constructor. The constructor inflates the layout into the inherited dialog, styles
 * both buttons with the theme colour and wires their clicks. Cancel calls onCancel and then
 * dismisses. Sure calls onOk and dismisses only after a matching entry; a mismatch shows a toast
 * and leaves the dialog open for another try.
 */
package com.solbevio.code.code.bodymeasure.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solbevio.code.R;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.theme.button.ThemedButtonSmall;
import com.solbevio.code.view.dialog.BaseDialog;

public class VenueDataBindDialog extends BaseDialog {


    public EditText nickname;
    private ThemedButtonSmall cancel, sure;

    private Callback mCallback;
    private TextView nikeNameCtv;
    private LinearLayout rootLayout;
    private String bindId;

    private Context _context;

    public VenueDataBindDialog(final Activity context, String bindId, Callback callback) {
        super(context);
        this._context = context;
        this.bindId = bindId;
        mCallback = callback;
        View layout = LayoutInflater.from(context).inflate(R.layout.venue_data_bind, null);
        // The view is inflated with no parent, so its width and height come from the layout params
        // given here rather than from the layout's root element.
        dialog.addContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        nickname = layout.findViewById(R.id.edit_id);
        cancel = layout.findViewById(R.id.edit_cancle);
        int themeColor = ColorUtils.getColor(context, R.color.global_theme_main);
        cancel.setButtonText(context.getString(R.string.cancel));
        cancel.setStyle(ButtonStyle.Weak, null, themeColor);
        sure = layout.findViewById(R.id.edit_sure);
        sure.setButtonText(context.getString(R.string.sure));
        sure.setStyle(ButtonStyle.Strong, null, themeColor);
        nikeNameCtv = layout.findViewById(R.id.ctv_nikename_title);
        rootLayout = layout.findViewById(R.id.root_layout);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback may be null; in that case the dialog still dismisses.
                if (mCallback != null)
                    mCallback.onCancel();
                dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exact, case-sensitive comparison with no trimming, so "abc " does not match a
                // bindId of "abc"; a null bindId never matches the typed text.
                if (!TextUtils.equals(nickname.getText().toString(), bindId)) {
                    Toast.makeText(context, R.string.venue_data_bind_verify_fail, Toast.LENGTH_SHORT).show();
                } else {
                    if (mCallback != null)
                        mCallback.onOk();
                    dismiss();
                }
            }
        });
    }


    public interface Callback {
        void onOk();

        void onCancel();
    }
}
