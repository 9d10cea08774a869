/*
 * Binds a date navigation bar that lives inside an existing view. The constructor finds the back
 * arrow, forward arrow, title, more icon and date area by id, and sends clicks on the arrows and
 * the date area to an OpListener. Callers then use the setters to change the title text and to
 * show or hide the arrows and the icon. A null root or a missing child turns the lookup or the
 * setter into a no-op.
 */
package com.solbevio.code.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.code.R;

public class DateSelectTabView {

    /**
     * May be null; if so, every child field stays null and every setter does nothing.
     */
    private View mView;

    private View mBackArrow;
    private View mForwardArrow;
    private TextView mDataTitleTv;
    private ImageView mMoreIcon;
    private View mDateView;

    private OpListener mOpListener;


    public DateSelectTabView(View v, OpListener listener) {
        mView = v;
        mOpListener = listener;
        if (mView != null){
            mBackArrow = mView.findViewById(R.id.date_back_icon);
            mForwardArrow = mView.findViewById(R.id.date_foward_icon);
            mDataTitleTv = mView.findViewById(R.id.date_tv);
            mMoreIcon = mView.findViewById(R.id.more_icon);
            mDateView =mView.findViewById(R.id.date_view);

            if (mBackArrow != null){
                mBackArrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read when the click happens, so a null listener makes
                        // the click do nothing.
                        if (mOpListener != null){
                            mOpListener.onBack();
                        }
                    }
                });
            }

            if (mForwardArrow != null){
                mForwardArrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOpListener != null){
                            mOpListener.onForward();
                        }
                    }
                });
            }

            if (mDateView != null){
                mDateView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOpListener != null){
                            mOpListener.onDateClicked();
                        }
                    }
                });
            }
        }
    }


    public void updateDateTitle(String str){
        if (mDataTitleTv != null){
            mDataTitleTv.setText(str);
        }
    }

    public void setForwardArrowEnable(boolean enable){
        if (mForwardArrow != null){
            // GONE, not INVISIBLE: a hidden arrow gives up its space, so neighbouring views can
            // move.
            mForwardArrow.setVisibility(enable ? View.VISIBLE:View.GONE);
        }
    }

    public void setBackArrowEnable(boolean enable){
        if (mBackArrow != null){
            mBackArrow.setVisibility(enable ? View.VISIBLE:View.GONE);
        }
    }

    public void setMoreIconEnable(boolean enable){
        // The more icon only has its visibility changed here; the constructor attaches no click
        // listener to it.
        if (mMoreIcon != null){
            mMoreIcon.setVisibility(enable ? View.VISIBLE:View.GONE);
        }
    }

    /**
     * Implemented by the owner of the bar: onBack and onForward come from the arrows, and
     * onDateClicked comes from the date area.
     */
    public interface OpListener{
        void onForward();
        void onBack();
        void onDateClicked();
    }
}
