/*
 * Dialog that lists every role returned by Account and reports the choice through
 * OnUserListCallBack. startPunchCommentDilog builds and shows it, then makes it full screen.
 * onCreate loads the roles, hides the add button once there are 8 or more, and binds them to a
 * PopRoleListAdapter. Tapping a row reports that RoleInfo, and the add button reports null.
 * closeImg and the outer layout dismiss without any callback, and every reporting path also
 * dismisses.
 */
package com.solbevio.btcontrol;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.solbevio.btcontrol.adapter.PopRoleListAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.model.RoleInfo;

import java.util.List;

public class UserListDilog extends Dialog implements AdapterView.OnItemClickListener, View.OnClickListener {

    private Activity context;

    private OnUserListCallBack onUserListCallBack;

    private ImageView closeImg, addImg;

    private ListView listview;


    private LinearLayout layout_2;

    private List<RoleInfo> roleInfos;
    private PopRoleListAdapter adapter;

    public UserListDilog(final Activity context, OnUserListCallBack onUserListCallBack) {
        super(context, R.style.mydialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_role_list, null);
        initView(view);
        this.context = context;
        this.onUserListCallBack = onUserListCallBack;
        setContentView(view);
    }

    /**
     * show() comes first, so onCreate has already loaded the list when the full-screen setting is
     * applied.
     */
    public static void startPunchCommentDilog(Activity context, OnUserListCallBack onUserListCallBack) {
        UserListDilog punchCommetnDilog = new UserListDilog(context, onUserListCallBack);
        punchCommetnDilog.show();

        ActivityUtil.setDilogFullScreen(context, punchCommetnDilog, null);
    }


    private void initView(View view) {
        closeImg = view.findViewById(R.id.closeImg);
        listview = view.findViewById(R.id.listview);
        addImg = view.findViewById(R.id.addImg);
        layout_2 = view.findViewById(R.id.layout);
        closeImg.setOnClickListener(this);
        addImg.setOnClickListener(this);

        layout_2.setOnClickListener(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }


    private void initData() {
        roleInfos = Account.getInstance(context).findRoleALL();
        // The limit is inclusive: 7 roles keep the add button, and 8 or more hide it.
        if (roleInfos.size() >= 8) {
            addImg.setVisibility(View.GONE);
        }
        // The adapter gets the same list, so list positions index roleInfos directly in
        // onItemClick.
        adapter = new PopRoleListAdapter(context, roleInfos);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        setResult(roleInfos.get(position));
    }


    /**
     * The callback may be null, and the dialog is dismissed in either case.
     */
    private void setResult(RoleInfo roleInfo) {
        if (onUserListCallBack != null) {
            onUserListCallBack.onResult(roleInfo);
        }
        dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v == closeImg) {
            dismiss();
        } else if (v == addImg) {
            // Passes null, following the interface's convention for adding a role.
            setResult(null);
        } else if (v == layout_2) {
            // A tap on the outer layout acts like the close icon and reports nothing.
            dismiss();
        }
    }

    public interface OnUserListCallBack {
        /**
         * Called with the selected role, or null when adding a new one.
         */
        void onResult(RoleInfo roleInfo);
    }
}
