/*
 * Lists saved meal combos, each with a meal-type icon, its name, a calorie total and a per-food
 * breakdown. Tapping a row flips the combo's own selected flag and shows or hides its check mark,
 * so selection lives in the ComboEntity objects, which the caller can read back through
 * getEntities. A long press offers deletion. Deleting removes the combo from both this list and
 * the combo list stored in Account, then switches the three caller-supplied views between the list
 * and the empty state.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.AddBiteActivity;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.model.ComboEntity;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.code.view.dialog.SimpleDialog;

import java.util.List;

public class PackageAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ComboEntity> entities;
    /**
     * Empty-state view shown once the stored combo list becomes empty; packageRlv and
     * sureAddFoodTv are hidden at the same moment.
     */
    private LinearLayout noPackageLl;
    private LRecyclerView packageRlv;
    private TextView sureAddFoodTv;

    public PackageAdapter(Context context, List<ComboEntity> entities, LinearLayout noPackageLl, LRecyclerView packageRlv, TextView sureAddFoodTv) {
        this.context = context;
        this.entities = entities;
        this.noPackageLl = noPackageLl;
        this.packageRlv = packageRlv;
        this.sureAddFoodTv = sureAddFoodTv;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView typeIcon;
        TextView nameText, sumCalorieText, foodText;
        ImageView checkCb;

        public MyViewHolder(View view) {
            super(view);
            typeIcon = view.findViewById(R.id.typeIcon);
            nameText = view.findViewById(R.id.nameText);
            sumCalorieText = view.findViewById(R.id.sumCalorieText);
            foodText = view.findViewById(R.id.foodText);
            checkCb = view.findViewById(R.id.check_cb);
        }

        public void refreshView(final ComboEntity comboEntity) {
            // The icon follows the type of the first food, so every combo must hold at least one
            // food.
            typeIcon.setImageResource(getTypeIcon(comboEntity.getFoodEntities().get(0).getFtype()));
            nameText.setText(comboEntity.getName());
            String sumString = "";
            int sumIon = 0;
            // Example: foods A at 100 and B at 50 give a total of 150, and the text "A 100" plus
            // unit followed directly by "B 50" plus unit, with no separator between foods.
            for (int i = 0; i < comboEntity.getFoodEntities().size(); i++) {
                SubmitFoodEntity submitFoodEntity = comboEntity.getFoodEntities().get(i);
                sumIon += submitFoodEntity.getCalory();
                sumString += submitFoodEntity.getName() + ' ' + submitFoodEntity.getCalory() + context.getString(R.string.sportKilocalorie);
            }
            sumCalorieText.setText(sumIon + context.getString(R.string.sportKilocalorie));
            foodText.setText(sumString);
            // Applied on every bind because a recycled holder would otherwise keep the previous
            // combo's check-mark visibility.
            toChange(comboEntity);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    comboEntity.setSelect(!comboEntity.isSelect());
                    toChange(comboEntity);
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showDeleteDialog(comboEntity);
                    return true;
                }
            });
        }

        private void toChange(ComboEntity comboEntity) {
            if (comboEntity.isSelect()) {
                checkCb.setVisibility(View.VISIBLE);
            } else {
                checkCb.setVisibility(View.GONE);
            }
        }

        /**
         * Compares against AddBiteActivity.canStr entries 0, 1, 2, 3 and 5; entry 4 and any other
         * string fall through to the last icon. The type must be non-null, since equals is called
         * on it.
         */
        public int getTypeIcon(String type) {

            if (type.equals(AddBiteActivity.canStr[0])) {

                return R.mipmap.mu_zao;

            } else if (type.equals(AddBiteActivity.canStr[1])) {

                return R.mipmap.mu_wu;

            } else if (type.equals(AddBiteActivity.canStr[2])) {

                return R.mipmap.mu_wan;

            } else if (type.equals(AddBiteActivity.canStr[3])) {

                return R.mipmap.mu_wan_add;

            } else if (type.equals(AddBiteActivity.canStr[5])) {

                return R.mipmap.mu_zao_add;

            } else return R.mipmap.mu_wu_add;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.package_recyclerview_item, parent, false));
    }

    public List<ComboEntity> getEntities() {
        return entities;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.refreshView(entities.get(position));
        }
    }

    /**
     * 选择套餐长按删除Dialog
     */
    private void showDeleteDialog(final ComboEntity comboEntity) {
        final SimpleDialog simpleDialog = new SimpleDialog(context, R.string.reportDeleteTip, R.string.delete, R.string.cancle);
        simpleDialog.showDialog();
        simpleDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.exitText:
                        // Removes the combo from the adapter's list and from the stored list
                        // separately, then writes the stored list back. Removal matches by equals,
                        // so both lists must hold an equal object for both to shrink.
                        List<ComboEntity> comboEntityList = Account.getInstance(context).getComboList();
                        entities.remove(comboEntity);
                        comboEntityList.remove(comboEntity);
                        Account.getInstance(context).setComboList(comboEntityList);
                        // Visibility follows the size of the stored list, not the adapter's own
                        // list.
                        if (comboEntityList.size() == 0) {
                            packageRlv.setVisibility(View.GONE);
                            noPackageLl.setVisibility(View.VISIBLE);
                            sureAddFoodTv.setVisibility(View.GONE);
                        } else {
                            packageRlv.setVisibility(View.VISIBLE);
                            noPackageLl.setVisibility(View.GONE);
                            sureAddFoodTv.setVisibility(View.VISIBLE);
                        }
                        // A full refresh, because the removed position is not tracked.
                        notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return entities != null ? entities.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }
}
