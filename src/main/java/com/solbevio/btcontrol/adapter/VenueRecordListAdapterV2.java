/*
 * Shows history records in a RecyclerView, followed by one footer row that says whether more can
 * be loaded. Record rows start as an empty frame, and their content layout is inflated off the
 * main thread. mBindEntity carries the record from onBindViewHolder to the inflate callback, so
 * whichever of the two finishes last fills the row through bindItemInfo. bindItemInfo sizes the
 * row from which parts the record has, fills the header and detail sections, and wires clicks to
 * the registered ItemListener. updateDatas replaces the records, and setNoMoreData switches the
 * footer text.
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

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.BodyMeasureEntity;
import com.solbevio.code.model.VenueRecordHistoryHelp;
import com.daimajia.swipe.SwipeLayout;

import java.util.LinkedList;
import java.util.List;

public class VenueRecordListAdapterV2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "HistoryRecyclerviewAdapter";
    /**
     * Marks the footer row; every other position uses the default type from super, so only two
     * kinds of holder are created.
     */
    public static final int LOAD_MORE_VIEW_TYPE =100;

    private List<VenueRecordHistoryHelp> historyHelps;
    /**
     * Read only when the footer is bound, to pick between the finished text and the ready-to-load
     * text.
     */
    private boolean noMoreData = false;
    private Activity context;
    public ItemListener itemListener;

    public VenueRecordListAdapterV2(Activity context) {
        this.context = context;
        historyHelps=new LinkedList<>();
    }

    /**
     * Copies the entries into the adapter's own list instead of keeping the caller's list; a null
     * argument leaves the list empty, so only the footer shows.
     */
    public void updateDatas(List<VenueRecordHistoryHelp> historyHelps_) {
        if(historyHelps==null){
            historyHelps=new LinkedList<>();
        }
        historyHelps.clear();
        if(historyHelps_!=null){
            historyHelps.addAll(historyHelps_);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, so changes made through it are not drawn until a notify
     * call.
     */
    public List<VenueRecordHistoryHelp> getHistoryHelps() {
        return historyHelps;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==LOAD_MORE_VIEW_TYPE) {
            View v = LayoutInflater.from(context).inflate(R.layout.layout_load_more, parent, false);
            return new LoadMoreViewHolder(v);
        }

        // Placeholder returned at once; the real content is added to it when the async inflation
        // finishes.
        final FrameLayout stubLayout = new FrameLayout(parent.getContext());
        stubLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        final RecyclerViewHolder viewHolder = new RecyclerViewHolder(stubLayout);

        new AsyncLayoutInflater(parent.getContext()).inflate(R.layout.history_item_content, null,
                new AsyncLayoutInflater.OnInflateFinishedListener() {
                    @Override
                    public void onInflateFinished(View view, int resid, ViewGroup parent) {
                        // The child-count check keeps the content from being added twice. The item
                        // is bound here only if onBindViewHolder already ran, because that earlier
                        // bind found no views to fill.
                        if (stubLayout.getChildCount() == 0) {
                            stubLayout.addView(view);
                            if (viewHolder.mBindEntity != null) {
                                bindItemInfo(viewHolder, viewHolder.mBindEntity);
                            }
                        }
                    }
                });

        return viewHolder;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Clearing the record means an inflate callback that arrives after recycling will not bind
        // stale data.
        if(holder instanceof RecyclerViewHolder){
            ((RecyclerViewHolder)holder).mBindEntity = null;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof RecyclerViewHolder){
            final RecyclerViewHolder viewHolder= (RecyclerViewHolder) holder;
            // Record positions run from 0 to size-1, because the footer always takes the last
            // position.
            VenueRecordHistoryHelp historyHelp=historyHelps.get(position);
            // Set before binding, so the inflate callback can bind again once the content views
            // exist.
            viewHolder.mBindEntity = historyHelp;
            bindItemInfo(viewHolder, historyHelp);
        } else if (holder instanceof LoadMoreViewHolder) {
            LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder)holder;
            if (noMoreData) {
                loadMoreViewHolder.tvLoadStatus.setText(R.string.loadOver);
            } else {
                loadMoreViewHolder.tvLoadStatus.setText(R.string.wrecyclerview_footer_hint_ready);
            }

        }
    }

    private void bindItemInfo(final RecyclerViewHolder holder, final VenueRecordHistoryHelp historyHelp) {
        boolean haVeHead = null != historyHelp.getHeadEntity();
        boolean haVeItem = null != historyHelp.getWeightEntity();
        // Row height is 46dp for a header plus 64dp for a detail section: both give 110dp, a
        // header alone gives 46dp and neither gives 0dp. This runs even before the content is
        // inflated.
        ViewGroup.LayoutParams cardLP = holder.itemView.getLayoutParams();
        if(null != cardLP) {//some item need adjust the height cause the complicated situation.
            int heights = 0;
            heights += (haVeHead ? 46 : 0);
            heights += (haVeItem ? 64 : 0);
            cardLP.height = ViewUtil.dip2px(context, heights);
            holder.itemView.setLayoutParams(cardLP);
        }

        // Until the async layout is attached, no views are found, so only the height is set here;
        // the inflate callback fills the rest later.
        if (historyHelp != null && holder.ensureFiledViewGet()) {


            if (null != historyHelp.getHeadEntity()) {
                holder.headLayout.setVisibility(View.VISIBLE);
                holder.headText.setText(historyHelp.getHeadEntity().getDate() + ": " + historyHelp.getHeadEntity().getCompreStr());
            } else {
                holder.headLayout.setVisibility(View.GONE);
            }

            if (null != historyHelp.getWeightEntity()) {

                holder.closeIv.setImageResource(R.mipmap.weight_record_list_item_con_up_icon);

                holder.itemLayout.setVisibility(View.VISIBLE);
                holder.itemView.setTag(historyHelp);
                // Shows characters 5–9 and 11–15 of the weight time on two lines, so the string
                // must be at least 16 characters long.
                holder.dateText.setText(historyHelp.getWeightTime().substring(5, 10) + "\n" + historyHelp.getWeightTime().substring(11, 16));
                holder.weightText.setText(historyHelp.getWeight());
                holder.axungeText.setText(historyHelp.getAxunge());
                setCompareColor(historyHelp.getCompareWeight(), holder.weightCompare);
                setCompareColor(historyHelp.getCompareAxunge(), holder.axungeCompare);

                // "- -" marks a missing value and swaps the text for a placeholder view. Each of
                // these getters must return non-null, or equals throws.
                if (historyHelp.getAxunge().equals("- -")) {
                    holder.axungeText.setVisibility(View.GONE);
                    holder.mAxungeNoIv.setVisibility(View.VISIBLE);
                }else {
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


                // Selection images are cleared and hidden on every bind, so a reused holder shows
                // none from an earlier record.
                holder.selectDeleteCb.setImageDrawable(null);
                holder.selectStateCb .setImageDrawable(null);
                holder.selectStateCb .setVisibility(View.GONE);
                holder.selectDeleteCb.setVisibility(View.GONE);

            } else {
                holder.closeIv.setImageResource(R.mipmap.weight_record_list_item_con_icon);
                holder.itemLayout.setVisibility(View.GONE);
            }

            // New listeners are attached on every bind, replacing those from the holder's previous
            // record; ClickImp tells the two targets apart by view id.
            holder.infoCard.setOnClickListener(new ClickImp(historyHelp,
                    holder.selectStateCb, holder.selectDeleteCb));
            holder.headLayout.setOnClickListener(new ClickImp(historyHelp,null,null));
            // Returning true consumes the long press, so no click follows it.
            holder.infoCard.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onDel(historyHelp);
                    return true;
                }
            });
            holder.swipeDelIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onDel(historyHelp);
                }
            });
            // Swiping is turned off on every bind, whatever the record holds.
            holder.itemLayout.setSwipeEnabled(false);

            holder.bodyStateTag.setImageBitmap(null);
        }
    }

    /**
     * "- -" is shown in gray with no icon. A value containing "+" gets the up color and icon, and
     * any other value gets the down color and icon. In both of those cases the first character is
     * dropped: "+1.2" shows "1.2" with the up icon, and "-0.5" shows "0.5" with the down icon. The
     * value must be non-null.
     */
    public void setCompareColor(String weigth, TextView compare) {
        if (weigth.equals("- -")) {
            compare.setTextColor(context.getResources().getColor(R.color.text_gray));
            compare.setText(weigth);
            compare.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else if (weigth.contains("+")) {
            compare.setTextColor(context.getResources().getColor(R.color.record_up));
            compare.setText(weigth.substring(1, weigth.length()));
            compare.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.record_up_icon, 0, 0, 0);
        } else {
            compare.setTextColor(context.getResources().getColor(R.color.record_dwon));
            compare.setText(weigth.substring(1, weigth.length()));
            compare.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.record_down_icon, 0, 0, 0);
        }
    }
    private void onDel(VenueRecordHistoryHelp items) {
    }

    /**
     * Sends a card click to onConfirm with the weight entity and a header click to hideMonth with
     * the header's date and entity; with no listener set, a click does nothing.
     */
    public class ClickImp implements View.OnClickListener{
        VenueRecordHistoryHelp historyHelp;
        private ImageView selected, imageView;
        public ClickImp(VenueRecordHistoryHelp historyHelp, ImageView selected, ImageView imageView) {
            this.historyHelp=historyHelp;
            this.selected = selected;
            this.imageView = imageView;
        }

        @Override
        public void onClick(View view) {
            // The card's listener fires with the view it was set on, so the id check routes each
            // click to the right callback.
            if(view.getId() == R.id.info_card){
                if(itemListener != null) {
                    itemListener.onConfirm(historyHelp.getWeightEntity());
                }
            } else if(view.getId() == R.id.headLayout){
                String date = historyHelp.getHeadEntity().getDate();
                if(itemListener != null){
                    VenueRecordHistoryHelp.HeadEntity headEntity = historyHelp.getHeadEntity();
                    itemListener.hideMonth(date, headEntity);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer; with no records, position 0 is the footer.
        if(position == getItemCount() - 1){
            return LOAD_MORE_VIEW_TYPE;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Adds one for the footer, so a null or empty list still yields one row.
        return historyHelps==null?1:historyHelps.size()+1;
    }

    /**
     * View fields stay null until the async layout is attached and ensureFiledViewGet finds them.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        LinearLayout headLayout;
        SwipeLayout itemLayout;
        TextView headText;
        TextView dateText;
        TextView weightText;
        TextView weightCompare;
        TextView axungeText;
        TextView axungeCompare;
        private View mWeightNoComIv, mAxungeNoComIv;
        ImageView closeIv, selectStateCb, selectDeleteCb;
        private ImageView mAxungeNoIv;
        private View infoCard;
        private View swipeDelIcon;
        ImageView bodyStateTag;
        //check if the data is correct in holder.
        private VenueRecordHistoryHelp mBindEntity = null;

        public RecyclerViewHolder(final View view) {
            super(view);
            // At construction itemView is still the empty frame, so this lookup finds nothing;
            // bindItemInfo tries again on each call.
            ensureFiledViewGet();
        }

        /*
        Looks up the child views once the asynchronously inflated layout is attached;
        returns false while it is not there yet.
         */
        private boolean ensureFiledViewGet(){
            // headLayout being null means the lookup has not succeeded yet; all the views are
            // looked up together, and the result is true once headLayout is found.
            if(null == headLayout){
                headLayout = itemView.findViewById(R.id.headLayout);
                itemLayout = itemView.findViewById(R.id.itemLayout);
                headText = itemView.findViewById(R.id.headText);
                dateText = itemView.findViewById(R.id.dateText);
                weightText = itemView.findViewById(R.id.weightText);
                weightCompare = itemView.findViewById(R.id.weightCompare);
                axungeText = itemView.findViewById(R.id.axungeText);
                axungeCompare = itemView.findViewById(R.id.axungeCompare);
                closeIv = itemView.findViewById(R.id.isexpen_state_iv);
                selectStateCb= itemView.findViewById(R.id.item_check_state_cb);
                selectDeleteCb= itemView.findViewById(R.id.item_check_delete_cb);
                mWeightNoComIv = itemView.findViewById(R.id.weight_no_com_iv);
                mAxungeNoIv = itemView.findViewById(R.id.axunge_no_iv);
                mAxungeNoComIv = itemView.findViewById(R.id.axunge_no_com_iv);
                infoCard = itemView.findViewById(R.id.info_card);
                swipeDelIcon = itemView.findViewById(R.id.swipe_delete_icon);
                bodyStateTag = itemView.findViewById(R.id.body_state_tag);
            }
            return headLayout != null;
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
     * Refreshes every row, although only the footer text depends on this flag.
     */
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        notifyDataSetChanged();
    }

    /**
     * Leaves the footer in place, since the item count is always the list size plus one.
     */
    public void clear() {
        if (null != historyHelps)  historyHelps.clear();
        notifyDataSetChanged();
    }

    /**
     * Receives the weight entity of a tapped card, or the date and header entity of a tapped
     * header.
     */
    public interface ItemListener {
        void onConfirm(BodyMeasureEntity items);
        void hideMonth(String date, VenueRecordHistoryHelp.HeadEntity headEntity);
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }
}
