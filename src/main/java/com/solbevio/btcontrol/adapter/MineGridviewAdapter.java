/*
 * Shows a list of function entries, each with an icon, a name and a red-dot marker, all inflated
 * from one item layout. Binding runs through MyViewHolder.refresh, which fills the views, asks
 * judgeNotifyRead whether the dot shows, and installs a click listener. A click does nothing until
 * setItemClick has supplied a listener. Once it has, a click first passes the entry to
 * FunctionUtils.updateFuncShortcuts if its name matches one of the listed string resources, then
 * hands the name to the listener. Entries are matched by their localized display name, so item
 * names must come from the same string resources.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.utils.FunctionUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.model.FunctionItem;

import java.util.List;

public class MineGridviewAdapter extends RecyclerView.Adapter<MineGridviewAdapter.MyViewHolder> {

    private Context context;


    /**
     * Held by reference, not copied; a caller that changes this list must call notifiView so the
     * grid redraws.
     */
    private List<FunctionItem> functionItems;

    /**
     * Set through setItemClick; while it is null, item clicks are ignored entirely, including the
     * shortcut update.
     */
    ItemClick itemClick;
    //供外部调用的刷新视图方法
    public void notifiView() {
        notifyDataSetChanged();
    }

    public MineGridviewAdapter(Context context, List<FunctionItem> functionItems) {
        this.context = context;
        this.functionItems = functionItems;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View convertView = LayoutInflater.from(context).inflate(R.layout.mine_recyclerview_item, parent, false);
        return new MyViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // The position is passed along so that the click handler can look up the same entry again
        // in sendMsg.
        holder.refresh(functionItems.get(position), position);


    }

    @Override
    public int getItemCount() {

        return functionItems.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView typeImg;
        TextView typeName;
        ImageView notifyRead;

        public MyViewHolder(View itemView) {
            super(itemView);
            typeImg = itemView.findViewById(R.id.typeImg);
            typeName = itemView.findViewById(R.id.typeName);
            notifyRead = itemView.findViewById(R.id.notifyRead);
        }


        public void refresh(final FunctionItem functionItem, final int position) {
            typeImg.setImageResource(functionItem.getIcon());
            typeName.setText(functionItem.getName());
            // judgeNotifyRead returns only VISIBLE or INVISIBLE; INVISIBLE keeps the dot's space,
            // so the name does not shift between rows.
            notifyRead.setVisibility(judgeNotifyRead(functionItem));

            // The listener is replaced on every bind, so a recycled holder acts only on the item
            // and position it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClick != null) {
                        sendMsg(functionItem.getName(), position);
                        itemClick.onClickItem(functionItem.getName());
                    }
                }
            });


        }
    }

    /**
     * Compares the clicked name against ten string resources and, on a match, passes the item at
     * the bound position to FunctionUtils.updateFuncShortcuts; any other name is ignored here.
     */
    private void sendMsg(String name, int position) {
        if (name.equals(context.getString(R.string.lose_weight_frend)) || name.equals(context.getString(R.string.water_manger_page_title)) || name.equals(context.getString(R.string.baby)) ||
                name.equals(context.getString(R.string.mimes_my_nc)) || name.equals(context.getString(R.string.ht_text2)) || name.equals(context.getString(R.string.temp_text1)) ||
                name.equals(context.getString(R.string.mc)) || name.equals(context.getString(R.string.funtion_health_healp)) || name.equals(context.getString(R.string.relief_txt79)) || name.equals(context.getString(R.string.relief_txt88))) {
            FunctionUtils.updateFuncShortcuts(context, functionItems.get(position));

        }
    }

    /**
     * 判断是否有小红点
     *
     * @param item
     */
    public int judgeNotifyRead(FunctionItem item) {
        // Only five names can show the dot, each tied to its own Account flag, and the dot shows
        // while that flag is false. A matched name whose flag is true falls through to the final
        // INVISIBLE, and every other name takes the else branch.
        if (item.getName().equals(context.getString(R.string.water_manger_page_title))) {                 //饮水
            if (Account.getInstance(context).getDrinkReadIsClick() == false) {
                return View.VISIBLE;
            }
        } else if (item.getName().equals(context.getString(R.string.temp_text1))) {                        //孕期
            if (Account.getInstance(context).getTempReadIsClick() == false) {
                return View.VISIBLE;
            }
        } else if (item.getName().equals(context.getString(R.string.baby))) {                              //宝宝
            if (Account.getInstance(context).getBabyReadIsClick() == false) {
                return View.VISIBLE;
            }
        } else if (item.getName().equals(context.getString(R.string.mc))) {                                  //经期
            if (Account.getInstance(context).getMcReadIsClick() == false) {
                return View.VISIBLE;
            }
        } else if (item.getName().equals(context.getString(R.string.relief_txt79))) {            //食谱
            if (Account.getInstance(context).getRecipesReadIsClick() == false) {
                return View.VISIBLE;
            }
        } else {
            return View.INVISIBLE;
        }
        return View.INVISIBLE;
    }


    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        void onClickItem(String name);
    }

    /**
     * Every item uses the same layout, so one constant view type is returned.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }
}
