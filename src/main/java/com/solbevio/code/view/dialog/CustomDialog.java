/*
 * Builds a PermissionX rationale dialog from a message, a permission list and a cancel flag. The
 * constructor copies the list and inflates the layout, so the binding behind getPositiveButton and
 * getNegativeButton exists before the dialog is shown. onCreate then fills the window: message,
 * one row per label from Utils.getPermissionLabels, the cancel flags, a touch hook on the positive
 * button and a width of 86% of the screen. PermissionX takes the two buttons and
 * getPermissionsToRequest from the overrides to run its own clicks and requests.
 */
package com.solbevio.code.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.permissionx.guolindev.dialog.RationaleDialog;
import com.solbevio.code.code.permission.Utils;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.databinding.CustomDialogLayoutBinding;
import com.solbevio.code.databinding.PermissionsItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * PermissionX rationale dialog: the message, one row per permission (by its system label), and
 * the go-to-settings (positive) and cancel (negative) buttons. motionLocation names the screen that
 * asked; it is reported as an event when the user goes on to the settings.
 */
public class CustomDialog extends RationaleDialog {

    private final String message;
    private final List<String> permissions;
    private final boolean cancelable;
    private CustomDialogLayoutBinding binding;
    private String motionLocation = "";

    public CustomDialog(Context context, String message, List<String> permissions, boolean cancelable) {
        super(context);
        this.message = message;
        // Null becomes an empty list, so getPermissionsToRequest never returns null, and later
        // changes to the caller's list do not reach the dialog.
        this.permissions = permissions == null ? new ArrayList<String>() : new ArrayList<>(permissions);
        this.cancelable = cancelable;
        binding = CustomDialogLayoutBinding.inflate(LayoutInflater.from(context));
    }

    public String getMotionLocation() {
        return motionLocation;
    }

    public void setMotionLocation(String motionLocation) {
        // Null is stored as "", which the TextUtils.isEmpty check in onCreate treats as "do not
        // report".
        this.motionLocation = motionLocation == null ? "" : motionLocation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android rejects a window feature requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(binding.getRoot());
        setCancelable(cancelable);
        // One flag drives both back-key cancel and touch-outside cancel.
        setCanceledOnTouchOutside(cancelable);
        binding.messageText.setText(message);
        // Clears any rows already in the layout, so the rows come only from the labels below.
        binding.permissionsLayout.removeAllViews();
        List<String> labels = Utils.INSTANCE.getPermissionLabels(getContext(), permissions);
        for (String label : labels) {
            // The parent is passed with attachToRoot false so the row's layout params resolve
            // against permissionsLayout; the row is then added explicitly.
            PermissionsItemBinding item = PermissionsItemBinding.inflate(LayoutInflater.from(getContext()),
                    binding.permissionsLayout, false);
            item.bodyItem.setText(label);
            binding.permissionsLayout.addView(item.getRoot());
        }
        binding.positiveBtn.setOnTouchListener((v, event) -> {
            // Reported on the touch that leads to the settings page; PermissionX owns the click.
            if (event.getAction() == android.view.MotionEvent.ACTION_UP && !TextUtils.isEmpty(motionLocation)) {
                MobClicKUtils.calEvent(getContext(), motionLocation);
            }
            // Returning false leaves the touch unconsumed, so the button's click handler still
            // runs.
            return false;
        });
        Window window = getWindow();
        if (window != null) {
            // The width is truncated to whole pixels, e.g. a 1080 px screen gives (int) 928.8 =
            // 928.
            int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.86f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View getPositiveButton() {
        return binding.positiveBtn;
    }

    @Override
    public View getNegativeButton() {
        return binding.negativeBtn;
    }

    @Override
    public List<String> getPermissionsToRequest() {
        return permissions;
    }
}
