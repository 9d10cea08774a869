/*
 * Binds one diet-list row to an entry from adapter.putBases, either a food or a sport record,
 * showing its name, amount and calories. Rows are offset by one, so row position p shows
 * putBases.get(p - 1). The row holding the last entry also shows the suggested intake range and
 * the can-type summary, which leads to the detail page for adapter.currDate and adapter.currType.
 * Taps on the entry and on the confirm-delete button both go to adapter.callback.checkItem, with
 * false from the info tap and true from the delete button. The holder keeps its current swipe
 * listener so each bind can swap it out.
 */
package com.solbevio.btcontrol.adapter;

import android.view.View;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.FoodCollectItemLayoutV2Binding;
import com.solbevio.btcontrol.sportandfoot.manager.FoodSportManager;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.sport.BiteUnit;
import com.solbevio.code.model.sport.FoodDefIconGenerator;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.model.sport.SubmitSportEntity;
import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;

class FoodItemVH extends DietFoodVH {
    FoodCollectItemLayoutV2Binding binding;
    private SimpleSwipeListener swipeListener;

    public FoodItemVH(View itemView) {
        super(itemView);
        binding = FoodCollectItemLayoutV2Binding.bind(itemView);

    }

    @Override
    public void onViewHolderRecyclerd(DietFoodAdapter adapter) {
        super.onViewHolderRecyclerd(adapter);
        // Runs when the holder is recycled, passing the can-type icon container and the adapter's
        // shared mCanTypeImgViewRecycler; bindData makes the same call before the summary row may
        // bind icons again.
        recyclerCanTypeViews(binding.cantypeIconContainer,adapter.mCanTypeImgViewRecycler);
    }

