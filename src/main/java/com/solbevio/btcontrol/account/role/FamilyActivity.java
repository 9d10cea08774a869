/*
 * Shows all family roles in a grid where tapping a role opens its detail screen, tapping the last
 * cell starts adding a role, and, while delete mode is on, any tap asks to delete that role. The
 * title bar's right button toggles delete mode. The role list and adapter are rebuilt from Account
 * on every resume, so changes made in other screens show on return. Deleting sends a server
 * request through RoleLogic and, on success, removes the role locally and switches back to the
 * main role if the deleted role was the current one.
 */
package com.solbevio.btcontrol.account.role;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solbevio.btcontrol.adapter.FamilyMemberAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.RoleAddActivityUtils;
import com.solbevio.btcontrol.homePage.LocalBroadcastUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.activity.CommonActivity;
import com.solbevio.code.view.dialog.TipDialog;

import java.util.ArrayList;

public class FamilyActivity extends CommonActivity implements AdapterView.OnItemClickListener {

    private FamilyActivity.ViewHolder mViewHolder;
    private ArrayList<RoleInfo> mRoleInfos;
    private FamilyMemberAdapter memberAdapter;
    /**
     * Grid cell width in pixels, derived once from the screen width in onCreate.
     */
    private int width;
    private TipDialog mDeleteDialog;

    /**
     * Used only to send the delete request for a role.
     */
    private RoleLogic mLoadDialog;

    private static final String TAG = "FamilyActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_family_member, getResources().getColor(R.color.top_bg), R.string.menuFamily, R.string.delete);
        initView();
        mLoadDialog = new RoleLogic(this);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Three cells per row with an 8 px margin each; on a 1080 px wide screen the cell is
        // 1080/3 - 8 = 352 px wide and 387 px tall after the 1.1 factor in initValue.
        width = dm.widthPixels / 3 - 8;
    }

    @Override
    public void onResume() {
        super.onResume();
        initValue();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing on pause keeps the delete dialog from staying open over another screen.
        cancel();
    }

    private void cancel() {
        if (mDeleteDialog != null) {
            mDeleteDialog.dismiss();
        }
    }

    private void initValue() {
        mRoleInfos = Account.getInstance(this).findRoleALL();
        memberAdapter = null;
        // A fresh adapter on every resume also resets delete mode to off, though the right
        // button's text is not reset here.
        memberAdapter = new FamilyMemberAdapter(this, mRoleInfos, width, (int) (width * 1.1f));
        mViewHolder.gridView.setAdapter(memberAdapter);
        mViewHolder.gridView.setOnItemClickListener(this);
    }

    private void initView() {
        mViewHolder = new ViewHolder();
        mViewHolder.gridView = findViewById(R.id.family_gridview);
        mViewHolder.emptyBg = findViewById(R.id.family_empty_bg);
        mViewHolder.back = findViewById(R.id.common_back);
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        // Relies on onResume having created the adapter; the button text always shows the action
        // the next click performs.
        if (memberAdapter.isDeleteable()) {
            memberAdapter.setDeleleable(false);
            setRightText(R.string.delete);
        } else {
            memberAdapter.setDeleleable(true);
            setRightText(R.string.cancel);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        if (memberAdapter.isDeleteable()) {
            onDeleteDialog(position);
        } else {
            // The adapter's last cell is treated as the add slot; with 9 or more roles already
            // present it only shows a toast instead of opening the add flow.
            if (position == memberAdapter.getCount() - 1) {
                if (mRoleInfos.size() > 8) {
                    CustomToast.showToast(this, getString(R.string.myselfNoAdd).toString(), Toast.LENGTH_SHORT);
                    return;
                } else {
                    RoleAddActivityUtils.startActivityFromActiviy(this);
                }
            } else {
                Intent intent = new Intent(this, FamilyMemberActivity.class);
                intent.putExtra(RoleInfo.ROLE_KEY, mRoleInfos.get(position));
                this.startActivity(intent);
            }
        }
    }

    private void onDeleteDialog(final int position) {
        // The dialog is created once and reused, but its listener is replaced on each show so the
        // captured position matches the cell just tapped.
        if (this.mDeleteDialog == null) {
            this.mDeleteDialog = new TipDialog(this);
            mDeleteDialog.setText(R.string.memberDeleteTip);
        }
        mDeleteDialog.showDialog();
        mDeleteDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list may have changed between showing the dialog and confirming, so an empty
                // list or a stale position cancels the delete.
                if (mRoleInfos.size() <= 0) {
                    // 没有
                    return;
                }
                if (position >= mRoleInfos.size()) {
                    // 没有
                    return;
                }
                final RoleInfo deleteRole = mRoleInfos.get(position);
                mLoadDialog.delete(deleteRole, new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object message) {
                        Account account = Account.getInstance(FamilyActivity.this);
                        if (position <= mRoleInfos.size()) {
                            // If the deleted role is the active one, the main role becomes active
                            // and other screens are told through a local broadcast.
                            if (deleteRole.getId() == account.getRoleInfo().getId()) {
                                account.setRoleInfo(account.getMainRoleInfo());
                                LocalBroadcastUtil.notifyAction(FamilyActivity.this, "ACTION_ROLE_CHANGED");
                            }
                        }
                        // Local removal happens only after the server reports success, keeping the
                        // grid in step with the server.
                        if (position < mRoleInfos.size()) {
                            mRoleInfos.remove(position);
                            memberAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, int msgId) {

                    }
                });
            }
        });
    }

    /**
     * Holds the views looked up once in initView.
     */
    private class ViewHolder {
        TextView title;
        TextView editer;
        ImageView back;
        GridView gridView;
        ImageView emptyBg;
    }

}
