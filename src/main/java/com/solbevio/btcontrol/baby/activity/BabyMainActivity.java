/*
 * Hosts four baby tabs (record, trend, footprint, vaccine) under a radio group; showTabIndex picks
 * which fragment is visible and how the title bar is styled. Fragments are added the first time
 * they are shown and then only hidden and shown, so each keeps its state. The vaccine tab opens
 * only after a permission check, and a refused check re-selects the previous tab. On tabs 0 and 2
 * the bar fades from transparent to teal as the fragment scrolls. The current RoleInfo comes from
 * Account and is updated by onNewIntent and by EventBus events.
 */
package com.solbevio.btcontrol.baby.activity;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.baby.fragment.BabyFPFragment;
import com.solbevio.btcontrol.baby.fragment.BabyRecordFragment;
import com.solbevio.btcontrol.baby.fragment.BabyTrendFragment;
import com.solbevio.btcontrol.baby.fragment.BabyVaccFragment;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.clipimage.ClipImageActivity;
import com.solbevio.community.Utils.PermissionCheckUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BabyMainActivity extends CommonWhiteActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.backBto)
    ImageView backBto;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.barLayout)
    LinearLayout barLayout;
    @BindView(R.id.recordRb)
    RadioButton recordRb;
    @BindView(R.id.trendRb)
    RadioButton trendRb;
    @BindView(R.id.footRb)
    RadioButton footRb;
    @BindView(R.id.vaccineRb)
    RadioButton vaccineRb;
    @BindView(R.id.rg)
    RadioGroup rg;
    private BabyRecordFragment recordFragment;
    private BabyTrendFragment trendFragment;
    private BabyFPFragment fpFragment;
    private BabyVaccFragment vaccFragment;
    private List<Fragment> mFragments;
    /**
     * Index into mFragments, 0 to 3, in the same order as the radio buttons.
     */
    private int showTabIndex = 0;
    private Fragment curFragment;
    private ArgbEvaluator evaluator;
    /**
     * Start and end colors of the title bar fade.
     */
    private int colors[] = {Color.TRANSPARENT, Color.parseColor("#69CDD0")};
    /**
     * 200 dp in pixels, using the system display density, taken when the activity is constructed.
     */
    private float maxScrll = 200 * Resources.getSystem().getDisplayMetrics().density;

    private RoleInfo roleInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_bb_main, "");
        ButterKnife.bind(this);

        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        setTitleLayoutVisibility(View.GONE);

        roleInfo = Account.getInstance(this).getBabyRoleInfo();

        initRg();
        
    }

    @Override
    protected void onResume() {
        super.onResume();
        ScreenUtils.setScreenFullStyle(this, Color.WHITE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-reads the role from Account and pushes it to all four fragments, which exist because
        // onCreate built them.
        roleInfo = Account.getInstance(this).getBabyRoleInfo();
        refrshRoleInfo();
    }

    public void refrshRoleInfo() {
        recordFragment.refrshRole(roleInfo);
        trendFragment.refreshRole(roleInfo);
        fpFragment.refreshRole(roleInfo);
        vaccFragment.refreshRole(roleInfo);
    }

    private void initRg() {
        evaluator = new ArgbEvaluator();
        barLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        mFragments = new ArrayList<>();

        recordFragment = new BabyRecordFragment();
        trendFragment = new BabyTrendFragment();
        fpFragment = new BabyFPFragment();
        vaccFragment = new BabyVaccFragment();

        mFragments.add(recordFragment);
        mFragments.add(trendFragment);
        mFragments.add(fpFragment);
        mFragments.add(vaccFragment);

        // Shows tab 0 before the listener is attached, so this first display does not depend on a
        // check event.
        setFragment();

        rg.setOnCheckedChangeListener(this);
    }

    private void setFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Hiding the previous fragment keeps only one visible while it stays added.
        if (curFragment != null)
            fragmentTransaction.hide(curFragment);

        curFragment = mFragments.get(showTabIndex);
        // Only the first display adds the fragment; adding one that is already added makes
        // FragmentManager throw.
        if (curFragment.isAdded()) {
            fragmentTransaction.show(curFragment);
        } else {
            fragmentTransaction.add(R.id.realtabcontent, curFragment);
            fragmentTransaction.show(curFragment);
        }
        // Allows the switch after state is saved, for example when called from onActivityResult,
        // at the cost of losing it if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
        ScreenUtils.setScreenFullStyle(this, Color.WHITE);
        refrshTitleBar();
    }

    public void refrshTitleBar() {
        if (showTabIndex == 0) {
            barLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
            backBto.setImageResource(R.mipmap.white_back_icon);
            titleTv.setTextColor(getResources().getColor(R.color.white));
            titleTv.setText(R.string.baby);
            // Restores the bar color for the record fragment's current scroll offset.
            setTopLayoutScoll(recordFragment.getTotalDy());
        } else if (showTabIndex == 1) {
            barLayout.setBackgroundColor(getResources().getColor(R.color.baby_color));
            backBto.setImageResource(R.mipmap.white_back_icon);
            titleTv.setTextColor(getResources().getColor(R.color.white));
            titleTv.setText(R.string.baby_trend);
        } else if (showTabIndex == 2) {
            barLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
            backBto.setImageResource(R.mipmap.mu_back);
            titleTv.setTextColor(getResources().getColor(R.color.wifi_binding_wifi_top));
            titleTv.setText(R.string.baby_footprint);
            setTopLayoutScoll(fpFragment.getTotalDy());
        } else {
            barLayout.setBackgroundColor(getResources().getColor(R.color.white));
            backBto.setImageResource(R.mipmap.mu_back);
            titleTv.setTextColor(getResources().getColor(R.color.wifi_binding_wifi_top));
            titleTv.setText(R.string.baby_vaccine);
        }
    }

    public static void startBabyMainActivity(Context context) {
        context.startActivity(new Intent(context, BabyMainActivity.class));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.recordRb) {
            showTabIndex = 0;
        } else if (checkedId == R.id.trendRb) {
            showTabIndex = 1;
        } else if (checkedId == R.id.footRb) {
            showTabIndex = 2;
        } else if (checkedId == R.id.vaccineRb) {

            // setFragment below runs as soon as checkPermission returns, so the vaccine tab
            // appears only if onSuccess has already set index 3. Otherwise the previous tab stays.
            // On failure showTabIndex still holds the previous tab, and its button is checked
            // again, which calls this method once more.
            PermissionCheckUtil.INSTANCE.checkPermission( this,  BabyVaccFragment.dangerousPermissions, new PermissionCheckUtil.OnPermissionCallBack() {
                @Override
                public void onSuccess() {
                    showTabIndex = 3;
                }

                @Override
                public void onFail() {
                    if (showTabIndex == 0) {
                        recordRb.setChecked(true);

                    } else if (showTabIndex == 1) {
                        trendRb.setChecked(true);
                    } else {
                        footRb.setChecked(true);
                    }
                }
            });
        }

        setFragment();
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 2 returns a cropped cover image, and its output path goes to the record
        // fragment.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            ClipImageActivity.ClipOptions clipOptions = ClipImageActivity.ClipOptions.createFromBundle(data);
            recordFragment.changeCover(clipOptions.getOutputPath());
        }

        // Runs after every result. The vaccine tab is chosen only if its button is still checked,
        // and on failure the previous tab's button is checked again.
        PermissionCheckUtil.INSTANCE.checkPermission( this,  BabyVaccFragment.dangerousPermissions, new PermissionCheckUtil.OnPermissionCallBack() {
            @Override
            public void onSuccess() {
                if (vaccineRb.isChecked()) showTabIndex = 3;
            }

            @Override
            public void onFail() {
                if (showTabIndex == 0) {
                    recordRb.setChecked(true);

                } else if (showTabIndex == 1) {
                    trendRb.setChecked(true);
                } else {
                    footRb.setChecked(true);
                }
            }
        });


        setFragment();
    }

    /**
     * Blends by the fraction totalDy / maxScrll. For example, with density 2 maxScrll is 400, so
     * totalDy 100 gives a color 25% of the way from transparent to #69CDD0; at 400 or more the
     * full teal is used.
     */
    public void setTopLayoutScoll(float totalDy) {

        if (totalDy < maxScrll) {
            int realTabColor = (int) evaluator.evaluate(totalDy / maxScrll, colors[0], colors[1]);
            barLayout.setBackgroundColor(realTabColor);
        } else {
            barLayout.setBackgroundColor(colors[1]);
        }
    }

    public RoleInfo getRoleInfo() {
        return roleInfo;
    }

    /**
     * Receives the RoleInfo posted by BabyListActivity.changeBaby; it only stores it, and the
     * fragments get it when refrshRoleInfo runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetRoleInfo(RoleInfo roleInfo) {
        this.roleInfo = roleInfo;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
