/*
 * Lists the function items that are not yet selected, and its behaviour depends on editState. In
 * edit mode, tapping a row hands the item to the OnItemAddListener and removes it from this list,
 * unless the owning FunctionEditActivity already reports 11 selected. Outside edit mode, a tap
 * hides the row's unread marker and passes the item name to the ItemClick callback. The marker
 * shows for four specific functions while the matching Account flag says they were never clicked.
 */
package com.solbevio.btcontrol.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.FunctionEditActivity;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.model.FunctionItem;
import com.solbevio.code.view.CustomToast;

import java.util.ArrayList;
import java.util.List;

public class FunctionAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private FunctionEditActivity activity;
    //数据源
    private List<FunctionItem> data = new ArrayList<>();
    /**
     * Receives items moved out of this list in edit mode; while it is null, taps in edit mode do
     * nothing.
     */
    private OnItemAddListener listener;
    MineGridviewAdapter.ItemClick itemClick;

    /**
     * A null list leaves the empty default in place. A non-null list is kept by reference, so
     * removals in edit mode also change the caller's list.
     */
    public FunctionAdapter(FunctionEditActivity activity, List<FunctionItem> data) {
        this.activity = activity;
        if (data != null)
            this.data = data;
        inflater = LayoutInflater.from(activity);
    }

    private boolean editState;

    /**
     * Rebinds every row, because both the add icon's visibility and the click behaviour depend on
     * editState.
     */
    public void setEditState(boolean editState) {
        this.editState = editState;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FunctionViewHolder(inflater.inflate(R.layout.function_recyclerview_item, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FunctionViewHolder functionViewHolder = (FunctionViewHolder) holder;
        // The add icon is reset on every bind and shown only in edit mode.
        functionViewHolder.editImage.setImageResource(R.mipmap.function_add_icon);
        final FunctionItem functionItem = data.get(position);
        functionViewHolder.typeImg.setImageResource(functionItem.getIcon());
        functionViewHolder.typeName.setText(functionItem.getName());
        functionViewHolder.editImage.setVisibility(editState ? View.VISIBLE : View.GONE);
        // 尚未点击过的功能显示未读标记
        if ((functionItem.getName().equals(activity.getString(R.string.water_manger_page_title)) && !Account.getInstance(activity).getDrinkReadIsClick())
            || (functionItem.getName().equals(activity.getString(R.string.temp_text1)) && !Account.getInstance(activity).getTempReadIsClick())
            || (functionItem.getName().equals(activity.getString(R.string.baby)) && !Account.getInstance(activity).getBabyReadIsClick())
            || (functionItem.getName().equals(activity.getString(R.string.mc)) && !Account.getInstance(activity).getMcReadIsClick()))

            functionViewHolder.notifyRead.setVisibility(View.VISIBLE);
        else
            functionViewHolder.notifyRead.setVisibility(View.INVISIBLE);


        // The handler captures this bind's position. Each removal calls notifyDataSetChanged,
        // which rebinds all rows so the captured positions match the list again.
        functionViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!editState) {
                    // 点击事件跳转
                    if (itemClick != null) {
                        // Hides the marker at once; on the next rebind it follows the Account flag
                        // again.
                        functionViewHolder.notifyRead.setVisibility(View.INVISIBLE);

                        itemClick.onClickItem(functionItem.getName());

                    }

                } else {
                    //移除功能，添加到已选
                    FunctionItem functionItem = data.get(position);
                    if (listener != null) {
                        // Refuses the add and shows a short toast when the activity reports
                        // exactly 11 selected items.
                        if (activity.getSelectSize() == 11) {
                            CustomToast.showToast(activity, "不能添加更多!", Toast.LENGTH_SHORT);
                            return;
                        }
                        // Hands the item to the listener first, then removes its first equal entry
                        // from this list and rebinds.
                        listener.add(functionItem);
                        data.remove(functionItem);
                        notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemAddListener(OnItemAddListener listener) {
        this.listener = listener;
    }

    public interface OnItemAddListener {
        void add(FunctionItem item);
    }

    private class FunctionViewHolder extends RecyclerView.ViewHolder {
        private ImageView typeImg;
        private TextView typeName;
        private ImageView editImage;
        private ImageView notifyRead;

        public FunctionViewHolder(View itemView) {
            super(itemView);
            typeImg = itemView.findViewById(R.id.typeImg);
            typeName = itemView.findViewById(R.id.typeName);
            editImage = itemView.findViewById(R.id.editImage);
            notifyRead = itemView.findViewById(R.id.notifyRead);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one view type.
        return 1;
    }

    /**
     * Callback for taps outside edit mode; while it is null, those taps do nothing.
     */
    public void setItemClick(MineGridviewAdapter.ItemClick itemClick) {
        this.itemClick = itemClick;
    }
}
