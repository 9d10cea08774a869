package com.solbevio.community.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.solbevio.community.databinding.PuchStatusDilogLayoutBinding;
import com.solbevio.community.matter.clock.PunchStatusListener;

/**
 * Full-screen popup to choose who sees a post: public ("n"), friends ("m") or only me ("y"). A
 * choice is reported to the listener and closes the popup; the close area or the dimmed top only
 * close it.
 */
public class PuchStatusDilog extends PopupWindow {

    public PuchStatusDilog(Activity activity, PunchStatusListener listener) {
        super(activity);
        PuchStatusDilogLayoutBinding binding = PuchStatusDilogLayoutBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.publishTv.setOnClickListener(v -> select(listener, "n"));
        binding.friendTv.setOnClickListener(v -> select(listener, "m"));
        binding.privateTv.setOnClickListener(v -> select(listener, "y"));
        binding.closeFl.setOnClickListener(v -> dismiss());
        binding.topView.setOnClickListener(v -> dismiss());
    }

    private void select(PunchStatusListener listener, String hidden) {
        if (listener != null) {
            listener.onSelect(hidden);
        }
        dismiss();
    }
}
