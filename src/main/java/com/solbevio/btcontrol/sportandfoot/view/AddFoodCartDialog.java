/*
 * Shows a full-screen list of pending food entries for one date and meal type, with their calorie
 * total and a delete action on each row. initViews stamps every entity with the current meal type
 * string, fills the header and wires the buttons to Opcallback, then bindFoodItems rebuilds one
 * swipeable row per entity. setEntities, setDateAndType and each deletion rerun initViews, so the
 * header and rows follow the current list. Deleting reports the position to the callback first,
 * then removes it from the list the caller passed in, closing the dialog once that list is empty.
 */
package com.solbevio.btcontrol.sportandfoot.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.DialogFoodCartBinding;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.CornerTransform;
import com.solbevio.code.code.util.FoodLocalDataUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.view.dialog.BasePopudialog;
import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;

import java.util.List;

public class AddFoodCartDialog extends BasePopudialog {
    private static final String TAG = "AddFoodCartDialog";
    private DialogFoodCartBinding binding;
    private List<SubmitFoodEntity> entities;
    private Context context;
    private Opcallback opcallback;
    /**
     * Numeric meal type, turned into its string form for the header and for each entity's ftype.
     */
    private int currentType;
    /**
     * Expected in yyyy-MM-dd form, which initViews reformats as month and day for the title.
     */
    private String currentDate;


