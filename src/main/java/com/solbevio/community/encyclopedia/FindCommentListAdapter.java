/*
 * Binds a list of comment records to rows that show the commenter's avatar, nickname, text and a
 * formatted time. The hosting screen seeds the list through the constructor or reset, puts a newly
 * posted comment on top with update(AcommentInfo) and appends further pages with
 * update(ArrayList). Each of these mutators calls notifyDataSetChanged so the list redraws.
 */
package com.solbevio.community.encyclopedia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.AcommentInfo;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.R;

import java.util.ArrayList;

public class FindCommentListAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<AcommentInfo> infos;

    public FindCommentListAdapter(Context context, ArrayList<AcommentInfo> infos) {
        this.context = context;
        this.infos = infos;
    }

    /**
     * Keeps the given list reference itself, so later update calls add into the caller's list, and
     * getData hands back that same instance; a null list makes getCount return 0.
     */
    public void reset(ArrayList<AcommentInfo> infos) {
        this.infos = infos;
        notifyDataSetChanged();
    }

    public void update(AcommentInfo infos) {
        if (this.infos == null) {
            this.infos = new ArrayList<>();
        }
        // Inserting at index 0 puts the newest comment on top: [A, B] becomes [C, A, B].
        this.infos.add(0, infos);
        notifyDataSetChanged();
    }

    public void update(ArrayList<AcommentInfo> infos) {
        if (this.infos == null) {
            this.infos = new ArrayList<>();
        }
        // Appends at the end, so a loaded page goes below the existing rows: [C, A, B] plus [D, E]
        // gives [C, A, B, D, E].
        this.infos.addAll(infos);
        notifyDataSetChanged();
    }

    public ArrayList<AcommentInfo> getData() {
        return infos;
    }

    @Override
    public int getCount() {
        return null == infos ? 0 : infos.size();
    }

    @Override
    public AcommentInfo getItem(int position) {
        return infos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so a row's id shifts by one each time update inserts a
        // comment at the top.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Inflation and child lookups happen only for a fresh row; recycled rows reuse the holder
        // stored in their tag.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.find_web_comment_list_item, viewGroup, false);

            holder.head = view.findViewById(R.id.find_web_comment_img);
            holder.name = view.findViewById(R.id.find_web_comment_name);
            holder.content = view.findViewById(R.id.find_web_comment_content);
            holder.time = view.findViewById(R.id.find_web_comment_time);

            view.setTag(holder);
        } else {
            if (view.getTag() instanceof ViewHolder) {
                holder = (ViewHolder) view.getTag();
            }
        }

        holder.name.setText(infos.get(position).getCommenter_nickname());
        holder.content.setText(infos.get(position).getContent());

        // The comment's ts is formatted with the month-day pattern read from string resources.
        String time = TimeUtil.parseTimes(infos.get(position).getTs(), context.getString(R.string.time_month_day_style));
        holder.time.setText(time);
        ImageLoad.setIcon(context, holder.head, infos.get(position).getCommenter_icon(), R.mipmap.default_head_image);
        return view;
    }

    private class ViewHolder {
        public CircleImageView head;
        public CustomTextView name;
        public CustomTextView content;
        public CustomTextView time;
    }

}
