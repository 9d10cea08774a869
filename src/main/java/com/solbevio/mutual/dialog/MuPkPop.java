package com.solbevio.mutual.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solbevio.code.view.dialog.BasePopudialog;
import com.solbevio.mutual.databinding.MuPkPopBinding;

/**
 * Menu of the partner PK screen: partner square, match history and ending the partnership. A tap
 * closes the menu and passes the tapped view (squareText, historyText or reliveText) to the
 * listener set with setOnClickListener.
 */
public class MuPkPop extends BasePopudialog implements View.OnClickListener {

    private final MuPkPopBinding binding;

    public MuPkPop(Context context) {
        super(context);
        binding = MuPkPopBinding.inflate(LayoutInflater.from(context));
        View view = binding.getRoot();
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.squareText.setOnClickListener(this);
        binding.historyText.setOnClickListener(this);
        binding.reliveText.setOnClickListener(this);
    }

    /** Shows the menu below the anchor, its right edge aligned with the anchor's. */
    public void showThisPop(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int menuWidth = getContentView().getMeasuredWidth();
        int x = location[0] + anchor.getWidth() - menuWidth;
        int y = location[1] + anchor.getHeight() + (int) (4 * Resources.getSystem().getDisplayMetrics().density);
        showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(0, x), y);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (l != null) {
            l.onClick(v);
        }
    }
}
