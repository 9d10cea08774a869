/*
 * Backs a list of switch rows that choose which record types appear in the home-page feed. getView
 * fills each row from the parallel arrays itemName and itemImg, and reads each switch's state from
 * the Config singleton. Flipping a switch calls onBtChanged, which adds or removes the matching
 * types in Config and then, when signed in and online, uploads the whole type set to the server.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.NetWorkUtil;
import com.solbevio.code.model.DataType;
import com.solbevio.code.view.button.SwitchButton;
import com.solbevio.code.view.text.CustomTextView;

public class DynamicSelectAdpter extends BaseAdapter {
    private Context context;
    /**
     * Drawable ids for the row icons; index i belongs with itemName[i], so both arrays must keep
     * the same order.
     */
    private int[] itemImg;
    /**
     * String ids that label each row and also act as its key in getView and onBtChanged, so each
     * id should appear only once.
     */
    private int[] itemName;

    public DynamicSelectAdpter(Context context) {
        this.context = context;
        itemImg = new int[]{R.mipmap.sport_food_title_flag};
        itemName = new int[]{R.string.titleFoodExercise};
    }

    @Override
    public int getCount() {
        // The row count comes from itemName alone, so itemImg needs at least as many entries or
        // the icon lookup in getView throws.
        return itemName.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the string resource id, autoboxed to Integer, not the label text.
        return itemName[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // View-holder reuse: a new row is inflated and its views are cached in the tag, while a
        // recycled row just reads the tag back.
        ViewHodler hodler;
        if (convertView == null) {
            hodler = new ViewHodler();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dynamic_select, parent, false);
            hodler.title = convertView.findViewById(R.id.dynamic_select_title);
            hodler.bt = convertView.findViewById(R.id.dynamic_select_switchbt);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }

        hodler.title.setText(itemName[position]);
        hodler.title.setCompoundDrawablesRelativeWithIntrinsicBounds(itemImg[position], 0, 0, 0);
        // The off and knob images are the same for every row; only the on background is set per
        // row below.
        hodler.bt.setOfBgRes(R.mipmap.dynamic_type_off);
        hodler.bt.setBtBgRes(R.mipmap.dynamic_switch_bt);
        // 首页动态--饮食/运动
        if (itemName[position] == R.string.titleFoodExercise) {
            hodler.bt.setOnBgRes(R.mipmap.sport_food_swich_bg);
            // The switch shows on when Config holds the EXERCISE type; FOOD, which onBtChanged
            // toggles along with it, is not checked here.
            if (Config.getInstance(context).hasType(DataType.EXERCISE.getType())) {
                hodler.bt.setChecked(true);
            } else {
                hodler.bt.setChecked(false);
            }
        // 首页动态--血糖
        } else if (itemName[position] == R.string.blood_glucose) {
            hodler.bt.setOnBgRes(R.mipmap.bglucose_swich_bg);
            if (Config.getInstance(context).hasType(DataType.BSL.getType())) {
                hodler.bt.setChecked(true);
            } else {
                hodler.bt.setChecked(false);
            }
            // 血压
        } else if (itemName[position] == R.string.blood_pressure) {
            hodler.bt.setOnBgRes(R.mipmap.bpress_swich_bg);
            if (Config.getInstance(context).hasType(DataType.BP.getType())) {
                hodler.bt.setChecked(true);
            } else {
                hodler.bt.setChecked(false);
            }
        }
        // 点击事件
        hodler.bt.setOnChangedListener(new SwitchButton.OnChangedListener() {
            @Override
            public void OnChanged(SwitchButton sb, boolean checkState) {
                onBtChanged(itemName[position], checkState);
            }
        });
        return convertView;
    }

    class ViewHodler {
        CustomTextView title;
        SwitchButton bt;
    }

    /**
     * Maps the row's string id to its data types: the food/exercise row adds or removes both
     * EXERCISE and FOOD, and the glucose and pressure rows one type each. An id that matches none
     * leaves Config unchanged but still reaches the upload below.
     */
    private void onBtChanged(int id, boolean checkState) {
        if (id == R.string.titleFoodExercise) {
            if (checkState) {
                Config.getInstance(context).setDynamicType(DataType.EXERCISE.getType());
                Config.getInstance(context).setDynamicType(DataType.FOOD.getType());
            } else {
                Config.getInstance(context).removeDynamicType(DataType.EXERCISE.getType());
                Config.getInstance(context).removeDynamicType(DataType.FOOD.getType());
            }
        } else if (id == R.string.blood_glucose) {
            if (checkState) {
                Config.getInstance(context).setDynamicType(DataType.BSL.getType());
            } else {
                Config.getInstance(context).removeDynamicType(DataType.BSL.getType());
            }
        } else if (id == R.string.blood_pressure) {
            if (checkState) {
                Config.getInstance(context).setDynamicType(DataType.BP.getType());
            } else {
                Config.getInstance(context).removeDynamicType(DataType.BP.getType());
            }
        }

        //登录、判网，更新标签到服务器
        if (Account.getInstance(context).isAccountLogined() && NetWorkUtil.isNetworkConnected(context)) {
            HttpsHelper.getInstance(context).updateMtypes(Config.getInstance(context).getDynamicType(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object data) {
                }
                @Override
                public void onFailure(String msg, int code) {
                }
            });

        }
    }
}
