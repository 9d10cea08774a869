package com.solbevio.btcontrol.healthy.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ProjectDilogDilogBinding;

/**
 * Asks before a health project is switched off: closeLl confirms closing it, useLl keeps using it;
 * the screen sets what each does.
 */
public class ProjectediterDilog extends Dialog {

    public final LinearLayout closeLl;
    public final LinearLayout useLl;

    public ProjectediterDilog(Activity activity) {
        super(activity, R.style.mydialog);
        ProjectDilogDilogBinding binding = ProjectDilogDilogBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        binding.tvContent.setText(R.string.healthy_close_tips);
        binding.tvDetermine.setText(R.string.close);
        binding.tvCancel.setText(R.string.cancel);
        closeLl = binding.determineLl;
        useLl = binding.cancelLl;
    }
}
