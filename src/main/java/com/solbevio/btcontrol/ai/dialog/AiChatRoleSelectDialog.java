/*
 * Shows a bottom sheet where the user picks an AI chat role and confirms it in two taps. The role
 * list manager reports each highlighted role, which repaints the header gradient and the OK
 * button. A first OK tap commits the highlighted role. A second tap on that same role dismisses
 * the sheet and hands the role to OpCallback. The starting selection is the manager's current
 * role, or its default role when no current role is stored.
 */
package com.solbevio.btcontrol.ai.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import com.solbevio.btcontrol.ai.view.AiChatRoleSetViewManager;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.AiChatRoleSelectDialogBinding;
import com.solbevio.code.ai.AiChatManager;
import com.solbevio.code.ai.model.AiRole;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.dialog.BottomDialog;

public class AiChatRoleSelectDialog extends BottomDialog {
    private static String TAG = "AiChatRoleSelectDialog";
    private AiRole mAiRole;
    /**
     * Role committed by an OK tap; OK confirms only when this id equals the id of the highlighted
     * mAiRole.
     */
    private AiRole mSelectedAiRole;
    private OpCallback mCallback;

    private AiChatRoleSetViewManager mAiChatRoleSetViewManager;

    public interface OpCallback {
        void onAiChatRoleSelected(AiRole aiRole);
    }

    public AiChatRoleSelectDialog(Activity context, OpCallback callback) {
        super(context);
        mCallback = callback;

        initView();
    }

    private void initView() {
        View v = LayoutInflater.from(context).inflate(R.layout.ai_chat_role_select_dialog, null);
        setupView(v);
        addView(v, 0f, 0f, 0.91f);
    }

    private void setupView(View v) {
        AiChatRoleSelectDialogBinding binding = AiChatRoleSelectDialogBinding.bind(v);
        binding.closeIcon.setOnClickListener(v1 -> dismiss());

        // Seeded before the list is created, so updateOkBtState, which runs from the selection
        // callback, compares against the current or default role rather than null.
        mSelectedAiRole = getSelectedAiRole();
        mAiChatRoleSetViewManager = new AiChatRoleSetViewManager(binding.aiChatRoleSelectView, AiChatManager.getInstance(context.getApplicationContext()).getAiChatRoles(context), AiChatManager.getInstance(context.getApplicationContext()).getCurAiChatRole(context), new AiChatRoleSetViewManager.Callback() {
            @Override
            public void onAiRoleSelected(AiRole aiRole) {
                if(aiRole != null) {
                    mAiRole = aiRole;
                    updateBg(mAiRole, binding);
                    updateOkBtState(mAiRole, binding);
                }
            }
        });
        mAiChatRoleSetViewManager.updateSelectedRole(mSelectedAiRole);


        binding.okBt.setOnClickListener(v12 -> {
            // A second tap on an already committed role dismisses the sheet first and then passes
            // the role to the caller. Any other tap, such as one after a different role was
            // highlighted, commits mAiRole and restyles the button, so a new confirmation tap is
            // needed.
            if(mSelectedAiRole != null && mAiRole != null && mSelectedAiRole.getId() == mAiRole.getId()) {
                dismiss();

                if(mCallback != null) {
                    mCallback.onAiChatRoleSelected(mAiRole);
                }
            } else {
                mSelectedAiRole = mAiRole;
                updateOkBtState(mSelectedAiRole, binding);
            }
        });
    }

    /**
     * Chooses one of two button looks by comparing ids with mSelectedAiRole. An uncommitted role
     * gets a filled background tinted with its theme color, white text, and the her prompt for id
     * 0 or the him prompt otherwise. The committed role gets a 3dp outline and text in the theme
     * color with the start-chat label.
     */
    private void updateOkBtState(AiRole aiRole, AiChatRoleSelectDialogBinding binding) {
        if(aiRole != null && binding != null) {
            boolean selected = mSelectedAiRole != null && mSelectedAiRole.getId() == aiRole.getId();
            int themeColor = aiRole.getThemeColor();
            if(!selected) {
                Drawable bg = context.getDrawable(R.drawable.ai_chat_role_select_ok_btn_bg_1);
                ViewUtil.setDrawableColor(bg, themeColor);
                binding.okBt.setBackground(bg);
                binding.okBt.setTextColor(Color.WHITE);
                binding.okBt.setText(aiRole.getId() == 0 ? R.string.select_her : R.string.select_him);
            } else {
                Drawable bg = context.getDrawable(R.drawable.ai_chat_role_select_ok_btn_bg_2);
                ViewUtil.setDrawableBorder(bg, themeColor, ViewUtil.dip2px(3f));
                binding.okBt.setBackground(bg);
                binding.okBt.setTextColor(themeColor);
                binding.okBt.setText(R.string.start_chat);
            }
        }
    }

    private AiRole getSelectedAiRole() {
        if(context == null) {
            return null;
        }

        AiRole curRole = AiChatManager.getInstance(context.getApplicationContext()).getCurAiChatRole(context);
        if(curRole == null) {
            curRole = AiChatManager.getInstance(context.getApplicationContext()).getDefaultAiChatRole(context);
        }
        return curRole;
    }

    private void updateBg(AiRole aiRole, AiChatRoleSelectDialogBinding binding) {
        if(aiRole == null || binding == null) {
            return;
        }

        Drawable bg = binding.getRoot().getContext().getDrawable(R.drawable.ai_chat_role_set_header_bg);
        // The gradient runs from the role's background color to the same RGB with the alpha byte
        // cleared, so the header fades to transparent; for example, 0xFF3366CC ends at 0x003366CC.
        ViewUtil.setDrawableGradientColors(bg, new int[]{
                aiRole.getBgColor(),
                aiRole.getBgColor() & 0x00ffffff
        });
        binding.headerBgIcon.setImageDrawable(bg);
    }
}
