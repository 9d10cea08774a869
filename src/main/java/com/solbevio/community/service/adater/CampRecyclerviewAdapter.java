/*
 * Shows a mixed list of camp cards and nested service cards. Each item's runtime class picks its
 * layout and holder. setDatas replaces the backing list, and getLItemViewType maps each item to
 * TYPE1 or TYPE2. onCreateLViewHolder inflates the matching layout, and onBindLViewHolder casts
 * the item and passes it to that holder's refreshData. Tapping a camp card opens the camp detail
 * screen. Tapping a nested card opens a web page using the item's URL and name.
 */
package com.solbevio.community.service.adater;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;
import com.solbevio.community.R;
import com.solbevio.community.Utils.WebViewUtils;
import com.solbevio.community.model.CampEntity;
import com.solbevio.community.model.NestServiceEntity;
import com.solbevio.community.service.activity.CampDetalisActivity;

import java.util.ArrayList;
import java.util.List;

public class CampRecyclerviewAdapter extends LRecyclerViewAdapter {
    /**
     * View type codes. TYPE1 is returned only for CampEntity items; every other item gets TYPE2,
     * which binding then treats as a NestServiceEntity.
     */
    private static final int TYPE1 = 1;
    private static final int TYPE2 = 2;
    private FragmentActivity context;
    /**
     * Must hold only CampEntity or NestServiceEntity objects. Any other class gets TYPE2 and then
     * fails the cast to NestServiceEntity when it is bound.
     */
    private List<Object> entitys;

    public CampRecyclerviewAdapter(FragmentActivity context) {
        this.context = context;
        entitys = new ArrayList<>();
    }

    /**
     * A null argument keeps the current items but still refreshes the list. Otherwise the items
     * are copied into the adapter's own list, so later changes to the caller's list appear only
     * after another call.
     */
    public void setDatas(List<Object> datas) {
        if (datas != null) {
            entitys.clear();
            entitys.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE1) {
            View view = LayoutInflater.from(context).inflate(R.layout.service_recyclerview_item, parent, false);
            return new MyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.service_nest_recyclerview_item, parent, false);
            return new NestViewHolder(view);
        }
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, int pos) {
        // Dispatching on the holder class works because a MyViewHolder is created only for TYPE1,
        // and getLItemViewType returns TYPE1 only for CampEntity items.
        if (holder instanceof MyViewHolder)
            ((MyViewHolder) holder).refreshData((CampEntity) entitys.get(pos), pos);
        else
            ((NestViewHolder) holder).refreshData((NestServiceEntity) entitys.get(pos), pos);
    }

    @Override
    public int getLItemViewType(int position) {
        if (entitys.get(position) instanceof CampEntity)
            return TYPE1;
        else
            return TYPE2;
    }

    @Override
    protected int getLItemCount() {
        return entitys.size();
    }

    class MyViewHolder extends BaseHolder<CampEntity> {
        ImageView bgImage;
        TextView nameText;
        TextView numberText;
        TextView dateText;
        TextView moneyText;
        LinearLayout payLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            bgImage = itemView.findViewById(R.id.bgImage);
            nameText = itemView.findViewById(R.id.nameText);
            numberText = itemView.findViewById(R.id.numberText);
            dateText = itemView.findViewById(R.id.dateText);
            moneyText = itemView.findViewById(R.id.moneyText);
            payLayout = itemView.findViewById(R.id.payLayout);
        }

        @Override
        public void refreshData(final CampEntity data, int pos) {
            super.refreshData(data, pos);
            // The listener is set on every bind, so a recycled view opens the camp it currently
            // shows rather than the one it first displayed.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CampDetalisActivity.startCampDetalis(context, data);
                }
            });
            ImageLoad.setQn2BImg(context, bgImage, data.getImage(), R.mipmap.push_default);
            // The camp's max-student value fills the placeholder of the tip string.
            numberText.setText(context.getString(R.string.service_max_number_tip, data.getMax_student()));
            nameText.setText(data.getName());
            // Open and close dates are shown as the entity returns them, joined by a hyphen with
            // no reformatting.
            dateText.setText(data.getOpen_date() + "-" + data.getClose_date());
            // An empty or null price is shown as "0.0" through the same tip string, and the early
            // return skips the normal price line.
            if (TextUtils.isEmpty(data.getPrice())) {
                moneyText.setText(context.getString(R.string.service_price_tip, "0.0"));
                return;
            }
            moneyText.setText(context.getString(R.string.service_price_tip, data.getPrice()));
        }
    }

    class NestViewHolder extends BaseHolder<NestServiceEntity> {
        ImageView img;

        public NestViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
        }

        @Override
        public void refreshData(final NestServiceEntity data, int pos) {
            super.refreshData(data, pos);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebViewUtils.startWebActivity(context, data.getUrl(), data.getName());
                }
            });

            ImageLoad.setQn2BImg(context, img, data.getImage(), R.mipmap.push_default);

        }
    }
}
