/*
 * Shows articles grouped by category, one row per category, each with a colored label, up to two
 * article previews and a "more" link. Data arrives as a list of maps, each holding one category as
 * key and its articles as value; binding and refrshData read only the first entry of each map. Row
 * 0 also shows a header for lastPush, which setLastPush supplies separately. Taps are forwarded to
 * the FindMonitor registered through addFindMonitor, and do nothing when none is set.
 */
package com.solbevio.community.newCommunity.adater;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.model.CategoryInfo;
import com.solbevio.code.model.PushInfo;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.community.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;


public class PushTwoFragAdapter extends RecyclerView.Adapter<BaseHolder> {

    /**
     * Only the first row uses it; when it is null the header is shown but no image or title is
     * loaded into it.
     */
    private PushInfo lastPush;

    /**
     * Rebinds every row, even though only row 0 shows this item.
     */
    public void setLastPush(PushInfo lastPush) {
        this.lastPush = lastPush;
        notifyDataSetChanged();
    }

    /**
     * Each element is one category row, in display order.
     */
    private ArrayList<HashMap<CategoryInfo, ArrayList<PushInfo>>> findCateData = new ArrayList<>();
    private Context context;

    /**
     * Copies the element references into the adapter's own list, replacing any previous contents;
     * ArrayList.addAll throws on a null argument.
     */
    public void setCateData(ArrayList<HashMap<CategoryInfo, ArrayList<PushInfo>>> cateData) {
        findCateData.clear();
        this.findCateData.addAll(cateData);
        notifyDataSetChanged();
    }

    /**
     * Searches categories in order and replaces the first equal article (by PushInfo.equals) in
     * the first category that contains it, then stops. If the same article appears in several
     * categories, later copies keep the old instance. The list is refreshed whether or not a match
     * was found.
     */
    public void refrshData(PushInfo push) {
        for (int i = 0; i < findCateData.size(); i++) {
            Map<CategoryInfo, ArrayList<PushInfo>> map = findCateData.get(i);
            Set<Map.Entry<CategoryInfo, ArrayList<PushInfo>>> entries = map.entrySet();
            Iterator<Map.Entry<CategoryInfo, ArrayList<PushInfo>>> iterator = entries.iterator();
            // each category map holds a single entry
            Map.Entry<CategoryInfo, ArrayList<PushInfo>> next = iterator.next();

            CategoryInfo key = next.getKey();
            ArrayList<PushInfo> value = next.getValue();
            if (value.contains(push)) {
                int index = value.indexOf(push);
                value.set(index, push);
                break;
            }
        }
        notifyDataSetChanged();
    }

