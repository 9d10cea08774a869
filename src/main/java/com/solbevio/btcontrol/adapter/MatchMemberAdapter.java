/*
 * Backs an AbsListView of role avatars with nicknames, optionally ending with an "add role" cell.
 * When isAdd is true, a null sentinel is appended to the supplied list in both the constructor and
 * reset. getView then treats the last position as the add cell. Every getView call builds a new
 * LinearLayout containing a CircleImageView, sized by getSize, and a CustomTextView, without
 * reusing the recycled view.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.text.CustomTextView;

import java.util.List;

/**
 * Description:匹配成员的adapter
 */

public class MatchMemberAdapter extends BaseAdapter {
    private Context mContext;
    private List<RoleInfo> mRoleInfos;
    /**
     * Width and height in pixels of each avatar, computed once from the display width.
     */
    private int size;
    private boolean isAdd;

    public MatchMemberAdapter(Context context, List<RoleInfo> mRoleInfos, boolean isAdd) {
        this.isAdd = isAdd;
        mContext = context;
        this.mRoleInfos = mRoleInfos;
        // Needs mContext to be assigned first, because getSize reads the window service from it.
        getSize();
        // Appends to the caller's own list, so that list must be non-null and mutable whenever
        // isAdd is true.
        if (isAdd)
            this.mRoleInfos.add(null);
    }

    /**
     * The new list gets its own null sentinel when isAdd is set, so it must not already end with
     * one. A second null would otherwise be bound as a role and dereferenced in getView.
     */
    public void reset(List<RoleInfo> info){
        mRoleInfos = info;
        if (isAdd)
            mRoleInfos.add(null);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count includes the add sentinel when present.
        return mRoleInfos == null ? 0 : mRoleInfos.size();
    }

    @Override
    public RoleInfo getItem(int position) {
        return mRoleInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
        layout.setGravity(Gravity.CENTER);
        layout.setOrientation(LinearLayout.VERTICAL);

        CustomTextView textView = new CustomTextView(mContext);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        textView.setTextColor(mContext.getResources().getColor(R.color.black));
        textView.setTextSize(28);
        textView.setTypeface(2);
        textView.setPadding(0, 16, 0, 0);
        textView.setGravity(Gravity.CENTER);
        CircleImageView imageView = new CircleImageView(mContext);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        // The add cell is recognised only by position, as the last index, and only while isAdd is
        // true.
        if (isAdd && position == mRoleInfos.size() - 1) {
            textView.setText(R.string.reportNewRole);
            imageView.setImageResource(R.mipmap.role_add);
        } else {
            imageView.setBorderWidth(5);
            imageView.setBorderColor(mContext.getResources().getColor(R.color.borderColor));
            if (mRoleInfos.size() > 0)
                textView.setText(mRoleInfos.get(position).getNickname() + "");
            imageView.setBackgroundResource(R.mipmap.default_head_image);

            ImageLoad.setIcon(mContext,imageView , mRoleInfos.get(position).getIcon_image_path(),R.mipmap.default_head_image);
        }


        layout.addView(imageView);
        layout.addView(textView);
        return layout;
    }

    private int getSize() {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        // The width is split into three columns, then 40 dp of margin is subtracted. For example,
        // 1080 px at density 3 gives 360 − 120 = 240 px.
        size = (int) (dm.widthPixels / 3 - (40 * dm.density));
        return size;
    }
}
