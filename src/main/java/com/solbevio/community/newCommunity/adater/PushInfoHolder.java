/*
 * Binds one PushInfo to an article row: cover image, title and, when the constructor flag enables
 * them, comment and view counts. Each bind also reloads the category list into categorys and
 * installs a fresh click listener. That listener logs analytics events and opens
 * FindWebCommentActivity with the bound item under the "push" extra. The item is kept in data, so
 * the listener sends the most recently bound item.
 */
package com.solbevio.community.newCommunity.adater;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.btlib.util.LogUtil;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.model.CategoryInfo;
import com.solbevio.code.model.PushInfo;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.community.R;
import com.solbevio.community.Utils.imp.HotImp;
import com.solbevio.community.encyclopedia.FindWebCommentActivity;

import java.util.List;

class PushInfoHolder extends BaseHolder<PushInfo> {
    private static final String TAG = "PushInfoHolder";
    ImageView urlImg;
    TextView titleName;
    TextView commentNumber;
    TextView pvNumber;
    public List<CategoryInfo> categorys;
    PushInfo data;
    /**
     * Fixed at construction; decides both whether the counts are shown on bind and whether the
     * view count is rewritten on click.
     */
    private boolean isShowCommentCount;

    public PushInfoHolder(View view, boolean isShowCommentCount) {
        super(view);
        urlImg = view.findViewById(R.id.urlImg);
        titleName = view.findViewById(R.id.titleName);
        commentNumber = view.findViewById(R.id.commentNumber);
        pvNumber = view.findViewById(R.id.pvNumber);
        this.isShowCommentCount = isShowCommentCount;
    }

    @Override
    public void refreshData(final PushInfo data, final int position) {
        super.refreshData(data, position);
        LogUtil.i(TAG,"++data++"+data);
        this.data = data;
        // Looked up again on every bind and kept in a public field for other code to read.
        categorys = HotImp.init(itemView.getContext()).getPushCategorys();
        ImageLoad.setPush(itemView.getContext(), urlImg, this.data.getCover(), R.mipmap.push_default);
        titleName.setText(this.data.getTitle());
        if (isShowCommentCount) {
            commentNumber.setVisibility(View.VISIBLE);
            pvNumber.setVisibility(View.VISIBLE);
            commentNumber.setText(itemView.getContext().getString(R.string.hot_commont_count_tip, this.data.getNcomments()));
            pvNumber.setText(itemView.getContext().getString(R.string.hot_pv_count_tip, this.data.getPv()));
        } else {
            // INVISIBLE rather than GONE, so the row keeps the same layout space while the counts
            // are hidden.
            commentNumber.setVisibility(View.INVISIBLE);
            pvNumber.setVisibility(View.INVISIBLE);
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the position the adapter passes in; PushInfoAdapter already subtracts
                // the header row, so 0 means the first article either way.
                if (position == 0) {
                    MobClicKUtils.calEvent(itemView.getContext(), "COMMUNITY_ARTICLE_EVENT1");
                } else {
                    MobClicKUtils.calEvent(itemView.getContext(), "COMMUNITY_ARTICLE_EVENT2");
                }
                MobClicKUtils.calEvent(itemView.getContext(), "DISCOVER_OPTIMIZED_ALLARTICLES_CLICK");

                // Uses the item captured at bind time, so the text matches what was bound to this
                // row.
                if (isShowCommentCount) {
                    pvNumber.setText(itemView.getContext().getString(R.string.hot_pv_count_tip, data.getPv()));
                }
                Intent intent = new Intent(itemView.getContext(), FindWebCommentActivity.class);
                LogUtil.i(TAG,"传递data"+PushInfoHolder.this.data.toString());
                // putExtra only accepts a Parcelable or Serializable object here, so PushInfo must
                // be one of those types for this call to compile.
                intent.putExtra("push", PushInfoHolder.this.data);
                itemView.getContext().startActivity(intent);
            }
        });
    }
}
