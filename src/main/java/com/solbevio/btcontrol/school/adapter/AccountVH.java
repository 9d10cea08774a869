/*
 * Holds the circular icon and the name view of one account_item row, looked up once per holder so
 * AccountListAdapter reuses them on every bind.
 */
package com.solbevio.btcontrol.school.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;

class AccountVH extends RecyclerView.ViewHolder {
    public CircleImageView mIcon;
    public TextView mName;

    public AccountVH(@NonNull View itemView) {
        super(itemView);

        mIcon = itemView.findViewById(R.id.icon);
        mName = itemView.findViewById(R.id.name_tv);
    }

}
