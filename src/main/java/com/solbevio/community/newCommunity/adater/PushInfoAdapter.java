/*
 * Shows a list of PushInfo items, optionally preceded by one header row that loads a single large
 * image from lagerImg. The constructor flag turns the header on. When it is on, every list
 * position is one ahead of its index in pushInfos, and getLItemViewType records that in isHaveTop
 * so onBindLViewHolder can shift indices back. setData appends items and updata replaces one in
 * place, each followed by a full refresh.
 */
package com.solbevio.community.newCommunity.adater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.model.PushInfo;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;
import com.solbevio.community.R;

import java.util.ArrayList;
import java.util.List;

public class PushInfoAdapter extends LRecyclerViewAdapter {

    private List<PushInfo> pushInfos = new ArrayList<>();

    private static final int TOP = 2;
    private static final int TYPE = 1;

    private boolean isLagerImg;
    private String lagerImg;

    public PushInfoAdapter(boolean isLagerImg) {
        this.isLagerImg = isLagerImg;
    }

    public void setLagerImg(String lagerImg) {
        this.lagerImg = lagerImg;
    }

    /**
     * Appends rather than replaces, so repeated calls accumulate items; a null list is ignored and
     * no refresh happens.
     */
    public void setData(List<PushInfo> pushList) {
        if (pushList != null) {
            this.pushInfos.addAll(pushList);
            notifyDataSetChanged();
        }
    }

    /**
     * Matching uses PushInfo.equals, so the first equal element is swapped for the new instance;
     * if nothing matches, nothing changes and no refresh happens.
     */
    public void updata(PushInfo newPush) {
        if (pushInfos.contains(newPush)) {
            int indexToSet = pushInfos.indexOf(newPush);
            pushInfos.set(indexToSet, newPush);
            notifyDataSetChanged();
        }
    }

    public PushInfo getItem(int position) {
        return pushInfos.get(position);
    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TOP) {
            return new ItemTopHodler(LayoutInflater.from(parent.getContext()).inflate(R.layout.health_advisory_detali_top_item, parent, false));
        } else {
            // Item rows built here always show comment and view counts.
            return new PushInfoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collect_view1, parent, false), true);
        }
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, int position) {
        if (holder instanceof PushInfoHolder) {
            // With the header, position 3 binds pushInfos.get(2) and passes index 2 to the holder.
            if (isHaveTop) {
                holder.refreshData(pushInfos.get(position - 1), position - 1);
            } else {
                holder.refreshData(pushInfos.get(position), position);
            }
        } else {
            ItemTopHodler hodler = (ItemTopHodler) holder;
            // The header image comes from the URL given to setLagerImg, with push_default as the
            // fallback.
            ImageLoad.setIcon(MyApplication.getContext(), hodler.lagerImg, lagerImg, R.mipmap.push_default);
        }
    }

    @Override
    protected int getLItemCount() {
        if (isLagerImg) {
            // One extra row for the header: 5 items give 6 rows.
            return pushInfos == null ? 1 : pushInfos.size() + 1;
        } else {
            return pushInfos == null ? 0 : pushInfos.size();
        }
    }

    /**
     * Set only as a side effect when position 0 is typed as the header; read when binding to
     * decide whether to subtract one from the position.
     */
    private boolean isHaveTop;

    @Override
    protected int getLItemViewType(int position) {
        if (isLagerImg && position == 0) {
            isHaveTop = true;
            return TOP;
        }
        return TYPE;
    }

    class ItemTopHodler extends BaseHolder {

        ImageView lagerImg;

        public ItemTopHodler(View view) {
            super(view);
            lagerImg = view.findViewById(R.id.item_top_iv);
        }

    }

}
