/*
 * Shows members in cells, with an optional trailing add cell. roleCount treats a null list as
 * empty, and getCount adds one cell when showAdd is set. getRoleAt and getItem return null for any
 * position past the members, and getView then draws the add icon and label; otherwise it draws the
 * member's avatar and nickname. Each cell reuses the binding held in its view tag.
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

import java.util.List;

/**
 * The members a record can be given to, avatar and nickname; with showAdd a last "add member"
 * cell follows, for which getRoleAt gives null.
 */
public class RoleAdapter extends BaseAdapter {

    private final Context context;
    private final List<RoleInfo> roles;
    private final boolean showAdd;

    public RoleAdapter(Context context, List<RoleInfo> roles, boolean showAdd) {
        this.context = context;
        // Kept as given, not copied; the caller's changes show once the list redraws.
        this.roles = roles;
        this.showAdd = showAdd;
    }

    private int roleCount() {
        return roles == null ? 0 : roles.size();
    }

    /** The member at a cell, null for the "add member" cell. */
    public RoleInfo getRoleAt(int position) {
        // With 2 members and showAdd set, position 1 gives the second member and position 2 gives
        // null for the add cell.
        return position < roleCount() ? roles.get(position) : null;
    }

    @Override
    public int getCount() {
        // Three members give 4 cells with showAdd and 3 without; a null list with showAdd gives
        // only the add cell.
        return roleCount() + (showAdd ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        return getRoleAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MatchingGridItemBinding binding;
        // The binding is stored in the view's tag on first inflation and read back when the view
        // is recycled.
        if (convertView == null) {
            binding = MatchingGridItemBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (MatchingGridItemBinding) convertView.getTag();
        }
        RoleInfo role = getRoleAt(position);
        // Both branches set the image and the text, so a recycled cell never keeps a member's
        // avatar or name on the add cell.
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
