package com.solbevio.btcontrol.mine.setting;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.UnbondRemindPopBinding;

/**
 * Asks whether to unbind a device, with the warning given; the screen sets what its cancel and
 * sure buttons do.
 */
public class UnbondRemindDilog extends Dialog {

    public final TextView canle;
    public final TextView sure;

    public UnbondRemindDilog(Activity activity, int messageRes) {
        super(activity, R.style.mydialog);
        UnbondRemindPopBinding binding = UnbondRemindPopBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        binding.contentText.setText(messageRes);
        canle = binding.canleTv;
        sure = binding.sureTv;
    }
}
