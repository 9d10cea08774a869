/*
 * Dialog built on BaseButoomDilog that shows the given accounts in a four-column grid, starting
 * from a preselected one. It reports the adapter's current choice to an AccountHandler when the
 * confirm action fires. The base class receives the layout id and hands the view back through
 * getChildView. The constructor then styles the title and confirm button and builds the grid. The
 * add-account entry only closes the dialog.
 */
package com.solbevio.btcontrol.school.dialog;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.school.adapter.AccountListAdapter;
import com.solbevio.btcontrol.watermanger.view.BaseButoomDilog;
import com.solbevio.code.model.RoleInfo;

import java.util.List;

public class AccountSwitchDialog extends BaseButoomDilog {

    private List<RoleInfo> mAccounts;

    private RoleInfo mSelected;

    private AccountHandler mAccountHandler;

    private AccountListAdapter mAdapter;

    /**
     * Leave this field without an initializer. Java runs field initializers after super() returns,
     * so if getChildView is called during the base constructor, an initializer would overwrite
     * that view and bindData would find it empty.
     */
    private View mChildView;

    public AccountSwitchDialog(Activity activity, List<RoleInfo> accounts, RoleInfo selected, boolean showAdd, AccountHandler handler) {
        super(activity, R.layout.account_switch_dialog);
        mAccounts = accounts;
        mSelected = selected;
        mAccountHandler = handler;
        getTitle().setText(R.string.account_switch_label);
        getSure().setBackgroundResource(R.drawable.jump_device_bind_sure_bg);
        // Must run after super(). bindData reads mChildView, which getChildView has to have
        // supplied by this point.
        bindData(showAdd, activity);
    }

    private void bindData(boolean showAdd, Activity activity) {
        RecyclerView accountsrecyclerView = mChildView.findViewById(R.id.account_list);
        mAdapter = new AccountListAdapter(activity, mAccounts, mSelected, showAdd, activity, new AccountListAdapter.AccountOpHandler() {
            @Override
            public void onAddAccount() {
                dismiss();
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
        accountsrecyclerView.setAdapter(mAdapter);
        accountsrecyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void onOtherClick(View v) {

    }

    @Override
    public void getChildView(View view) {
        mChildView = view;
    }

    /**
     * Closes first, then passes the adapter's current selection to the handler. mSelected is only
     * the starting choice. With a null handler the dialog just closes.
     */
    @Override
    public void sure() {
        dismiss();
        if (mAccountHandler != null) {
            mAccountHandler.onAccountSelected(mAdapter.getSelected());
        }
    }


    public interface AccountHandler {

        void onAccountSelected(RoleInfo selected);
    }
}
