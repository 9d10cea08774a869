/*
 * Shows a fixed list of eight brands, each with a name and icon taken from two parallel arrays.
 * Brands found in the selection list get a check icon whose style depends on the hosting
 * AddBiteActivity's canType. Tapping a row records analytics events and passes that row's brand
 * name to the BrandCallBack. setSelectBrand replaces the selection without notifying the adapter,
 * so new marks appear only when rows are next bound.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.AddBiteActivity;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;

import java.util.ArrayList;
import java.util.List;

public class BrandBiteRecyclerAdapter extends RecyclerView.Adapter<BrandBiteRecyclerAdapter.MyViewHolder> {

    private Context context;
    private BrandCallBack callBack;
    private List<String> selectBrand;
    /**
     * brandNames and brandRes are parallel, so index i of one pairs with index i of the other.
     * getItemCount uses brandNames.length, so both arrays must keep the same length and order.
     */
    private String[] brandNames = new String[]{"麦当劳","肯德基","711","星巴克","哈根达斯","德克士","赛百味","吉野家"};
    private int[] brandRes = new int[]{R.mipmap.brand1_icon,R.mipmap.brand2_icon,R.mipmap.brand3_icon,R.mipmap.brand4_icon,
                                        R.mipmap.brand5_icon,R.mipmap.brand6_icon,R.mipmap.brand7_icon,R.mipmap.brand8_icon};
    /**
     * Receives the display name of the tapped brand, which is the same string that is matched
     * against selectBrand.
     */
    public interface BrandCallBack{
        void getBrandName(String name);
    }
    /**
     * A null argument is ignored and keeps the current selection. A non-null list replaces the
     * selection, and its elements are copied into the adapter's own list, so later changes to ary
     * are not seen here.
     */
    public void setSelectBrand(List<String> ary){
        if(ary != null) {
            selectBrand.clear();
            selectBrand.addAll(ary);
        }
    }
    public BrandBiteRecyclerAdapter(Context context,BrandCallBack callBack){
        this.context = context;
        this.callBack = callBack;
        // Created here so that setSelectBrand and onBindViewHolder never see a null list.
        selectBrand = new ArrayList<>();
    }
    @Override
    public BrandBiteRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = null;
        view  = inflater.inflate(R.layout.brand_bite_recycler_item, viewGroup, false);//为创建的ViewHolder加载布局文件
        BrandBiteRecyclerAdapter.MyViewHolder viewHolder = new BrandBiteRecyclerAdapter.MyViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, final int position) {
        viewHolder.nameText.setText(brandNames[position]);
        viewHolder.brandImg.setImageResource(brandRes[position]);
        // Membership is by exact string equality with the brand name; for example, "711" matches
        // only that entry.
        if(selectBrand.contains(brandNames[position])){
            viewHolder.checkImg.setVisibility(View.VISIBLE);
            // The context must be an AddBiteActivity because it is cast here. A canType of 0 to 3
            // picks the breakfast, lunch, dinner or snack check icon, and any other value leaves
            // checkImg with whatever image it already had.
            if(((AddBiteActivity)context).canType == 0){
                viewHolder.checkImg.setImageResource(R.mipmap.breakfast_check_icon);
            }else if(((AddBiteActivity)context).canType == 1){
                viewHolder.checkImg.setImageResource(R.mipmap.lunch_check_icon);
            }else if(((AddBiteActivity)context).canType == 2){
                viewHolder.checkImg.setImageResource(R.mipmap.dinner_check_icon);
            }else if(((AddBiteActivity)context).canType == 3){
                viewHolder.checkImg.setImageResource(R.mipmap.snacks_check_icon);
            }
        }else{
            // Set on every bind because holders are reused. INVISIBLE keeps the check's space
            // reserved, so the row layout does not shift.
            viewHolder.checkImg.setVisibility(View.INVISIBLE);
        }
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobClicKUtils.calEvent(context, "DIET_FOODLIST_CHOOSE_FOOD");
                LogUtil.i("===Event", "饮食_食物列表_食物选择");
                // Analytics events are sent even when no callback is set. The name is read through
                // the position captured at bind time.
                if(callBack != null){
                    Log.i("MESSAGE", "++brandNames+++" + brandNames[position]);
                    callBack.getBrandName(brandNames[position]);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return brandNames.length;
    }

    @Override
    public int getItemViewType(int position) {

        return 1;
    }

    /**
     * Looks the item views up once, so binding does not search the layout again.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemLayout;
        TextView nameText;
        ImageView brandImg,checkImg;

        public MyViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.itemLayout);
            nameText = view.findViewById(R.id.nameText);
            brandImg = view.findViewById(R.id.brandImg);
            checkImg = view.findViewById(R.id.checkImg);
        }
    }
}
