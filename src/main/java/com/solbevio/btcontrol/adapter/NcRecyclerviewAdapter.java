/*
 * Shows a side-by-side comparison of two food entries, a left one and a right one. Row 0 is a
 * header built by TopViewHolder with each entry's image, name, unit hint and delete button. Every
 * later row is an ItemViewHolder that shows one property name from BiteNcUtils.nameRes with the
 * left and right values. setData stores both entries and builds one BiteNcUtils per non-null side,
 * and the rows read values from those by index. Header taps and deletes only report a side to
 * NcCallback; the adapter changes its data only through setData.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.BiteNcUtils;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.FoodDefIconGenerator;

public class NcRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private BiteEnty leftBite;
    private BiteEnty rightBite;
    /**
     * Value lookups for each side; setData keeps each one null exactly when its matching entry is
     * null.
     */
    private BiteNcUtils leftUnits;
    private BiteNcUtils rightUnits;
    /**
     * May be null; every click handler checks it before use.
     */
    NcCallback callback;
    public NcRecyclerviewAdapter(Context context, NcCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Either or both entries may be null; a null side gets no BiteNcUtils, and its column is
     * hidden in the value rows.
     */
    public void setData(BiteEnty leftBite, BiteEnty rightBite) {

        this.leftBite = leftBite;
        this.rightBite = rightBite;
        if(leftBite!=null){
            leftUnits=new BiteNcUtils(context,leftBite);

        }else {
            leftUnits=null;
        }
        if(rightBite!=null){
            rightUnits=new BiteNcUtils(context,rightBite);
        }else {
            rightUnits=null;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View convertView = LayoutInflater.from(context).inflate(R.layout.nc_top_layout, parent, false);
            return new TopViewHolder(convertView);
        }
        View convertView = LayoutInflater.from(context).inflate(R.layout.nc_recyclerview_item, parent, false);
        return new ItemViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Value rows are offset by one for the header: adapter position 3 shows nameRes index 2.
        if (holder instanceof TopViewHolder) {
            ((TopViewHolder) holder).refreshData();
        } else if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).refreshData(position-1);
        }
    }

    @Override
    public int getItemCount() {
        // With both sides empty only the header is shown.
        if(leftBite==null && rightBite==null){
            return 1;
        }else {
            // Otherwise there is one row per nameRes entry plus the header, even when one side is
            // null: with 10 names, 11 rows.
            return BiteNcUtils.nameRes.length+1;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the header at position 0 and type 2 is every value row, matching the layouts
        // chosen in onCreateViewHolder.
        if (position == 0) {
            return 1;
        }
        return 2;
    }

    class TopViewHolder extends RecyclerView.ViewHolder {
        ImageView oneImage;
        ImageView oneDelete;
        ImageView oneHelpImage;
        TextView oneName;
        TextView oneNu;
        RelativeLayout oneRelayout;
        ImageView twoImage;
        ImageView twoDelete;
        ImageView twoHelpImage;
        TextView twoName;
        RelativeLayout twoRelayout;
        TextView twoNu;


        public TopViewHolder(View itemView) {
            super(itemView);
            oneImage = itemView.findViewById(R.id.oneImage);
            oneDelete = itemView.findViewById(R.id.oneDelete);
            oneHelpImage = itemView.findViewById(R.id.oneHelpImage);
            oneName = itemView.findViewById(R.id.oneName);
            oneNu = itemView.findViewById(R.id.oneNu);
            oneRelayout = itemView.findViewById(R.id.oneRelayout);
            twoImage = itemView.findViewById(R.id.twoImage);
            twoDelete = itemView.findViewById(R.id.twoDelete);
            twoHelpImage = itemView.findViewById(R.id.twoHelpImage);
            twoName = itemView.findViewById(R.id.twoName);
            twoRelayout = itemView.findViewById(R.id.twoRelayout);
            twoNu = itemView.findViewById(R.id.twoNu);

        }

        /**
         * Both sides go through the same setTopView, and all four listeners are set again on every
         * bind. The boolean sent to the callback is true for the left side and false for the
         * right.
         */
        public void refreshData() {
            setTopView(leftBite, oneHelpImage, oneImage, oneDelete, oneName, oneNu);
            setTopView(rightBite, twoHelpImage, twoImage, twoDelete, twoName, twoNu);
            oneDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        callback.removeItem(true);
                    }
                }
            });
            twoDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        callback.removeItem(false);
                    }
                }
            });
            oneRelayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        callback.clickItem(true);
                    }
                }
            });
            twoRelayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        callback.clickItem(false);
                    }
                }
            });
        }

        /**
         * For a present entry, loads its thumbnail through ImageLoad with a default food icon from
         * FoodDefIconGenerator, and sets its name and one of two unit hints chosen by is_liquid.
         * For a missing entry, hides the image, help and delete views with GONE and resets the
         * name and hint, so a recycled header shows nothing stale.
         */
        public void setTopView(BiteEnty biteEnty, ImageView helpImage, ImageView image, ImageView textDelete, TextView name, TextView nu) {
            if (biteEnty != null) {
                image.setVisibility(View.VISIBLE);
                helpImage.setVisibility(View.VISIBLE);
                textDelete.setVisibility(View.VISIBLE);
                ImageLoad.setFullUrlImager(context, image, biteEnty.getThumb_image_url(), FoodDefIconGenerator.genDefFoodIconResId());
                name.setText(biteEnty.getName());
                nu.setText(biteEnty.is_liquid() ? R.string.nc_ml_tip : R.string.nc_g_tip);
            } else {
                image.setVisibility(View.GONE);
                helpImage.setVisibility(View.GONE);
                textDelete.setVisibility(View.GONE);
                name.setText("");
                // An empty side falls back to the same hint that a non-liquid entry uses.
                nu.setText(R.string.nc_g_tip);
            }
        }

    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView leftText;
        TextView leftNull;
        LinearLayout leftLayout;
        TextView nameText;
        TextView rightText;
        TextView rightNull;
        LinearLayout rightLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            leftText = itemView.findViewById(R.id.leftText);
            leftNull = itemView.findViewById(R.id.leftNull);
            leftLayout = itemView.findViewById(R.id.leftLayout);
            nameText = itemView.findViewById(R.id.nameText);
            rightText = itemView.findViewById(R.id.rightText);
            rightNull = itemView.findViewById(R.id.rightNull);
            rightLayout = itemView.findViewById(R.id.rightLayout);
        }

        /**
         * The position here is already the nameRes index, not the adapter position.
         */
        public void refreshData(int position) {
            nameText.setText(BiteNcUtils.nameRes[position]);
            if(leftUnits!=null){
                leftLayout.setVisibility(View.VISIBLE);
                // An empty or null value shows the leftNull view instead of the text; the right
                // side below follows the same rule.
                if(TextUtils.isEmpty(leftUnits.getTypeValue(position))){
                    leftNull.setVisibility(View.VISIBLE);
                    leftText.setVisibility(View.GONE);
                }else {
                    leftNull.setVisibility(View.GONE);
                    leftText.setVisibility(View.VISIBLE);
                    leftText.setText(leftUnits.getTypeValue(position));
                }
            }else {
                // INVISIBLE rather than GONE keeps this column's width, so the name and the other
                // column stay in place.
                leftLayout.setVisibility(View.INVISIBLE);
            }
            if(rightUnits!=null){
                rightLayout.setVisibility(View.VISIBLE);
                if(TextUtils.isEmpty(rightUnits.getTypeValue(position))){
                    rightNull.setVisibility(View.VISIBLE);
                    rightText.setVisibility(View.GONE);
                }else {
                    rightNull.setVisibility(View.GONE);
                    rightText.setVisibility(View.VISIBLE);
                    rightText.setText(rightUnits.getTypeValue(position));
                }
            }else {
                rightLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Both methods receive isLeft, which is true for the left entry and false for the right one.
     */
    public interface NcCallback {
        void removeItem(boolean isLeft);

        void clickItem(boolean isLeft);
    }
}
