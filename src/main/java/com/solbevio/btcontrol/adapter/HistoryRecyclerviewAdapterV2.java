/*
 * Shows a weight-history list in a RecyclerView: one row per WeightHistoryHelp, which may carry a
 * month header, a weight record or both, followed by one trailing load-more footer. Row content is
 * inflated asynchronously into an empty FrameLayout, so binding can happen before the real views
 * exist. Each holder keeps the entity it was last bound to; the inflate callback replays that
 * binding, and recycling clears it. Clicks on a record card or a month header go through ClickImp
 * to the optional ItemListener. setData, updateDatas and clear replace the rows in historyHelps,
 * and only the last two notify the RecyclerView.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.WeightHistoryHelp;
import com.daimajia.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class HistoryRecyclerviewAdapterV2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "HistoryRecyclerviewAdapter";
    private Context context;
    /**
     * The only list read for counting and binding rows; positions map one-to-one onto it, and the
     * footer takes the extra last position.
     */
    private List<WeightHistoryHelp> historyHelps;
    private List<WeightHistoryHelp> weightHistoryHelps;
    public List<WeightHistoryHelp> weightHistoryHelpList;
    public static final int LOAD_MORE_VIEW_TYPE = 100;
    public ItemListener itemListener;
    /**
     * Chooses the footer text in onBindViewHolder; setNoMoreData does not rebind, so a new value
     * shows the next time the footer is bound.
     */
    private boolean noMoreData = false;
    private RecyclerView recyclerView;


    /**
     * All three lists start empty, so rows only come from later calls to setData or updateDatas.
     */
    public HistoryRecyclerviewAdapterV2(Context context, List<WeightHistoryHelp> weightHistoryHelps, RecyclerView recyclerView) {
        this.context = context;
        this.historyHelps = new ArrayList<>();
        this.weightHistoryHelpList = new ArrayList<>();
        this.weightHistoryHelps = new ArrayList<>();
        this.recyclerView = recyclerView;
    }


    /**
     * A null argument changes nothing; otherwise the visible rows are replaced. isReset also
     * empties the other two lists. No notify call is made here, so the caller must refresh the
     * RecyclerView.
     */
    public void setData(List<WeightHistoryHelp> weightHistoryHelps, boolean isReset) {
        if (weightHistoryHelps != null) {
            this.historyHelps.clear();
            if (isReset) {
                weightHistoryHelpList.clear();
                this.weightHistoryHelps.clear();
            }
            this.historyHelps.addAll(weightHistoryHelps);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 判断显示类型
        if (viewType == LOAD_MORE_VIEW_TYPE) {
            // The footer is inflated synchronously, unlike data rows.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_load_more, parent, false);
            return new LoadMoreViewHolder(view);
        } else {
            // An empty FrameLayout stands in as itemView so the holder can be returned at once
            // while the real row layout inflates off the main thread.
            final FrameLayout stubLayout = new FrameLayout(parent.getContext());
            stubLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // At this point the stub has no children, so the holder constructor's view lookup
            // finds nothing and the holder's fields stay null until a later bind.
            final RecyclerViewHolder viewHolder = new RecyclerViewHolder(stubLayout);
            AsyncLayoutInflater inflater = new AsyncLayoutInflater(parent.getContext());
            // AsyncLayoutInflater delivers this callback on the main thread, so touching the stub
            // and rebinding here is done on the UI thread.
            inflater.inflate(R.layout.history_item_content, null, new AsyncLayoutInflater.OnInflateFinishedListener() {
                @Override
                public void onInflateFinished(@NonNull View view, int resid, @Nullable ViewGroup viewGroup) {
                    //stubLayout还没有子View时，把inflate出来的View加入到stubLayout
                    if (stubLayout.getChildCount() == 0) {
                        stubLayout.addView(view);
                        //检查ViewHolder是否已被设置mBindEntity，若已设置,则直接使用
                        if (viewHolder.mBindEntity != null) {
                            // If onBindViewHolder ran before inflation finished, bindItemInfo
                            // returned early; this replays it with the entity stored on the
                            // holder.
                            bindItemInfo(viewHolder, viewHolder.mBindEntity);
                        }
                    }
                }
            });
            return viewHolder;
        }
    }

    /**
     * 当该ViewHolder被回收时，同时清空其关联的entity,由于是异步加载的View,存在View还没加载进stubLayout的可能性
     *
     * @param holder 发生滚动，此时某些holder变成不可见
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // A null mBindEntity stops a late inflate callback from binding an entity that no longer
        // belongs to this recycled holder.
        if (holder instanceof RecyclerViewHolder) {
            ((RecyclerViewHolder) holder).mBindEntity = null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof RecyclerViewHolder) {
            RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
            // The footer position never arrives here because getItemViewType gives it
            // LoadMoreViewHolder, so get(position) stays within historyHelps.
            WeightHistoryHelp weightHistoryHelp = historyHelps.get(position);
            // Stored before binding so the inflate callback can bind the same entity if the
            // content view is not there yet.
            recyclerViewHolder.mBindEntity = weightHistoryHelp;
            bindItemInfo(recyclerViewHolder, weightHistoryHelp);
        } else if (holder instanceof LoadMoreViewHolder) {
            LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
            if (noMoreData) {
                loadMoreViewHolder.tvLoadStatus.setText(R.string.loadOver);
            } else {
                loadMoreViewHolder.tvLoadStatus.setText(R.string.wrecyclerview_footer_hint_ready);
            }
        }

    }

    /**
     * Replaces every row and notifies; a null list leaves only the footer. If historyHelps is
     * null, a LinkedList is created first.
     */
    public void updateDatas(final List<WeightHistoryHelp> datas) {
        if (historyHelps == null) {
            historyHelps = new LinkedList<>();
        }
        historyHelps.clear();
        if (datas != null) {
            historyHelps.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        if (historyHelps != null) {
            historyHelps.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Sizes the row, then fills the header and record sections, toggles the "- -" placeholders and
     * attaches click handlers.
     */
    private void bindItemInfo(RecyclerViewHolder holder, final WeightHistoryHelp historyHelp) {
        WeightHistoryHelp.HeadEntity head = historyHelp.getHeadEntity();
        boolean hasHead = head != null;
        boolean hasWeight = historyHelp.getWeightEntity() != null;
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams != null) {
            // Height in dp comes from which parts are present, for example header plus record
            // gives 46 + 64 = 110 dp, header only gives 46 dp, and neither gives 0.
            int height = (hasHead ? 46 : 0) + (hasWeight ? 64 : 0);
            // The height is applied to the stub itemView even before inflation, so the row already
            // takes its final size.
            layoutParams.height = ViewUtil.dip2px(context, height);
            holder.itemView.setLayoutParams(layoutParams);
        }
        if (null == historyHelp) {
            return;
        }
        // Returns false while the stub is still empty; binding then waits for the inflate
        // callback.
        if (!holder.ensureFiledViewGet()) {
            return;
        }

        if (historyHelp.getHeadEntity() != null) {
            holder.headLayout.setVisibility(View.VISIBLE);
            holder.headText.setText(historyHelp.getHeadEntity().getDate() + ": " + historyHelp.getHeadEntity().getCompreStr());
        } else {
            holder.headLayout.setVisibility(View.GONE);
        }

        if (historyHelp.getWeightEntity() != null) {
            holder.closeIv.setImageResource(R.mipmap.weight_record_list_item_con_up_icon);
            holder.itemLayout.setVisibility(View.VISIBLE);
            holder.itemView.setTag(historyHelp);
            // Takes characters 5–9 and 11–15 of the weight time on two lines, so the string must
            // be at least 16 characters long or substring throws.
            holder.dateText.setText(historyHelp.getWeightTime().substring(5, 10) + "\n" + historyHelp.getWeightTime().substring(11, 16));
            holder.weightText.setText(historyHelp.getWeight());
            holder.axungeText.setText(historyHelp.getAxunge());

            setCompareColor(historyHelp.getCompareWeight(), holder.weightCompare);
            setCompareColor(historyHelp.getCompareAxunge(), holder.axungeCompare);

            // "- -" marks a missing value: the text view is hidden and a placeholder icon is shown
            // instead. The same rule is applied to both compare values below.
            if (historyHelp.getAxunge().equals("- -")) {
                holder.axungeText.setVisibility(View.GONE);
                holder.mAxungeNoIv.setVisibility(View.VISIBLE);
            } else {
                holder.axungeText.setVisibility(View.VISIBLE);
                holder.mAxungeNoIv.setVisibility(View.GONE);
            }

            if (historyHelp.getCompareWeight().equals("- -")) {
                holder.weightCompare.setVisibility(View.GONE);
                holder.mWeightNoComIv.setVisibility(View.VISIBLE);
            } else {
                holder.weightCompare.setVisibility(View.VISIBLE);
                holder.mWeightNoComIv.setVisibility(View.GONE);
            }


            if (historyHelp.getCompareAxunge().equals("- -")) {
                holder.axungeCompare.setVisibility(View.GONE);
                holder.mAxungeNoComIv.setVisibility(View.VISIBLE);
            } else {
                holder.axungeCompare.setVisibility(View.VISIBLE);
                holder.mAxungeNoComIv.setVisibility(View.GONE);
            }


            holder.selectStateCb.setVisibility(View.GONE);
            holder.selectDeleteCb.setVisibility(View.GONE);

        } else {
            holder.closeIv.setImageResource(R.mipmap.weight_record_list_item_con_icon);
            holder.itemLayout.setVisibility(View.GONE);
        }

        // New listeners are created on each bind so they capture the entity now shown; the record
        // card's listener also receives the two selection views.
        holder.infoCard.setOnClickListener(new ClickImp(historyHelp, holder.selectStateCb, holder.selectDeleteCb));
        holder.headLayout.setOnClickListener(new ClickImp(historyHelp, null, null));

        // Swiping on the record layout is switched off for every row.
        holder.itemLayout.setSwipeEnabled(false);

        holder.bodyStateTag.setImageBitmap(null);
    }

    /**
     * "- -" is shown in gray with no icon. A value containing "+" gets the up color and icon; any
     * other value gets the down color and icon. For example, "+0.5" shows "0.5" with the up icon
     * and "-1.2" shows "1.2" with the down icon.
     */
    public void setCompareColor(String compare, TextView textView) {
        if (compare.equals("- -")) {
            textView.setTextColor(context.getResources().getColor(R.color.text_gray));
            textView.setText(compare);
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else if (compare.contains("+")) {
            textView.setTextColor(context.getResources().getColor(R.color.record_up));
            // Drops the first character, which assumes a one-character sign prefix; an empty
            // non-"- -" string would reach the else branch.
            textView.setText(compare.substring(1, compare.length()));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.record_up_icon, 0, 0, 0);
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.record_dwon));
            textView.setText(compare.substring(1, compare.length()));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.record_down_icon, 0, 0, 0);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer. With 3 rows, getItemCount is 4 and position 3 is
        // LOAD_MORE_VIEW_TYPE.
        if (position == getItemCount() - 1) {
            return LOAD_MORE_VIEW_TYPE;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // With no list, only the footer is counted.
        if (historyHelps == null) {
            return 1;
        }
        return historyHelps.size() + 1;
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    // 这里就是遇到itemview点击事件的接口监听
    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }


    public interface ItemListener {
        void onConfirm(WeightEntity weightEntity);

        void hideMonth(String currentMonth, WeightHistoryHelp.HeadEntity headEntity);
    }


    /**
     * Holds the row views, looked up lazily because the content may be inflated after the holder
     * is created.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        LinearLayout headLayout;
        TextView headText;

        SwipeLayout itemLayout;
        TextView dateText;
        TextView weightText;
        TextView weightCompare;//和上次的比较情况
        TextView axungeText;
        TextView axungeCompare;//和上次的比较情况
        ImageView closeIv;
        ImageView selectStateCb;
        ImageView selectDeleteCb;
        ImageView bodyStateTag;
        private View mWeightNoComIv, mAxungeNoComIv;
        private ImageView mAxungeNoIv;
        private View infoCard;
        private View swipeDelIcon;

        //与之关联的对象
        private WeightHistoryHelp mBindEntity = null;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            ensureFiledViewGet();
        }

        /**
         * headLayout acts as the "already looked up" flag: lookups run only while it is null. The
         * method returns true once it has been found, even if other ids are not present.
         */
        private boolean ensureFiledViewGet() {
            if (null == headLayout) {
                headLayout = itemView.findViewById(R.id.headLayout);
                itemLayout = itemView.findViewById(R.id.itemLayout);
                headText = itemView.findViewById(R.id.headText);
                dateText = itemView.findViewById(R.id.dateText);
                weightText = itemView.findViewById(R.id.weightText);
                weightCompare = itemView.findViewById(R.id.weightCompare);
                axungeText = itemView.findViewById(R.id.axungeText);
                axungeCompare = itemView.findViewById(R.id.axungeCompare);

                closeIv = itemView.findViewById(R.id.isexpen_state_iv);
                selectStateCb = itemView.findViewById(R.id.item_check_state_cb);
                selectDeleteCb = itemView.findViewById(R.id.item_check_delete_cb);
                mWeightNoComIv = itemView.findViewById(R.id.weight_no_com_iv);
                mAxungeNoIv = itemView.findViewById(R.id.axunge_no_iv);
                mAxungeNoComIv = itemView.findViewById(R.id.axunge_no_com_iv);

                infoCard = itemView.findViewById(R.id.info_card);
                swipeDelIcon = itemView.findViewById(R.id.swipe_delete_icon);
                bodyStateTag = itemView.findViewById(R.id.body_state_tag);
                return (headLayout != null);
            }
            return true;
        }

    }

    /**
     * Footer holder; only its status text changes with noMoreData.
     */
    public class LoadMoreViewHolder extends RecyclerView.ViewHolder {

        public TextView tvLoadStatus;

        public LoadMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            tvLoadStatus = itemView.findViewById(R.id.tv_load_status);
        }
    }

    //内部类
    public class ClickImp implements View.OnClickListener {
        WeightHistoryHelp historyHelp;
        private ImageView selected;
        private ImageView imageView;

        public ClickImp(WeightHistoryHelp historyHelp, ImageView imageView, ImageView iv) {
            this.historyHelp = historyHelp;
            this.selected = imageView;
            this.imageView = iv;
        }

        @Override
        public void onClick(View v) {
            // One ClickImp class serves both registered views and branches on the clicked view's
            // id. The record card passes its WeightEntity, which may be null for a header-only
            // row.
            if (v.getId() == R.id.info_card) {
                WeightEntity weightEntity = historyHelp.getWeightEntity();
                if (itemListener != null) {
                    itemListener.onConfirm(weightEntity);
                }
            } else if (v.getId() == R.id.headLayout) {
                // Reached only from headLayout, which is visible only when a header entity exists.
                String currentMonth = historyHelp.getHeadEntity().getDate();
                if (itemListener != null) {
                    WeightHistoryHelp.HeadEntity headEntity = historyHelp.getHeadEntity();
                    itemListener.hideMonth(currentMonth, headEntity);
                }
            }
        }
    }

}
