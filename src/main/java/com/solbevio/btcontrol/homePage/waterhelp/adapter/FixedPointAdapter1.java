/*
 * Backs a list view of fixed-point entries, each row showing a time and an open or closed toggle.
 * The adapter keeps its own list, filled by setData, notifyData or addData and read through
 * getItem. getView recycles rows through a ViewHolder stored as the view tag and draws each toggle
 * from the bean's state. A tap on a row's frame goes to the registered ItemLisner with the negated
 * state; the adapter changes no state itself, so the caller must update the bean and refresh the
 * list before the toggle moves.
 */
package com.solbevio.btcontrol.homePage.waterhelp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.model.watertips.FixedPointBean;

import java.util.ArrayList;
import java.util.List;

public class FixedPointAdapter1 extends BaseAdapter {
    private List<FixedPointBean> fixedPointBeanList =new ArrayList<>();
    private Context context;
    private LayoutInflater layoutInflater;
    ItemLisner itemLisner;
    /**
     * Holder of the row being bound. getView sets it before calling itemOpenUi or itemCloseUi,
     * which read it instead of taking a parameter.
     */
    ViewHolder viewHolder=null;

    public FixedPointAdapter1(Context context){
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the contents only when the list is non-null, but a null list still triggers a
     * redraw of the old rows.
     */
    public void setData(List<FixedPointBean> dataList){
        if (dataList!=null){
            fixedPointBeanList.clear();
            fixedPointBeanList.addAll(dataList);
        }
        notifyDataSetChanged();
    }
    /**
     * The index must be in range, since ArrayList.remove throws otherwise.
     */
    public void removeData(int position){
        fixedPointBeanList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Unlike setData, a null list causes no redraw at all.
     */
    public void notifyData(List<FixedPointBean> dataList){
        if (dataList!=null){
            fixedPointBeanList.clear();
            fixedPointBeanList.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    public void addData(FixedPointBean fixedPointBean){
        fixedPointBeanList.add(fixedPointBeanList.size(),fixedPointBean);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so edits made through it show only after a notify call.
     */
    public List<FixedPointBean> getData(){
        return fixedPointBeanList;
    }

    @Override
    public int getCount() {
        return fixedPointBeanList.size();
    }

    @Override
    public FixedPointBean getItem(int position) {
        return fixedPointBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView==null){
            viewHolder=new ViewHolder();
            // A recycled row skips inflation and view lookups and takes its holder back from the
            // tag set below.
            convertView=layoutInflater.inflate(R.layout.water_remind_list_item,null);
            viewHolder.itemTime=convertView.findViewById(R.id.item_time);
            viewHolder.itemFl=convertView.findViewById(R.id.item_fl);
            viewHolder.itemOpen=convertView.findViewById(R.id.item_open);
            viewHolder.itemClose=convertView.findViewById(R.id.item_close);
            viewHolder.itemLeftClick=convertView.findViewById(R.id.item_left_click);
            viewHolder.itemRightClick=convertView.findViewById(R.id.item_right_click);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        viewHolder.itemTime.setText(getItem(position).getTime());
        if (getItem(position).isState()){
            itemOpenUi();
        }else {
           itemCloseUi();
        }
        // The listener is set again on every bind, so a recycled row reports the position it now
        // shows, not the one it was created for.
        viewHolder.itemFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemLisner!=null){
                    itemLisner.onCheckItem(getItem(position),position,!getItem(position).isState());
                }
            }
        });
        return convertView;
    }

    class ViewHolder{
        TextView itemTime;
        FrameLayout itemFl;
        ImageView itemOpen,itemClose,itemLeftClick,itemRightClick;
    }

    /**
     * The closed state shows the close icon and the left marker. itemOpenUi is the mirror image,
     * so exactly one icon of each pair is visible.
     */
    private void itemCloseUi(){
        viewHolder.itemOpen.setVisibility(View.GONE);
        viewHolder.itemClose.setVisibility(View.VISIBLE);
        viewHolder.itemLeftClick.setVisibility(View.VISIBLE);
        viewHolder.itemRightClick.setVisibility(View.GONE);
    }

    private void itemOpenUi(){
        viewHolder.itemOpen.setVisibility(View.VISIBLE);
        viewHolder.itemClose.setVisibility(View.GONE);
        viewHolder.itemLeftClick.setVisibility(View.GONE);
        viewHolder.itemRightClick.setVisibility(View.VISIBLE);
    }


    public void setItemLisner(ItemLisner itemLisner){
        this.itemLisner=itemLisner;
    }

    public interface ItemLisner{
        void onCheckItem(FixedPointBean fixedPointBean,int position,boolean check);
    }
}
