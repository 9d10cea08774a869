/*
 * Supplies a single section-header row, with a title and a "more" link, to a vlayout
 * DelegateAdapter list. The title comes from the TYPE_NAME entry of a HashMap, which may hold
 * either a String or an Integer string resource id; getAnalysisMsg resolves it each time it is
 * needed. setHashData stores the map and records the resolved title. Tapping "more" logs two
 * analytics events and opens PushListActivity with that title. For two sections whose titles match
 * fixed string resources, the link is hidden instead.
 */
package com.solbevio.community.newCommunity.adater;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.community.R;
import com.solbevio.community.newCommunity.activity.PushListActivity;

import java.util.HashMap;

public class ItemDelegateAdapter extends DelegateAdapter.Adapter<BaseHolder> {

    /**
     * View type of the only row. getItemViewType always returns it, so the single case in
     * onCreateViewHolder is the one reached.
     */
    public static final int LINEAR_MORE_TYPE = 3;

    public static final String TAG = ItemDelegateAdapter.class.getSimpleName();
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private HashMap<String,Object> hashData;
    /**
     * Title resolved when setHashData runs; the click handler compares the map's current title
     * against it before navigating.
     */
    private String curTypeName;

    public static final String TYPE_NAME = "typeName";
    public static final String NUMBER = "number";
    public static final String COUNT = "count";
    public static final String TYPE_NOTE = "typeNote";

    public ItemDelegateAdapter(Context context, LayoutHelper layoutHelper) {
        mContext = context;
        mLayoutHelper = layoutHelper;
    }

    /**
     * Must run before the row is bound, because onBindViewHolder reads hashData directly.
     */
    public void setHashData(HashMap<String,Object>hashData) {
        this.hashData = hashData;
        curTypeName = getAnalysisMsg(hashData.get(TYPE_NAME));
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
                holder = new SquareItemHolder(LayoutInflater.from(mContext).inflate(R.layout.square_item_layout, parent, false));
                break;

        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof SquareItemHolder) {
            final SquareItemHolder squareItemHolder = (SquareItemHolder) holder;

            squareItemHolder.typeName.setText( getAnalysisMsg(hashData.get(TYPE_NAME)));
            // Compares against localized strings resolved at run time, so an Integer resource id
            // in the map and a String with the same text both match.
            if(getAnalysisMsg(hashData.get(TYPE_NAME)).equals(mContext.getString(R.string.sq_excellent_punch))
                    || getAnalysisMsg(hashData.get(TYPE_NAME)).equals(mContext.getString(R.string.shore_tips1))){
                // INVISIBLE rather than GONE keeps the space the link takes up, so the header
                // layout does not shift.
                squareItemHolder.moreText.setVisibility(View.INVISIBLE);
            }else{
                squareItemHolder.moreText.setVisibility(View.VISIBLE);
            }

            squareItemHolder.moreText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigates only while the map's title still equals the one recorded by the
                    // last setHashData call.
                    if(getAnalysisMsg(hashData.get(TYPE_NAME)).equals(curTypeName)){
                        MobClicKUtils.calEvent(mContext, "COMMUNITY_ARTICLE_ALL");
                        MobClicKUtils.calEvent(mContext, "DISCOVER_OPTIMIZED_ALLARTICLES");
                        Intent intent = new Intent(mContext, PushListActivity.class);
                        // The list screen receives the section title under "PAGE_TITLE".
                        intent.putExtra("PAGE_TITLE", curTypeName);
                        mContext.startActivity(intent);
                    }



                }
            });

        }
    }

    /**
     * Turns an Integer into the string it identifies through the context and casts anything else
     * to String. A value of any other type makes the cast throw ClassCastException, and null comes
     * back as null.
     */
    private String getAnalysisMsg(Object msg){
        if(msg instanceof Integer){
            return mContext.getString((int) msg);
        }
        return (String) msg;
    }

    @Override
    public int getItemCount() {
        // Always exactly one header row, whatever the map contains.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return LINEAR_MORE_TYPE;
    }


    /**
     * Holds the title and "more" text views of the header row.
     */
    static class SquareItemHolder extends BaseHolder {
        TextView typeName,moreText;

        public SquareItemHolder(View itemView) {
            super(itemView);
            typeName = itemView.findViewById(R.id.typeName);
            moreText = itemView.findViewById(R.id.moreText);
        }
    }
}
