/*
 * Lists strings read from BabyLocalDB.getAllFirstStr and hands the tapped one to
 * BabyChooseFirstActivity.setResultTime. The list is loaded once in the constructor, using the
 * activity passed in, so the rows reflect the database only as it was when the adapter was built.
 * Each row binds only its text and a click listener.
 */
package com.solbevio.btcontrol.baby.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.baby.activity.BabyChooseFirstActivity;
import com.solbevio.code.code.db.BabyLocalDB;

import java.util.List;

public class ChooseFirstRecyclerviwAdapter extends RecyclerView.Adapter {

    private BabyChooseFirstActivity activity;
    private List<String> allStr;


    public ChooseFirstRecyclerviwAdapter(BabyChooseFirstActivity babyChooseFirstActivity) {
        this.activity = babyChooseFirstActivity;
        allStr = BabyLocalDB.getInstance(activity).getAllFirstStr();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.li_cheng_choose_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.refreshView(allStr.get(position));
    }

    @Override
    public int getItemCount() {
        return allStr.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so one constant view type lets RecyclerView reuse any
        // holder for any row.
        return 1;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        TextView contentText;

        public MyViewHolder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.contentText);
        }

        public void refreshView(final String content) {
            contentText.setText(content);
            // The listener is reset on each bind, so a recycled row reports its current string and
            // not one from an earlier position.
            contentText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.setResultTime(content);
                }
            });
        }
    }

}
