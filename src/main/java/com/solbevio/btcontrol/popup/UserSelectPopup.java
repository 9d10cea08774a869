package com.solbevio.btcontrol.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.solbevio.btcontrol.adapter.PopRoleListAdapter;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.model.RoleInfo;

import java.util.List;

/** A drop-down of the account's members to switch a trend to. */
public class UserSelectPopup extends PopupWindow {

    private final List<RoleInfo> roles;
    private final ListView listView;

    public UserSelectPopup(Context context) {
        super(context);
        roles = Account.getInstance(context).findRoleALL();
        listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(new PopRoleListAdapter(context, roles));
        setContentView(listView);
        setWidth((int) (200 * context.getResources().getDisplayMetrics().density));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    public RoleInfo getRole(int position) {
        return roles.get(position);
    }

    public RoleInfo getRoleInfo(int position) {
        return roles.get(position);
    }

    /** Shows the list just below anchor. */
    public void showAt(View anchor) {
        showAsDropDown(anchor);
    }
}
