/*
 * Provides a single "load more" footer row for a vlayout DelegateAdapter list; its text switches
 * between a load-more label and a finished label. refrshText records whether loading is finished.
 * If a row has already been bound, it also updates that row's text view directly, without a
 * rebind. setHide removes the row by making the item count zero, and taps are forwarded to the
 * listener set through setListener.
 */
package com.solbevio.community.newCommunity.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.community.R;

public class MoreDelegateAdapter extends DelegateAdapter.Adapter<BaseHolder> {

    public static final int LINEAR_MORE_TYPE = 9;

    public static final String TAG = MoreDelegateAdapter.class.getSimpleName();
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    /**
     * True once loading is finished. Both onBindViewHolder and refrshText read it, so the label is
     * right whichever of them runs first.
     */
    private boolean mFinish;
    private boolean mHide = false;

    /**
     * Text view from the most recent bind, kept so refrshText can change the label in place.
     */
    private TextView moreText;

    public View.OnClickListener listener;

    public MoreDelegateAdapter(Context context, LayoutHelper layoutHelper) {
        mContext = context;
        mLayoutHelper = layoutHelper;

    }

    /**
     * Hiding reports zero rows, so the footer is removed rather than made invisible.
     */
    public void setHide(boolean mHide) {
        this.mHide = mHide;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseHolder holder = null;
        switch (viewType) {
            case LINEAR_MORE_TYPE:
                holder = new MoreHolder(LayoutInflater.from(mContext).inflate(R.layout.square_more_layout, parent, false));
                break;

        }
        return holder;
    }

    public void setListener(View.OnClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof MoreHolder) {
            final MoreHolder moreHolder = (MoreHolder) holder;
            // Remembered here because refrshText works on this view directly.
            moreText = moreHolder.moreText;
            moreHolder.moreText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   // With no listener set, taps are ignored.
                   if(listener != null){
                       listener.onClick(moreHolder.moreText);
                   }
                }
            });
            // Applies any finished state that refrshText set before this row existed.
            moreHolder.moreText.setText(mFinish ? R.string.invalidOperation : R.string.sq_load_more);
        }
    }


    public void refrshText(boolean isFinish){
        mFinish = isFinish;
        // Before the first bind there is no view yet, so only the flag is kept, and
        // onBindViewHolder applies it later.
        if(moreText == null){
            return;
        }
        if(mFinish){
            moreText.setText(R.string.invalidOperation);
        }else{
            moreText.setText(R.string.sq_load_more);
        }
    }

    @Override
    public int getItemCount() {
        if (mHide) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return LINEAR_MORE_TYPE;
    }


    static class MoreHolder extends BaseHolder {
        TextView moreText;

        public MoreHolder(View itemView) {
            super(itemView);
            moreText = itemView.findViewById(R.id.moreText);
        }
    }
}
