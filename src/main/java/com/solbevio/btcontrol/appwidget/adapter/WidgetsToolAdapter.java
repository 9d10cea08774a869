/*
 * Supplies the widgets list screen with a fixed set of tools built once in the constructor, one
 * per WidgetsToolType value in enum order. Each tool has an icon and two localized strings.
 * WidgetsToolVH does the binding and routes taps back to the OpHandler given by the activity.
 */
package com.solbevio.btcontrol.appwidget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.appwidget.bean.WidgetsTool;

import java.util.ArrayList;
import java.util.List;

public class WidgetsToolAdapter extends RecyclerView.Adapter<WidgetsToolVH> {

    public interface OpHandler {
        void onDetail(WidgetsTool WidgetsTool);
    }

    private List<WidgetsTool> mTools;

    private Context mCtx;
    private OpHandler mCallback;

    public WidgetsToolAdapter(Context ctx, OpHandler callback) {
        mCallback = callback;
        mCtx = ctx;
        // Built once here; the list never changes afterwards, so no notify calls are needed.
        mTools = initTools();
    }

    private List<WidgetsTool> initTools() {
        List<WidgetsTool> tools = new ArrayList<>();
        // Without a context no strings can be resolved, so the list stays empty and shows no
        // items.
        if (mCtx != null) {
            // The order of these adds is the display order; the type is what WidgetsToolActivity
            // switches on when the row is tapped.
            tools.add(new WidgetsTool(WidgetsToolType.WEIGHT_TARGET,
                    R.mipmap.weight_target_widget_icon,
                    mCtx.getString(R.string.weightTip),mCtx.getString(R.string.weight_target_txt)));

            tools.add(new WidgetsTool(WidgetsToolType.ONE_WEEK_WEIGHT,
                    R.mipmap.one_week_weight_widgets_icon,
                    mCtx.getString(R.string.one_week_weight),mCtx.getString(R.string.one_week_weight_txt)));

            tools.add(new WidgetsTool(WidgetsToolType.DRINK,
                    R.mipmap.drink_widgets_icon,
                    mCtx.getString(R.string.water),mCtx.getString(R.string.drink_widgets_txt)));

            tools.add(new WidgetsTool(WidgetsToolType.TODAY_DATA,
                    R.mipmap.today_data_widgets_icon,
                    mCtx.getString(R.string.today_widgets),mCtx.getString(R.string.today_widgets_txt)));

            tools.add(new WidgetsTool(WidgetsToolType.TODAY_WEIGHT,
                    R.mipmap.today_weight_widgets_icon,
                    mCtx.getString(R.string.today_weight_widgets),mCtx.getString(R.string.today_weight_widgets_txt)));

            tools.add(new WidgetsTool(WidgetsToolType.TODAY_FOOD,
                    R.mipmap.food_widgets_icon,
                    mCtx.getString(R.string.today_food_widgets),mCtx.getString(R.string.today_food_widgets_txt)));

            tools.add(new WidgetsTool(WidgetsToolType.TODAY_SPORT,
                    R.mipmap.sport_widgets_icon,
                    mCtx.getString(R.string.today_sport_widgets),mCtx.getString(R.string.today_food_widgets_txt)));
        }
        return tools;
    }

    @Override
    public WidgetsToolVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WidgetsToolVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.health_tool_item_v2, parent, false));
    }

    @Override
    public void onBindViewHolder(WidgetsToolVH holder, int position) {
        // Passes the same handler to every row; each row captures its own tool in its tap
        // listener.
        holder.bindData(mTools.get(position), mCallback);
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list.
        if (mTools != null) {
            return mTools.size();
        }
        return 0;
    }

}
