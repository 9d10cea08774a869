/*
 * Shows an app-update prompt built from a JsonAppUpdateInfo, with version, upgrade time and
 * release notes in one text block. Back and outside touches do not cancel it, so the user has to
 * choose a button. When the info marks the update as required, the mandatory button is shown and
 * the usual button group is hidden; pressing it opens the download URL in an external viewer and
 * then exits the app through ActivityUtil. Otherwise the user may open the URL or decline, which
 * calls Account.setVersionDialogTag and dismisses.
 */
package com.solbevio.code.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solbevio.code.MyApplication;
import com.solbevio.code.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.model.json.JsonAppUpdateInfo;

import java.io.File;

public class MandatoryUpgradeDialog extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener {


    private ViewHolder mViewHolder;
    private File updateFile = null;
    private JsonAppUpdateInfo appInfo;
    private boolean isLoading = false;

    private Context context;

    public MandatoryUpgradeDialog(Context context, JsonAppUpdateInfo appInfo) {
        super(context, R.style.mydialog);
        this.appInfo = appInfo;
        // The context is kept because onClick needs it for startActivity, the Account lookup and
        // the app exit.
        this.context = context;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_mandatory_upgrade, null);
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        init(view);
        setContentView(view);

        this.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                MyApplication.isDialogShowing=true;
            }
        });

        this.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                MyApplication.isDialogShowing=false;
            }
        });
    }

    private void init(View view) {
        mViewHolder = new ViewHolder();
        mViewHolder.tipLayout = view.findViewById(R.id.tipLinearLayout);
        mViewHolder.tip = view.findViewById(R.id.upgrade_tip);
        mViewHolder.cancel = view.findViewById(R.id.upgrade_cancle);
        mViewHolder.sure = view.findViewById(R.id.upgrade_sure);
        mViewHolder.mandatury = view.findViewById(R.id.upgrade_mandatory);
        mViewHolder.usually = view.findViewById(R.id.upgrade_usually);

        mViewHolder.downloadLayout = view.findViewById(R.id.downloadLayout);
        mViewHolder.progressText = view.findViewById(R.id.progressText);
        mViewHolder.progressbar = view.findViewById(R.id.progressbar);
        mViewHolder.cancel.setOnClickListener(this);
        mViewHolder.sure.setOnClickListener(this);
        mViewHolder.mandatury.setOnClickListener(this);
        initValue();
    }

    private void initValue() {
        // With no update info the views keep their inflated defaults and no text is set.
        if (null == appInfo) return;
        // Status 3 hides the decline button, on top of the required or optional choice made below.
        if (appInfo.getStatus() == 3) {
            mViewHolder.cancel.setVisibility(View.GONE);
        }
        if (isMandaturyUpgrade()) {
            mViewHolder.mandatury.setVisibility(View.VISIBLE);
            mViewHolder.usually.setVisibility(View.GONE);
        } else {
            mViewHolder.mandatury.setVisibility(View.GONE);
            mViewHolder.usually.setVisibility(View.VISIBLE);
        }
        // Produces three lines, each a localized label joined directly to its value: label plus
        // version, label plus upgrade time, label plus content.
        mViewHolder.tip.setText(context.getString(R.string.settingAppUpdateTestHas) + appInfo.getVersion() + "\n"
                + context.getString(R.string.settingAppUpdateTime) + appInfo.getUpgrade_time() + "\n"
                + context.getString(R.string.settingAppUpdateContent) + appInfo.getContent());
    }


    /**
     * 是否强制升级
     */
    private boolean isMandaturyUpgrade() {
        // Only the exact lower-case string "y" marks the update as required; a null appInfo counts
        // as optional.
        if (null != appInfo && appInfo.getRequired().equals("y")) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void onClick(View v) {
        if (v == mViewHolder.sure) {
            webviewUpdate();
        } else if (v == mViewHolder.cancel) {
            // Declining stores a mark through Account before closing; nothing in this dialog reads
            // that mark back.
            Account.getInstance(context).setVersionDialogTag();
            dismiss();
        } else if (v == mViewHolder.mandatury) {
            // The download page is launched first, then the button is relabelled and made
            // unclickable so it cannot be pressed again, and then the app is told to exit via
            // ActivityUtil.
            webviewUpdate();
            mViewHolder.mandatury.setText(R.string.handlerUpgrading);
            mViewHolder.mandatury.setClickable(false);
            ActivityUtil.getInstance().AppExit(context);
        }
    }


    /**
     * Opens appInfo's URL, trimmed of surrounding whitespace, with a generic VIEW intent. Any
     * failure, such as no app able to handle it (ActivityNotFoundException) or a null appInfo or
     * URL, is printed and ignored, and the dialog stays up.
     */
    public void webviewUpdate() {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri uri = Uri.parse(appInfo.getUrl().trim());
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // When called for a required update this exits the app through ActivityUtil; for an
        // optional update it does nothing.
        if (isMandaturyUpgrade()) {
            ActivityUtil.getInstance().AppExit(context);
        }
    }

    /**
     * Caches the views looked up once in init, so click handling can compare against them by
     * identity.
     */
    private class ViewHolder {
        LinearLayout tipLayout;
        TextView tip;
        TextView sure;
        TextView cancel;
        LinearLayout usually;
        TextView mandatury;

        LinearLayout downloadLayout;
        TextView progressText;
        ProgressBar progressbar;
    }

}
