/*
 * Shows one row of the home list holding four health-tool shortcuts and a link to a fuller list of
 * tools. The constructor starts an asynchronous account request; its success callback stores the
 * first returned user in myUser. Each bind reloads the tool list from Account and fills the four
 * fixed slots by index 0 to 3, so that list must hold at least four entries. Tapping a slot passes
 * the tool name and whatever myUser holds at that moment to MineFragment.funchtionClick, then
 * posts the tool on a LiveDataBus channel.
 */
package com.solbevio.btcontrol.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.MineFragment;
import com.solbevio.btcontrol.homePage.NewMainActivity;
import com.solbevio.btcontrol.utils.FunctionUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.model.FunctionItem;
import com.solbevio.code.model.UserEntity;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

/**
 * 健康工具Adapter
 */
public class MainHealthUtilsAdapter extends DelegateAdapter.Adapter<BaseHolder> {

    /**
     * Supplied by the caller and handed back unchanged from onCreateLayoutHelper.
     */
    private LayoutHelper mLayoutHelper;
    /**
     * View type reported for the single row; the motion adapter uses 4.
     */
    public static final int LINEAR_MORE_TYPE = 6;
    private Activity mContext;
    /**
     * Replaced on every bind. The click listeners read this field when they are clicked, not when
     * they are attached, so they always act on the most recent list.
     */
    private List<FunctionItem> functionItemList;
    private MainHealthUtilsHolder mainHealthUtilsHolder;
    /**
     * Filled asynchronously by HttpListener, and null until a request succeeds, so clicks made
     * before that pass null to funchtionClick.
     */
    private UserEntity myUser;//我登陆的用户

    public MainHealthUtilsAdapter(Activity mContext, LayoutHelper mLayoutHelper) {
        this.mContext = mContext;
        this.mLayoutHelper = mLayoutHelper;
        // The request starts as soon as the adapter is built, so the first bind or click can
        // happen before myUser is set.
        loadMyUser();
    }

    private void loadMyUser() {
        // Looks up users by the logged-in account's id; the answer arrives later through
        // HttpListener.
        HttpsHelper.getInstance(mContext).takeAcount(Account.getInstance(mContext).getAccountInfo().getId(), new HttpListener());
    }

    private class HttpListener implements HttpsEngine.HttpsCallback {

        /**
         * Failures are dropped, so myUser keeps its previous value.
         */
        @Override
        public void onFailure(String failure, int code) {

        }

        @Override
        public void onSuccess(Object object) {
            if (object != null) {
                // Parses the response as a JSON array of users and keeps only the first element.
                List<UserEntity> userEntities = JsonMapper.fromJson(object, new TypeReference<List<UserEntity>>() {
                });
                myUser = userEntities.get(0);
            }
        }
    }

