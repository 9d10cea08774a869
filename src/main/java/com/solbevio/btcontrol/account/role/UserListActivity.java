/*
 * Lists every role held by the Account and returns the role the user taps to the caller as a
 * result. Tapping a role or the add button sets RESULT_OK with that role, or with null for add,
 * under CHECK_ROLE, and then closes. The close button, the outer layout and back close without
 * setting a result. Every exit goes through onBackPressed, so the fade-out animation plays.
 */
package com.solbevio.btcontrol.account.role;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.adapter.PopRoleListAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.SimpleActivity;

import java.util.List;

public class UserListActivity extends SimpleActivity implements AdapterView.OnItemClickListener {
    /**
     * Extra key for the chosen RoleInfo, or for null when the add button is tapped.
     */
    public final static String CHECK_ROLE = "CHECK_ROLE";

    private PopRoleListAdapter adapter;

    private List<RoleInfo> roleInfos;

    @BindView(R.id.closeImg)
    ImageView closeImg;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.addImg)
    ImageView addImg;
    @BindView(R.id.layout)
    LinearLayout layout_2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_role_list);
        ButterKnife.bind(this);
        // Top padding equals the status bar height so content sits below it, with 15dp on the
        // left.
        layout_2.setPadding(ViewUtil.dip2px(this, 15), ScreenUtils.getStatusBarHeight(this), 0, 0);
        roleInfos = Account.getInstance(this).findRoleALL();
        adapter = new PopRoleListAdapter(this, roleInfos);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
    }

    /**
     * Opens the list from a fragment, so the result goes to that fragment with the given request
     * code, and fades the screen in.
     */
    public static void startPunchCommentActivity(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), UserListActivity.class);
        fragment.startActivityForResult(intent, requestCode);
        fragment.getActivity().overridePendingTransition(R.anim.alpha_in, 0);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(0, R.anim.alpha_out);
    }


    @OnClick({R.id.closeImg, R.id.addImg, R.id.layout})
    public void onViewClicked(View view) {
        if (view == closeImg) {
            onBackPressed();
        } else if (view == addImg) {
            setResult(null);
        } else if (view == layout_2) {
            onBackPressed();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes roleInfos directly because the adapter was built on this same list.
        RoleInfo roleInfo = roleInfos.get(position);
        setResult(roleInfo);
    }

    /**
     * The result is set before onBackPressed finishes the activity so it reaches the caller.
     */
    private void setResult(RoleInfo roleInfo) {
        Intent intent = new Intent();
        intent.putExtra(CHECK_ROLE, roleInfo);
        setResult(RESULT_OK, intent);
        onBackPressed();
    }

}
