/*
 * Lists sports for selection. Each row shows the sport's name, the kilocalories a 30-minute
 * session burns for the current role, and a check mark when the sport is flagged as checked. The
 * body weight for the estimate is fixed in the constructor: the role's latest weight record, or
 * its initial weight when it has none. Taps only report the sport to SportItemCallBack. The
 * adapter never changes isCheck itself, so a new state appears only after setData or a notify.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.util.FoodAndSportUtilis;
import com.solbevio.code.model.sport.SportEntity;

import java.util.List;

public class SportChildRecyclerAdapter extends RecyclerView.Adapter<SportChildRecyclerAdapter.MyViewHolder> {
    private List<SportEntity> sportEnties;
    private SportItemCallBack callBack;
    private Context context;
    /**
     * Read once at construction; a weight recorded later does not change the figures until a new
     * adapter is created.
     */
    private float currLastWeight;

    public SportChildRecyclerAdapter(Context context, List<SportEntity> sportEnties, SportItemCallBack callBack) {
        this.context = context;
        this.sportEnties = sportEnties;
        this.callBack = callBack;
        // Falls back to weight_init when the role has no weight record yet.
        if (WeightDataDB.getInstance(context).findLastRoleDataByRoleId(Account.getInstance(context).getRoleInfo()) == null) {
            currLastWeight = Account.getInstance(context).getRoleInfo().getWeight_init();
        } else {
            currLastWeight = WeightDataDB.getInstance(context).findLastRoleDataByRoleId(Account.getInstance(context).getRoleInfo()).getWeight();
        }
    }

    /**
     * Copies into the list held since construction instead of replacing it. That list must
     * therefore be mutable, and the caller's original list changes too. A null argument is
     * ignored.
     */
    public void setData(List<SportEntity> sportEnties) {
        if (sportEnties != null) {
            this.sportEnties.clear();
            this.sportEnties.addAll(sportEnties);
            notifyDataSetChanged();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.bite_recycler_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SportEntity sportEntity = sportEnties.get(position);
        // The cover image is never shown in this list.
        holder.coverImg.setVisibility(View.GONE);
        holder.nameText.setText(sportEntity.getName());

        // Estimated from a 30-minute session, the stored weight and the sport's MET; the label
        // below hard-codes the same 30.
        int kialio = FoodAndSportUtilis.getKiloByUser(
                30f,
                currLastWeight,
                sportEntity.getMet());
        // Reads as minutes and kilocalories, for example 30分钟/150千卡.
        holder.unitText.setText(30 + "分钟" + "/" + kialio + "千卡");
        // Tints the check icon with an opaque orange.
        holder.checkImg.setColorFilter(0xFFFC6229);
        // Visibility is reset both ways because holders are reused; INVISIBLE keeps the icon's
        // space.
        if (sportEntity.isCheck() == true) {
            holder.checkImg.setVisibility(View.VISIBLE);
        } else {
            holder.checkImg.setVisibility(View.INVISIBLE);
        }
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null callback, taps do nothing.
                if (callBack != null) {
                    callBack.getSportItem(sportEntity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (sportEnties.size() == 0) {
            return 0;
        } else {
            return sportEnties.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public interface SportItemCallBack {
        void getSportItem(SportEntity sportEntity);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout itemLayout;
        ImageView coverImg, checkImg;
        TextView nameText, unitText;
        public MyViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.itemLayout);
            nameText = itemView.findViewById(R.id.nameText);
            unitText = itemView.findViewById(R.id.unitText);
            checkImg = itemView.findViewById(R.id.checkImg);
            coverImg = itemView.findViewById(R.id.coverImg);
        }
    }
}