    public AddFoodCartDialog(Context context, List<SubmitFoodEntity> submitFoodEntities, String queryDate, int currentType, Opcallback opcallback) {
        super(context);
        this.context = context;
        this.entities = submitFoodEntities;
        this.currentDate = queryDate;
        this.currentType = currentType;
        this.opcallback = opcallback;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_food_cart, null);
        binding = DialogFoodCartBinding.bind(contentView);
        setContentView(contentView);
        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.popwindow_anim_style);
        initViews();
    }

    /**
     * Replaces the shown list and redraws; the dialog keeps the list object itself, so later
     * changes to it by either side are shared.
     */
    public void setEntities(List<SubmitFoodEntity> entities) {
        this.entities = entities;
        initViews();
    }

    public void setDateAndType(String queryDate, int currentType) {
        this.currentType = currentType;
        this.currentDate = queryDate;
        initViews();
    }

    private void initViews() {
        // entities must be non-null, since its size is read before any check.
        LogUtil.i(TAG, "entities:" + entities.size());
        String ftypeStr = SubmitFoodEntity.Type.getFoodTypeStr(currentType);
        if (entities.size() > 0) {
            Float aFloat = 0.0f;
            // Overwrites ftype on every entity with the current type string, so the caller's
            // entries take the meal type chosen here.
            for (SubmitFoodEntity entity : entities) {
                SubmitFoodEntity submitFoodEntity = entity;
                aFloat = aFloat + submitFoodEntity.getCalory();
                submitFoodEntity.setFtype(ftypeStr);
            }
            // Sum of entity calories as a Float, shown by string concatenation; for example, 150
            // and 250 give "400.0". The total and type label are set only for a non-empty list.
            binding.allHotTv.setText(aFloat + "");
            // For currentType 2 the type label is blank, while the title below still names the
            // type.
            binding.typeTv.setText(currentType != 2 ? SubmitFoodEntity.Type.changeStr(context, ftypeStr) : "");
        }
        binding.numberText.setText(entities.size() + "");
        binding.titleTv.setText(TimeUtil.dateFormatChange(this.currentDate, "yyyy-MM-dd", "MM月dd日") + " " + SubmitFoodEntity.Type.changeStr(context, ftypeStr));
        // Listeners are set again on each redraw, replacing the previous ones.
        binding.closeIv.setOnClickListener(view -> {
            if (opcallback != null) {
                opcallback.onCancel();
            }
            dismiss();
        });
        binding.titleTv.setOnClickListener(view -> {
            if (opcallback != null) {
                opcallback.onChangeDate();
            }
        });
        binding.commitLl.setOnClickListener(view -> {
            if (opcallback != null) {
                opcallback.onConfirm();
            }
            dismiss();
        });
        // Tapping the outer area behaves like the close button: onCancel, then dismiss.
        binding.allAddFoodMsgFl.setOnClickListener(view -> {
            if (opcallback != null) {
                opcallback.onCancel();
            }
            dismiss();
        });
        bindFoodItems();
    }

    private void bindFoodItems() {
        binding.foodListLl.removeAllViews();
        for (int i = 0; i < this.entities.size(); i++) {
            SubmitFoodEntity itemEntity = this.entities.get(i);
            // The thumbnail comes from a local lookup of the food by its id, not from the entity.
            BiteEnty enty = new FoodLocalDataUtils(context).getBiteItemById(itemEntity.getFood_id());
            View itemView = LayoutInflater.from(context).inflate(R.layout.dialog_food_cart_item_layout, binding.foodListLl, false);
            itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView foodIcon = itemView.findViewById(R.id.food_thumb_icon);
            LinearLayout delBt = itemView.findViewById(R.id.sure_del_bt);
            ImageView delIcon = itemView.findViewById(R.id.delelt_iv);
            TextView content = itemView.findViewById(R.id.content_text);
            TextView weightText = itemView.findViewById(R.id.weight_text);
            SwipeLayout itemLayout = itemView.findViewById(R.id.itemLayout);

            ImageLoad.setFullUrlImager(context, foodIcon, enty.getThumbImageUrl(), new CornerTransform(context, ViewUtil.dip2px(8)));
            content.setText(itemEntity.getName());
            weightText.setText(itemEntity.getQuantity() + itemEntity.getBiteUnit().getUnit() + "/" + itemEntity.getCalory() + context.getString(R.string.sportKilocalorie));

            // Keeps the delete icon hidden while the row is opening or open, and shows it again
            // once the row closes.
            itemLayout.addSwipeListener(new SimpleSwipeListener() {
                @Override
                public void onOpen(SwipeLayout layout) {
                    super.onOpen(layout);
                    delIcon.setVisibility(View.GONE);
                }

                @Override
                public void onStartClose(SwipeLayout layout) {
                    super.onStartClose(layout);
                }

                @Override
                public void onStartOpen(SwipeLayout layout) {
                    super.onStartOpen(layout);
                    delIcon.setVisibility(View.GONE);
                }

                @Override
                public void onClose(SwipeLayout layout) {
                    super.onClose(layout);
                    delIcon.setVisibility(View.VISIBLE);
                }
            });

            // Tapping the icon opens the row to reveal the delete button.
            delIcon.setOnClickListener(view -> {
                delIcon.setVisibility(View.GONE);
                itemLayout.open(true);
            });
            // The position is captured at build time; because every deletion rebuilds the rows, it
            // matches the current list index.
            final int position = i;
            delBt.setOnClickListener(view -> {
                if (opcallback != null) {
                    // The callback gets the index before the item is removed locally.
                    opcallback.onDel(position);
                }
                deleteItem(position);
            });
            binding.foodListLl.addView(itemView);

        }
    }

    /**
     * Removes the entry at index if it is in range, then dismisses when the list is empty or
     * otherwise redraws everything through setEntities. An out-of-range index removes nothing but
     * still triggers a redraw.
     */
    private void deleteItem(int index) {

        if (index >= 0 && index < entities.size()) {
            this.entities.remove(index);
        }
        if (this.entities == null || this.entities.isEmpty()) {
            dismiss();
            return;
        }
        setEntities(this.entities);
    }


    /**
     * Lets the host react to confirm, cancel, title taps and deletions; onConfirm and onCancel are
     * always followed by dismiss, while onDel is followed by dismiss only when the list becomes
     * empty.
     */
    public interface Opcallback {
        void onConfirm();

        void onCancel();

        void onChangeDate();

        void onDel(int index);
    }

}
