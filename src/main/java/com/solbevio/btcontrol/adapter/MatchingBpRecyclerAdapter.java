/*
 * Shows a list of blood pressure readings (BloodBean) for a BpMatchingFragment, with a check icon
 * on each row. The fragment passes in rows through setData, reads the checked rows with getSelect,
 * and hands them back to removeSelect, which drops them from the list and from BloodTmpDB. A tap
 * on a row's icon flips the check flag on the bean itself, so selection survives view recycling.
 * Each tap also calls the fragment's checkDeleteIcon.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bluettooth.report.nnew.BpMatchingFragment;
import com.solbevio.btlib.blood.model.BloodBean;
import com.solbevio.code.code.db.BloodTmpDB;
import com.solbevio.code.view.text.CustomTextView;

import java.util.ArrayList;

public class MatchingBpRecyclerAdapter extends RecyclerView.Adapter<MatchingBpRecyclerAdapter.MyViewHolder> {



    private Context context;
    /**
     * Starts empty and is replaced as a whole by setData. getItemCount treats null as zero rows.
     */
    private ArrayList<BloodBean> beans;
    private BpMatchingFragment bpMatchingFragment;

    public MatchingBpRecyclerAdapter(Context context,BpMatchingFragment bpMatchingFragment){
        this.context = context;
        beans = new ArrayList<>();
        this.bpMatchingFragment = bpMatchingFragment;
    }

    public void setData(ArrayList<BloodBean> list){
        // Keeps the caller's list itself, not a copy, so later removals also change the caller's
        // list.
        this.beans = list;
        notifyDataSetChanged();
    }

    /**
     * Builds a new list of the beans whose check flag is set, in display order. It is empty when
     * nothing is checked.
     */
    public ArrayList<BloodBean> getSelect(){
        ArrayList<BloodBean> list = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).isCheck()){
                list.add(beans.get(i));
            }
        }
        return list;
    }

    /**
     * Each remove(Object) drops only the first element equal to the bean. The same list is then
     * passed to BloodTmpDB, and all rows are redrawn.
     */
    public void removeSelect(ArrayList<BloodBean> list){
        int size = list.size();
        for (int i = 0; i < size; i++) {
            beans.remove(list.get(i));
        }
        BloodTmpDB.getInstance(context).remove(list);
        notifyDataSetChanged();

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.matching_bp_recyclerview_item,viewGroup,false);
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


    /**
     * 选中所有
     * @param check
     */
    public void checkAll(boolean check){

        // Gives every bean the same flag and redraws all rows, so checkAll(false) clears the
        // selection.
        for (int i = 0; i < beans.size(); i++) {
            beans.get(i).setCheck(check);
        }
        notifyDataSetChanged();

    }

    @Override
    public int getItemViewType(int position) {
        // One row layout, so every position reports the same view type.
        return 1;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        TextView dateText;
        TextView timeText;
        CustomTextView sysText;
        CustomTextView diaText;
        ImageView checkImage;


        public MyViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.dateText);
            timeText = itemView.findViewById(R.id.timeText);
            sysText = itemView.findViewById(R.id.sysText);
            diaText = itemView.findViewById(R.id.diaText);
            checkImage = itemView.findViewById(R.id.checkImage);
        }

        public void refreshData(BloodBean bloodBean){
            // getTime() must have at least 19 characters, or substring throws. Characters 0-9 go
            // to the date view and 11-18 to the time view; index 10 is skipped.
            dateText.setText(bloodBean.getTime().substring(0,10));
            timeText.setText(bloodBean.getTime().substring(11,19));
            sysText.setText(bloodBean.getSys()+"");
            diaText.setText(bloodBean.getDia()+"");
            // Restore the icon from the bean, because the holder may have shown another row
            // before.
            checkImage.setSelected(bloodBean.isCheck());

            checkImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The flag is flipped on the bean, not the view, so getSelect reads it and it
                    // persists after scrolling.
                    bloodBean.setCheck(!bloodBean.isCheck());
                    checkImage.setSelected(bloodBean.isCheck());

                    bpMatchingFragment.checkDeleteIcon();

                }
            });


        }
    }





}
