/*
 * Asks for a password before a door action and shows the service and door name taken from the
 * DoorQrCode. While the password field is empty, confirming only shows a toast. Once the field has
 * text, the confirm click is passed on to l, and the password can be read with getPwdStr. This
 * class never dismisses the dialog on confirm, only on cancel.
 */
package com.solbevio.community.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.dialog.BaseDialog;
import com.solbevio.community.R;
import com.solbevio.community.model.DoorQrCode;

public class DoorAuthDialog extends BaseDialog implements View.OnClickListener {

    ImageView cancel;
    TextView serviceText;
    TextView doorText;
    EditText pwdEdit;
    TextView sureBto;

    public DoorAuthDialog(Context context, DoorQrCode qrCode) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.door_auth_dialog, null);
        cancel = view.findViewById(R.id.cancel);
        serviceText = view.findViewById(R.id.serviceText);
        doorText = view.findViewById(R.id.doorText);
        pwdEdit = view.findViewById(R.id.pwdEdit);
        sureBto = view.findViewById(R.id.sureBto);
        addView(view);

        serviceText.setText(qrCode.getService());
        doorText.setText(context.getString(R.string.door_item_tip, qrCode.getName()));

        cancel.setOnClickListener(this);
        sureBto.setOnClickListener(this);
    }

    public String getPwdStr() {
        return pwdEdit.getText().toString();
    }

    @Override
    public void onClick(View v) {
        if (v == sureBto) {
            // Only an empty string is rejected here; input made only of spaces passes through to
            // l.
            if (TextUtils.isEmpty(pwdEdit.getText().toString())) {
                showToast(context.getString(R.string.rlPwdEmptyTip));
                return;
            }
            if (l != null) {
                l.onClick(v);
            }
        } else if (v == cancel) {
            dismiss();
        }

    }

    public void showToast(String tip) {
        CustomToast.showToast(context, tip, Toast.LENGTH_SHORT);
    }
}
