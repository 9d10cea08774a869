/*
 * Fills a grid of recommended users from a list of UserEntity. Each cell shows an avatar, a
 * nickname, a badge when the user has a level entity, and a follow button that is reset to the
 * not-followed state on every bind. Tapping follow sends an attention request for that user, drops
 * the user from the list and passes the shorter list back to the RecommendFollowerViewUtils given
 * at construction. Tapping elsewhere on the cell opens that user's home page. getCount reads
 * entities directly, so setEntities has to run before the grid asks for its count.
 */
package com.solbevio.community.newCommunity.adater;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.model.UserEntity;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.community.R;
import com.solbevio.community.Utils.PunchHttpsUtils;
import com.solbevio.community.Utils.RecommendFollowerViewUtils;
import com.solbevio.community.recipe.activity.NewSqHomePageActivity;
import com.solbevio.community.view.AttentionTextView;

import java.util.List;

public class FollowerGirdviewAdapter extends BaseAdapter {


    private Context context;
    private List<UserEntity> entities;
    private RecommendFollowerViewUtils utils;

    public FollowerGirdviewAdapter(Context context, RecommendFollowerViewUtils utils) {
        this.context = context;
        this.utils = utils;
    }

    /**
     * Keeps the given list by reference rather than copying it, so removals made by the follow
     * click also change the caller's list.
     */
    public void setEntities(List<UserEntity> entities) {
        this.entities = entities;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public Object getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses the holder stored in a recycled view's tag when there is one, so the findViewById
     * lookups run only once per inflated cell. Every bind then rewrites all fields and both
     * listeners, because a reused view still carries the previous user's data.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_follower_grid_item, parent, false);
            mHolder.itemLayout = convertView.findViewById(R.id.itemLayout);
            mHolder.headImage = convertView.findViewById(R.id.headImage);
            mHolder.vTag = convertView.findViewById(R.id.vTag);
            mHolder.nickname = convertView.findViewById(R.id.nicname);
            mHolder.followerBto = convertView.findViewById(R.id.followerBto);
            convertView.setTag(mHolder);
        } else {
           mHolder = (ViewHolder) convertView.getTag();
        }

        mHolder.nickname.setText(entities.get(position).getNickname());
        ImageLoad.setIcon(context, mHolder.headImage, entities.get(position).getIcon_image_path(), R.mipmap.default_head_image);
        // Reset on every bind because a recycled cell may still show the state left by another
        // user.
        mHolder.followerBto.setState(AttentionTextView.STATE_NO_ATTENTION);
        // The badge depends only on whether getLvEntity returns non-null; its contents are not
        // read here.
        mHolder.vTag.setVisibility((entities.get(position).getLvEntity() != null) ?
                View.VISIBLE:View.GONE);
        mHolder.followerBto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent before the removal so that it still reads the user at this
                // position. The list is then shortened in place and handed to utils.setData, which
                // is left to refresh the grid.
                PunchHttpsUtils.newInstance(context).attention(entities.get(position).copyRole());
                entities.remove(entities.get(position));
                utils.setData(entities);
            }
        });
        mHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewSqHomePageActivity.class);
                // The home page receives the user's account id under the "ACCOUNT_ID" extra.
                intent.putExtra("ACCOUNT_ID", entities.get(position).getAccount_id());
                context.startActivity(intent);             }
        });
        return convertView;
    }

    /**
     * Caches the five child views of one cell so rebinding skips the view lookups.
     */
    private class ViewHolder{
        LinearLayout itemLayout;
        CircleImageView headImage;
        ImageView vTag;
        TextView nickname;
        AttentionTextView followerBto;
    }


}
