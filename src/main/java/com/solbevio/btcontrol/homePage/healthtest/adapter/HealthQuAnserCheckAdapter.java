/*
 * Shows the answers to one multiple-choice question as checkboxes and records which ones the user
 * has ticked. Callers load a question's answers with setData and register a listener with
 * setCheckItemClick. Each tick or untick edits the list of selected answers kept for the current
 * question id, then passes the whole map of selections to the listener. The map outlives setData
 * calls, so selections made under earlier question ids stay in it and show again when that id is
 * loaded.
 */
package com.solbevio.btcontrol.homePage.healthtest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.model.healthtest.Anser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HealthQuAnserCheckAdapter extends RecyclerView.Adapter<HealthQuAnserCheckAdapter.MyViewHolder> {
    private static final String TAG = HealthQuAnserCheckAdapter.class.getSimpleName();
    private Context context;
    private List<Anser> anserList = new ArrayList<>();
    ItemCheckClick itemClick;

    public interface ItemCheckClick {
        void onCheckClickItem(HashMap<Integer,List<Anser>> anserHm);
    }

    /**
     * Selected answers per question id. It stays null until the first click, and while it is null
     * every row is drawn unchecked.
     */
    private HashMap<Integer,List<Anser>> resultAnserHm;
    private int mCurQustionId;
    /**
     * Working list for the question being edited; each click reloads it from the map or starts a
     * new one.
     */
    private List<Anser> resultAnserList;

    /**
     * A null list keeps the current rows and question id but still redraws, which refreshes the
     * checkmarks.
     */
    public void setData(List<Anser> datas , int curQustionId) {
        if(datas != null){
            anserList.clear();
            anserList.addAll(datas);
            this.mCurQustionId = curQustionId;
        }
        notifyDataSetChanged();
    }

    public HealthQuAnserCheckAdapter(Context context) {
        this.context = context;

    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.health_test_anser_check_item, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public int getItemViewType(int position) {
        int viewType = 1;

        return viewType;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.refresh(position);

    }

    @Override
    public int getItemCount() {
        return anserList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox anserCb;
        TextView anserContext;
        public MyViewHolder(View itemView) {
            super(itemView);
            anserCb = itemView.findViewById(R.id.anser_cb);
            anserContext = itemView.findViewById(R.id.q_cotent_tv);
        }




        public void refresh(int position) {
            final Anser anserBean = anserList.get(position);

            anserContext.setText(anserBean.getAs_desc());

            // The tag carries the answer to the click listener, which reads it back from the
            // clicked view.
            anserCb.setTag(anserBean);
            if(resultAnserHm != null){
                List<Anser> resultAnserList1 = resultAnserHm.get(mCurQustionId);
                if(resultAnserList1 != null && resultAnserList1.size()>0){
                    // Matching is by as_id, not object identity, so answer objects from a later
                    // setData still show as ticked.
                    List<Integer> list = new ArrayList<>();
                    for (int i = 0; i<resultAnserList1.size();i++){
                        list.add(resultAnserList1.get(i).getAs_id());
                    }

                    if (list.contains(anserBean.getAs_id())) {
                        anserCb.setChecked(true);
                    } else {
                        anserCb.setChecked(false);
                    }
                }else{
                    anserCb.setChecked(false);
                }
            }else{
                anserCb.setChecked(false);
            }

            // By the time onClick runs the CheckBox has already toggled itself, so isChecked gives
            // the new state: true adds the answer, false removes it.
            anserCb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckBox checkBox = (CheckBox) v;
                    Anser anser = (Anser) checkBox.getTag();
                    if (resultAnserHm == null) {
                        resultAnserHm = new HashMap<>();
                    }
                    resultAnserList = resultAnserHm.get(mCurQustionId);
                    if (resultAnserList == null) {
                        resultAnserList = new ArrayList<>();
                    }
                    if (checkBox.isChecked()) {
                        List<Integer> anserIds = new ArrayList<>();
                        for (int i = 0; i < resultAnserList.size(); i++) {
                            anserIds.add(resultAnserList.get(i).getAs_id());
                        }
                        // An answer whose as_id is already selected is not added again, and the
                        // listener is not called in that case.
                        if (!anserIds.contains(anser.getAs_id())) {
                            resultAnserList.add(anser);
                            setData();
                        }

                    } else {
                        // Drops entries whose as_id matches the unticked answer, then reports the
                        // map even if nothing matched.
                        for (int i = 0; i < resultAnserList.size(); i++) {
                            if (resultAnserList.get(i).getAs_id() == anser.getAs_id()) {
                                resultAnserList.remove(i);
                            }
                        }
                        setData();
                    }
                }
            });
        }
        /**
         * Writes the working list back under the current question id and reports the map. Both
         * happen only when a listener is set, so without one a list created in the click handler
         * never enters the map.
         */
        private void setData(){
            if (itemClick != null) {
                resultAnserHm.put(mCurQustionId, resultAnserList);
                itemClick.onCheckClickItem(resultAnserHm);
            }
        }

    }


    public void setCheckItemClick(ItemCheckClick itemClick) {
        this.itemClick = itemClick;
    }
}
