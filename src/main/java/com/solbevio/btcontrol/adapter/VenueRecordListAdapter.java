/*
 * Shows a list of weight-record history rows followed by one load-more footer row, bound from a
 * list that the caller replaces as a whole. Each row's content layout is inflated off the main
 * thread into an empty placeholder. The holder remembers the entity it was last bound to, so
 * whichever finishes last (the bind or the inflation) fills in the views. A click on the card
 * opens the measurement report, and a click on a header is passed to the registered ItemListener.
 * The footer text switches on the noMoreData flag, which setNoMoreData sets and refreshes.
 */
package com.solbevio.btcontrol.adapter;

import android.app.Activity;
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
import com.solbevio.btcontrol.homePage.BodyMeasureReportActivity;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.BodyMeasureEntity;
import com.solbevio.code.model.VenueRecordHistoryHelp;
import com.daimajia.swipe.SwipeLayout;

import java.util.LinkedList;
import java.util.List;

public class VenueRecordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "HistoryRecyclerviewAdapter";
    /**
     * getItemViewType returns this for the last position only; every other position gets the
     * default view type from super, which is 0.
     */
    public static final int LOAD_MORE_VIEW_TYPE = 100;
    private Activity context;
    private boolean noMoreData = false;//加载是否完成，根据这个判断是否添加底部时状态view
    private List<VenueRecordHistoryHelp> historyHelps;
    public ItemListener itemListener;

    public VenueRecordListAdapter(Activity context) {
        this.context = context;
        historyHelps = new LinkedList<>();
    }

    /**
     * Copies the given elements into the adapter's own list rather than keeping the caller's list,
     * so later changes to that list are not seen; a null argument just empties the adapter. A full
     * refresh follows because rows and footer can all change.
     */
    public void updateDatas(List<VenueRecordHistoryHelp> list) {
        if (historyHelps == null) {
            historyHelps = new LinkedList<>();
        }
        historyHelps.clear();
        if (list != null) {
            historyHelps.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == LOAD_MORE_VIEW_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_load_more, parent, false);
            return new LoadMoreViewHolder(view);
        }
        // The holder is built around an empty FrameLayout so RecyclerView gets a holder at once;
        // its child views cannot be found until the inflated content is attached below.
        final FrameLayout stubLayout = new FrameLayout(parent.getContext());
        stubLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final RecyclerViewHolder viewHolder = new RecyclerViewHolder(stubLayout);
        // Inflate the item content off the main thread and attach it to the placeholder once ready
        new AsyncLayoutInflater(parent.getContext()).inflate(R.layout.history_item_content, null, new AsyncLayoutInflater.OnInflateFinishedListener() {
            @Override
            public void onInflateFinished(@NonNull View view, int resid, @Nullable ViewGroup viewGroup) {
                // Guards against attaching the content a second time if the placeholder already
                // has a child.
                if (stubLayout.getChildCount() == 0) {
                    stubLayout.addView(view);
                    // If onBindViewHolder ran before inflation finished, it could only store the
                    // entity, so the bind is done here; otherwise mBindEntity is still null and
                    // the next onBindViewHolder binds.
                    if (viewHolder.mBindEntity != null) {
                        bindItemInfo(viewHolder, viewHolder.mBindEntity);
                    }
                }

            }
        });
        return viewHolder;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof RecyclerViewHolder) {
            RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
            // Cleared so that an inflation callback finishing after recycling does not bind data
            // of a row the holder no longer shows.
            viewHolder.mBindEntity = null;
        }

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof RecyclerViewHolder) {
            final RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
            // Positions 0 to size-1 map straight to the list because the footer always takes the
            // extra last position.
            final VenueRecordHistoryHelp historyHelp = historyHelps.get(position);
            recyclerViewHolder.mBindEntity = historyHelp;
            bindItemInfo(recyclerViewHolder, historyHelp);
        } else if (holder instanceof LoadMoreViewHolder) {
            LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
            // The footer shows one of two texts, chosen by the flag set through setNoMoreData.
            if (noMoreData) {
                loadMoreViewHolder.tvLoadStatus.setText(R.string.loadOver);
            } else {
                loadMoreViewHolder.tvLoadStatus.setText(R.string.wrecyclerview_footer_hint_ready);
            }
        }
    }

    private void bindItemInfo(final RecyclerViewHolder recyclerViewHolder, final VenueRecordHistoryHelp historyHelp) {
        VenueRecordHistoryHelp.HeadEntity headEntity = historyHelp.getHeadEntity();
        boolean isHead = headEntity != null;
        boolean isItem = historyHelp.getWeightEntity() != null;

        //设置itemView高度
        ViewGroup.LayoutParams layoutParams = recyclerViewHolder.itemView.getLayoutParams();
        if (layoutParams != null) {
            // Height in dp is summed from the parts present: header and record gives 46 + 64 = 110
            // dp, header only gives 46 dp, record only 64 dp, and neither gives 0, which collapses
            // the row. It is set before the content check so the placeholder already takes its
            // final height while inflation is pending.
            int heightDp = 0;
            heightDp = isHead ? heightDp + 46 : heightDp;
            heightDp = isItem ? heightDp + 64 : heightDp;
            layoutParams.height = ViewUtil.dip2px(context, heightDp);
            recyclerViewHolder.itemView.setLayoutParams(layoutParams);
        }

        if (historyHelp == null) return;
        // Returns while the content layout is not attached yet; the inflation callback calls this
        // method again once it is.
        if (!recyclerViewHolder.ensureFiledViewGet()) return;

        if (historyHelp.getHeadEntity() != null) {
            recyclerViewHolder.headLayout.setVisibility(View.VISIBLE);
            recyclerViewHolder.headText.setText(historyHelp.getHeadEntity().getDate() + ": " + historyHelp.getHeadEntity().getCompreStr());
        } else {
            recyclerViewHolder.headLayout.setVisibility(View.GONE);
        }

        if (historyHelp.getWeightEntity() != null) {
            recyclerViewHolder.closeIv.setImageResource(R.mipmap.weight_record_list_item_con_up_icon);

            recyclerViewHolder.itemLayout.setVisibility(View.VISIBLE);
            recyclerViewHolder.itemView.setTag(historyHelp);

            // Expects a time string shaped like "yyyy-MM-dd HH:mm:ss": characters 5 to 10 give
            // "MM-dd" and 11 to 16 give "HH:mm", shown on two lines. A string shorter than 16
            // characters throws StringIndexOutOfBoundsException.
            recyclerViewHolder.dateText.setText(historyHelp.getWeightTime().substring(5, 10) + "\n" + historyHelp.getWeightTime().substring(11, 16));
            recyclerViewHolder.weightText.setText(historyHelp.getWeight());
            recyclerViewHolder.axungeText.setText(historyHelp.getAxunge());
            setCompareColor(historyHelp.getCompareWeight(), recyclerViewHolder.weightCompare);
            setCompareColor(historyHelp.getCompareAxunge(), recyclerViewHolder.axungeCompare);
            // The value "- -" marks a missing value; for it the text is hidden and a no-data icon
            // is shown in its place, and each branch sets both views so a recycled row carries no
            // state over.
            if (historyHelp.getAxunge().equals("- -")) {
                recyclerViewHolder.axungeText.setVisibility(View.GONE);
                recyclerViewHolder.mAxungeNoIv.setVisibility(View.VISIBLE);
            } else {
                recyclerViewHolder.axungeText.setVisibility(View.VISIBLE);
                recyclerViewHolder.mAxungeNoIv.setVisibility(View.GONE);
            }
            if (historyHelp.getCompareWeight().equals("- -")) {
                recyclerViewHolder.weightCompare.setVisibility(View.GONE);
                recyclerViewHolder.mWeightNoComIv.setVisibility(View.VISIBLE);
            } else {
                recyclerViewHolder.weightCompare.setVisibility(View.VISIBLE);
                recyclerViewHolder.mWeightNoComIv.setVisibility(View.GONE);
            }
            if (historyHelp.getCompareAxunge().equals("- -")) {
                recyclerViewHolder.axungeCompare.setVisibility(View.GONE);
                recyclerViewHolder.mAxungeNoComIv.setVisibility(View.VISIBLE);
            } else {
                recyclerViewHolder.axungeCompare.setVisibility(View.VISIBLE);
                recyclerViewHolder.mAxungeNoComIv.setVisibility(View.GONE);
            }
            // Both selection icons are cleared and hidden on every bind of a record row.
            recyclerViewHolder.selectDeleteCb.setImageDrawable(null);
            recyclerViewHolder.selectStateCb.setImageDrawable(null);
            recyclerViewHolder.selectStateCb.setVisibility(View.GONE);
            recyclerViewHolder.selectDeleteCb.setVisibility(View.GONE);
        } else {
            recyclerViewHolder.closeIv.setImageResource(R.mipmap.weight_record_list_item_con_icon);
            recyclerViewHolder.itemLayout.setVisibility(View.GONE);
        }
        // New listeners are made on every bind so that each one holds the entity of the row now
        // shown, not one from an earlier use of the recycled view.
        recyclerViewHolder.infoCard.setOnClickListener(new ClickImp(historyHelp, recyclerViewHolder.selectStateCb, recyclerViewHolder.selectDeleteCb));
        recyclerViewHolder.headLayout.setOnClickListener(new ClickImp(historyHelp, null, null));
        recyclerViewHolder.infoCard.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onDel(historyHelp);
                return true;
            }
        });
        recyclerViewHolder.swipeDelIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDel(historyHelp);
            }
        });
        // Swiping is switched off on every bind.
        recyclerViewHolder.itemLayout.setSwipeEnabled(false);
        recyclerViewHolder.bodyStateTag.setImageBitmap(null);
    }

    private void onDel(final VenueRecordHistoryHelp help) {
    }

    /**
     * Picks one of three looks: "- -" is shown as is in gray with no icon; a value containing "+"
     * is shown in the up color with the up icon; anything else in the down color with the down
     * icon. In both signed cases the first character is dropped, so "+1.2" shows "1.2" and "-0.5"
     * shows "0.5". The value must be non-null, and an empty string throws in the last branch.
     */
    public void setCompareColor(String compareValue, TextView textView) {
        if (compareValue.equals("- -")) {
            textView.setTextColor(context.getResources().getColor(R.color.text_gray));
            textView.setText(compareValue);
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else if (compareValue.contains("+")) {
            textView.setTextColor(context.getResources().getColor(R.color.record_up));
            textView.setText(compareValue.substring(1, compareValue.length()));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.record_up_icon, 0, 0, 0);
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.record_dwon));
            textView.setText(compareValue.substring(1, compareValue.length()));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.record_down_icon, 0, 0, 0);
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // With an empty list the count is 1, so position 0 is the footer and no record holder is
        // ever bound.
        if (position == getItemCount() - 1) {
            viewType = LOAD_MORE_VIEW_TYPE;
        } else {
            viewType = super.getItemViewType(position);
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        int itemCount;
        // The extra one is the footer row, so the count is at least 1 even when there is no data.
        if (historyHelps == null) {
            itemCount = 1;
        } else {
            itemCount = historyHelps.size() + 1;
        }
        return itemCount;
    }

    /**
     * A full refresh is used, so every visible row is bound again, not only the footer.
     */
    public void setNoMoreData(boolean isNoMoreData) {
        this.noMoreData = isNoMoreData;
        notifyDataSetChanged();
    }

    /**
     * Empties the list and refreshes, leaving only the footer; the flag set by setNoMoreData is
     * left as it is.
     */
    public void clear() {
        if (null != historyHelps) {
            historyHelps.clear();
        }
        notifyDataSetChanged();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        /**
         * The entity last bound to this holder, read by the inflation callback and set to null
         * when the holder is recycled.
         */
        private VenueRecordHistoryHelp mBindEntity = null;

        LinearLayout headLayout;
        SwipeLayout itemLayout;
        TextView headText;
        TextView dateText;
        TextView weightText;
        TextView weightCompare;

        TextView axungeText;
        TextView axungeCompare;
        ImageView closeIv, selectStateCb, selectDeleteCb;
        private View infoCard;
        private ImageView mAxungeNoIv;
        private View mAxungeNoComIv;
        private View mWeightNoComIv;
        private View swipeDelIcon;
        ImageView bodyStateTag;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            // In the constructor the placeholder is still empty, so this lookup finds nothing and
            // is retried from bindItemInfo.
            ensureFiledViewGet();
        }

        // Looks up the child views once the content layout has been attached; false while it is still missing
        private boolean ensureFiledViewGet() {
            // headLayout doubles as the "already looked up" marker: if it is not found every field
            // stays null and the lookup runs again on the next call, while once it is found the
            // views are never looked up again.
            if (headLayout == null) {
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
                return headLayout != null;
            }
            return true;
        }
    }

    public class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        public TextView tvLoadStatus;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            tvLoadStatus = itemView.findViewById(R.id.tv_load_status);
        }
    }

    /**
     * Sends the click by the id of the clicked view: the info card opens the report for the
     * record's id, and the header layout is passed to the ItemListener.
     */
    public class ClickImp implements View.OnClickListener {

        private ImageView imageView;
        private ImageView selected;
        VenueRecordHistoryHelp historyHelp;

        public ClickImp(VenueRecordHistoryHelp historyHelp, ImageView selected, ImageView imageView) {
            this.historyHelp = historyHelp;
            this.selected = selected;
            this.imageView = imageView;
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.info_card) {
                BodyMeasureEntity weightDataBean = historyHelp.getWeightEntity();
                // Rows without a record do nothing on a card click.
                if (weightDataBean != null) {
                    BodyMeasureReportActivity.toActivity(context, weightDataBean.get_id());
                }
            } else if (v.getId() == R.id.headLayout) {
                // The date is read before the listener check, so a click on a header whose row has
                // no header entity throws a NullPointerException even with no listener set.
                String date = historyHelp.getHeadEntity().getDate();
                if (itemListener != null) {
                    VenueRecordHistoryHelp.HeadEntity headEntity = historyHelp.getHeadEntity();
                    itemListener.hideMonth(date, headEntity);
                }
            }
        }
    }


    public void setItemListener(ItemListener i) {
        itemListener = i;
    }

    /**
     * Gets the date and header entity of a clicked header; the adapter does nothing itself when no
     * listener is registered.
     */
    public interface ItemListener {
        void hideMonth(String date, VenueRecordHistoryHelp.HeadEntity headEntity);

    }
}
