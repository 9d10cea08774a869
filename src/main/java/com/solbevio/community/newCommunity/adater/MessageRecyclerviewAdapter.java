/*
 * Builds a fixed message menu whose icons and titles come from two parallel static arrays that
 * share the same index. Each row shows an unread badge. Its number is looked up in the
 * MessageCountEntity list given at construction, after MessageCountEntity.getTypeFromPosition
 * turns the row position into a type key. Row clicks go to an optional ItemClick callback, which
 * receives the row's title string resource id.
 */
package com.solbevio.community.newCommunity.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.community.R;
import com.solbevio.community.model.MessageCountEntity;

import java.util.ArrayList;

public class MessageRecyclerviewAdapter extends RecyclerView.Adapter<MessageRecyclerviewAdapter.MyViewHolder>{
    private Context context;

    /**
     * Indexed by row position in step with typeNames; position 2, for example, pairs the fans icon
     * with R.string.message_fans. Both arrays must keep the same length and order, and the length
     * of this one sets the row count.
     */
    public static final int[] typeIcons = {R.mipmap.global_support_list_comment_icon
            ,R.mipmap.global_support_list_like_icon
            ,R.mipmap.global_support_list_fans_icon
            ,R.mipmap.global_support_list_partner_icon
            ,R.mipmap.global_support_list_feedback_icon
            ,R.mipmap.global_support_list_sys_notice_icon
    };
    public static final int[] typeNames = {R.string.message_comment
            ,R.string.message_like
            ,R.string.message_fans
            ,R.string.message_slim
            ,R.string.message_feedback
            ,R.string.message_system
    };



    /**
     * Kept by reference, so changes the caller makes show up on the next bind.
     */
    private ArrayList<MessageCountEntity> countEntities;

    ItemClick itemClick;

    public MessageRecyclerviewAdapter(Context context, ArrayList<MessageCountEntity> entities) {
        this.context = context;
        this.countEntities = entities;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(com.solbevio.code.R.layout.single_line_card_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.refresh(position);
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }



    class MyViewHolder extends RecyclerView.ViewHolder{

        public MyViewHolder(View itemView) {
            super(itemView);
            typeIcon = itemView.findViewById(R.id.typeIcon);
            typeName = itemView.findViewById(R.id.typeName);
            countText = itemView.findViewById(R.id.countText);
        }

        ImageView typeIcon;
        TextView typeName;
        TextView countText;

        /**
         * The badge is shown only when the count is above zero. At zero it is GONE, though its
         * text is still set to "0".
         */
        public void refresh(final int postion){
            typeIcon.setImageResource(typeIcons[postion]);
            typeName.setText(typeNames[postion]);
            countText.setVisibility(getNotReadCount(postion) > 0 ? View.VISIBLE : View.GONE);
            // Concatenating with an empty string turns the int into its decimal text, so 3 becomes
            // "3".
            countText.setText(getNotReadCount(postion) + "");

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no callback set, a tap does nothing, not even clear the badge.
                    if(itemClick != null){
                        // Hides the badge on screen only. The stored counts are unchanged, so a
                        // later rebind shows the badge again if the count is still above zero.
                        countText.setVisibility(View.GONE);
                        itemClick.onClickItem(typeNames[postion]);
                    }
                }
            });
        }

    }



    @Override
    public int getItemCount() {
        // The row count follows the icon array, which has six entries.
        return typeIcons.length;
    }



    /**
     * A linear search that returns the count of the first entity whose type equals the key for
     * this position. It returns 0 when the list is null or no type matches.
     */
    public int getNotReadCount(int position){
        if(countEntities == null){
            return  0;
        }
        String type = MessageCountEntity.getTypeFromPosition(position);
        for (int i = 0;i<countEntities.size();i++){
            if(countEntities.get(i).getType().equals(type)){
                return countEntities.get(i).getCount();
            }
        }
        return 0;
    }


    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Callback for row taps. It receives the tapped row's title string resource id, so the
     * receiver can tell the rows apart.
     */
    public interface ItemClick{
        void onClickItem(int typeName);
    }

}
