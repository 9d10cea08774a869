/*
 * Lists BiteUnit entries as a row of radio buttons, checking each button whose unit id matches
 * checkUnit. The adapter is itself the click listener of every button: onBindViewHolder stores the
 * position in the button's tag, and onClick reads it back for the OnItemClickListener. A click
 * does not move the check; the caller moves it through setItemCheck, which rebinds all rows.
 */
package com.solbevio.btcontrol.sportandfoot.update.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.model.sport.BiteUnit;

import java.util.List;

public class GalleryAdapter extends
        RecyclerView.Adapter<GalleryAdapter.ViewHolder> implements
        View.OnClickListener {

    private LayoutInflater mInflater;
    /**
     * The caller's list is kept by reference, so later changes to it show up once the adapter is
     * notified.
     */
    private List<BiteUnit> biteUnitList;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Has to be non-null before the first bind, since onBindViewHolder reads its unit id for each
     * row.
     */
    public BiteUnit checkUnit;

    /***
     * 自定义接口，用于回调按钮点击事件到Activity
     *
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public GalleryAdapter(Context context, List<BiteUnit> nuitList, BiteUnit unit) {
        mInflater = LayoutInflater.from(context);
        biteUnitList = nuitList;
        checkUnit = unit;
    }

    @Override
    public void onClick(View v) {
        // The position comes from the tag set in onBindViewHolder, so it is the row's position at
        // its last bind.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return biteUnitList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {

        // The layout's root view is cast to RadioButton, so the root has to be one; its width is
        // then forced to wrap its text.
        View view = mInflater.inflate(R.layout.activity_add_meal_unit_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.mTxt = (RadioButton) view;
        viewHolder.mTxt.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        viewHolder.mTxt.setOnClickListener(this);
        return viewHolder;
    }

    /**
     * Replaces the selection and refreshes every row, because the previously checked row may be
     * anywhere in the list.
     */
    public void setItemCheck(BiteUnit unit) {
        checkUnit = unit;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Both branches set the check, so a recycled button never keeps the state of the row it
        // showed before.
        if (biteUnitList.get(position).getUnit_id() == checkUnit.getUnit_id()) {
            viewHolder.mTxt.setChecked(true);
        } else {
            viewHolder.mTxt.setChecked(false);
        }

        viewHolder.mTxt.setText(biteUnitList.get(position).getUnit());
        viewHolder.mTxt.setTag(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RadioButton mTxt;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

}
