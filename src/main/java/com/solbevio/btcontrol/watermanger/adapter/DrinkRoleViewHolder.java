/*
 * Looks up the role card's views once per inflated item, so DrinkRoleAdapter can bind each row
 * without repeated findViewById calls.
 */
package com.solbevio.btcontrol.watermanger.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;

class DrinkRoleViewHolder extends RecyclerView.ViewHolder{
    public View cardView;
    public ImageView roleImg,stateIcon;
    /**
     * expirTimeTv is looked up here, but DrinkRoleAdapter hides it on every bind.
     */
    public TextView nameTv,expirTimeTv;
    public DrinkRoleViewHolder(View itemView) {
        super(itemView);
        cardView=itemView.findViewById(R.id.card_view);
        roleImg=itemView.findViewById(R.id.role_img);
        nameTv=itemView.findViewById(R.id.role_name_tv);
        expirTimeTv=itemView.findViewById(R.id.expir_time_tv);
        stateIcon=itemView.findViewById(R.id.state_icon);
    }
}
