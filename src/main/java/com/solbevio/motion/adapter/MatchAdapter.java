/*
 * A ListView BaseAdapter that shows one row per RoleInfo, with the role's avatar loaded by
 * ImageLoad and its nickname. getView reuses recycled row views through a ViewHolder stored as the
 * view tag, so the child views are looked up once per inflated row.
 */
package com.solbevio.motion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.motion.R;

import java.util.List;

public class MatchAdapter extends BaseAdapter {

    private List<RoleInfo> roleInfos;
    private LayoutInflater layoutInflater;
    private Context context;

    public MatchAdapter(Context context, List<RoleInfo> roleInfos) {
        super();
        this.context = context;
        this.roleInfos = roleInfos;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return roleInfos.size();
    }

    @Override
    public Object getItem(int i) {
        return roleInfos.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so ids are stable only while the list order does not
        // change.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder mViewHolder;
        // With no recycled view, a row is inflated and its holder is attached as a tag. A recycled
        // view already carries its holder, which saves repeated findViewById calls.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.match_item, null);
            mViewHolder = new ViewHolder();
            mViewHolder.userIcon = view.findViewById(R.id.user_icon_civ);
            mViewHolder.userName = view.findViewById(R.id.user_name_tv);

            view.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) view.getTag();
        }


        // The avatar and nickname are set on every call, including for a recycled row, so no stale
        // data from a previous position stays visible.
        ImageLoad.setIcon(context, mViewHolder.userIcon, roleInfos.get(position).getIcon_image_path(), R.mipmap.default_head_image);
        mViewHolder.userName.setText(roleInfos.get(position).getNickname());

        return view;
    }

    public static class ViewHolder {
        CircleImageView userIcon;
        TextView userName;
    }
}
