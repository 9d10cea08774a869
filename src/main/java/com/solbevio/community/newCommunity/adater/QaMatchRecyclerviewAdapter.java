/*
 * Lists question-and-answer search matches under one fixed header row. The row count is the header
 * plus one row per entry in searchEntity.getRows(), so rows 1..n map to entries 0..n-1. Each item
 * row shows a title built from the search keywords and opens the details screen for that entry's
 * id when tapped. The search result is fixed at construction.
 */
package com.solbevio.community.newCommunity.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.community.R;
import com.solbevio.community.model.QaEntity;
import com.solbevio.community.model.QaSearchEntity;
import com.solbevio.community.recipe.activity.QaDeatlisActivity;

import java.util.List;

public class QaMatchRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private QaSearchEntity searchEntity;

    public QaMatchRecyclerviewAdapter(Context context, QaSearchEntity searchEntity) {
        this.context = context;
        this.searchEntity = searchEntity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is the header; any other type gets an item row.
        if (viewType == 1) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.qa_match_recyclerview_top, parent, false);
            return new TopHolder(inflate);
        } else {
            View inflate = LayoutInflater.from(context).inflate(R.layout.qa_match_recyclerview_item, parent, false);
            return new ItemHolder(inflate);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header holder is left as inflated; only item rows are bound.
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            // Example: with three results there are four rows, and position 2 binds
            // getRows().get(1).
            itemHolder.refresh(searchEntity.getKeywords(), searchEntity.getRows().get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // An empty result still yields one row, the header; getRows() must not return null here.
        return 1 + searchEntity.getRows().size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    class TopHolder extends RecyclerView.ViewHolder {

        public TopHolder(View inflate) {
            super(inflate);
        }

        public void refresh() {

        }
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        TextView titleText;

        public ItemHolder(View inflate) {
            super(inflate);
            titleText = inflate.findViewById(R.id.titleText);

        }

        public void refresh(final List<String> keywords, final QaSearchEntity.RowsBean rowsBean) {
            // The text is whatever getTitleBuilder produces from the keywords for this entry.
            titleText.setText(rowsBean.getTitleBuilder(keywords));
            titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QaEntity qaEntity = new QaEntity();
                    qaEntity.setId(rowsBean.getId());
                    // Only the id is copied into the new QaEntity before it is handed to the
                    // details screen.
                    QaDeatlisActivity.startQaDeatlisActivity(context, qaEntity);
                }
            });

        }
    }
}
