/*
 * Shows the answers to one single-choice question as tappable rows and highlights the chosen one.
 * Callers load answers with setData, whose second argument becomes the current question id, and
 * register a listener with setSingleItemClick. A tap stores that answer under the id, redraws
 * every row and passes the map to the listener. The highlight style comes from the constructor's
 * index, and the map persists across setData calls, so each question id keeps its own choice.
 */
package com.solbevio.btcontrol.homePage.healthtest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.model.healthtest.Anser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HealthQuAnserSingleAdapter extends RecyclerView.Adapter<HealthQuAnserSingleAdapter.MyViewHolder> {
    private static final String TAG = HealthQuAnserSingleAdapter.class.getSimpleName();
    private Context context;
    /**
     * Picks the selected-row background in setCheck.
     */
    private int index;
    private List<Anser> anserList = new ArrayList<>();
    ItemSingleClick itemClick;

    public interface ItemSingleClick {
        void onSingleClickItem(HashMap<Integer, Anser> anserHm);
    }

    /**
     * Chosen answer per question id. It is null until the first tap, and while it is null no row
     * is highlighted.
     */
    private HashMap<Integer, Anser> resultAnserHm;
    private int mCurQustionId;

    public HealthQuAnserSingleAdapter(Context context, int index) {
        this.context = context;
        this.index = index;

    }

    /**
     * A null list keeps the current rows and question id but still redraws.
     */
    public void setData(List<Anser> datas, int type) {
        if (datas != null) {
            anserList.clear();
            anserList.addAll(datas);
            this.mCurQustionId = type;
        }
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.health_test_anser_single_item, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Maps index to a background: 1, 2 and 4 each have their own drawable, while 0, 3 and any
     * other value share ht_bg4_1.
     */
    private void setCheck(LinearLayout linearLayout, int type) {
        if (type == 0) {
            linearLayout.setBackgroundResource(R.drawable.ht_bg4_1);
        } else if (type == 1) {
            linearLayout.setBackgroundResource(R.drawable.ht_bg4_2);
        } else if (type == 2) {
            linearLayout.setBackgroundResource(R.drawable.ht_bg4_3);
        } else if (type == 3) {
            linearLayout.setBackgroundResource(R.drawable.ht_bg4_1);
        } else if (type == 4) {
            linearLayout.setBackgroundResource(R.drawable.ht_bg4_4);
        } else {
            linearLayout.setBackgroundResource(R.drawable.ht_bg4_1);
        }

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

        LinearLayout itemLl, itemAnserLl;
        TextView itemAnserName;

        public MyViewHolder(View itemView) {
            super(itemView);
            itemLl = itemView.findViewById(R.id.item_ll);
            itemAnserName = itemView.findViewById(R.id.anser_name_tv);
            itemAnserLl = itemView.findViewById(R.id.item_anser_ll);
        }

        public void refresh(final int position) {
            final Anser anserBean = anserList.get(position);
            itemAnserName.setText(anserBean.getAs_desc());
            if (resultAnserHm != null) {
                Anser anser = resultAnserHm.get(mCurQustionId);
                if (anser != null) {
                    // The choice is matched by position, not by comparing it with this row's
                    // answer: as_id minus one must equal the row position, so as_id 3 highlights
                    // position 2. The highlight therefore depends on answers being listed in as_id
                    // order starting at 1.
                    if (anser.getAs_id() - 1 == position) {
                        setCheck(itemAnserLl, index);
                        itemAnserName.setTextColor(context.getResources().getColor(R.color.white));
                    } else {
                        // Each branch sets the plain background and calendar_title colour
                        // explicitly, because a recycled row may still carry a highlight.
                        itemAnserLl.setBackgroundResource(R.drawable.ht_bg4);
                        itemAnserName.setTextColor(context.getResources().getColor(R.color.calendar_title));

                    }
                } else {
                    itemAnserLl.setBackgroundResource(R.drawable.ht_bg4);
                    itemAnserName.setTextColor(context.getResources().getColor(R.color.calendar_title));
                }
            } else {
                itemAnserLl.setBackgroundResource(R.drawable.ht_bg4);
                itemAnserName.setTextColor(context.getResources().getColor(R.color.calendar_title));
            }


            itemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Anser anser = anserBean;
                    // Without a listener a tap does nothing: the choice is neither stored nor
                    // redrawn.
                    if (itemClick != null) {
                        if (resultAnserHm == null) {
                            resultAnserHm = new HashMap<>();
                        }
                        resultAnserHm.put(mCurQustionId, anser);
                        // Redraws every row, not just this one, so the previously chosen row loses
                        // its highlight.
                        notifyDataSetChanged();
                        itemClick.onSingleClickItem(resultAnserHm);
                    }

                }
            });
        }


    }


    public void setSingleItemClick(ItemSingleClick itemClick) {
        this.itemClick = itemClick;
    }
}
