/*
 * Shows a list of title strings in a RecyclerView, one inflated row per string, and reports taps
 * back through the PunchAIClick callback with the tapped row's text. The constructor stores the
 * list and the callback as given, and the row count follows the list's current size.
 */
package com.solbevio.community.matter.clock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.util.ClickTimeUtil;
import com.solbevio.community.R;

import java.util.List;

public class PunchAITitleAdapter extends RecyclerView.Adapter<PunchAITitleAdapter.MyViewHolder> {

    private Context context;
    private List<String> titles;
    private PunchAIClick callback;

    public interface PunchAIClick {
        void onClick(String title);
    }

    public PunchAITitleAdapter(Context context, List<String> titles, PunchAIClick callback) {
        this.context = context;
        this.titles = titles;
        this.callback = callback;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.punch_ai_title_item_tv, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // The title is captured at each bind, so a recycled holder's listener passes the title of
        // the position it was last bound to.
        final String content =  titles.get(position);
        holder.nameTv.setText(content);
        holder.layout.setOnClickListener(ClickTimeUtil.getPerfectClickListener(v -> {
            if (callback != null) {
                callback.onClick(content);
            }
        }));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return titles != null ? titles.size() : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView nameTv;
        private LinearLayout layout;

        public MyViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.ai_ll);
            nameTv = view.findViewById(R.id.name_tv);
        }
    }


}
