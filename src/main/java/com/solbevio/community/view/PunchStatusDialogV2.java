/*
 * Bottom sheet for choosing one of three visibility codes for a punch record. Each row reports its
 * code, "n", "y" or "m", to the listener and then closes the sheet. The type passed in decides
 * which row shows the checked icon.
 */
package com.solbevio.community.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.solbevio.code.R;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.dialog.BottomDialog;
import com.solbevio.community.databinding.PunchStatusDilogLayoutV2Binding;
import com.solbevio.community.matter.clock.PunchStatusListener;

public class PunchStatusDialogV2 extends BottomDialog {

    private Context context;
    private String type;
    private PunchStatusListener punchStatusListener;

    private PunchStatusDilogLayoutV2Binding binding;

    /**
     * type must not be null, because initView calls equals on it. The listener may be null, in
     * which case the rows just close the sheet.
     */
    public PunchStatusDialogV2(Context context, String type, PunchStatusListener punchStatusListener) {
        super(context);
        this.context = context;
        this.type = type;
        this.punchStatusListener = punchStatusListener;

        initView();
    }

    private void initView() {
        binding = PunchStatusDilogLayoutV2Binding.inflate(LayoutInflater.from(context), null, false);

        // The listener is called before dismiss, so it gets the choice while the sheet is still
        // showing.
        binding.publishLl.setOnClickListener(view -> {
            if (punchStatusListener != null) {
                punchStatusListener.onSelect("n");
            }
            dismiss();
        });

        binding.privateLl.setOnClickListener(view -> {
            if (punchStatusListener != null) {
                punchStatusListener.onSelect("y");
            }
            dismiss();
        });

        binding.friendLl.setOnClickListener(view -> {
            if (punchStatusListener != null) {
                punchStatusListener.onSelect("m");
            }
            dismiss();
        });

        // Exactly one row is checked: "n" marks the first row, "y" the second, and any other
        // value, not only "m", marks the third.
        if (this.type.equals("n")) {
            binding.publishCheck.setImageResource(R.mipmap.check_pwd_icon);
            binding.privateCheck.setImageResource(R.mipmap.check_pwd_nor_icon);
            binding.friendCheck.setImageResource(R.mipmap.check_pwd_nor_icon);
        } else if (this.type.equals("y")) {
            binding.publishCheck.setImageResource(R.mipmap.check_pwd_nor_icon);
            binding.privateCheck.setImageResource(R.mipmap.check_pwd_icon);
            binding.friendCheck.setImageResource(R.mipmap.check_pwd_nor_icon);
        } else {
            binding.publishCheck.setImageResource(R.mipmap.check_pwd_nor_icon);
            binding.privateCheck.setImageResource(R.mipmap.check_pwd_nor_icon);
            binding.friendCheck.setImageResource(R.mipmap.check_pwd_icon);
        }

        addView(binding.getRoot(), ViewUtil.dip2px(16), ViewUtil.dip2px(16));
    }

}
