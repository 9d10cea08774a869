/*
 * Lists members for switching, drawing each row from its RoleInfo: the avatar is loaded from the
 * member's icon path, with the default head image as fallback, then the nickname, and a baby tag
 * that shows only for baby members. Each row reuses a binding kept in its view's tag.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.RolePopListItemBinding;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.model.RoleInfo;

import java.util.List;

/** The members to switch to: avatar, nickname, and a tag on baby members. */
public class PopRoleListAdapter extends BaseAdapter {

    private final Context context;
    private final List<RoleInfo> roles;

    public PopRoleListAdapter(Context context, List<RoleInfo> roles) {
        this.context = context;
        // The list is kept as given, not copied, so the caller's later changes show once the list
        // redraws.
        this.roles = roles;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return roles == null ? 0 : roles.size();
    }

    @Override
    public RoleInfo getItem(int position) {
        return roles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RolePopListItemBinding binding;
        // The binding lives in the view's tag, so a recycled row skips inflation and view lookup.
        if (convertView == null) {
            binding = RolePopListItemBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (RolePopListItemBinding) convertView.getTag();
        }
        RoleInfo role = getItem(position);
        ImageLoad.setIcon(context, binding.headImager, role.getIcon_image_path(), R.mipmap.default_head_image);
        binding.nameText.setText(role.getNickname());
        // The tag is set on every bind, so a recycled row that showed it for a baby member drops
        // it for other members, and GONE frees its space.
        binding.babyTag.setVisibility(role.isBaby() ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
