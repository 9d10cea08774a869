/*
 * Shows a grid of record types the user can add and opens the matching screen for the tapped cell.
 * initItems builds two parallel lists, titles and icons, that share an index per entry. The
 * entries depend on the data types DataExistenceChecker reports, on the current role and on
 * whether blood data is enabled. The adapter draws each index as one label with its icon above it.
 * openItem maps the tapped title back to an action: weight, glucose and pressure screens are
 * pushed onto DataTypeActivity's fragment stack. The sport and four meal entries start separate
 * activities, but only when the current role has at least one weight record.
 */
package com.solbevio.btcontrol.homePage.datatype;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.AddBiteActivity;
import com.solbevio.btcontrol.sportandfoot.AddSportActivity;
import com.solbevio.code.code.dao.WeightDao;
import com.solbevio.code.code.business.AccountManager;
import com.solbevio.code.code.business.DataExistenceChecker;
import com.solbevio.code.code.util.ActivityCollector;
import com.solbevio.code.code.util.DateUtil;
import com.solbevio.code.model.DataType;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.code.view.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加要记录的数据类型
 */
public class DataTypeFragment extends LazyFragment {
    private DataTypeActivity activity;
    private AccountManager accountManager;
    private GridView gridView;
    private ImageView closeImg;
    /**
     * String resource IDs that serve both as labels and as keys in openItem; they must stay
     * index-aligned with icons.
     */
    private List<Integer> titles;
    /**
     * Drawable IDs drawn above each label, at the same index as their title.
     */
    private List<Integer> icons;

    /**
     * The order of the adds fixes the grid order: weight first, then sport and the four meals,
     * then glucose and pressure.
     */
    private void initItems() {
        icons = new ArrayList<>();
        titles = new ArrayList<>();
        if(DataExistenceChecker.getInstance(getContext()).hasDataType(DataType.WEIGHT.getType())){
            icons.add(R.mipmap.add_weight_icon);
            titles.add(R.string.detailWeight);
        }
        // The sport entry and the four meal entries are added together, and only when exercise
        // data exists and the current role passes isMainRole.
        if (DataExistenceChecker.getInstance(getContext()).hasDataType(DataType.EXERCISE.getType()) && accountManager.isMainRole(accountManager.getCurrentRole())) {
            icons.add(R.mipmap.add_sport_icon);
            titles.add(R.string.sport);
            icons.add(R.mipmap.add_breakfast_icon);
            titles.add(R.string.sportBreakfast);
            icons.add(R.mipmap.add_lunch_icon);
            titles.add(R.string.sportLunch);
            icons.add(R.mipmap.add_supper_icon);
            titles.add(R.string.sportSupper);
            icons.add(R.mipmap.add_extrameal_icon);
            titles.add(R.string.sportExtraMeal);
        }
        // Glucose and pressure each need both the account-level blood setting and their own data
        // type.
        if (AccountManager.getInstance(getContext()).isBloodDataEnabled()) {
            if (DataExistenceChecker.getInstance(getContext()).hasDataType(DataType.BSL.getType())) {
                icons.add(R.mipmap.add_glucose_icon);
                titles.add(R.string.blood_glucose);
            }
            if (DataExistenceChecker.getInstance(getContext()).hasDataType(DataType.BP.getType())) {
                icons.add(R.mipmap.add_pressure_icon);
                titles.add(R.string.blood_pressure);
            }
        }
    }

