/*
 * Shows one row per DailyEntity: a title and a vertical group of child views, one per DailyChild,
 * each with content and score text. The group is rebuilt from the entity's child list on every
 * bind, because holders are reused.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.model.DailyEntity;

import java.util.List;

public class DailyRecyclerviewAdapter extends RecyclerView.Adapter<DailyRecyclerviewAdapter.MyHolder> {

    private List<DailyEntity> entities;
    private Context context;

    /**
     * The list is held by reference, so the caller must notify the adapter after changing it.
     */
    public DailyRecyclerviewAdapter(Context context, List<DailyEntity> entities) {
        this.context = context;
        this.entities = entities;
    }

    @Override
    public DailyRecyclerviewAdapter.MyHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with the parent for layout params but not attached. RecyclerView attaches it.
        View view = LayoutInflater.from(this.context).inflate(R.layout.daily_recyclerview_item,viewGroup,false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(DailyRecyclerviewAdapter.MyHolder myHolder, int position) {
        myHolder.refrshView(entities.get(position));
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        TextView titleText;

        LinearLayout layout_2;
        public MyHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.titleText);
            layout_2 = itemView.findViewById(R.id.layout);
        }

        public void refrshView(DailyEntity entity) {
            titleText.setText(entity.getTitle());
            // Rebuilds the children in layout_2 from this entity's list.
            addChildView(layout_2,entity.getChilds());

        }

        /**
         * 给layout中添加childView
         */
        private void addChildView(LinearLayout layout, List<DailyEntity.DailyChild> childs) {
            // Clears the previous bind's children first. Without this, a reused holder would pile
            // up children from earlier rows. An empty list leaves the layout empty.
            layout.removeAllViews();
            for (int i = 0; i < childs.size(); i++) {
                DailyEntity.DailyChild item = childs.get(i);
                // Inflated with no parent, so the XML root's layout params are dropped and addView
                // gives default LinearLayout params.
                View childView =  LayoutInflater.from(context).inflate(R.layout.daily_child_layout,null);
                TextView content = childView.findViewById(R.id.contentText);
                TextView score = childView.findViewById(R.id.scoreText);
                content.setText(item.getContent());
                score.setText(item.getScore());
                layout.addView(childView);
            }
        }
    }
}
