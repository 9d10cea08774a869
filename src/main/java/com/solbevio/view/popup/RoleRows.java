/*
 * Turns a list of roles into fixed-height rows stacked in a ScrollView for a popup. Each row shows
 * a round head image loaded by Glide and a one-line nickname, with a one-pixel divider between
 * neighbours. A tap hands the row, its role and its position to the caller's OnRolePicked. Sizes
 * are in dp, scaled by the screen density read once per build.
 */
package com.solbevio.view.popup;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solbevio.code.R;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.view.CircleImageView;

import java.util.List;

/** Builds the scrollable role list of the role popups: head image and nickname per row. */
final class RoleRows {

    interface OnRolePicked {
        void onPicked(View row, RoleInfo role, int index);
    }

    private RoleRows() {
    }

    static View build(Context context, List<RoleInfo> roles, final OnRolePicked picked) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        if (roles != null) {
            for (int i = 0; i < roles.size(); i++) {
                final RoleInfo role = roles.get(i);
                final int index = i;
                // Dividers go only between rows, so n roles give n-1 lines. Their height of 1 is
                // raw pixels, not dp.
                if (i > 0) {
                    View line = new View(context);
                    line.setBackgroundColor(0xFFE5E5E5);
                    list.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                LinearLayout row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setGravity(Gravity.CENTER_VERTICAL);
                // At density 2.0 the padding is 32 px, the head 72 px square and each row 112 px
                // tall.
                int pad = (int) (16 * density);
                row.setPadding(pad, 0, pad, 0);
                CircleImageView head = new CircleImageView(context);
                int size = (int) (36 * density);
                row.addView(head, new LinearLayout.LayoutParams(size, size));
                // The default head image shows while the icon loads and stays if the path fails to
                // load.
                Glide.with(context).load(role.getIcon_image_path())
                        .placeholder(R.mipmap.default_head_image)
                        .error(R.mipmap.default_head_image)
                        .into(head);
                TextView name = new TextView(context);
                name.setText(role.getNickname());
                name.setTextColor(0xFF333333);
                name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                name.setSingleLine(true);
                name.setPadding(pad, 0, 0, 0);
                // A zero width with weight 1 lets the name take the space left after the head, so
                // a long name is cut on one line instead of widening the row.
                row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                row.setClickable(true);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the role's position in roles, captured per iteration. It is not
                        // the row's child index in list, which also counts dividers.
                        picked.onPicked(v, role, index);
                    }
                });
                list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (56 * density)));
            }
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        return scroll;
    }
}
