/*
 * Builds a single-item grid of four labeled entries. The constructor fills parallel lists of four
 * icons and four names. Binding writes each name as both the text and the tag of one of the
 * holder's four views. Each view's click then reports its fixed index, 0 to 3, together with its
 * tagged name, to OnClickItemListner. Every new TableHolder also rebuilds the shared viewBeans
 * map, which wraps the four name views by index.
 */
package com.solbevio.community.newCommunity.adater;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.community.R;
import com.solbevio.community.model.ViewBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SquareTableDelegateAdapter extends DelegateAdapter.Adapter<BaseHolder> {
    private Activity mContext;
    public static final int LINEAR_MORE_TYPE = 2;
    public static final String TAG = "MoreDelegateAdapter";
    /**
     * Shared across holders. Each TableHolder constructor replaces it, so it holds the views of
     * the holder created last, keyed 0 to 3.
     */
    private HashMap<Integer, ViewBean> viewBeans;
    private LayoutHelper mLayoutHelper;
    private List<String> nameIds;
    private List<Integer> imageIds;

    /**
     * Read at click time, so a listener set after binding is still called.
     */
    public OnClickItemListner listener;

    public SquareTableDelegateAdapter(Activity context, LayoutHelper layoutHelper) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        // imageIds and nameIds are parallel lists of four. The bind loop runs over imageIds and
        // indexes nameIds and the holder's four name views, so all three must stay the same length.
        imageIds = new ArrayList<>();
        nameIds = new ArrayList<>();
        imageIds.add(R.mipmap.square_action_icon);
        imageIds.add(R.mipmap.square_food_icon);
        imageIds.add(R.mipmap.square_topic_icon);
        imageIds.add(R.mipmap.square_questions_icon);
        nameIds.add(context.getString(R.string.action_str71));
        nameIds.add(context.getString(R.string.sq_mu));
        nameIds.add(context.getString(R.string.sq_recipe));
        nameIds.add(context.getString(R.string.sq_questions));

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new TableHolder(LayoutInflater.from(mContext).inflate(R.layout.square_table_layout, parent, false));
    }

    public void setListener(OnClickItemListner listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof TableHolder) {
            TableHolder tableHolder = (TableHolder) holder;

            LogUtil.i(TAG, "imageIds");
            // After the constructor has run, both lists hold four entries, so this block runs on
            // every bind.
            if (nameIds.size() > 0) {
                // The array order must match the indices 0 to 3 that the click handlers below
                // report.
                TextView[] names = {tableHolder.nameOne, tableHolder.nameTwo, tableHolder.nameThree, tableHolder.nameFoure};
                for (int i = 0; i < imageIds.size(); i++) {
                    // The names are written to the views of the holder being bound.
                    names[i].setText(nameIds.get(i));
                    // The tag carries the label, so a click reports it. For example, a tap on
                    // nameTwo calls onItem(1, the sq_mu string).
                    names[i].setTag(nameIds.get(i));
                }
            }
            // A fresh listener is set on each bind, replacing any set by an earlier bind of the
            // same holder.
            tableHolder.nameOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItem(0, (String) v.getTag());
                    }

                }
            });

            tableHolder.nameTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItem(1, (String) v.getTag());
                    }

                }
            });

            tableHolder.nameThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItem(2, (String) v.getTag());
                    }

                }
            });
            tableHolder.nameFoure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItem(3, (String) v.getTag());
                    }

                }
            });


        }
    }

    @Override
    public int getItemCount() {
        // One item: the four entries live inside a single holder.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {

        return LINEAR_MORE_TYPE;

    }


    /**
     * Non-static, because its constructor writes the outer adapter's viewBeans field.
     */
    class TableHolder extends BaseHolder {
        TextView nameOne, nameTwo, nameThree, nameFoure;


        public TableHolder(View itemView) {
            super(itemView);
            nameOne = itemView.findViewById(R.id.nameone);
            nameTwo = itemView.findViewById(R.id.nametwo);
            nameThree = itemView.findViewById(R.id.namethree);
            nameFoure = itemView.findViewById(R.id.namefoure);
            // A new map per holder, so entries from an earlier holder do not remain.
            viewBeans = new HashMap<>();
            ViewBean b1 = new ViewBean();
            b1.setName(nameOne);
            ViewBean b2 = new ViewBean();
            b2.setName(nameTwo);
            ViewBean b3 = new ViewBean();
            b3.setName(nameThree);
            ViewBean b4 = new ViewBean();
            b4.setName(nameFoure);
            viewBeans.put(0, b1);
            viewBeans.put(1, b2);
            viewBeans.put(2, b3);
            viewBeans.put(3, b4);

        }
    }

    /**
     * Receives the tapped entry's index, from 0 to 3, and its label text.
     */
    public interface OnClickItemListner {
        public void onItem(int position, String name);
    }
}