    public PushTwoFragAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the category map stored for that row, not a copy of it.
     */
    public HashMap<CategoryInfo, ArrayList<PushInfo>> getItem(int position) {
        return findCateData.get(position);
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one view type exists, so every row uses two_push_item.
        return new DataHolder(R.layout.two_push_item, parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        DataHolder dataHolder = (DataHolder) holder;
        dataHolder.refreshData(findCateData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return findCateData == null ? 0 : findCateData.size();
    }

    /**
     * Callback for taps: findImage receives the tapped article, or lastPush when the header image
     * is tapped; more receives the tapped view and the row position.
     */
    public interface FindMonitor {
        public void findImage(PushInfo push);

        public void more(View view, int position);
    }

    private class DataHolder extends BaseHolder<HashMap<CategoryInfo, ArrayList<PushInfo>>> {

        /**
         * Field initializers run after the BaseHolder constructor returns, so itemView is already
         * set when these lookups execute.
         */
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
        TextView head_tv=itemView.findViewById(R.id.head_tv);
        LinearLayout content1 = itemView.findViewById(R.id.content1_ll);
        LinearLayout content2 = itemView.findViewById(R.id.content2_ll);
        public DataHolder(int resId, ViewGroup parent, int viewType) {
            super(resId, parent, viewType);
        }

        @Override
        public void refreshData(final HashMap<CategoryInfo, ArrayList<PushInfo>> pushData, final int position) {
            super.refreshData(pushData, position);
            // Recycled holders move between rows, so every row other than 0 hides the header
            // explicitly.
            if(position==0){
                head_layout.setVisibility(View.VISIBLE);
                if(lastPush!=null) {
                    ImageLoad.setPush(context, headIv, lastPush.getCover(), R.mipmap.dri_logo_defal_bg);
                    head_tv.setText(lastPush.getTitle());
                }
            }else{
                head_layout.setVisibility(View.GONE);
            }
            // Each map is expected to hold one entry; iterator.next() on an empty map throws, and
            // any further entries are ignored.
            Map<CategoryInfo, ArrayList<PushInfo>> map = pushData;
            Set<Map.Entry<CategoryInfo, ArrayList<PushInfo>>> entries = map.entrySet();
            Iterator<Map.Entry<CategoryInfo, ArrayList<PushInfo>>> iterator = entries.iterator();

            Map.Entry<CategoryInfo, ArrayList<PushInfo>> next = iterator.next();

            CategoryInfo key = next.getKey();
            final ArrayList<PushInfo> value = next.getValue();

            // The style is chosen by comparing the category title to four label strings from
            // resources. For example, a title equal to community_dri_lable2 gets the "two" colors
            // and the motion icon, and a title matching none of the four falls to the fifth style.
            headLable.setText(key.getTitle());
            if(context.getResources().getString(R.string.community_dri_lable1).equals(headLable.getText().toString())){
                lableLayout.setBackgroundColor(context.getResources().getColor(R.color.community_dri_bale_one_bg));
                headLable.setTextColor(context.getResources().getColor(R.color.community_dri_bale_one));
                // decodeResource builds a new bitmap on every bind.
                lableIv.setImageBitmap( BitmapFactory.decodeResource(context.getResources(), R.mipmap.dri_weight_icon));

            }else if(context.getResources().getString(R.string.community_dri_lable2).equals(headLable.getText().toString())){
                lableLayout.setBackgroundColor(context.getResources().getColor(R.color.community_dri_bale_two_bg));
                headLable.setTextColor(context.getResources().getColor(R.color.community_dri_bale_two));
                lableIv.setImageBitmap( BitmapFactory.decodeResource(context.getResources(), R.mipmap.dri_motion_icon));

            }else if(context.getResources().getString(R.string.community_dri_lable3).equals(headLable.getText().toString())){
                lableLayout.setBackgroundColor(context.getResources().getColor(R.color.community_dri_bale_three_bg));
                headLable.setTextColor(context.getResources().getColor(R.color.community_dri_bale_three));
                lableIv.setImageBitmap( BitmapFactory.decodeResource(context.getResources(), R.mipmap.dri_food_icon));

            }else if(context.getResources().getString(R.string.community_dri_lable4).equals(headLable.getText().toString())){
                lableLayout.setBackgroundColor(context.getResources().getColor(R.color.community_dri_bale_four_bg));
                headLable.setTextColor(context.getResources().getColor(R.color.community_dri_bale_four));
                lableIv.setImageBitmap( BitmapFactory.decodeResource(context.getResources(), R.mipmap.dri_baby_icon));

            }else {
                lableLayout.setBackgroundColor(context.getResources().getColor(R.color.community_dri_bale_five_bg));
                headLable.setTextColor(context.getResources().getColor(R.color.community_dri_bale_five));
                lableIv.setImageBitmap( BitmapFactory.decodeResource(context.getResources(), R.mipmap.dri_health_icon));

            }
            // The list must hold at least one article, because slot one is filled unconditionally.
            // With exactly one, slot two is made invisible but keeps its space; articles past the
            // second are not shown.
            if(value.size()==1){
                content2.setVisibility(View.INVISIBLE);
                ImageLoad.setPush(context,oneLogo,value.get(0).getCover(),R.mipmap.dri_logo_defal_bg);
                oneText.setText(value.get(0).getTitle());
                // Prefixing "" turns the count into a string before it reaches setText.
                oneRead.setText(""+value.get(0).getPv());
                oneComment.setText(""+value.get(0).getNcomments());
            }else {
                content2.setVisibility(View.VISIBLE);
                ImageLoad.setPush(context,oneLogo,value.get(0).getCover(),R.mipmap.dri_logo_defal_bg);
                ImageLoad.setPush(context,twoLogo,value.get(1).getCover(),R.mipmap.dri_logo_defal_bg);
                oneText.setText(value.get(0).getTitle());
                twoText.setText(value.get(1).getTitle());

                oneRead.setText(""+value.get(0).getPv());
                twoRead.setText(""+value.get(1).getPv());
                oneComment.setText(""+value.get(0).getNcomments());
                twoComment.setText(""+value.get(1).getNcomments());
            }

            // Listeners are reattached on each bind and close over this row's list, so a tap
            // reports the article currently shown in that slot.
            content1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(findMonitor!=null){
                        findMonitor.findImage(value.get(0));
                    }
                }
            });

            content2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(findMonitor!=null){
                        findMonitor.findImage(value.get(1));
                    }
                }
            });
            headIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(findMonitor!=null){
                        // Passes lastPush as it is at tap time, which may be null if none was set.
                        findMonitor.findImage(lastPush);
                    }
                }
            });

            toMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(findMonitor!=null){
                        // Passes the row position captured at bind time.
                        findMonitor.more(v,position);
                    }
                }
            });

        }
    }

    /**
     * Holds at most one listener; a later addFindMonitor replaces the earlier one.
     */
    private FindMonitor findMonitor;

    public void addFindMonitor(FindMonitor findMonitor) {
        this.findMonitor = findMonitor;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_DATA;
    }

    private static final int TYPE_DATA = 1002;

    @Override
    public long getItemId(int position) {
        // Uses the position itself as the id, so ids follow positions rather than categories.
        return position;
    }


}
