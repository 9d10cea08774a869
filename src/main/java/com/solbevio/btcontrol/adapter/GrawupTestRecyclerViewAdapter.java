/*
 * Shows the answer options of one RookieQuestion and keeps the chosen ones in select as answer
 * numbers starting at 1. A tap toggles its number for a multiple-choice question or replaces the
 * whole selection for a single-choice one. It then reports the list to the GrawupTestActivity
 * context and redraws. setQuestion clears the selection, and a question must be set before layout,
 * because getItemCount reads it.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.account.GrawupTestActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.model.RookieQuestion;

import java.util.ArrayList;
import java.util.List;

public class GrawupTestRecyclerViewAdapter extends RecyclerView.Adapter {
    private RookieQuestion question;
    private Context context;
    /**
     * Selected answer numbers, each position plus 1. getSelect returns this same list, so it
     * reflects later taps.
     */
    private List<Integer> select;

    public GrawupTestRecyclerViewAdapter(Context context) {
        this.context = context;
        select = new ArrayList<>();
    }

    public List<Integer> getSelect() {
        return select;
    }

    public void setQuestion(RookieQuestion question) {
        this.question = question;
        select.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.grawup_test_recyclerview_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.refresh(position);
    }

    @Override
    public int getItemCount() {
        return question.getAnswer().size();
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public MyViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
        }


        /**
         * Example: tapping position 2 on a multiple-choice question adds 3 and tapping again
         * removes it; on a single-choice question select becomes just [3].
         */
        public void refresh(int position) {
            final int answerNumber = position + 1;
            textView.setSelected(select.contains(answerNumber));
            textView.setText(question.getAnswer().get(position));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (question.isDuoxuan()) {
                        if (select.contains(answerNumber))
                            select.remove(select.indexOf(answerNumber));
                        else
                            select.add(answerNumber);
                    } else {
                        select.clear();
                        select.add(answerNumber);
                    }
                    ((GrawupTestActivity) context).anserClick(select);
                    // Redraws every row so the selected state of the other options follows select.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }
}
