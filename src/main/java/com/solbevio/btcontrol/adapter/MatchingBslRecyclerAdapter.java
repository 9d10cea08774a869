/*
 * Lists blood sugar readings (BloodBean) for a BslMatchingFragment, one row each with date, time
 * and the bsl value. Rows have no check state. A tap hands the bean to the fragment's
 * matchBloodBean, and a long press hands it to deleteBlood. removeSelect takes a single bean and
 * drops it from both the list and BloodTmpDB.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bluettooth.report.nnew.BslMatchingFragment;
import com.solbevio.btlib.blood.model.BloodBean;
import com.solbevio.code.code.db.BloodTmpDB;
import com.solbevio.code.view.text.CustomTextView;

import java.util.ArrayList;

public class MatchingBslRecyclerAdapter extends RecyclerView.Adapter<MatchingBslRecyclerAdapter.MyViewHolder> {


    private Context context;
    private ArrayList<BloodBean> beans;
    private BslMatchingFragment bslMatchingFragment;

    public MatchingBslRecyclerAdapter(Context context, BslMatchingFragment bslMatchingFragment){
        this.context = context;
        beans = new ArrayList<>();
        this.bslMatchingFragment = bslMatchingFragment;
    }

    public void setData(ArrayList<BloodBean> list){
        // Stores the given list itself, not a copy. A null list gives zero rows through
        // getItemCount.
        this.beans = list;
        notifyDataSetChanged();
    }

    public void removeSelect(BloodBean bloodBean){
        // Removes only the first element equal to the bean, asks BloodTmpDB to remove the same
        // bean, then redraws all rows.
        beans.remove(bloodBean);
        BloodTmpDB.getInstance(context).remove(bloodBean);
        notifyDataSetChanged();

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.matching_bsl_recyclerview_item,viewGroup,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {

        myViewHolder.refreshData(beans.get(position));

    }

    @Override
    public int getItemCount() {

        if (beans == null){
            return 0;
        }else {
            return beans.size();
        }

    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one layout.
        return 1;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        TextView dateText;
        TextView timeText;
        CustomTextView bslText;


        public MyViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.dateText);
            timeText = itemView.findViewById(R.id.timeText);
            bslText = itemView.findViewById(R.id.bslText);
        }

        public void refreshData(BloodBean bloodBean){
            // Needs a time string of at least 19 characters. Characters 0-9 form the date and
            // 11-18 the time.
            dateText.setText(bloodBean.getTime().substring(0,10));
            timeText.setText(bloodBean.getTime().substring(11,19));
            bslText.setText(bloodBean.getBsl()+"");


            // Listeners are set again on every bind, so a reused row reports the bean it now shows
            // rather than an earlier one.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    bslMatchingFragment.matchBloodBean(bloodBean);

                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    bslMatchingFragment.deleteBlood(bloodBean);
                    // Returning true consumes the long press, so the ordinary click listener does
                    // not also fire.
                    return true;
                }
            });


        }
    }



}