    /**
     * Matches on the resource ID rather than on the position, because positions shift with
     * whichever items initItems included.
     */
    private void openItem(int position) {
        // Comparing the Integer element with an int constant unboxes it, so == compares the ID
        // values here.
        if (titles.get(position) == R.string.detailWeight) {
            if (DataExistenceChecker.getInstance(getContext()).getDeviceType() == 1403) {
                activity.pushFragment(new STWeightAddFragment());
            } else {
                activity.pushFragment(new WeightAddFragment());
            }
        } else if (titles.get(position) == R.string.blood_glucose) {
            activity.pushFragment(new AddBloodglucoseFragment());
        } else if (titles.get(position) == R.string.blood_pressure) {
            activity.pushFragment(new AddBloodPressureFragment());
        } else if (titles.get(position) == R.string.sportBreakfast
                || titles.get(position) == R.string.sportLunch
                || titles.get(position) == R.string.sportSupper
                || titles.get(position) == R.string.sportExtraMeal) {
            // Meal index sent to AddBiteActivity: breakfast 0, lunch 1, supper 2, extra meal 3;
            // tapping the supper cell, for example, sends typePosition 2.
            int tempTypePosition = 0;
            if (titles.get(position) == R.string.sportLunch) {
                tempTypePosition = 1;
            } else if (titles.get(position) == R.string.sportSupper) {
                tempTypePosition = 2;
            } else if (titles.get(position) == R.string.sportExtraMeal) {
                tempTypePosition = 3;
            } else {
                tempTypePosition = 0;
            }
            // 有体重数据才能记录
            if (WeightDao.getInstance(getContext()).getWeightCount(AccountManager.getInstance(getContext())
                    .getCurrentRoleId()) > 0) {
                Intent intent = new Intent(activity, AddBiteActivity.class);
                intent.putExtra("currDate", DateUtil.getCurrentDate());
                intent.putExtra("typePosition", tempTypePosition);
                intent.putExtra("detalisStart", false);
                startActivity(intent);
                activity.overridePendingTransition(R.anim.alpha_in, 0);
            } else {
                ToastUtils.showToast(activity, R.string.noWeighDataTip, Toast.LENGTH_SHORT);
                // Returning here skips the transition override at the end, since no screen was
                // opened.
                return;
            }
        } else if (titles.get(position).equals(R.string.sport)) {
            if (WeightDao.getInstance(getContext()).getWeightCount(AccountManager.getInstance(getContext()).getCurrentRoleId()) > 0) {
                Intent intent = new Intent(activity, AddSportActivity.class);
                intent.putExtra("currDate", DateUtil.getCurrentDate());
                intent.putExtra("detalisStart", false);
                startActivity(intent);
            } else {
                ToastUtils.showToast(activity, R.string.noWeighDataTip, Toast.LENGTH_SHORT);
                return;
            }
        }
        // The fade-in applies after every branch that did not return early, including the fragment
        // pushes.
        activity.overridePendingTransition(R.anim.alpha_in, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.activity_weigh_type, container, false);
        activity = (DataTypeActivity) getActivity();
        // As in DataTypeActivity.onCreate, this resets ActivityCollector so it holds only the host
        // activity.
        ActivityCollector.getInstance().clear();
        ActivityCollector.getInstance().addActivity(getActivity());
        accountManager = AccountManager.getInstance(getContext());
        gridView = view.findViewById(R.id.weigh_type_grid);
        closeImg = view.findViewById(R.id.weigh_type_close);
        initItems();
        // initItems must run before the adapter is set, because getCount and getView read titles
        // and icons.
        gridView.setAdapter(new DataTypeAdapter());
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                openItem(position);

            }
        });
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
                // Passing 0, 0 removes the transition animation for the finish.
                activity.overridePendingTransition(0, 0);
            }
        });
        return view;
    }

    class DataTypeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The item count comes from titles alone, and getView also indexes icons at each of
            // these positions.
            return titles.size();
        }

        @Override
        public Object getItem(int position) {
            return titles.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Builds a new cell on every call: a centered LinearLayout that fills the grid cell
            // and holds one CustomTextView.
            LinearLayout tempLinearlayout = new LinearLayout(getContext());
            tempLinearlayout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
            tempLinearlayout.setGravity(Gravity.CENTER);
            CustomTextView textview = new CustomTextView(getContext());
            textview.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
            textview.setGravity(Gravity.CENTER);
            textview.setTextSize(34);
            textview.setTextColor(getResources().getColor(R.color.text_black));
            textview.setTypeface(2);
            textview.setText(titles.get(position));
            textview.setCompoundDrawablePadding(20);
            // The icon goes in the top compound-drawable slot, so it sits above the title with 20
            // pixels of padding.
            textview.setCompoundDrawablesWithIntrinsicBounds(0, icons.get(position), 0, 0);
            tempLinearlayout.addView(textview);
            return tempLinearlayout;
        }
    }

}
