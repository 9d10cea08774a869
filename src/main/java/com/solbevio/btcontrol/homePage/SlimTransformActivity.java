/*
 * Shows an extra-intake tip above a four-column grid of choices and sends the chosen text back
 * over LiveDataBus. The intent may carry an int under INTENT_FLAG (default 0) and a title under
 * FOOD_DETALI_CHANGE. A non-empty title selects the transform tip text; otherwise the tip is built
 * from the int and a calorie unit string. The same int goes to SlimTransformDelegateAdapter, which
 * holds the choice that the confirm button reads.
 */
package com.solbevio.btcontrol.homePage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.solbevio.btcontrol.adapter.SlimTransformDelegateAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.community.newCommunity.fragment.SquareFragment;

import java.util.LinkedList;
import java.util.List;

public class SlimTransformActivity extends CommonWhiteActivity {
    @BindView(R.id.sure_bto)
    TextView sureBto;
    @BindView(R.id.close_img)
    ImageView closeImg;
    public static final String INTENT_FLAG = "SlimTransformActivity";
    @BindView(R.id.more_eat)
    TextView moreEat;
    @BindView(R.id.recyclerView)
    LRecyclerView recyclerView;
    private DelegateAdapter delegateAdapter;
    /**
     * From INTENT_FLAG, 0 when absent; used both in the fallback tip text and in the grid adapter.
     */
    private int moreEatValue;
    private SlimTransformDelegateAdapter gridAdapter;

    private TextView xiaohaoTipsTv;
    public static final String FOOD_DETALI_CHANGE = "FOOD_DETALI_CHANGE";
    /**
     * From FOOD_DETALI_CHANGE; null or empty makes initView use the moreEatValue text instead.
     */
    private String titleSrtr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slim_transform);
        ButterKnife.bind(this);
        moreEatValue = getIntent().getIntExtra(INTENT_FLAG, 0);
        titleSrtr=getIntent().getStringExtra(FOOD_DETALI_CHANGE);
        initView();
    }

    private void initView() {
        if (!TextUtils.isEmpty(titleSrtr)){
            moreEat.setText(getString(R.string.slim_more_eat_transform_tip_1,titleSrtr));
        }else {
            moreEat.setText(getString(R.string.intakeTip2) + moreEatValue + getString(R.string.sportKilocalorie));
        }
        initRecyclerView();
    }

    private void initRecyclerView() {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // The adapter list holds only the grid, so it is the sole section of the virtual layout.
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        recyclerView.setAdapter(delegateAdapter);
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        adapters.add(getGirdAdapter());
        delegateAdapter.setAdapters(adapters);
    }

    public SlimTransformDelegateAdapter getGirdAdapter() {
        // Four columns, with the shared SquareFragment margin on both sides and as both gaps;
        // auto-expand is off and the cells follow an aspect ratio of 2.8.
        GridLayoutHelper layoutHelper = new GridLayoutHelper(4);
        layoutHelper.setMargin(ViewUtil.dip2px(this, SquareFragment.defaultMargin), 0,
                ViewUtil.dip2px(this, SquareFragment.defaultMargin), 0);
        layoutHelper.setHGap(ViewUtil.dip2px(this, SquareFragment.defaultMargin));
        layoutHelper.setVGap(ViewUtil.dip2px(this, SquareFragment.defaultMargin));
        layoutHelper.setAutoExpand(false);
        layoutHelper.setAspectRatio(2.8f);
        // Kept in a field because onClick reads the chosen text from this adapter.
        gridAdapter = new SlimTransformDelegateAdapter(this, layoutHelper, moreEatValue);
        return gridAdapter;
    }

    @OnClick({R.id.close_img, R.id.sure_bto})
    @Override
    public void onClick(View view) {
        if (view == closeImg) {
            onFinish(view);
        } else if (view == sureBto) {
            // With nothing chosen, a tip is shown and the screen stays open.
            if (TextUtils.isEmpty(gridAdapter.getTransformStr())) {
                showToast(R.string.slim_transform_type_tip);
            } else {
                String transformStr = gridAdapter.getTransformStr();
                //返回text
                LiveDataBus.get().with("DIE_EVENT_ACTION").postValue(transformStr);
                finish();
            }
        }
    }
}
