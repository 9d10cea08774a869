/*
 * Caches the icon and name views of a student row so binding skips repeated view lookups.
 */
package com.solbevio.btcontrol.school.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;

class StudentVH extends RecyclerView.ViewHolder {

    public CircleImageView mIcon;
    public TextView mName;

    /**
     * Both lookups run once per inflated row.
     */
    public StudentVH(@NonNull View itemView) {
        super(itemView);
        mIcon = itemView.findViewById(R.id.icon);
        mName = itemView.findViewById(R.id.name_tv);
    }
}
