/*
 * Confirmation dialog that shows the current user's avatar next to the other account's avatar,
 * with a confirm button and a cancel button. Confirm calls l.onClick if l is set, then dismisses,
 * while cancel only dismisses. The view fields are declared at the bottom of the class and are all
 * assigned in the constructor.
 */
package com.solbevio.mutual.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.theme.button.ThemedButtonSmall;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.dialog.BaseDialog;
import com.solbevio.mutual.R;
import com.solbevio.mutual.model.MuAccount;

/*
   解除关系
 **/
public class MuRelieveDialog extends BaseDialog {

    public MuRelieveDialog(Context context, MuAccount muAccount) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.mu_relieve_dialog, null);
        addView(view);
        meHeadImage = view.findViewById(R.id.meHeadImage);
        taHeadImage  = view.findViewById(R.id.taHeadImage);
        sure  = view.findViewById(R.id.ok_bt);
        canle  = view.findViewById(R.id.cancel_bt);

        sure.setButtonText(context.getString(R.string.mu_dialog_relieve_sure));
        // Both buttons use the same theme color, with Alert style for confirm and Weak style for
        // cancel.
        sure.setStyle(ButtonStyle.Alert, null, 0xffeb55a0);
        canle.setButtonText(context.getString(R.string.mu_dialog_relieve_canle));
        canle.setStyle(ButtonStyle.Weak, null, 0xffeb55a0);
        sure.setOnClickListener(v -> {
            // This passes the inflated root view rather than the tapped button v, and the listener
            // runs before dismiss.
            if (l != null) {
                l.onClick(view);
            }
            dismiss();
        });

        canle.setOnClickListener(v -> MuRelieveDialog.this.dismiss());
        // The own avatar comes from the main role in Account and the other from muAccount, with
        // default_head_image passed for both. muAccount must be non-null.
        ImageLoad.setIcon(context, meHeadImage, Account.getInstance(context).getMainRoleInfo().getIcon_image_path(), R.mipmap.default_head_image);
        ImageLoad.setIcon(context, taHeadImage,muAccount.getIcon(), R.mipmap.default_head_image);
    }

    CircleImageView meHeadImage,taHeadImage;
    ThemedButtonSmall sure,canle;
}
