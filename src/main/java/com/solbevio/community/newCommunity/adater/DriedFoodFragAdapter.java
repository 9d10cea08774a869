package com.solbevio.community.newCommunity.adater;

import android.content.Context;
import android.graphics.BitmapFactory;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.model.CategoryInfo;
import com.solbevio.code.model.PushInfo;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.community.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 干粮分类
 */

public class DriedFoodFragAdapter extends RecyclerView.Adapter<BaseHolder> {

    private Context context;

    private PushInfo lastPush;

    private ArrayList<HashMap<CategoryInfo, ArrayList<PushInfo>>> findCateData = new ArrayList<>();
    private FindMonitor monitor;

    private static final int TYPE_DATA = 1002;

    public void setLastPush(PushInfo lastPush) {
        this.lastPush = lastPush;
        notifyDataSetChanged();
    }

    public void setCateData(ArrayList<HashMap<CategoryInfo, ArrayList<PushInfo>>> cateDatas) {
        this.findCateData.clear();
        this.findCateData.addAll(cateDatas);
        notifyDataSetChanged();
    }

    public DriedFoodFragAdapter(Context context) {
        this.context = context;
    }

    public HashMap<CategoryInfo, ArrayList<PushInfo>> getItem(int position) {
        return findCateData.get(position);
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DataHolder(R.layout.dried_food_item, parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        ((DataHolder) holder).refreshData(findCateData.get(position), position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_DATA;
    }

    @Override
    public int getItemCount() {
        return findCateData == null ? 0 : findCateData.size();
    }

    public void addFindMonitor(FindMonitor monitor) {
        this.monitor = monitor;
    }

    public interface FindMonitor {
        void findImage(PushInfo push);

        void more(View view,int position);
    }

    private class DataHolder extends BaseHolder<HashMap<CategoryInfo, ArrayList<PushInfo>>> {
        LinearLayout lableLayout = itemView.findViewById(R.id.lableLayout);
        TextView headLable = itemView.findViewById(R.id.lable_tv);

        TextView oneText = itemView.findViewById(R.id.item_one_text_tv);
        TextView twoText = itemView.findViewById(R.id.item_two_text_tv);

        TextView oneComment = itemView.findViewById(R.id.item_comment_one_value_tv);
        TextView twoComment = itemView.findViewById(R.id.item_comment_two_value_tv);

        TextView oneRead = itemView.findViewById(R.id.item_read_one_value_tv);
        TextView twoRead = itemView.findViewById(R.id.item_read_two_value_tv);

        ImageView oneLogo = itemView.findViewById(R.id.item_one_logo_iv);
        ImageView twoLogo = itemView.findViewById(R.id.item_two_logo_iv);
        ImageView lableIv = itemView.findViewById(R.id.lable_iv);
        LinearLayout toMore = itemView.findViewById(R.id.item_more_Ll);

        RelativeLayout head_layout = itemView.findViewById(R.id.head_layout);
        ImageView headIv = itemView.findViewById(R.id.head_iv);
        TextView head_tv = itemView.findViewById(R.id.head_tv);

        LinearLayout content1 = itemView.findViewById(R.id.content1_ll);
        LinearLayout content2 = itemView.findViewById(R.id.content2_ll);


        public DataHolder(int viewId, ViewGroup parent, int viewType) {
            super(viewId, parent, viewType);
        }

        @Override
        public void refreshData(HashMap<CategoryInfo, ArrayList<PushInfo>> data, final int posi) {
            super.refreshData(data, posi);

            if(posi==0){
                head_layout.setVisibility(View.VISIBLE);
                if(lastPush!=null){
                    ImageLoad.setPush(context,headIv,lastPush.getCover(),R.mipmap.dri_logo_defal_bg);
                    head_tv.setText(lastPush.getTitle());
                }
            }else{
                head_layout.setVisibility(View.GONE);
            }


            HashMap<CategoryInfo, ArrayList<PushInfo>> tempHashMap = data;
            Iterator<Map.Entry<CategoryInfo, ArrayList<PushInfo>>> iter = tempHashMap.entrySet().iterator();
            Map.Entry<CategoryInfo, ArrayList<PushInfo>> next = iter.next();
            CategoryInfo key = next.getKey();
            final ArrayList<PushInfo> value = next.getValue();

            headLable.setText(key.getTitle());


            if(context.getResources().getString(R.string.community_dri_lable1).equals(headLable.getText().toString())){
                lableLayout.setBackgroundColor(context.getResources().getColor(R.color.community_dri_bale_one_bg));
                headLable.setTextColor(context.getResources().getColor(R.color.community_dri_bale_one));
                lableIv.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.dri_weight_icon));
            } else if(context.getResources().getString(R.string.community_dri_lable2).equals(headLable.getText().toString())){
                lableLayout.setBackgroundColor(context.getResources().getColor(R.color.community_dri_bale_two_bg));
                headLable.setTextColor(context.getResources().getColor(R.color.community_dri_bale_two));
                lableIv.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.dri_motion_icon));
            }else if(context.getResources().getString(R.string.community_dri_lable3).equals(headLable.getText().toString())){
                lableLayout.setBackgroundColor(context.getResources().getColor(R.color.community_dri_bale_three_bg));
                headLable.setTextColor(context.getResources().getColor(R.color.community_dri_bale_three));
                lableIv.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.dri_food_icon));
            }else if(context.getResources().getString(R.string.community_dri_lable4).equals(headLable.getText().toString())){
                lableLayout.setBackgroundColor(context.getResources().getColor(R.color.community_dri_bale_four_bg));
                headLable.setTextColor(context.getResources().getColor(R.color.community_dri_bale_four));
                lableIv.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.dri_baby_icon));
            }else{
                lableLayout.setBackgroundColor(context.getResources().getColor(R.color.community_dri_bale_five_bg));
                headLable.setTextColor(context.getResources().getColor(R.color.community_dri_bale_five));
                lableIv.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.dri_health_icon));
            }



            // Thumbnail suffix appended to cover image URLs
            String QINIU_IMG = "?imageView2/1/w/200/h/200";

            if(value.size()==1){
                content2.setVisibility(View.INVISIBLE);
                ImageLoad.setPush(context,oneLogo,value.get(0).getCover()+QINIU_IMG,R.mipmap.dri_logo_defal_bg);
                oneText.setText(value.get(0).getTitle());
                oneRead.setText(value.get(0).getPv()+"");
                oneComment.setText(value.get(0).getNcomments()+"");
            }else{
                content2.setVisibility(View.VISIBLE);
                ImageLoad.setPush(context,oneLogo,value.get(0).getCover()+QINIU_IMG,R.mipmap.dri_logo_defal_bg);
                ImageLoad.setPush(context,twoLogo,value.get(1).getCover()+QINIU_IMG,R.mipmap.dri_logo_defal_bg);
                oneText.setText(value.get(0).getTitle());
                twoText.setText(value.get(1).getTitle());
                oneRead.setText(value.get(0).getPv()+"");
                twoRead.setText(value.get(1).getPv()+"");
                oneComment.setText(value.get(0).getNcomments()+"");
                twoComment.setText(value.get(1).getNcomments()+"");
            }

            content1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (monitor != null)
                        monitor.findImage(value.get(0));
                }
            });

            content2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (monitor != null)
                        monitor.findImage(value.get(1));
                }
            });

            headIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (monitor != null)
                        monitor.findImage(lastPush);
                }
            });

            toMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(monitor!=null)
                        monitor.more(v,posi);
                }
            });
        }
    }

}
