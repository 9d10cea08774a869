/*
 * Shows the members in a grid with one extra trailing cell for adding a member. The constructor
 * and update copy the given members into a private list, getCount adds one for the extra cell,
 * getItem returns null for it, and getView picks the add icon and label whenever the item is null.
 * Each cell keeps its binding in its view tag for reuse.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.MatchingGridItemBinding;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.model.RoleInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The members a reading can be given to, avatar and nickname, followed by a last "add member"
 * cell (whose item is null).
 */
public class MatchingGridAdapter extends BaseAdapter {

    private final Context context;
    /**
     * The adapter's own list, so changes to the caller's list do not show until update is called
     * with it.
     */
    private final List<RoleInfo> roles = new ArrayList<>();

    public MatchingGridAdapter(Context context, List<RoleInfo> roles) {
        this.context = context;
        if (roles != null) {
            this.roles.addAll(roles);
        }
    }

    public void update(List<RoleInfo> newRoles) {
        // Cleared first, so a null list leaves only the add cell instead of stale members.
        roles.clear();
        if (newRoles != null) {
            roles.addAll(newRoles);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One more than the member count: with 3 members, positions 0 to 2 are members and
        // position 3 is the add cell; with no members, only the add cell shows.
        return roles.size() + 1;
    }

    @Override
    public RoleInfo getItem(int position) {
        // Any position past the members, which is only the last cell, maps to null.
        return position < roles.size() ? roles.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MatchingGridItemBinding binding;
        // The binding is stored in the view's tag when the cell is first inflated, so a recycled
        // cell skips inflation and view lookup.
        if (convertView == null) {
            binding = MatchingGridItemBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (MatchingGridItemBinding) convertView.getTag();
        }
        RoleInfo role = getItem(position);
        // Both branches set the image and the text, so a recycled cell that showed a member does
        // not keep its avatar on the add cell.
        if (role == null) {
            binding.headImg.setImageResource(R.mipmap.role_add);
            binding.nameText.setText(R.string.add_role);
        } else {
            ImageLoad.setIcon(context, binding.headImg, role.getIcon_image_path(), R.mipmap.default_head_image);
            binding.nameText.setText(role.getNickname());
        }
        return convertView;
    }
}