    @Override
    public void bindData(final int position,final DietFoodAdapter adapter) {
        super.bindData(position,adapter);
        recyclerCanTypeViews(binding.cantypeIconContainer,adapter.mCanTypeImgViewRecycler);


        // True only for the row showing the last entry: with three entries, rows 1 to 3 are bound,
        // and row 3 gives 3 - 1 == 3 - 1.
        if (position - 1 == adapter.putBases.size() - 1) {
            binding.layout_2.setBackgroundResource(R.drawable.food_main_list_item_buttom_bg);




                binding.canTypeSummaryView.setVisibility(View.VISIBLE);


                binding.suggestText.setVisibility(View.VISIBLE);
                // state[0] and state[1] become the low and high ends of the suggested range,
                // printed as low~high followed by the kilocalorie label.
                float state[] = FoodSportManager.getThreeFoodsState(adapter.allHort, adapter.currType, true);
                String suggestIntake =
                        adapter.context.getString(R.string.food_proposal_breakfast_intake) + DecimalFormatUtils.getZero(state[0]) + "~" + DecimalFormatUtils
                                .getZero(state[1]) + adapter.context.getString(R.string.sportKilocalorie);
                binding.suggestText.setText(suggestIntake);

                adapter.bindCanTypeIcon(binding.cantypeIconContainer);
                binding.canTypeSummaryView.setOnClickListener(v -> {
                    adapter.onToCanTypeDetalPage(adapter.currDate,adapter.currType);
                });

        } else {
            // Every other row resets the summary, the suggestion and the background here, since a
            // recycled holder may last have been the last row.
            binding.canTypeSummaryView.setVisibility(View.GONE);

            binding.suggestText.setVisibility(View.GONE);
            binding.layout_2.setBackgroundColor(adapter.context.getResources().getColor(R.color.white));
        }

        final PutBase putBase = adapter.putBases.get(position - 1);
        if (putBase instanceof SubmitFoodEntity) {
            SubmitFoodEntity submitFoodEntity = (SubmitFoodEntity) putBase;

            binding.contentText.setText(submitFoodEntity.getName());
            String unit = "";
            // Quantity and unit are shown only for foods with a nonzero id. The BiteUnit's unit is
            // used before the entity's own unit, so quantity 2 with unit g gives 2g, with no
            // space.
            if (submitFoodEntity.getFood_id() == 0) {//单位为0 为自行添加的食物。
                binding.contentTextUnitTv.setVisibility(View.GONE);

            } else {
                binding.contentTextUnitTv.setVisibility(View.VISIBLE);
                BiteUnit biteUnit = submitFoodEntity.getBiteUnit();
                if (biteUnit != null) {
                    unit = biteUnit.getUnit();
                } else {
                    unit = submitFoodEntity.getUnit();
                }
                binding.contentTextUnitTv.setText(submitFoodEntity.getQuantity() + "" + unit);
            }


            // The food calorie value is cast to int, so 123.9 is shown as 123 before the
            // kilocalorie label.
            binding.kiloText.setText(((int) submitFoodEntity.getCalory()) + adapter.context.getString(R.string.sportKilocalorie));


            //设置图标
            String icon_url = submitFoodEntity.getThumbIconUrl();
            ImageLoad.setFullUrlImager(adapter.context, binding.foodThumbIcon, icon_url, FoodDefIconGenerator.genDefFoodIconResId());

        } else if (putBase instanceof SubmitSportEntity) {
            SubmitSportEntity submitSportEntity = (SubmitSportEntity) putBase;
            binding.contentText.setText(submitSportEntity.getName());

            binding.contentTextUnitTv.setText(submitSportEntity.getDuration() + adapter.context.getString(R.string.sportMinutes));
            // A zero duration hides the minutes text; such sport entries are also skipped by the
            // info tap and never open the delete swipe below.
            if (submitSportEntity.getDuration() == 0) {
                binding.contentTextUnitTv.setVisibility(View.GONE);
            } else {
                binding.contentTextUnitTv.setVisibility(View.VISIBLE);
            }
            binding.kiloText.setText(submitSportEntity.getCalory() + adapter.context.getString(R.string.sportKilocalorie));

        }
        if (binding.foodInfoItem != null) {

            binding.foodInfoItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobClicKUtils.calEvent(v.getContext(), "DIET_MAIN_PAGE_FOOD_MSG");
                    // Reports the entry to the callback with false, except for sport entries with
                    // zero duration.
                    if (!(putBase instanceof SubmitSportEntity && ((SubmitSportEntity) putBase).getDuration() == 0)) {
                        if (adapter.callback != null) {
                            adapter.callback.checkItem(false, adapter.currType, putBase);
                        }
                    }
                }
            });
        }

        // Resets the swipe state on each bind so a reused holder does not keep the previous row's
        // open delete panel.
        binding.switeLayout.close(false);
        binding.deleltIv.setVisibility(View.VISIBLE);
        binding.deleltIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobClicKUtils.calEvent(v.getContext(), "DIET_MAIN_PAGE_FOOD_DEL");
                if (putBase instanceof SubmitSportEntity && ((SubmitSportEntity) putBase).getDuration() == 0) {

                } else {
                    binding.switeLayout.open(true);
                }
            }
        });

        // Removing the previous listener keeps a single listener on the layout; otherwise every
        // rebind would add another one.
        if (swipeListener != null) {
            binding.switeLayout.removeSwipeListener(swipeListener);
        }
        // Hides the delete icon as soon as the row starts opening and shows it again only once the
        // row is fully closed; onStartClose leaves it hidden.
        swipeListener = new SimpleSwipeListener() {
            @Override
            public void onOpen(SwipeLayout layout) {
                super.onOpen(layout);
                binding.deleltIv.setVisibility(View.GONE);

            }

            @Override
            public void onStartOpen(SwipeLayout layout) {
                super.onStartOpen(layout);
                binding.deleltIv.setVisibility(View.GONE);
            }

            @Override
            public void onClose(SwipeLayout layout) {
                super.onClose(layout);
                binding.deleltIv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStartClose(SwipeLayout layout) {
                super.onStartClose(layout);

            }
        };
        binding.switeLayout.addSwipeListener(swipeListener);
        // Confirming the delete reports the entry with true and adapter.currType; this holder does
        // not change putBases itself.
        binding.sureDelBt.setOnClickListener(view -> {
            if (adapter.callback != null) {
                adapter.callback.checkItem(true, adapter.currType, putBase);
            }
        });
    }

}
