/*
 * Backs a four-row feedback list: three titled rows given by string resource ids, plus a spacer at
 * index 1 marked by id 0. getView returns one shared blank view for the spacer and inflates a
 * fresh setting row for each of the other entries. On those rows it hides the image, value and
 * switch and shows the arrow. setReply toggles a red dot on the row at position 2 and refreshes
 * the list.
 */
package com.solbevio.btcontrol.feedback;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.button.SwitchButton;
import com.solbevio.code.view.text.CustomTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *  自定义Adapter 用于表现
 */


public class FandHAdapter extends BaseAdapter {
    /**
     * String resource ids in display order; 0 is a placeholder for the spacer row, not a resource.
     */
    private List<Integer> settingName;


    /**
     * A single instance is reused for the spacer position; it is full width, 40 px tall and light
     * grey.
     */
    private View emptyView;


    private LayoutInflater mInflater;


    /**
     * Overwritten on every non-spacer getView call, so it only refers to the last row built.
     */
    private ViewHolder viewHolder ;
    private Context mContext;
    /**
     * When true, getView shows the dot on position 2.
     */
    boolean isreply;
    public FandHAdapter(Context context) {

        mInflater = LayoutInflater.from(context);
        mContext = context;
        initList();
    }


    private void initList() {

        settingName = new ArrayList<>();

        settingName.add(R.string.feedbackQestion);
        // This zero entry becomes the spacer in getView.
        settingName.add(0);
        settingName.add(R.string.feedbackMine);
        settingName.add(R.string.feedbackCommon);

        emptyView = new View(mContext);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,40);
        emptyView.setLayoutParams(params);
        emptyView.setBackgroundColor(Color.rgb(240,240,245));
    }

    /**
     * notifyDataSetChanged makes the list call getView again, so the dot visibility follows the
     * new flag.
     */
    public void setReply(boolean reply){
        this.isreply = reply;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {

        return settingName == null ? 0 : settingName.size();
    }

    @Override
    public Object getItem(int position) {

        return settingName == null ? "" : (Serializable) settingName.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view ;
        // The spacer check comes first because 0 cannot be passed to setText as a string resource.
        if(settingName.get(position).intValue() == 0){
            view = emptyView;
        }else{
            viewHolder = new ViewHolder();
            // convertView is ignored, so every titled row is inflated anew.
            view = mInflater.inflate(R.layout.item_setting, parent, false);
            viewHolder.headImage = view
                    .findViewById(R.id.item_setting_head_image);
            viewHolder.arrow = view
                    .findViewById(R.id.item_setting_arrow);
            viewHolder.point = view
                    .findViewById(R.id.item_setting_head_point);
            viewHolder.headName = view
                    .findViewById(R.id.item_setting_head_name);
            viewHolder.value = view
                    .findViewById(R.id.item_setting_value);
            viewHolder.wifi = view
                    .findViewById(R.id.item_setting_wifi);

            viewHolder.headImage.setVisibility(View.GONE);
            viewHolder.value.setVisibility(View.INVISIBLE);
            viewHolder.wifi.setVisibility(View.GONE);
            viewHolder.arrow.setVisibility(View.VISIBLE);

            viewHolder.headName.setText(settingName.get(position).intValue());

            // Position 2 is the third entry, feedbackMine; the dot shows only there and only while
            // isreply is true.
            if(position == 2 && isreply){
                viewHolder.point.setVisibility(View.VISIBLE);
            }else{
                viewHolder.point.setVisibility(View.INVISIBLE);
            }

        }


        return view;
    }

    /**
     *  内部类
     *
     */
    private class ViewHolder {
        ImageView headImage; // 头像
        CustomTextView headName; // 标题
        CustomTextView value; //更新值
        SwitchButton wifi; // wifi 设置
        ImageView arrow; // 箭头
        ImageView point; // 小红点
    }


}