    /**
     * A rebind reloads the tool list from Account, so calling this refreshes the four slots after
     * the stored tools change.
     */
    public void setData() {
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MainHealthUtilsHolder(LayoutInflater.from(mContext).inflate(R.layout.main_health_utils_adapter_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        if (holder instanceof MainHealthUtilsHolder) {
            mainHealthUtilsHolder = (MainHealthUtilsHolder) holder;
            // Read fresh on every bind instead of once in the constructor. Slot n shows the icon
            // and label derived from the id of entry n.
            functionItemList = Account.getInstance(mContext).getHealthUtils(null);
            mainHealthUtilsHolder.itemOneIv.setImageResource(FunctionUtils.getHealthUtilsIcon(functionItemList.get(0).getId()));
            mainHealthUtilsHolder.itemOneTv.setText(FunctionUtils.getHealthUtilsString(mContext, functionItemList.get(0).getId()));
            mainHealthUtilsHolder.itemTwoIv.setImageResource(FunctionUtils.getHealthUtilsIcon(functionItemList.get(1).getId()));
            mainHealthUtilsHolder.itemTwoTv.setText(FunctionUtils.getHealthUtilsString(mContext, functionItemList.get(1).getId()));
            mainHealthUtilsHolder.itemThreeIv.setImageResource(FunctionUtils.getHealthUtilsIcon(functionItemList.get(2).getId()));
            mainHealthUtilsHolder.itemThreeTv.setText(FunctionUtils.getHealthUtilsString(mContext, functionItemList.get(2).getId()));
            mainHealthUtilsHolder.itemFoureIv.setImageResource(FunctionUtils.getHealthUtilsIcon(functionItemList.get(3).getId()));
            mainHealthUtilsHolder.itemFoureTv.setText(FunctionUtils.getHealthUtilsString(mContext, functionItemList.get(3).getId()));
            // Each slot's click uses the entry's name for navigation and posts the whole entry, so
            // listeners on that channel see the same choice.
            mainHealthUtilsHolder.itemOneLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MineFragment.funchtionClick(mContext, functionItemList.get(0).getName(), myUser);
                    LiveDataBus.get().with("FROM_POST_TO_EVENT_ACTION").setValue(functionItemList.get(0));
                }
            });
            mainHealthUtilsHolder.itemTwoLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MineFragment.funchtionClick(mContext, functionItemList.get(1).getName(), myUser);
                    LiveDataBus.get().with("FROM_POST_TO_EVENT_ACTION").setValue(functionItemList.get(1));
                }
            });
            mainHealthUtilsHolder.itemThreeLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MineFragment.funchtionClick(mContext, functionItemList.get(2).getName(), myUser);
                    LiveDataBus.get().with("FROM_POST_TO_EVENT_ACTION").setValue(functionItemList.get(2));
                }
            });
            mainHealthUtilsHolder.itemFoureLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MineFragment.funchtionClick(mContext, functionItemList.get(3).getName(), myUser);
                    LiveDataBus.get().with("FROM_POST_TO_EVENT_ACTION").setValue(functionItemList.get(3));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Always exactly one row; the four tools live inside it.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return LINEAR_MORE_TYPE;
    }

    class MainHealthUtilsHolder extends BaseHolder {
        ImageView itemOneIv, itemTwoIv, itemThreeIv, itemFoureIv;
        TextView itemOneTv, itemTwoTv, itemThreeTv, itemFoureTv;
        LinearLayout itemOneLl, itemTwoLl, itemThreeLl, itemFoureLl;
        FrameLayout toMoreHealthUtilsFl;//前往更多健康工具

        public MainHealthUtilsHolder(@NonNull View itemView) {
            super(itemView);
            itemOneLl = itemView.findViewById(R.id.item_one_ll);
            itemTwoLl = itemView.findViewById(R.id.item_two_ll);
            itemThreeLl = itemView.findViewById(R.id.item_three_ll);
            itemFoureLl = itemView.findViewById(R.id.item_foure_ll);
            itemOneIv = itemView.findViewById(R.id.item_one_icon_iv);
            itemTwoIv = itemView.findViewById(R.id.item_two_icon_iv);
            itemThreeIv = itemView.findViewById(R.id.item_three_icon_iv);
            itemFoureIv = itemView.findViewById(R.id.item_foure_icon_iv);
            itemOneTv = itemView.findViewById(R.id.item_one_name_tv);
            itemTwoTv = itemView.findViewById(R.id.item_two_name_tv);
            itemThreeTv = itemView.findViewById(R.id.item_three_name_tv);
            itemFoureTv = itemView.findViewById(R.id.item_foure_name_tv);
            toMoreHealthUtilsFl = itemView.findViewById(R.id.to_look_more_health_utils_fl);
            toMoreHealthUtilsFl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter's Activity must be a NewMainActivity; any other Activity makes
                    // this cast fail when the link is tapped.
                    NewMainActivity newMainActivity = (NewMainActivity) mContext;
                    newMainActivity.toMineFragment();
                }
            });
        }
    }
}
