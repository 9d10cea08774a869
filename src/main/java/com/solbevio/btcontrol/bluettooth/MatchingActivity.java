/*
 * Screen for assigning pending weight, blood-pressure and blood-glucose records to a user role. It
 * builds one tab and fragment for each kind whose temporary table has records for the account. A
 * row of role cells comes from MatchingGridAdapter, and its last cell opens the add-role screen.
 * checkId holds the selected tab and routes role taps, deletes and newly added roles to that tab's
 * fragment. ids keeps the tab ids in the same order as the pager's fragments, so a tab's index in
 * ids is its page.
 */
package com.solbevio.btcontrol.bluettooth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.adapter.MatchingGridAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.R2;
import com.solbevio.btcontrol.bluettooth.report.nnew.BpMatchingFragment;
import com.solbevio.btcontrol.bluettooth.report.nnew.BslMatchingFragment;
import com.solbevio.btcontrol.bluettooth.report.nnew.WeightMatchingFragment;
import com.solbevio.btcontrol.helper.RoleAddActivityUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.BloodTmpDB;
import com.solbevio.code.code.db.RoleDB;
import com.solbevio.code.code.db.WeightTmpDB;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.NoScrollViewPager;
import com.solbevio.code.view.activity.CommonActivity;
import com.solbevio.community.newCommunity.adater.TrendViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MatchingActivity extends CommonActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * Roles for the account at creation, handed to the grid adapter. Later refreshes read the
     * roles again instead of using this list.
     */
    private ArrayList<RoleInfo> roleInfos;

    @BindView(R2.id.gridView)
    LinearLayout gridView;
    @BindView(R2.id.viewPager)
    NoScrollViewPager viewPager;
    private TrendViewPagerAdapter adapter;
    @BindView(R2.id.rg)
    RadioGroup rg;
    @BindView(R2.id.bpRb)
    RadioButton bpRb;
    @BindView(R2.id.bpCount)
    TextView bpCount;
    @BindView(R2.id.bslLayout)
    RelativeLayout bslLayout;
    @BindView(R2.id.bslRb)
    RadioButton bslRb;
    @BindView(R2.id.bslCount)
    TextView bslCount;
    @BindView(R2.id.scrollview)
    HorizontalScrollView scrollview;

    private MatchingGridAdapter gridAdapter;
    /**
     * Id of the selected radio button. It stays 0 until the first onCheckedChanged call and then
     * matches no tab.
     */
    int checkId;
    /**
     * Each fragment is created only when its kind has pending data, and otherwise stays null.
     */
    private WeightMatchingFragment weightFragment;
    private BpMatchingFragment bpFragment;
    private BslMatchingFragment bslFragment;

    /**
     * Request code for the add-role screen, matched in onActivityResult.
     */
    public static final int RESULT_FALG = 1001;
    @BindView(R2.id.bottomLayout)
    LinearLayout bottomLayout;
    @BindView(R2.id.typeLayout)
    RelativeLayout typeLayout;
    @BindView(R2.id.weightLayout)
    RelativeLayout weightLayout;
    @BindView(R2.id.weightRb)
    RadioButton weightRb;
    @BindView(R2.id.weightCount)
    TextView weightCount;
    @BindView(R2.id.bpLayout)
    RelativeLayout bpLayout;
    /**
     * Tab radio ids in fragment order, where entry i is page i.
     */
    List<Integer> ids;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_weight_matching, getResources().getColor(R.color.top_bg), R.string.data_matching_top_tips, R.string.delete, true);
        ButterKnife.bind(this);
        // The text action is hidden and an image action is used for delete.
        getRightTextView().setVisibility(View.GONE);
        setRightImageRes(R.drawable.match_delete_selector);

        roleInfos = Account.getInstance(this).findRoleALL();
        gridAdapter = new MatchingGridAdapter(MatchingActivity.this, roleInfos);
        initGridview();
        initViewPage();
    }

    private void initViewPage() {
        List<Fragment> fragmentList = new ArrayList<>();
        ids = new ArrayList<>();

        // Each kind is added only when its pending count for the current account is above zero.
        // The order weight, blood pressure, glucose fixes the page order. For example, when only
        // blood pressure and glucose are pending, ids is [bpRb, bslRb] and they are pages 0 and 1.
        if (WeightTmpDB.getInstance(MatchingActivity.this).getCount(Account.getInstance(MatchingActivity.this).getAccountInfo().getId()) > 0) {
            weightFragment = new WeightMatchingFragment();
            fragmentList.add(weightFragment);
            ids.add(R.id.weightRb);
            weightRb.setVisibility(View.VISIBLE);
            weightLayout.setVisibility(View.VISIBLE);
        }
        if (BloodTmpDB.getInstance(MatchingActivity.this).getBPressCount(Account.getInstance(MatchingActivity.this).getAccountInfo().getId()) > 0) {
            bpFragment = new BpMatchingFragment();
            fragmentList.add(bpFragment);
            ids.add(R.id.bpRb);
            bpRb.setVisibility(View.VISIBLE);
            bpLayout.setVisibility(View.VISIBLE);
        }
        if (BloodTmpDB.getInstance(MatchingActivity.this).getBslCount(Account.getInstance(MatchingActivity.this).getAccountInfo().getId()) > 0) {
            bslFragment = new BslMatchingFragment();
            fragmentList.add(bslFragment);
            ids.add(R.id.bslRb);
            bslRb.setVisibility(View.VISIBLE);
            bslLayout.setVisibility(View.VISIBLE);
        }
        // With exactly one kind pending, the title names that kind. Otherwise the title placeholder
        // is filled with an empty string.
        if (fragmentList.size() == 1) {
            // Weight is the default name, and it is replaced when the single tab is blood pressure
            // or glucose.
            String name = getString(R.string.weight);
            if (ids.size() > 0) {
                if (ids.get(0) == R.id.bpRb) {
                    name = getString(R.string.blood_pressure);
                }
                if (ids.get(0) == R.id.bslRb) {
                    name = getString(R.string.blood_glucose);
                }
            }
            setTitle(getString(R.string.data_matching_top_tips, name));
        } else {
            setTitle(getString(R.string.data_matching_top_tips, ""));
        }

        initRbBg();

        adapter = new TrendViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps every fragment alive, so the fragment fields stay
        // usable after switching tabs.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        rg.setOnCheckedChangeListener(this);
        // With nothing pending, no tab is checked and checkId stays 0.
        if (ids.size() > 0) {
            rg.check(ids.get(0));
            // Also called directly so the page, checkId and bottom bar are set even if check fires
            // no callback.
            onCheckedChanged(rg, ids.get(0));
        }
    }

    public void initRbBg() {
        // With one kind the tab bar is hidden. With two, they get left and right end backgrounds.
        // With three, the layout's own backgrounds stay.
        if (ids.size() == 1) {
            typeLayout.setVisibility(View.GONE);
        } else if (ids.size() == 2) {
            getRbById(ids.get(0)).setBackgroundResource(R.drawable.claim_checkbox_left_selecter);
            getRbById(ids.get(1)).setBackgroundResource(R.drawable.claim_checkbox_right_selecter);
        }
    }

    /**
     * Any id other than weight or blood pressure maps to the glucose button.
     */
    public RadioButton getRbById(int id) {
        if (id == R.id.weightRb) {
            return weightRb;
        } else if (id == R.id.bpRb) {
            return bpRb;
        } else {
            return bslRb;
        }
    }

    public void setDeleteIconSelect(boolean isSelect) {
        getDeleteImg().setSelected(isSelect);
    }

    @Override
    protected void onRightClick() {
        // Deletion runs only while the delete icon is selected, and only the weight and
        // blood-pressure tabs have a delete action here.
        if (getDeleteImg().isSelected()) {
            if (checkId == R.id.weightRb) {
                weightFragment.deleteData();
            } else if (checkId == R.id.bpRb) {
                bpFragment.deleteData();
            }
        }
    }

    private void initGridview() {
        // Cells are rebuilt from scratch, so this method can run again after the role list
        // changes.
        gridView.removeAllViews();
        final int count = gridAdapter.getCount();
        if (count > 0) {
            for (int i=0; i<count; i++) {
                View view = gridAdapter.getView(i, null, gridView);
                // The tag holds the cell index, and the click handler parses it back from its
                // string form.
                view.setTag(i);
                gridView.addView(view);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = Integer.valueOf(v.getTag().toString());
                        // The last cell adds a role, and the others assign that role. For example,
                        // with 3 cells, tapping index 2 opens the add-role screen.
                        if (position == gridAdapter.getCount() - 1) {
                            startAddRoleActivity();
                        } else {
                            fillData(gridAdapter.getItem(position));
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RESULT_FALG && data != null) {
                // The new role is applied to the current tab, and then the grid is rebuilt from a
                // fresh role list so the new role appears.
                RoleInfo roleInfo = data.getParcelableExtra(RoleInfo.ROLE_KEY);
                fillData(roleInfo);
                gridAdapter.update(Account.getInstance(this).findRoleALL());
                initGridview();

                // The glucose tab receives addRole instead, since fillData does nothing on that
                // tab.
                if (checkId == R.id.bslRb) {
                    bslFragment.addRole();
                }
            }

        }
    }

    public void startAddRoleActivity() {
        // At eight or more roles for the account, a toast is shown and the add screen does not
        // open.
        if (RoleDB.getInstance(this).getRoleCount(Account.getInstance(this).getAccountInfo().getId()) >= 8) {
            CustomToast.showToast(this, getString(R.string.myselfNoAdd), Toast.LENGTH_SHORT);
            return;
        }
        RoleAddActivityUtils.startActivityFormResultFromActivity(this, RESULT_FALG);
    }

    private void fillData(RoleInfo roleInfo) {
        if (checkId == R.id.weightRb) {
            weightFragment.fillData(roleInfo);
        } else if (checkId == R.id.bpRb) {
            bpFragment.fillData(roleInfo);
        }
    }

    /**
     * i picks the badge: 0 for weight, 1 for blood pressure, anything else for glucose. A count of
     * zero or less hides the badge.
     */
    public void setCountText(int i, int count) {
        if (i == 0) {
            if (count > 0) {
                weightCount.setVisibility(View.VISIBLE);
                weightCount.setText("" + count);
            } else {
                weightCount.setVisibility(View.GONE);
            }
        } else if (i == 1) {
            if (count > 0) {
                bpCount.setVisibility(View.VISIBLE);
                bpCount.setText("" + count);
            } else {
                bpCount.setVisibility(View.GONE);
            }
        } else {
            if (count > 0) {
                bslCount.setVisibility(View.VISIBLE);
                bslCount.setText("" + count);
            } else {
                bslCount.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Weight and blood pressure show the delete icon and bottom bar. Glucose hides both, and
        // INVISIBLE keeps the icon's space.
        if (checkedId == R.id.weightRb) {
            getDeleteImg().setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
        } else if (checkedId == R.id.bpRb) {
            getDeleteImg().setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
        } else if (checkedId == R.id.bslRb) {
            getDeleteImg().setVisibility(View.INVISIBLE);
            bottomLayout.setVisibility(View.GONE);
        }

        checkId = checkedId;
        // The index in ids is the page. For example, with ids [bpRb, bslRb], checking bslRb shows
        // page 1 without animation.
        viewPager.setCurrentItem(ids.indexOf(checkedId), false);
    }
}
