/*
 * Drives a single footer item whose text switches between a "load more" string and a completion
 * string. A tap is forwarded to an external click listener. Both onBindViewHolder and refrshText
 * choose the text from the mFinish flag. The bind also caches the bound TextView in moreText, so
 * refrshText can change the text straight away without a rebind. Before the first bind, refrshText
 * only records the flag, and the next bind applies it.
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

public class ShopMoreDelegateAdapter extends DelegateAdapter.Adapter<BaseHolder> {
    private Context mContext;
    public static final int LINEAR_MORE_TYPE = 9;
    public static final String TAG = "ShopMoreDelegateAdapter";

    private LayoutHelper mLayoutHelper;
    private String mLoadMoreText; //加载更多
    private String mLoadCompeleteText;
    /**
     * False by default, so the footer first shows the load-more text.
     */
    private boolean mFinish;
    /**
     * The TextView from the most recent bind. It is null until the first bind.
     */
    private TextView moreText;

    public View.OnClickListener listener;

    public ShopMoreDelegateAdapter(Context context, LayoutHelper layoutHelper) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        this.mLoadMoreText = context.getString(R.string.sq_load_more);
        // Default completion text from a resource. setLoadCompeleteText can replace it and then
        // triggers a rebind.
        this.mLoadCompeleteText = context.getString(R.string.invalidOperation);

    }

    public void setLoadCompeleteText(String loadCompeleteText) {
        this.mLoadCompeleteText = loadCompeleteText;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case LINEAR_MORE_TYPE:
                return new MoreHolder(LayoutInflater.from(mContext).inflate(R.layout.shop_more_layout, parent, false));
        }

        // Only LINEAR_MORE_TYPE produces a holder. getItemViewType returns only that value, so the
        // switch case is the path taken.
        return null;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof MoreHolder) {
            MoreHolder moreHolder = (MoreHolder) holder;
            moreText = moreHolder.moreText;
            // The listener field is read at click time, so a listener set after binding still
            // receives the tap.
            moreHolder.moreText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The tapped TextView is passed on, letting the caller change its text or
                        // state directly.
                        listener.onClick(moreHolder.moreText);
                    }

                }
            });
            moreHolder.moreText.setText(mFinish ? mLoadCompeleteText : mLoadMoreText);
        }
    }


    /**
     * Stores the flag first, so a call made before any bind still takes effect when
     * onBindViewHolder reads mFinish. If a view is already bound, its text is updated in place.
     */
    public void refrshText(boolean flag) {

        this.mFinish = flag;
        if (moreText == null) {
            return;
        }
        if (mFinish) {
            moreText.setText(mLoadCompeleteText);
        } else {
            moreText.setText(mLoadMoreText);
        }
    }

    @Override
    public int getItemCount() {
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
