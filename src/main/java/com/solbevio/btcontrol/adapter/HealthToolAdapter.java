/*
 * Shows a fixed list of health tool entries in a RecyclerView and reports taps on them. The
 * constructor builds the whole list once from the given Context, and nothing changes it
 * afterwards. Each row is inflated from one layout and bound by HealthToolVH, which also receives
 * the shared callback. A tap on a row calls OpHandler.onDetail with that row's tool.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.healthy.HealthTool;
import com.solbevio.btcontrol.healthy.HealthToolType;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康工具adapter
 */
public class HealthToolAdapter extends RecyclerView.Adapter<HealthToolVH> {

    private List<HealthTool> mTools;
    private OpHandler mCallback;
    private Context mCtx;

    /**
     * mCtx has to be assigned before initTools() runs, because initTools reads it. A null ctx
     * leaves the list empty, so the adapter reports zero rows.
     */
    public HealthToolAdapter(Context ctx, OpHandler callback) {
        mCallback = callback;
        mCtx = ctx;
        mTools = initTools();
    }

    /**
     * Builds the entries in display order, eleven of them when a Context exists and none
     * otherwise. Each entry pairs a HealthToolType with a mipmap icon id and a label resolved from
     * string resources through mCtx.
     */
    private List<HealthTool> initTools() {
        List<HealthTool> ret = new ArrayList<>();
        if (mCtx != null) {
            ret.add(new HealthTool(HealthToolType.Drink, R.mipmap.tool_drink_icon, mCtx.getString(R.string.main_pager_drink)));
            ret.add(new HealthTool(HealthToolType.BodyCircumference, R.mipmap.tool_body_circumference_icon, mCtx.getString(R.string.health_tool_body_circumference)));
            ret.add(new HealthTool(HealthToolType.Walk, R.mipmap.sport_main_walk_icon, mCtx.getString(R.string.motion_walking)));
            ret.add(new HealthTool(HealthToolType.Run, R.mipmap.sport_main_run_icon, mCtx.getString(R.string.motion_run)));
            ret.add(new HealthTool(HealthToolType.Cycling, R.mipmap.sport_main_rind_icon, mCtx.getString(R.string.motion_rding)));
            ret.add(new HealthTool(HealthToolType.Babby, R.mipmap.tool_babby_icon, mCtx.getString(R.string.baby)));
            ret.add(new HealthTool(HealthToolType.FoodCompare, R.mipmap.tool_food_compare_icon, mCtx.getString(R.string.mimes_my_nc)));
            ret.add(new HealthTool(HealthToolType.LoseWeightCop, R.mipmap.tool_lose_weight_cop_tool, mCtx.getString(R.string.lose_weight_frend)));
            ret.add(new HealthTool(HealthToolType.HealthTest, R.mipmap.tool_health_test_icon, mCtx.getString(R.string.ht_text2)));
            ret.add(new HealthTool(HealthToolType.MedicineTool, R.mipmap.tool_medcine_icon, mCtx.getString(R.string.mc)));
            ret.add(new HealthTool(HealthToolType.HealthTool, R.mipmap.tool_health_tool_icon, mCtx.getString(R.string.funtion_health_healp)));
        }
        return ret;
    }

    @NonNull
    @Override
    public HealthToolVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; attaching it
        // here as well would add it to the parent twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.health_tool_item_v2, parent, false);
        return new HealthToolVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HealthToolVH holder, int position) {
        // The position supplied by RecyclerView is below getItemCount(), so this lookup stays
        // inside mTools.
        holder.bindData(mTools.get(position), mCallback);
    }

    @Override
    public int getItemCount() {
        // initTools() never returns null, so this branch only guards against later changes; a null
        // list counts as zero rows.
        if (mTools != null) {
            return mTools.size();
        } else {
            return 0;
        }
    }

    /**
     * Receives the HealthTool whose row was tapped; HealthToolVH calls it from the row's click
     * listener.
     */
    public interface OpHandler {
        void onDetail(HealthTool bean);
    }
}
