/*
 * Feeds a RecyclerView with weight-history rows, followed by one footer row that shows a load-more
 * or no-more-data label. Each row may carry a month header, a weight record, or both. Row content
 * is inflated off the main thread into an empty frame, and the bind is repeated once the inflated
 * view arrives. Two modes share the row list: compare mode, whose selection is trimmed to two
 * records, and delete mode, whose selection has no limit. In both, tapping a row's card toggles
 * it, and records are matched by their weight time string. Each selection change is pushed to the
 * ItemListener; with neither mode active, a tap opens the record's report and a long press or the
 * swipe icon requests deletion of that single record.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.solbevio.btcontrol.homePage.ReportActivity;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.WeightHistoryHelp;
import com.daimajia.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Adapter positions 0 to n-1 map directly onto historyHelps, so a list index can be passed to
 * notifyItemChanged as is; position n is always the footer.
 */
public class HistoryRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "HistoryRecyclerviewAdapter";
    /**
     * Returned only for the last position; every other position reports the default type, so any
     * value other than 0 keeps the two apart.
     */
    public static final int LOAD_MORE_VIEW_TYPE = 100;
    /**
     * Compare-mode selection, oldest first; tap handling trims it to at most two entries. The
     * listener receives this live list, not a copy.
     */
    public List<WeightHistoryHelp> weightHistoryHelpList;
    /**
     * Delete-mode selection; onDel also reuses it to carry a single record for immediate deletion.
     */
    private List<WeightHistoryHelp> weightHistoryHelps;
    private Context context;
    /**
     * Rows shown, in adapter order; created in the constructor and refilled only by setData.
     */
    private List<WeightHistoryHelp> historyHelps;
    /**
     * Read only when the footer is bound, so a change shows on the footer's next bind.
     */
    private boolean noMoreData = false;
    public ItemListener itemListener;
    private RecyclerView recyclerView;

    /**
     * Rows start empty until setData is called; the body-state bitmap is decoded once here so each
     * bind reuses the same instance.
     */
    public HistoryRecyclerviewAdapter(Context context,List<WeightHistoryHelp> historyHelps,RecyclerView recyclerView) {
        this.context = context;
        this.historyHelps= new ArrayList<>();
        this.weightHistoryHelpList = new ArrayList<>();
        this.weightHistoryHelps = new ArrayList<>();
        this.recyclerView =recyclerView;
        mBodyStateTagIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.body_state_edit_icon);
    }

    /**
     * A null list is ignored and changes nothing. Otherwise the rows are replaced by the list's
     * contents, and selections survive unless availDefault is true. Both listener callbacks then
     * fire, so the listener sees the current selections even when nothing was cleared. This method
     * makes no notify call itself.
     */
    public void setData(List<WeightHistoryHelp> historyHelps,boolean availDefault) {
        if (historyHelps != null) {
            this.historyHelps.clear();
            if (availDefault){
                this.weightHistoryHelpList.clear();
                this.weightHistoryHelps.clear();
            }
            this.historyHelps.addAll(historyHelps);
            toUpdateDilog();
            toUpdateDeleteUI(false);
        }

    }

    /**
     * Set to true by the init methods and back to false whenever the matching listener callback
     * runs.
     */
    private boolean isDeleteInit;
    private boolean isCompInit;
    private boolean showAndHide = false;
    //显示或隐藏比较框
    public void toComp(boolean shahi) {
        // Clearing the selection list leaves each row's select flag as it was; toCompInit clears
        // the flags. The full rebind applies the new checkbox visibility and swipe state.
        showAndHide = shahi;
        if (weightHistoryHelpList != null){
            weightHistoryHelpList.clear();
        }
        notifyDataSetChanged();
    }
    private boolean deleteShowAndHide = false;
    //显示或隐藏删除框
    public void toDelete(boolean deleteShowAndHide) {
        // Same pattern as toComp: the delete list is cleared, but row delete flags are left to
        // toDeleteInit.
        this.deleteShowAndHide = deleteShowAndHide;
        if (weightHistoryHelps != null){
            weightHistoryHelps.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Clears the delete flag on every row so each delete checkbox draws unchecked; the delete
     * selection list is not touched here.
     */
    public void toDeleteInit(boolean isDeleteInit) {
        this.isDeleteInit = isDeleteInit;
        for (int i=0;i<historyHelps.size();i++){
            WeightHistoryHelp weightHistoryHelp = historyHelps.get(i);
            weightHistoryHelp.setDelete(false);
            // Writes back the same instance; the flag change on it is what takes effect.
            historyHelps.set(i,weightHistoryHelp);
        }
        notifyDataSetChanged();
    }

    /**
     * Clears the select flag on every row; the compare selection list is not touched here.
     */
    public void toCompInit(boolean isCompInit) {
        this.isCompInit = isCompInit;
        for (int i=0;i<historyHelps.size();i++){
            WeightHistoryHelp weightHistoryHelp = historyHelps.get(i);
            weightHistoryHelp.setSelect(false);
            historyHelps.set(i,weightHistoryHelp);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // The footer is small and inflated synchronously so its label can be set in the same bind.
        if (type == LOAD_MORE_VIEW_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_load_more, viewGroup, false);
            return new LoadMoreViewHolder(view);
        } else {
            // Record rows start as an empty full-width frame so a holder can be returned at once,
            // while the real content is inflated on a background thread.
            final FrameLayout stubLayout = new FrameLayout(viewGroup.getContext());
            stubLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            final RecyclerViewHolder viewHolder = new RecyclerViewHolder(stubLayout);
            AsyncLayoutInflater asyncLayoutInflater = new AsyncLayoutInflater(viewGroup.getContext());
             asyncLayoutInflater.inflate(R.layout.history_item_content, null, new AsyncLayoutInflater.OnInflateFinishedListener() {
                @Override
                public void onInflateFinished(View view, int resId, ViewGroup parent) {
                    // Guards against adding the content twice. If the holder was bound before
                    // inflation finished, that bind returned early, so it is repeated here with
                    // the remembered entity. If the holder was recycled meanwhile, mBindEntity is
                    // null and nothing is bound.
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
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Forgetting the entity stops a late inflation callback from binding a record that the
        // holder no longer shows.
        if (holder instanceof RecyclerViewHolder) {
            ((RecyclerViewHolder) holder).mBindEntity = null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof RecyclerViewHolder) {
            RecyclerViewHolder tmp = (RecyclerViewHolder) viewHolder;
            // The position equals the list index, because the footer is always last.
            WeightHistoryHelp history = historyHelps.get(position);
            // Remembered so the inflation callback can bind this record if the content view is not
            // ready yet.
            tmp.mBindEntity = history;
            bindItemInfo(tmp,history);
        } else if (viewHolder instanceof LoadMoreViewHolder) {
            LoadMoreViewHolder holder = (LoadMoreViewHolder) viewHolder;
            if (noMoreData) {
                holder.tvLoadStatus.setText(R.string.loadOver);
            } else {
                holder.tvLoadStatus.setText(R.string.wrecyclerview_footer_hint_ready);
            }
        }

    }

    private void bindItemInfo(RecyclerViewHolder tmp, WeightHistoryHelp history) {
        WeightHistoryHelp.HeadEntity headEntity = history.getHeadEntity();
        boolean isHeadNoNull = headEntity != null;
        boolean isWeightNoNull = history.getWeightEntity() != null;
        ViewGroup.LayoutParams layoutParams = tmp.itemView.getLayoutParams();
        // The height is set before the content check so even an uninflated stub reserves its final
        // size: 46dp for a header and 64dp for a weight record, e.g. 110dp for both and 0 for
        // neither.
        if (layoutParams != null) {
            int height = 0;
            height += isHeadNoNull ? 46 : 0;
            height += isWeightNoNull ? 64 : 0;
            layoutParams.height = ViewUtil.dip2px(context, height);
            tmp.itemView.setLayoutParams(layoutParams);
        }
        // ensureFiledViewGet returns false while the async content is missing; only the height is
        // applied then, and the inflation callback binds again later.
        if (history == null || !tmp.ensureFiledViewGet()) {
            return;
        }
        if (history.getHeadEntity() != null) {
            tmp.headLayout.setVisibility(View.VISIBLE);
            tmp.headText.setText(history.getHeadEntity().getDate() + ": " + history.getHeadEntity().getCompreStr());
        } else {
            tmp.headLayout.setVisibility(View.GONE);
        }
        // Weight rows show the swipe layout and store the record as the item view's tag; rows
        // without a weight hide it and show the other arrow icon.
        if (history.getWeightEntity() != null) {
            tmp.closeIv.setImageResource(R.mipmap.weight_record_list_item_con_up_icon);
            tmp.itemLayout.setVisibility(View.VISIBLE);
            tmp.itemView.setTag(history);
            // Shows characters 5 to 9 and 11 to 15 of the weight time on two lines; the string
            // must be at least 16 characters long or substring throws.
            tmp.dateText.setText(history.getWeightTime().substring(5, 10) + "\n" + history.getWeightTime().substring(11, 16));
            tmp.weightText.setText(history.getWeight());
            tmp.axungeText.setText(history.getAxunge());
            setCompareColor(history.getCompareWeight(), tmp.weightCompare);
            setCompareColor(history.getCompareAxunge(), tmp.axungeCompare);
            // "- -" marks a missing value: the text is hidden and a placeholder image is shown
            // instead. The compare texts above are formatted by setCompareColor even when they end
            // up hidden.
            if (history.getAxunge().equals("- -")) {
                tmp.axungeText.setVisibility(View.GONE);
                tmp.mAxungeNoIv.setVisibility(View.VISIBLE);
            } else {
                tmp.axungeText.setVisibility(View.VISIBLE);
                tmp.mAxungeNoIv.setVisibility(View.GONE);
            }

            if (history.getCompareWeight().equals("- -")) {
                tmp.weightCompare.setVisibility(View.GONE);
                tmp.mWeightNoComIv.setVisibility(View.VISIBLE);
            } else {
                tmp.weightCompare.setVisibility(View.VISIBLE);
                tmp.mWeightNoComIv.setVisibility(View.GONE);
            }
            if (history.getCompareAxunge().equals("- -")) {
                tmp.axungeCompare.setVisibility(View.GONE);
                tmp.mAxungeNoComIv.setVisibility(View.VISIBLE);
            } else {
                tmp.axungeCompare.setVisibility(View.VISIBLE);
                tmp.mAxungeNoComIv.setVisibility(View.GONE);
            }
            // Checkbox images follow the record's own flags, while visibility follows the adapter
            // mode, so a flag can stay set while its box is hidden.
            if (history.isDelete()) {
                tmp.selectDeleteCb.setImageResource(R.mipmap.weight_list_item_delete_checked_icon);
            } else {
                tmp.selectDeleteCb.setImageResource(R.mipmap.weight_list_item_com_no_checked_icon);
            }
            if (history.isSelect()) {
                tmp.selectStateCb.setImageResource(R.mipmap.weight_list_item_com_checked_icon);
            } else {
                tmp.selectStateCb.setImageResource(R.mipmap.weight_list_item_com_no_checked_icon);
            }
            if (showAndHide) {
                tmp.selectStateCb.setVisibility(View.VISIBLE);
            } else {
                tmp.selectStateCb.setVisibility(View.GONE);
            }
            if (deleteShowAndHide) {
                tmp.selectDeleteCb.setVisibility(View.VISIBLE);
            } else {
                tmp.selectDeleteCb.setVisibility(View.GONE);
            }
        } else {
            tmp.closeIv.setImageResource(R.mipmap.weight_record_list_item_con_icon);
            tmp.itemLayout.setVisibility(View.GONE);
        }

        // Listeners are recreated on every bind so each one captures the record now shown in this
        // holder. The header listener gets no checkbox views; its clicks are routed by view id to
        // hideMonth.
        tmp.infoCard.setOnClickListener(new HistoryRecyclerviewAdapter.ClickImp(history,tmp.selectStateCb,tmp.selectDeleteCb));
        tmp.headLayout.setOnClickListener(new HistoryRecyclerviewAdapter.ClickImp(history,null,null));
        // Long press and the swipe icon both go through onDel, which ignores them while either
        // mode is active. Returning true consumes the long press so no click follows.
        tmp.infoCard.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onDel(history);
                return true;
            }
        });
        tmp.swipeDelIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDel(history);
            }
        });
        // Swiping is off in either mode, so the delete icon cannot be swiped open while checkboxes
        // are shown.
        tmp.itemLayout.setSwipeEnabled(!(showAndHide||deleteShowAndHide));
        boolean hasWeightStatusLabel = history.isHasWeightStatusLabel();
        // A null bitmap clears the tag image left on a reused holder.
        tmp.bodyStateTag.setImageBitmap(hasWeightStatusLabel ? mBodyStateTagIcon : null);
    }

    /**
     * Acts only when a listener is set and no mode is active. Any earlier delete selection is
     * discarded, this one record is put in its place, and it is sent with trueDel true.
     */
    private void onDel(WeightHistoryHelp history) {
        if (itemListener != null && !deleteShowAndHide && !showAndHide) {
            weightHistoryHelps.clear();
            weightHistoryHelps.add(history);
            toUpdateDeleteUI(true);
        }
    }

    /**
     * Passes the delete selection list itself. trueDel is true only from onDel; setData and
     * checkbox toggles pass false.
     */
    private void toUpdateDeleteUI(boolean trueDel) {
        //设置选中更新UI
        if (itemListener != null) {
            itemListener.deleteWeight(weightHistoryHelps, trueDel);
            isDeleteInit = false;
        }
    }

    /**
     * Passes the compare selection list itself, which holds at most two entries after a tap, and
     * resets isCompInit.
     */
    private void toUpdateDilog() {
        //设置选中更新UI
        if (itemListener != null) {
            itemListener.selecte(weightHistoryHelpList);
            isCompInit = false;
        }
    }

    /**
     * Renders a signed difference. "- -" is shown in gray with no icon. A string containing '+'
     * gets the up colour and up icon; anything else gets the down colour and down icon. In both
     * signed cases the first character is dropped, so "+0.5" shows 0.5 with the up icon and "-1.2"
     * shows 1.2 with the down icon.
     */
    public void setCompareColor(String str, TextView filedText) {
        if (str.equals("- -")) {
            filedText.setTextColor(context.getResources().getColor(R.color.text_gray));
            filedText.setText(str);
            filedText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else if (str.contains("+")) {
            filedText.setTextColor(context.getResources().getColor(R.color.record_up));
            filedText.setText(str.substring(1, str.length()));
            filedText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.record_up_icon, 0, 0, 0);
        } else {
            filedText.setTextColor(context.getResources().getColor(R.color.record_dwon));
            filedText.setText(str.substring(1, str.length()));
            filedText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.record_down_icon, 0, 0, 0);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1) {// 最后一个是加载更多
            return LOAD_MORE_VIEW_TYPE;
        }
        // All record rows share the default type, so onCreateViewHolder treats every type other
        // than the footer's as a record row.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer; with no rows, the footer is the only item, at position 0.
        return historyHelps==null ? 1:1 + historyHelps.size();
    }

    /**
     * Makes no notify call, so the footer text changes only when it is next bound.
     */
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Receives both selection lists and the row actions; the selection lists are passed as the
     * adapter's live lists.
     */
    public interface ItemListener {
        void selecte(List<WeightHistoryHelp> weightHistoryHelps);//多选事件
        void deleteWeight(List<WeightHistoryHelp> weightHistoryHelps,boolean isDelete);//删除事件
        void clickMore();
        void hideMonth(String mData, WeightHistoryHelp.HeadEntity headEntity);//点击月 隐藏月
    }

    /**
     * Its itemView is the stub frame, so child views are looked up lazily: they only exist after
     * the async inflation has added the content.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        LinearLayout headLayout;
        TextView headText;
        TextView dateText;
        TextView weightText;
        TextView weightCompare;
        TextView axungeText;
        TextView axungeCompare;
        ImageView closeIv;
        SwipeLayout itemLayout;
        ImageView selectStateCb;//条目是否被选中
        ImageView selectDeleteCb;//删除是否选中
        private ImageView mAxungeNoIv;
        private View mWeightNoComIv;
        private View mAxungeNoComIv;
        private View infoCard;
        /**
         * The record last bound, or null once recycled; read by the inflation callback.
         */
        private WeightHistoryHelp mBindEntity = null;
        private View swipeDelIcon;
        ImageView bodyStateTag;

        public RecyclerViewHolder(View view) {
            super(view);
            // On a fresh stub this finds nothing; the lookup succeeds on the first bind after the
            // content is added.
            ensureFiledViewGet();
        }

        /**
         * Searches only while headLayout is still null, so after the content is found no further
         * lookups happen. Returns whether the inflated content is present.
         */
        private boolean ensureFiledViewGet() {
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
     * Decoded once in the constructor and shared by all rows.
     */
    private Bitmap mBodyStateTagIcon;

    /**
     * Routes clicks by view id: on the info card it toggles a selection or opens the report, and
     * on the header it asks the listener to hide that month.
     */
    public class ClickImp implements View.OnClickListener {
        WeightHistoryHelp historyHelp;
        private ImageView stateIcon;//是否被选中比较框
        private ImageView deleteIcon;//是否被选中删除框
        public ClickImp(WeightHistoryHelp historyHelp,ImageView stateIcon,ImageView deleteIcon) {
            this.historyHelp = historyHelp;
            this.stateIcon = stateIcon;
            this.deleteIcon = deleteIcon;
        }
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.info_card) {
                // Delete mode takes precedence when both flags are set.
                if (showAndHide || deleteShowAndHide) {
                    if (deleteShowAndHide && deleteIcon != null){
                        List<Integer> changePosition = new LinkedList<>();
                        WeightHistoryHelp weightHistoryHelp = historyHelp;
                        // Stays 0 when no match is found; the check below compares the time at
                        // index 0 again, so a miss is treated as not yet selected.
                        int currPostion = 0;
                        for (int i=0;i<weightHistoryHelps.size();i++){
                            WeightHistoryHelp chekHelp = weightHistoryHelps.get(i);
                            if (weightHistoryHelp.getWeightTime().equals(chekHelp.getWeightTime())){
                                currPostion = i;
                                break;
                            }
                        }
                        // Toggle: a record already in the selection is unchecked and removed,
                        // otherwise it is checked and appended. Only the first row in historyHelps
                        // with an equal weight time is updated.
                        if (weightHistoryHelps.size()>0){
                            WeightHistoryHelp select = weightHistoryHelps.get(currPostion);
                            if (select.getWeightTime().equals(weightHistoryHelp.getWeightTime())) {
                                for (int i=0;i<historyHelps.size();i++){
                                    WeightHistoryHelp currHelp = historyHelps.get(i);
                                    if (weightHistoryHelp.getWeightTime().equals(currHelp.getWeightTime())){
                                        currHelp.setDelete(false);
                                        historyHelps.set(i,currHelp);
                                        changePosition.add(i);
                                        break;
                                    }
                                }
                                weightHistoryHelps.remove(currPostion);
                            }else {
                                for (int i=0;i<historyHelps.size();i++){
                                    WeightHistoryHelp currHelp = historyHelps.get(i);
                                    if (weightHistoryHelp.getWeightTime().equals(currHelp.getWeightTime())){
                                        currHelp.setDelete(true);
                                        historyHelps.set(i,currHelp);
                                        changePosition.add(i);
                                        break;
                                    }
                                }
                                weightHistoryHelps.add(weightHistoryHelp);
                            }
                        }else {
                            for (int i=0;i<historyHelps.size();i++){
                                WeightHistoryHelp currHelp = historyHelps.get(i);
                                if (weightHistoryHelp.getWeightTime().equals(currHelp.getWeightTime())){
                                    currHelp.setDelete(true);
                                    historyHelps.set(i,currHelp);
                                    changePosition.add(i);
                                    break;
                                }
                            }
                            weightHistoryHelps.add(weightHistoryHelp);
                        }
                        // Only the changed rows are rebound; each list index is also its adapter
                        // position.
                        if (!changePosition.isEmpty()){
                            for (Integer integer : changePosition) {
                                notifyItemChanged(integer);
                            }
                        }
                        // Sends false: this is a selection change, not a delete request.
                        toUpdateDeleteUI(false);
                    } else if (showAndHide && stateIcon != null ){
                        List<Integer> changePosition = new LinkedList<>();
                        WeightHistoryHelp weightHistoryHelp = historyHelp;
                        int currPostion = 0;
                        // Same lookup as in delete mode: a miss leaves the index at 0, and the
                        // time check below sorts it out.
                        for (int i=0;i <weightHistoryHelpList.size();i++){
                            WeightHistoryHelp chekHelp = weightHistoryHelpList.get(i);
                            if (weightHistoryHelp.getWeightTime().equals(chekHelp.getWeightTime())){
                                currPostion = i;
                                break;
                            }
                        }
                        if (weightHistoryHelpList.size()>0) {
                            WeightHistoryHelp selectWeight = weightHistoryHelpList.get(currPostion);
                            if (selectWeight.getWeightTime().equals(weightHistoryHelp.getWeightTime())) {
                                for (int i=0;i<historyHelps.size();i++){
                                    WeightHistoryHelp currHelp = historyHelps.get(i);
                                    if (weightHistoryHelp.getWeightTime().equals(currHelp.getWeightTime())){
                                        currHelp.setSelect(false);
                                        historyHelps.set(i,currHelp);
                                        changePosition.add(i);
                                        break;
                                    }
                                }
                                weightHistoryHelpList.remove(currPostion);
                            } else {
                                for (int i=0;i<historyHelps.size();i++){
                                    WeightHistoryHelp currHelp = historyHelps.get(i);
                                    if (weightHistoryHelp.getWeightTime().equals(currHelp.getWeightTime())){
                                        currHelp.setSelect(true);
                                        historyHelps.set(i,currHelp);
                                        changePosition.add(i);
                                        break;
                                    }
                                }

                                weightHistoryHelpList.add(weightHistoryHelp);
                            }

                            // Caps the compare selection at two by dropping the oldest entry. With
                            // A and B selected, tapping C gives A, B, C; then A is unchecked and
                            // removed, leaving B, C. Both changed rows are rebound.
                            if (weightHistoryHelpList.size() > 2) {
                                for (int i = 0; i < historyHelps.size(); i++) {
                                    WeightHistoryHelp helpList = weightHistoryHelpList.get(0);
                                    // This local shadows the field of the same name within the
                                    // loop; the field is still used for the tapped record.
                                    WeightHistoryHelp historyHelp = historyHelps.get(i);
                                    if (helpList.getWeightTime().equals(historyHelp.getWeightTime())){
                                        historyHelp.setSelect(false);
                                        historyHelps.set(i,historyHelp);
                                        changePosition.add(i);
                                        break;
                                    }
                                }
                                weightHistoryHelpList.remove(0);
                            }
                        }else {
                            for (int i=0;i<historyHelps.size();i++){
                                WeightHistoryHelp currHelp = historyHelps.get(i);
                                if (weightHistoryHelp.getWeightTime().equals(currHelp.getWeightTime())){
                                    currHelp.setSelect(true);
                                    historyHelps.set(i,currHelp);
                                    changePosition.add(i);
                                    break;
                                }
                            }
                            weightHistoryHelpList.add(weightHistoryHelp);
                        }
                        if (!changePosition.isEmpty()){
                            for (Integer integer : changePosition) {
                                notifyItemChanged(integer);
                            }
                        }
                        // Reports the updated compare selection.
                        toUpdateDilog();
                    }
                } else {
                    // Outside both modes, a tap opens the report for this record; REORDER_TO_FRONT
                    // brings an existing ReportActivity forward instead of starting another.
                    Intent intent = new Intent(context, ReportActivity.class);
                    intent.putExtra("weight", historyHelp.getWeightEntity());
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    context.startActivity(intent);
                    MobClicKUtils.calEvent(context, "DEVICE_BODYSCALE_HISTORY_ANYDATA");
                }
            } else if (v.getId() == R.id.headLayout) {
                // The header layout is visible only when the record has a head entity, so a click
                // on it always finds one.
                String mData = historyHelp.getHeadEntity().getDate();
                if (itemListener != null) {
                    WeightHistoryHelp.HeadEntity headEntity = historyHelp.getHeadEntity();
                    itemListener.hideMonth(mData,headEntity);
                }
            }
        }
    }

}
