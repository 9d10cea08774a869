/*
 * Draws one growth-trend chart for the role held by the parent BabyTrendFragment. The chart type
 * comes from the fragment arguments: 1 is height, 2 is weight, and any other value is head.
 * initTypeView reads the role's records from BabyDataDB, turns them into points, and loads three
 * standard curves for the role's sex from BabyLocalDB. It passes the curves, points, colours and
 * icon to BabyTrendView. Tapping point idx opens BabyTrendDetalisActivity for that month window
 * with the two standard points around it. refreshView reruns the whole setup.
 */
package com.solbevio.btcontrol.baby.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.baby.activity.BabyTrendDetalisActivity;
import com.solbevio.code.code.db.BabyDataDB;
import com.solbevio.code.code.db.BabyLocalDB;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BabyEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.trend.PointUtil;
import com.solbevio.code.view.BabyTrendView;
import com.solbevio.code.view.activity.LazyFragment;

import java.util.ArrayList;
import java.util.List;

public class BabyTrencChildFragment extends LazyFragment {
    @BindView(R.id.trendView)
    BabyTrendView trendView;
    /**
     * Arguments key under which newInstance stores the chart type.
     */
    private static final String CURR_TYPE = "CURR_TYPE";
    private int type;
    Unbinder unbinder;
    private RoleInfo roleInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.bb_fragment_trend_child, container, false);
        unbinder = ButterKnife.bind(this, mParentView);
        // Arguments exist only when the fragment was built through newInstance; otherwise
        // getArguments returns null and this line throws.
        type = getArguments().getInt(CURR_TYPE);
        initTypeView();
        return mParentView;
    }

    public void refreshView() {
        initTypeView();
    }

    private void initTypeView() {
        // The role is read from the parent on each call, so refreshView picks up a role the parent
        // has changed; the parent must be a BabyTrendFragment.
        final RoleInfo roleInfo = ((BabyTrendFragment) getParentFragment()).getRoleInfo();
        List<BabyEntity> babyEntities = BabyDataDB.getInstance(getActivity()).findMonthDate(roleInfo, BabyEntity.getTypeQueryStr(type));
        List<PointUtil> list = getTrendPoint(babyEntities);
        // The three branches differ only in the standard table name, the icon and the two colours.
        if (type == 1) {
            final Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bb_trend_height_icon, null);
            // The sex code is "m" when isMan is true and "f" otherwise; the same code selects all
            // three curves.
            final List<PointUtil> standard1 = BabyLocalDB.getInstance(getActivity()).getStandardFromType("kid_height_standard", "negative1value", (roleInfo.isMan(getActivity()) ? "m" : "f"));
            final List<PointUtil> standard2 = BabyLocalDB.getInstance(getActivity()).getStandardFromType("kid_height_standard", "standardvalue", (roleInfo.isMan(getActivity()) ? "m" : "f"));
            final List<PointUtil> standard3 = BabyLocalDB.getInstance(getActivity()).getStandardFromType("kid_height_standard", "positive1value", (roleInfo.isMan(getActivity()) ? "m" : "f"));
            trendView.setStandard(standard1, standard2, standard3, list, R.color.baby_trend_height, R.color.baby_trend_height_bg, bitmap);
            trendView.setCallBack(new BabyTrendView.TrendCallBack() {
                @Override
                public void clickIndex(int idx) {
                    // Month window for the tapped point: with idx 3 it runs from birthday plus 3
                    // months to birthday plus 4 months.
                    String startDate = TimeUtil.addMonth(roleInfo.getBirthday(), idx);
                    String endDate = TimeUtil.addMonth(roleInfo.getBirthday(), idx + 1);
                    BabyTrendDetalisActivity.startBabyTrendDetalisActivity(getActivity(), type, getStandardList(standard1, idx), getStandardList(standard2, idx),
                            getStandardList(standard3, idx), R.color.baby_trend_height, R.color.baby_trend_height_bg, bitmap, startDate, endDate);
                }
            });
        } else if (type == 2) {
            final Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bb_trend_weight_icon, null);
            final List<PointUtil> standard1 = BabyLocalDB.getInstance(getActivity()).getStandardFromType("kid_weight_standard", "negative1value", (roleInfo.isMan(getActivity()) ? "m" : "f"));
            final List<PointUtil> standard2 = BabyLocalDB.getInstance(getActivity()).getStandardFromType("kid_weight_standard", "standardvalue", (roleInfo.isMan(getActivity()) ? "m" : "f"));
            final List<PointUtil> standard3 = BabyLocalDB.getInstance(getActivity()).getStandardFromType("kid_weight_standard", "positive1value", (roleInfo.isMan(getActivity()) ? "m" : "f"));
            trendView.setStandard(standard1, standard2, standard3, list, R.color.baby_trend_weight, R.color.baby_trend_weight_bg, bitmap);
            trendView.setCallBack(new BabyTrendView.TrendCallBack() {
                @Override
                public void clickIndex(int idx) {
                    String startDate = TimeUtil.addMonth(roleInfo.getBirthday(), idx);
                    String endDate = TimeUtil.addMonth(roleInfo.getBirthday(), idx + 1);
                    BabyTrendDetalisActivity.startBabyTrendDetalisActivity(getActivity(), type, getStandardList(standard1, idx), getStandardList(standard2, idx),
                            getStandardList(standard3, idx), R.color.baby_trend_weight, R.color.baby_trend_weight_bg, bitmap, startDate, endDate);
                }
            });
        } else {
            final Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bb_trend_head_icon, null);
            final List<PointUtil> standard1 = BabyLocalDB.getInstance(getActivity()).getStandardFromType("kid_head_standard", "negative1value", (roleInfo.isMan(getActivity()) ? "m" : "f"));
            final List<PointUtil> standard2 = BabyLocalDB.getInstance(getActivity()).getStandardFromType("kid_head_standard", "standardvalue", (roleInfo.isMan(getActivity()) ? "m" : "f"));
            final List<PointUtil> standard3 = BabyLocalDB.getInstance(getActivity()).getStandardFromType("kid_head_standard", "positive1value", (roleInfo.isMan(getActivity()) ? "m" : "f"));
            trendView.setStandard(standard1, standard2, standard3, list, R.color.baby_trend_head, R.color.baby_trend_head_bg, bitmap);
            trendView.setCallBack(new BabyTrendView.TrendCallBack() {
                @Override
                public void clickIndex(int idx) {
                    String startDate = TimeUtil.addMonth(roleInfo.getBirthday(), idx);
                    String endDate = TimeUtil.addMonth(roleInfo.getBirthday(), idx + 1);
                    BabyTrendDetalisActivity.startBabyTrendDetalisActivity(getActivity(), type, getStandardList(standard1, idx), getStandardList(standard2, idx),
                            getStandardList(standard3, idx), R.color.baby_trend_head, R.color.baby_trend_head_bg, bitmap, startDate, endDate);
                }
            });
        }
    }

    /**
     * Returns the standard points at idx and idx + 1 (for idx 3, elements 3 and 4), so list must
     * hold at least idx + 2 entries or get throws IndexOutOfBoundsException.
     */
    public ArrayList<PointUtil> getStandardList(List<PointUtil> list, int idx) {
        ArrayList<PointUtil> arrayList = new ArrayList<>();
        arrayList.add(list.get(idx));
        arrayList.add(list.get(idx + 1));
        return arrayList;
    }

    /**
     * Builds one point per record in query order, using the current type's value and label and the
     * record's month; the third argument is always empty.
     */
    public List<PointUtil> getTrendPoint(List<BabyEntity> babyEntities) {
        List<PointUtil> list = new ArrayList<>();
        for (int i = 0; i < babyEntities.size(); i++) {
            BabyEntity entity = babyEntities.get(i);
            list.add(new PointUtil(entity.getTypeValue(type), entity.getMonth(), "", entity.getTypeValueStr(type)));
        }
        return list;
    }

    /**
     * Stores type in the arguments so it is restored when the system recreates the fragment.
     */
    public static BabyTrencChildFragment newInstance(int type) {
        BabyTrencChildFragment fragment = new BabyTrencChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(CURR_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound trendView so it is not used after the view is destroyed.
        unbinder.unbind();
    }
}
