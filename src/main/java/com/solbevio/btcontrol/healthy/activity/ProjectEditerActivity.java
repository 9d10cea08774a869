/*
 * Lets the user turn two health features on or off. The features are the items named by the
 * strings gutter_mouth and take_leg. Items are read from the account, or built as defaults when
 * the account returns null. changeData splits them by isSate into enabled and disabled lists and
 * shows the matching rows. Tapping a disabled row enables the item at once, saves the whole list
 * and reloads. Tapping an enabled row first asks for confirmation in a ProjectediterDilog. Every
 * match is by exact equality between an item's name and the current value of those two string
 * resources.
 */
package com.solbevio.btcontrol.healthy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.healthy.widget.ProjectediterDilog;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.model.blood.ProjectDataBean;
import com.solbevio.code.view.activity.CommonWhiteActivity;

import java.util.ArrayList;
import java.util.List;

public class ProjectEditerActivity extends CommonWhiteActivity implements View.OnClickListener {
    private static final String TAG = "ProjectEditerActivity";
    /**
     * closeLl and openLl are the section containers for disabled and enabled items; the Two rows
     * stand for gutter_mouth and the Three rows for take_leg.
     */
    private LinearLayout closeLl, openLl, closeTwoLl, closeThreeLl, openTwoLl, openThreeLl;
    /**
     * Master list that saveData edits and writes back to the account as a whole.
     */
    private List<ProjectDataBean> projectDataBeens;
    /**
     * Partitions of projectDataBeens holding the same object references, rebuilt from scratch on
     * every changeData call.
     */
    private List<ProjectDataBean> closeProjectDataBeanList, openProjectDataBeanList;
    private Account account;
    private ProjectediterDilog projectediterDilog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.editer_item, getString(R.string.healthy_editer_funtion));
        initViews();
    }

    /**
     * Rereads the list from the account on every call, so after a save the screen follows what the
     * account returns, not only the in-memory edits.
     */
    private void initValue() {

        projectDataBeens = account.getProjectTage();
        // With nothing stored, both features start enabled (type 0 and 1); these defaults reach
        // the account only when saveData first runs.
        if (projectDataBeens == null) {
            projectDataBeens = new ArrayList<>();

            ProjectDataBean projectDataBean1 = new ProjectDataBean();
            projectDataBean1.setLogo(R.mipmap.gn_icon_yinshi);
            projectDataBean1.setName(getString(R.string.gutter_mouth));
            projectDataBean1.setDis(getString(R.string.healthy_food_tips));
            projectDataBean1.setType(0);
            projectDataBean1.setSate(true);
            projectDataBeens.add(projectDataBean1);


            ProjectDataBean projectDataBean2 = new ProjectDataBean();
            projectDataBean2.setLogo(R.mipmap.gn_icon_yund);
            projectDataBean2.setName(getString(R.string.take_leg));
            projectDataBean2.setDis(getString(R.string.healthy_motion_tips));
            projectDataBean2.setSate(true);
            projectDataBean2.setType(1);
            projectDataBeens.add(projectDataBean2);
        }
        changeData();
    }

    /**
     * Handles the four rows. A disabled row logs an open event, saves true and reloads. An enabled
     * row only opens the confirmation with false, so the actual change waits for the dialog. Only
     * the first item whose name matches is used; with no match nothing is changed.
     */
    @Override
    protected void onOtherClick(View view) {
        super.onOtherClick(view);
        if (view == closeTwoLl) {
            MobClicKUtils.calEvent(this, "BITE_OPEN_COUNT");
            for (int i = 0; i < closeProjectDataBeanList.size(); i++) {
                if (closeProjectDataBeanList.get(i).getName().equals(getString(R.string.gutter_mouth))) {
                    saveData(true, closeProjectDataBeanList.get(i));
                    initValue();
                    return;
                }
            }
        } else if (view == closeThreeLl) {
            MobClicKUtils.calEvent(this, "SPORT_OPEN_COUNT");
            for (int i = 0; i < closeProjectDataBeanList.size(); i++) {
                if (closeProjectDataBeanList.get(i).getName().equals(getString(R.string.take_leg))) {
                    saveData(true, closeProjectDataBeanList.get(i));
                    initValue();
                    return;
                }
            }
        } else if (view == openTwoLl) {
            for (int i = 0; i < openProjectDataBeanList.size(); i++) {
                if (openProjectDataBeanList.get(i).getName().equals(getString(R.string.gutter_mouth))) {
                    showSureDilog(false, openProjectDataBeanList.get(i));
                    return;
                }
            }
        } else if (view == openThreeLl) {
            for (int i = 0; i < openProjectDataBeanList.size(); i++) {
                if (openProjectDataBeanList.get(i).getName().equals(getString(R.string.take_leg))) {
                    showSureDilog(false, openProjectDataBeanList.get(i));
                    return;
                }
            }
        }
    }

    /**
     * Splits items by isSate, then sets visibility. Example: the two defaults are both true, so
     * the enabled list holds two items and the disabled list none; closeLl becomes GONE, and
     * openLl plus both open rows become VISIBLE.
     */
    private void changeData() {
        openProjectDataBeanList = new ArrayList<>();
        closeProjectDataBeanList = new ArrayList<>();
        for (int i = 0; i < projectDataBeens.size(); i++) {
            if (projectDataBeens.get(i).isSate()) {
                openProjectDataBeanList.add(projectDataBeens.get(i));
            } else {
                closeProjectDataBeanList.add(projectDataBeens.get(i));
            }
        }
        if (closeProjectDataBeanList.size() > 0) {
            closeLl.setVisibility(View.VISIBLE);
            // Rows are hidden first and reshown only for names present in the list, so a row
            // cannot stay visible from the state before a toggle.
            closeTwoLl.setVisibility(View.GONE);
            closeThreeLl.setVisibility(View.GONE);
            for (int i = 0; i < closeProjectDataBeanList.size(); i++) {
                if (closeProjectDataBeanList.get(i).getName().equals(getString(R.string.gutter_mouth))) {
                    closeTwoLl.setVisibility(View.VISIBLE);
                }
                if (closeProjectDataBeanList.get(i).getName().equals(getString(R.string.take_leg))) {
                    closeThreeLl.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // When a section is empty only its container is hidden; the child rows inside keep
            // their previous visibility.
            closeLl.setVisibility(View.GONE);
        }

        if (openProjectDataBeanList.size() > 0) {
            openLl.setVisibility(View.VISIBLE);
            openTwoLl.setVisibility(View.GONE);
            openThreeLl.setVisibility(View.GONE);
            for (int i = 0; i < openProjectDataBeanList.size(); i++) {
                if (openProjectDataBeanList.get(i).getName().equals(getString(R.string.gutter_mouth))) {
                    openTwoLl.setVisibility(View.VISIBLE);
                }
                if (openProjectDataBeanList.get(i).getName().equals(getString(R.string.take_leg))) {
                    openThreeLl.setVisibility(View.VISIBLE);
                }
            }
        } else {
            openLl.setVisibility(View.GONE);
        }
    }

    /**
     * Views and the account must be assigned before initValue, because changeData touches every
     * row field and initValue reads the account.
     */
    private void initViews() {
        closeLl = findViewById(R.id.close_ll);
        openLl = findViewById(R.id.open_ll);
        closeTwoLl = findViewById(R.id.heathy_close_two_ll);
        closeThreeLl = findViewById(R.id.heathy_close_three_ll);
        openTwoLl = findViewById(R.id.heathy_open_two_ll);
        openThreeLl = findViewById(R.id.heathy_open_three_ll);
        account = Account.getInstance(this);
        closeTwoLl.setOnClickListener(this);
        closeThreeLl.setOnClickListener(this);
        openTwoLl.setOnClickListener(this);
        openThreeLl.setOnClickListener(this);
        initValue();
    }


    /**
     * Sets the flag on every item whose name equals the given one, so duplicates by name change
     * together. It then stores the full list, not just the changed item.
     */
    private void saveData(boolean sate, ProjectDataBean projectDataBean) {

        for (int i = 0; i < projectDataBeens.size(); i++) {
            if (projectDataBeens.get(i).getName().equals(projectDataBean.getName())) {
                projectDataBeens.get(i).setSate(sate);
            }
        }
        account.setProjectTage(projectDataBeens);
    }

    /**
     * Builds a new dialog on each call. The dialog's closeLl confirms the change: it logs the
     * close event, saves sate, reloads the screen and dismisses. useLl only dismisses, which
     * leaves the item unchanged.
     */
    private void showSureDilog(final boolean sate, final ProjectDataBean pr) {
        projectediterDilog = new ProjectediterDilog(this);
        projectediterDilog.closeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventColoseCount(pr);
                saveData(sate, pr);
                initValue();
                projectediterDilog.dismiss();
            }
        });
        projectediterDilog.useLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                projectediterDilog.dismiss();
            }
        });
        projectediterDilog.show();
    }
    /**
     * Any name other than gutter_mouth is counted as SPORT_CLOSE_COUNT.
     */
    public void eventColoseCount(ProjectDataBean pr) {
        if (pr.getName().equals(getString(R.string.gutter_mouth))) {
            MobClicKUtils.calEvent(this, "BITE_CLOSE_COUNT");
        } else {
            MobClicKUtils.calEvent(this, "SPORT_CLOSE_COUNT");
        }
    }
}
