/*
 * Shows the signed-in user's own progress in a camp: four trend charts built from local weight and
 * body-measurement records between the camp's open and close dates, plus a ranking fetched from
 * the server. The camp comes in through the arguments bundle set by newInstance and is read in
 * onCreate, which must run before onCreateView uses it. onCreateView draws the local charts first,
 * then starts the network request. Its callback stores the first ranking entry and pushes it into
 * the host activity's member text and the four change rows.
 */
package com.solbevio.community.service.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.BodyRoundDB;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.trend.PointUtil;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.community.R;
import com.solbevio.community.Utils.CampUiUtlis;
import com.solbevio.community.model.CampEntity;
import com.solbevio.community.model.CampRanking;
import com.solbevio.community.service.activity.CampClassdActivity;
import com.solbevio.community.view.ServiceClassTrendView;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

public class ClassdPersonFragment extends LazyFragment {
    public static final String CAMP_ENTITY = "CAMP_ENTITY";

    private RoleInfo roleInfo;

    private CampEntity campEntity;
    /**
     * Stays null until a ranking response with at least one entry arrives; getMyRanking returns it
     * as is, so callers see null before then or after a failed request.
     */
    private CampRanking myRanking;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        campEntity = getArguments().getParcelable(CAMP_ENTITY);
    }

    public CampRanking getMyRanking() {
        return myRanking;
    }

    /**
     * Host activity, set in onCreateView by a cast, so this fragment can only be attached to a
     * CampClassdActivity; refrshView writes the rank text through it.
     */
    private CampClassdActivity activity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.camp_classd_person_fragment, container, false);
        activity = (CampClassdActivity) getActivity();
        // Charts are drawn before the request is sent and use only local data, so they show even
        // if the ranking call fails.
        initWeiget();
        loadClassRanking();
        return mParentView;
    }

    private void loadClassRanking() {
        // Asks for the camp's ranking by lossWeight; the response goes to httpsCallback, which
        // parses it into a list of CampRanking.
        HttpsHelper.getInstance(getActivity()).campRanking(campEntity.getId(), "lossWeight" ,
                false,
                httpsCallback);
    }

    private void refrshView(){
        // Each of the four rows gets one loss value from the ranking and its own index, 0 to 3, in
        // the same order as the trend charts.
        activity.setMeberText(myRanking.getMax_rank() , myRanking.getRank());
        CampUiUtlis.setTypeChangeView(activity , mParentView.findViewById(R.id.weightType) , myRanking.getLossWeight() , 0);
        CampUiUtlis.setTypeChangeView(activity , mParentView.findViewById(R.id.axungeType) , myRanking.getLossAxunge() , 1);
        CampUiUtlis.setTypeChangeView(activity , mParentView.findViewById(R.id.waistlineType) , myRanking.getLossWaistline() , 2);
        CampUiUtlis.setTypeChangeView(activity , mParentView.findViewById(R.id.hiplineType) , myRanking.getLossHipline() , 3);
    }

    private HttpsEngine.HttpsCallback httpsCallback = new HttpsEngine.HttpsCallback() {
        @Override
        public void onSuccess(Object o) {
            if (o != null) {
                List<CampRanking> list = JsonMapper.fromJson(o , new TypeReference<List<CampRanking>>() {});
                // Only the first entry is used as this user's ranking; an empty list leaves both
                // the view and myRanking unchanged.
                if (list.size() > 0){
                    myRanking = list.get(0);
                    refrshView();
                }
            }
        }

        // Failures change nothing on screen and leave myRanking as it was.
        @Override
        public void onFailure(String msg, int code) {

        }
    };


    private void initWeiget() {
        roleInfo = Account.getInstance(getActivity()).getMainRoleInfo();
        WeightDataDB weightDataDB = WeightDataDB.getInstance(getActivity());
        // Weight and body-fat averages are queried with the camp dates extended by a midnight
        // time, while BodyRoundDB below takes the bare camp dates.
        List<PointUtil> weightList = weightDataDB.findTypeAvg(roleInfo, "weight", campEntity.getOpen_date() + " 00:00:00", campEntity.getClose_date() + " 00:00:00");
        List<PointUtil> axungeList = weightDataDB.findTypeAvg(roleInfo, "axunge", campEntity.getOpen_date() + " 00:00:00", campEntity.getClose_date() + " 00:00:00");
        notifyTrendLayout(mParentView.findViewById(R.id.weightTrend), R.string.weight, weightList, R.color.camp_trend_weight);
        notifyTrendLayout(mParentView.findViewById(R.id.axungeTrend), R.string.detailAxunge, axungeList, R.color.camp_trend_axunge);
        List<PointUtil> waistlines = BodyRoundDB.getInstance(getActivity()).getCampTrendPoint(roleInfo.getAccount_id(), roleInfo.getId(), "waistline", campEntity.getOpen_date(), campEntity.getClose_date());
        List<PointUtil> hiplines = BodyRoundDB.getInstance(getActivity()).getCampTrendPoint(roleInfo.getAccount_id(), roleInfo.getId(), "hipline", campEntity.getOpen_date(), campEntity.getClose_date());
        notifyTrendLayout(mParentView.findViewById(R.id.waistlineTrend), R.string.waistline_string, waistlines, R.color.camp_trend_waistline);
        notifyTrendLayout(mParentView.findViewById(R.id.hiplineTrend), R.string.hipline_string, hiplines, R.color.camp_trend_hipline);
    }

    public void notifyTrendLayout(View view, int  title, List<PointUtil> pointUtils, int color) {
        TextView typeName = view.findViewById(R.id.typeName);
        TextView nullData = view.findViewById(R.id.notData);
        // The empty-data label is shown or hidden through alpha, not visibility, so it keeps its
        // space in the layout either way; a non-empty list makes it fully transparent.
        nullData.setAlpha(pointUtils.size() == 0 ? 1 : 0);
        ServiceClassTrendView trendView = view.findViewById(R.id.trendView);
        typeName.setText(title);
        trendView.setData(pointUtils, R.color.white, color);
    }

    public static ClassdPersonFragment newInstance(CampEntity campEntity) {
        ClassdPersonFragment sampleFragment = new ClassdPersonFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CAMP_ENTITY, campEntity);
        sampleFragment.setArguments(bundle);
        return sampleFragment;
    }
}
