/*
 * Lists pending weight records (WeightTmpEntity) for a WeightMatchingFragment, with a check icon
 * on each row. setData supplies the rows. Each icon tap flips the entity's own flag and calls
 * fragment.checkDelete. getSelect collects the checked entities, and removeSelect drops them from
 * the list and from WeightTmpDB. The shown value and its unit label both come from StandardUtil,
 * using the entity's product id, not the raw stored weight.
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
import com.solbevio.btcontrol.bluettooth.report.nnew.WeightMatchingFragment;
import com.solbevio.code.code.db.WeightTmpDB;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.WeightTmpEntity;
import com.solbevio.code.view.text.CustomTextView;

import java.util.ArrayList;

public class MatchingWeightRecyclerAdapter extends RecyclerView.Adapter<MatchingWeightRecyclerAdapter.MyViewHolder> {


    private Context context;

    private WeightMatchingFragment fragment;

    /**
     * Holds the rows and their check flags. It is replaced by setData, and getItemCount treats
     * null as empty.
     */
    private ArrayList<WeightTmpEntity> tmpEntities;

    public MatchingWeightRecyclerAdapter(Context context,WeightMatchingFragment fragment){
        this.context = context;
        this.fragment = fragment;
        tmpEntities = new ArrayList<>();
    }

    public void setData(ArrayList<WeightTmpEntity> list){
        // Keeps the caller's list itself, not a copy, so removals made here also affect it.
        this.tmpEntities = list;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.matching_weight_recyclerview_item,viewGroup,false);

        MyViewHolder myViewHolder = new MyViewHolder(view);

        return myViewHolder;
    }

    /**
     * Returns a new list of every checked entity, in display order. It is empty when none are
     * checked.
     */
    public  ArrayList<WeightTmpEntity> getSelect(){

        ArrayList<WeightTmpEntity> list = new ArrayList<>();
        for (int i = 0; i < tmpEntities.size(); i++) {
            if (tmpEntities.get(i).isCheck()){
                list.add(tmpEntities.get(i));
            }
        }
        return list;
    }

    /**
     * Each remove(Object) drops only the first equal entity. The whole list is then passed to
     * WeightTmpDB.remove, and every row is redrawn.
     */
    public void removeSelect( ArrayList<WeightTmpEntity> list){
        int size = list.size();
        for (int i = 0; i < size; i++) {
            tmpEntities.remove(list.get(i));
        }
        WeightTmpDB.getInstance(context).remove(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {

        myViewHolder.refreshData(tmpEntities.get(position));
    }

    @Override
    public int getItemCount() {

        if (tmpEntities == null){
            return 0;
        }else {
            return tmpEntities.size();
        }
    }

    /**
     * 选中所有
     * @param check
     */
    public void checkAll(boolean check){
        // Gives every entity the same flag, then redraws fully so all icons match.
        for (int i = 0; i < tmpEntities.size(); i++) {
            tmpEntities.get(i).setCheck(check);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A single layout, so the view type is constant.
        return 1;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        TextView dateText;
        TextView timeText;
        CustomTextView valueText;
        TextView unitText;
        ImageView checkImage;

        public MyViewHolder(View itemView) {
            super(itemView);

            dateText = itemView.findViewById(R.id.dateText);
            timeText = itemView.findViewById(R.id.timeText);
            valueText = itemView.findViewById(R.id.valueText);
            unitText = itemView.findViewById(R.id.unitText);
            checkImage = itemView.findViewById(R.id.checkImage);

        }

        public void refreshData(WeightTmpEntity tmpEntity){

            // getWeight_time() must have at least 19 characters, or substring throws. Characters
            // 0-9 go to the date and 11-18 to the time.
            dateText.setText(tmpEntity.getWeight_time().substring(0,10));
            timeText.setText(tmpEntity.getWeight_time().substring(11,19));
            // Converts the stored weight through StandardUtil, passing an empty string, byte 1 and
            // the entity's product id. The returned text is shown unchanged.
            String weightExchangeValueforVer2 = StandardUtil.getWeightExchangeValueforVer2(context, tmpEntity.getWeight(), "", (byte) 1, tmpEntity.getProductid());
            valueText.setText(weightExchangeValueforVer2);
            unitText.setText(StandardUtil.getWeightExchangeUnit(context));

            // Reset from the entity, since this holder may have shown another row.
            checkImage.setSelected(tmpEntity.isCheck());
            checkImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag lives on the entity, so getSelect and checkAll see it and it
                    // survives recycling. checkDelete lets the fragment react after each change.
                    tmpEntity.setCheck(!tmpEntity.isCheck());
                    checkImage.setSelected(tmpEntity.isCheck());

                    fragment.checkDelete();
                }
            });

        }
    }



}
