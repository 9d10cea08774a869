/*
 * Decides where a user lands on entering the baby section and, when needed, lets them mark
 * existing family roles as the baby. If a baby role is already stored, onCreate goes to the main
 * screen. If matching was already done or no fitting roles exist, it goes to the sex-choice
 * screen. Otherwise it shows a grid of candidate roles. The confirm button sends one role update
 * per selected role through RoleLogic, and either button sets the match flag so the grid is not
 * offered again.
 */
package com.solbevio.btcontrol.baby.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.R2;
import com.solbevio.btcontrol.baby.adapter.BabyFamliyMatchingAdapter;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.CommonWhiteActivity;

import java.util.ArrayList;
import java.util.List;

public class BabyStartActivity extends CommonWhiteActivity {


    @BindView(R2.id.numberText)
    TextView numberText;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    BabyFamliyMatchingAdapter adapter;
    @BindView(R2.id.sureBto)
    TextView sureBto;
    @BindView(R2.id.notNeed)
    TextView notNeed;
    private RoleLogic mRoleLogic;
    /**
     * Set by the first successful update so later successes from the same batch neither store
     * another role nor open the main screen a second time.
     */
    private boolean mBabyRoleStored;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Recorded before any routing, so it is set on every path out of onCreate, including the
        // early finishes.
        Account.getInstance(this).setBabyReadIsClick(true);
        if (Account.getInstance(this).getBabyRoleInfo() != null) {
            startBabyMainActivity();
            return;
        }
        // The grid appears only when matching has not been done and at least one fitting role
        // exists; every other case leaves without setting a layout.
        if (!Account.getInstance(this).getBabyIsMatch()) {
            if (Account.getInstance(this).findFitBabyRoleALL().size() > 0) {
                setContentSubView(R.layout.activity_bb_start, "");
                ButterKnife.bind(this);
                setTitleLayoutVisibility(View.GONE);
                ArrayList<RoleInfo> list = Account.getInstance(this).findFitBabyRoleALL();
                numberText.setText(getString(R.string.baby_family_tip, list.size()));
                // One column per role up to four: 3 roles give one row of 3, while 6 roles give 4
                // columns over 2 rows.
                recyclerView.setLayoutManager(new GridLayoutManager(this, list.size() <= 4 ? list.size() : 4));
                adapter = new BabyFamliyMatchingAdapter(this, list);
                recyclerView.setAdapter(adapter);
                // Created only on the grid path; upLoadRole does nothing while this is null.
                mRoleLogic = new RoleLogic(this);
                mRoleLogic.setShowToast(false);
            } else {
                startAddBabyActivity();
            }
        } else {
            startAddBabyActivity();
        }

    }

    public void startBabyMainActivity() {
        BabyMainActivity.startBabyMainActivity(this);
        // Finishing removes this routing screen, so Back from the opened screen does not return
        // here.
        finish();
    }

    public void startAddBabyActivity() {
        BabyChooseSexActivity.startBabyChooseSexActivity(this, 101);
        finish();
    }

    /**
     * A null context is ignored instead of starting anything.
     */
    public static void startBabyStartActivity(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, BabyStartActivity.class));
    }

    public void setKissBaby() {
        // The adapter exists only when the grid was shown, which is also the only case where these
        // buttons are bound.
        List<RoleInfo> roleList = adapter.getSelectRole();
        if (roleList.size() == 0) {
            showToast(R.string.baby_family_need_kissbaby_tip);
            return;
        }
        // Each selected role gets its own update. The first success stores that role as the baby
        // role and opens the main screen.
        for (int i = 0; i < roleList.size(); i++) {
            upLoadRole("role_type", "2", roleList.get(i));
        }
    }

    @OnClick({R2.id.sureBto, R2.id.notNeed})
    public void onViewClicked(View view) {
        if (view == sureBto) {
            // The match flag is set before the updates run, so it stays set even if every update
            // fails.
            Account.getInstance(this).setBabyIsMatch(true);
            setKissBaby();
        } else if (view == notNeed) {
            startAddBabyActivity();
            Account.getInstance(this).setBabyIsMatch(true);
        }
    }


    /**
     * 设置身份
     */
    private void upLoadRole(String key, String value, RoleInfo roleInfo) {
        if (mRoleLogic != null) {
            mRoleLogic.updateRole(key, value, roleInfo, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object data) {
                    if (mBabyRoleStored) {
                        return;
                    }
                    mBabyRoleStored = true;
                    RoleInfo currRole = (RoleInfo) data;
                    Account.getInstance(BabyStartActivity.this).setBabyRoleInfo(currRole);
                    startBabyMainActivity();
                }

                @Override
                public void onFailure(String err, int code) {
                    // Failures are not guarded by the flag, so each failed update shows its own
                    // toast.
                    showToast(err);
                }
            });
        }
    }

}
