/*
 * Lists sport entries, each with a name, a minutes line and a kilocalorie line, in rows that can
 * be swiped open to reveal a delete button. setDatas copies the given entries into the adapter's
 * own list. The private listener keeps at most one row open: when a row starts or finishes
 * opening, every row in mOpenedSil is closed with animation, and then the new row is recorded.
 * Deleting a row closes all open rows and passes the entity to the hosting AddSportActivity.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.holder.OnHodlerItemLisenter;
import com.solbevio.btcontrol.sportandfoot.AddSportActivity;
import com.solbevio.code.model.sport.SportEntity;

import java.util.ArrayList;
import java.util.List;

public class SelectSportPopRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    /**
     * The context must be an AddSportActivity, because the delete handler casts it to that type.
     */
    public SelectSportPopRecyclerAdapter(Context ctx) {
        context = ctx;
    }

    private List<SportEntity> datas = new ArrayList<>();
    /**
     * Holds the swipe layouts that are currently open. Entries are added when a layout opens,
     * removed when it closes, and cleared by the two close methods.
     */
    private List<BGASwipeItemLayout> mOpenedSil = new ArrayList<>();

    public void setDatas(List<SportEntity> list) {
        // A null list leaves the current data unchanged, but the view is still refreshed.
        if (list != null) {
            datas.clear();
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        BGASwipeItemLayout swipeItemLayout;
        ImageView deleteButton;
        TextView nameText;
        TextView unitText;
        TextView kiloText;

        public MyViewHolder(View itemView) {
            super(itemView);
            swipeItemLayout = itemView.findViewById(R.id.swipe_view);
            deleteButton = itemView.findViewById(R.id.item_swipe_delete);
            nameText = itemView.findViewById(R.id.nameText);
            unitText = itemView.findViewById(R.id.unitText);
            kiloText = itemView.findViewById(R.id.kiloText);
        }
    }

    /**
     * Position of the row that was opened most recently. It starts at 0 and is updated only when a
     * row opens.
     */
    private int index;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType always returns TYPE2, so this branch handles every row.
        if (viewType == TYPE2) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.add_bite_pop_item_bottom, parent, false);
            return new MyViewHolder(itemView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        SportEntity itemData = datas.get(position);
        myViewHolder.nameText.setText(itemData.getName());
        // A fixed minutes suffix is appended to the value from getMin(), and a kilocalorie suffix
        // to the value from getKilo() below.
        myViewHolder.unitText.setText(itemData.getMin() + "分钟");
        myViewHolder.kiloText.setText(itemData.getKilo() + "千卡");
        myViewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is closed before the delete is reported, and the listener then closes
                // every other open row.
                myViewHolder.swipeItemLayout.close();
                if (itemlisenter != null)
                    itemlisenter.onItemDeleted(v, position);
            }
        });
        // A reused holder may still be swiped open from an earlier row, so every row except the
        // last opened one is closed while binding.
        if (index != position) {
            myViewHolder.swipeItemLayout.close();
        }
        // A new delegate is set on each bind, so callbacks carry this bind's position. index takes
        // that position when the row opens.
        myViewHolder.swipeItemLayout.setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {
            @Override
            public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout) {
                index = position;
                if (itemlisenter != null) {
                    itemlisenter.onBGASwipeItemLayoutOpened(swipeItemLayout);
                }
            }

            @Override
            public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout) {
                if (itemlisenter != null) {
                    itemlisenter.onBGASwipeItemLayoutClosed(swipeItemLayout);
                }
            }

            @Override
            public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout bgaSwipeItemLayout) {
                if (itemlisenter != null) {
                    itemlisenter.onBGASwipeItemLayoutStartOpen(bgaSwipeItemLayout);
                }
            }

        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    private static final int TYPE2 = 2;


    public void closeOpenedSwipeItemLayoutWithAnim() {
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.closeWithAnim();
        }
        mOpenedSil.clear();
    }

    public void closeOpenedSwipeItemLayout() {
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.close();
        }
        mOpenedSil.clear();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE2;
    }

    private OnHodlerItemLisenter itemlisenter = new OnHodlerItemLisenter() {

        @Override
        public void onItemDeleted(View v, int pos) {
            // pos is the position captured when the row was last bound, and it is used to pick the
            // entity that is handed to deleteSport.
            closeOpenedSwipeItemLayout();
            ((AddSportActivity) context).deleteSport(datas.get(pos));
        }

        @Override
        public void onItemClick(View view, int pos) {

        }

        @Override
        public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout) {
            // Open rows are closed before the new one is added, so the list holds only the newly
            // opened layout.
            closeOpenedSwipeItemLayoutWithAnim();
            mOpenedSil.add(swipeItemLayout);
        }

        @Override
        public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout) {
            mOpenedSil.remove(swipeItemLayout);
        }

        @Override
        public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout) {
            // Rows are closed as soon as a swipe starts, not only once it has finished, so two
            // rows are never shown open together.
            closeOpenedSwipeItemLayoutWithAnim();
        }

    };
}
