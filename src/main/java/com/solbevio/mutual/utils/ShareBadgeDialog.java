/*
 * Bottom sheet that shows a share grid for a badge link, built by ShareGridManager, plus a close
 * icon. The constructor stores its arguments and then inflates and binds the layout, so initView
 * can read them. setShowGenerateIcon discards the manager and runs initView again, so the grid is
 * rebuilt with the new flag. The context must be a FragmentActivity, because the manager is built
 * with a cast to one.
 */
package com.solbevio.mutual.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.code.view.dialog.BottomDialog;
import com.solbevio.mutual.R;
import com.solbevio.mutual.databinding.BadgeShareDialogLayoutBinding;
import com.solbevio.mutual.sharecommon_view.ShareGridManager;
import com.solbevio.mutual.sharecommon_view.ShareThirdPartBean;
import com.solbevio.mutual.sharecommon_view.ShareThirdPartType;

public class ShareBadgeDialog extends BottomDialog {
    private Context context;
    private boolean showShareToOkOk;
    private Opcallback opcallback;
    private ShareThirdPartBean shareThirdPartBean;
    private ShareGridManager.OnItemClickListener mOnItemClickListener;
    private BadgeShareDialogLayoutBinding binding;
    private ShareGridManager shareGridManager;
    private boolean showGenerateIcon;

    public ShareBadgeDialog(Context context, ShareThirdPartBean shareThirdPartBeanIn, boolean showGenerateIconIn, boolean showShareToOkOkIn, Opcallback opcallbackIn, ShareGridManager.OnItemClickListener onItemClickListener) {
        super(context);
        this.context =context;
        this.showShareToOkOk = showShareToOkOkIn;
        mOnItemClickListener = onItemClickListener;
        shareThirdPartBean = shareThirdPartBeanIn;
        showGenerateIcon = showGenerateIconIn;
        opcallback = opcallbackIn;
        // init runs last because initView reads every field assigned above.
        init();
    }


    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.badge_share_dialog_layout, null);
        binding = BadgeShareDialogLayoutBinding.bind(view.getRootView());
        addView(view);
        initView();
    }

    public void setShowGenerateIcon(boolean showGenerateIconIn) {
        showGenerateIcon = showGenerateIconIn;
        // Clearing the manager makes initView construct a new one, since only a null manager is
        // rebuilt and the icon flag is fixed when the manager is constructed.
        shareGridManager = null;
        initView();
    }

    private void initView() {
        // The manager is built on the first call and again after setShowGenerateIcon clears it.
        // Other calls reuse it, and only the listener and the grid are applied again.
        if (shareGridManager  == null) {
            shareGridManager = new ShareGridManager((FragmentActivity) this.context, shareThirdPartBean, ShareThirdPartType.LINK,showShareToOkOk,showGenerateIcon,true, false, -1);
        }
        shareGridManager.setOnItemClickListener(mOnItemClickListener);
        shareGridManager.showShareGridView(binding.shareGridview.shareCommonRv, new ShareGridManager.OnGetShareView() {
            @Override
            public void onOtherClick() {
                // Any other grid action runs the optional callback before the dialog closes; a
                // null callback just closes it.
                if (opcallback != null)
                opcallback.onClick();
                dismiss();
            }
        });


        // Setting the listener again on each initView call replaces the previous one, so repeated
        // calls leave a single close handler.
        binding.shareCloseIv.setOnClickListener(v -> dismiss());

    }


    public static interface Opcallback {
        public void onClick();
    }
}
