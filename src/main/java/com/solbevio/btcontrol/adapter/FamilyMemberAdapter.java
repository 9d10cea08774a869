/*
 * Feeds a grid of family members plus a trailing "add" entry, and switches between a normal mode
 * and a delete mode. The constructor appends a placeholder role, named by the addNewRole string,
 * directly to the caller's list, so that list grows by one. setDeleleable later removes that
 * placeholder from the end or appends it again. Each cell is sized to the width and height given
 * to the constructor. A cell shows either the add icon or the member's loaded head image.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.text.CustomTextView;

import java.util.ArrayList;

public class FamilyMemberAdapter extends BaseAdapter {
    private ArrayList<RoleInfo> mRoleInfos;
    private Context mContext;
    private int mWidth;
    private int mHeight;
    private boolean isDeleteable;
    private RoleInfo addRole;

    public FamilyMemberAdapter(Context context, ArrayList<RoleInfo> data, int width, int height) {
        mContext = context;
        mRoleInfos = data;
        mWidth = width;
        mHeight = height;
        addRole = new RoleInfo();
        addRole.setNickname(context.getString(R.string.addNewRole));
        mRoleInfos.add(addRole);
    }

    public boolean isDeleteable() {
        return isDeleteable;
    }

    /**
     * Assumes the placeholder is the last element. Enabling removes whatever is last and disabling
     * appends the placeholder again, so calls must alternate. Two true calls in a row would drop a
     * real member, and two false calls would list the add entry twice.
     */
    public void setDeleleable(boolean deleleable) {
        isDeleteable = deleleable;
        if (deleleable) {
            mRoleInfos.remove(mRoleInfos.size() - 1);
        } else {
            mRoleInfos.add(addRole);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mRoleInfos == null ? 0 : mRoleInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return mRoleInfos == null ? null : mRoleInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = new ViewHolder();
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_family_member_view,null);
        // Every cell takes the fixed size passed to the constructor, whatever the parent would
        // give it.
        convertView.setLayoutParams(new AbsListView.LayoutParams(mWidth,mHeight));
        viewHolder.head = convertView.findViewById(R.id.member_head_image);
        viewHolder.name = convertView.findViewById(R.id.member_name);
        viewHolder.delete = convertView.findViewById(R.id.member_delete);
        viewHolder.name.setText(mRoleInfos.get(position).getNickname());

        if (isDeleteable) {
            viewHolder.delete.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the delete icon's space, so cells keep the same
            // layout in both modes.
            viewHolder.delete.setVisibility(View.INVISIBLE);
        }
        // Rows with id 0 get the add icon. Other rows load icon_image_path, with the default head
        // image as fallback.
        if (mRoleInfos.get(position).getId() == 0) {
            viewHolder.head.setImageResource(R.mipmap.role_add);
        } else {
            ImageLoad.setIcon(mContext,viewHolder.head,mRoleInfos.get(position).getIcon_image_path(), R.mipmap.default_head_image);
        }
        return convertView;
    }

    private class ViewHolder {
        private CircleImageView head;
        private CustomTextView name;
        private ImageView delete;
    }
}
