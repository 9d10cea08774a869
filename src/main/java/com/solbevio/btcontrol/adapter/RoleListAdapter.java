/*
 * Shows a fixed six-row profile for one member. The NAMES array and the row constants set the row
 * order. Every row shares the item_about_me layout: getView first sets which of its widgets show
 * for that row, then fills the row from the RoleInfo, or blanks the value text when no member is
 * set. setRole and setHeadImage redraw the list, and sex changes go to the listener given to
 * setOnItemSelectListener.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.listener.ItemSelectListener;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.code.view.text.SwitchTextView;

/**
 * The profile rows of a family member in the order the member screen handles taps: sex (a male /
 * female switch reported as sex 1 / 2), nickname, avatar, birthday, height and goal weight.
 */
public class RoleListAdapter extends BaseAdapter {

    /**
     * Row titles in display order. The index in this array is the row position used by getView's
     * switch, so reordering it means changing the switch cases and row constants too.
     */
    private static final int[] NAMES = {R.string.aboutSex, R.string.aboutNickname, R.string.aboutHead,
            R.string.aboutBirthday, R.string.aboutHeight, R.string.aboutWeightGoal};
    private static final int ROW_SEX = 0;
    private static final int ROW_HEAD = 2;

    private final Context context;
    private RoleInfo role;
    /**
     * When set, shown in the avatar row instead of the member's stored image.
     */
    private Bitmap headImage;
    /**
     * Gets sex changes from the switch; while it is null, changes are dropped.
     */
    private ItemSelectListener listener;

    public RoleListAdapter(Context context, RoleInfo role) {
        this.context = context;
        this.role = role;
    }

    public void setRole(RoleInfo role) {
        this.role = role;
        notifyDataSetChanged();
    }

    /** A freshly picked avatar, shown until the member's stored one is loaded again. */
    public void setHeadImage(Bitmap bitmap) {
        headImage = bitmap;
        notifyDataSetChanged();
    }

    public void setOnItemSelectListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return NAMES.length;
    }

    @Override
    public Integer getItem(int position) {
        return NAMES[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private static final class Holder {
        CustomTextView name;
        CustomTextView value;
        CircleImageView head;
        ImageView arrow;
        SwitchTextView sex;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_about_me, parent, false);
            holder = new Holder();
            holder.name = convertView.findViewById(R.id.about_head_name);
            holder.value = convertView.findViewById(R.id.about_head_value);
            holder.head = convertView.findViewById(R.id.about_head);
            holder.arrow = convertView.findViewById(R.id.about_arrow);
            holder.sex = convertView.findViewById(R.id.about_sex_swithch);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.name.setText(NAMES[position]);
        // Visibility is reset on every bind because a recycled view may come from another row.
        // Only the sex row shows the switch and only the avatar row shows the image; these two
        // hide the value text, and the sex row alone hides the arrow.
        holder.sex.setVisibility(position == ROW_SEX ? View.VISIBLE : View.INVISIBLE);
        holder.head.setVisibility(position == ROW_HEAD ? View.VISIBLE : View.INVISIBLE);
        holder.value.setVisibility(position == ROW_SEX || position == ROW_HEAD ? View.INVISIBLE : View.VISIBLE);
        holder.arrow.setVisibility(position == ROW_SEX ? View.INVISIBLE : View.VISIBLE);
        // Without a member only the titles show, and the value is emptied so a recycled row keeps
        // no old text.
        if (role == null) {
            holder.value.setText("");
            return convertView;
        }
        switch (position) {
            case ROW_SEX:
                // The switch is checked for any sex other than the literal female value or the
                // localised women string, so a null or unknown sex shows as male.
                holder.sex.setChecked(!"女".equals(role.getSex()) && !context.getString(R.string.women).equals(role.getSex()));
                // A new listener replaces the old one on every bind. A choice of 0 is reported as
                // sex 1 and any other choice as sex 2.
                holder.sex.setOnChangedListener((p, view, chosen, id) -> {
                    if (listener != null) {
                        listener.onSexSelected(view, chosen == 0 ? 1 : 2);
                    }
                });
                break;
            case 1:
                holder.value.setText(role.getNickname());
                break;
            case ROW_HEAD:
                // A freshly picked bitmap is shown in place of the stored icon until setHeadImage
                // is called with null.
                if (headImage != null) {
                    holder.head.setImageBitmap(headImage);
                } else {
                    ImageLoad.setIcon(context, holder.head, role.getIcon_image_path(), R.mipmap.default_head_image);
                }
                break;
            case 3:
                holder.value.setText(role.getBirthday());
                break;
            case 4:
                // Height is shown as a number with " cm" added, with no unit conversion.
                holder.value.setText(role.getHeight() + " cm");
                break;
            default:
                // The goal weight is converted through StandardUtil to the user's unit and
                // followed by that unit's text.
                holder.value.setText(StandardUtil.getWeightExchangeValue(context, role.getWeight_goal(), "", (byte) 1)
                        + " " + StandardUtil.getWeightExchangeUnit(context));
                break;
        }
        return convertView;
    }
}
