/*
 * Lists the available home-screen widgets and opens the settings screen of the one that is tapped.
 * initViews fills a vertical RecyclerView with WidgetsToolAdapter. The adapter's item taps come
 * back through OpHandler.onDetail into toToolPage, which picks the target activity by the tool's
 * type. Other screens open this one through toActivity.
 */
package com.solbevio.btcontrol.appwidget.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.HealthToolActivityBinding;
import com.solbevio.btcontrol.appwidget.adapter.WidgetsToolAdapter;
import com.solbevio.btcontrol.appwidget.bean.WidgetsTool;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.activity.CommonActivity;

public class WidgetsToolActivity extends CommonActivity {

    private HealthToolActivityBinding mBinding;
    private WidgetsToolAdapter mAdapter;

    public static void toActivity(final Activity from) {
        // A null caller is ignored, and no Intent is built or started.
        if (from == null) return;
        Intent intent = new Intent(from, WidgetsToolActivity.class);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setScreenFullStyle(this, 0xffffffff);
        setContentSubView(R.layout.health_tool_activity, 0xfff8f8f9, getString(R.string.main_widgets));
        getRightTextView().setVisibility(View.GONE);
        // The binding is attached to a view found after setContentSubView has inflated the layout,
        // so this must follow that call.
        mBinding = HealthToolActivityBinding.bind(findViewById(R.id.health_tool_root_view));

        initViews();
    }

    private void initViews() {
        mBinding.tools.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter builds its own fixed list of tools from this context; the activity only
        // supplies the tap handler.
        mAdapter = new WidgetsToolAdapter(this, new WidgetsToolAdapter.OpHandler() {
            @Override
            public void onDetail(WidgetsTool tool) {
                toToolPage(tool);
            }
        });
        mBinding.tools.setAdapter(mAdapter);
    }

    private void toToolPage(WidgetsTool tool) {
        // Taps on a missing tool or a tool without a type do nothing.
        if (tool == null) return;
        if (tool.getWidgetsToolType() == null) return;

        // Each of the seven WidgetsToolType values has its own branch here; a value without a case
        // would make the tap open nothing.
        switch (tool.getWidgetsToolType()) {
            case WEIGHT_TARGET: {
                AppWidgetWeightTargetSetActivity.toActivity(this);
                break;
            }
            case ONE_WEEK_WEIGHT: {
                AppWidgetWeightCalendarWeekSetActivity.toActivity(this);
                break;
            }
            case DRINK: {
                // The drink screen is opened through a companion-object method rather than a
                // static toActivity.
                WidgetsDrinkStyleActivity.Companion.toWidgetsDrinkStyleActivity(this);
                break;
            }
            case TODAY_DATA: {
                AppWidgetTodayDataSetActivity.toActivity(this);
                break;
            }
            case TODAY_WEIGHT: {
                AppWidgetWeightSetActivity.toActivity(this);
                break;
            }
            case TODAY_FOOD: {
                AppWidgetFoodsSetActivity.toActivity(this);
                break;
            }
            case TODAY_SPORT: {
                AppWidgetSportsSetActivity.toActivity(this);
                break;
            }
        }

    }

}
