/*
 * Draws grouped-list decoration for a RecyclerView whose adapter is a HistoryAdapter, and does
 * nothing for any other adapter. getItemOffsets reserves a tall gap above each group's first item
 * and a 2 px gap above the others. onDraw fills those gaps with a coloured band and the group
 * name. onDrawOver paints a header pinned under the top padding for the first visible item's
 * group, which is pushed up as the next group's header arrives. All three methods share one header
 * Paint, one text Paint and one Rect for measuring text.
 */
package com.solbevio.btcontrol.sportandfoot.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.ViewUtil;

public class HistoryDecoration extends RecyclerView.ItemDecoration {

    private int groupHeaderHeight;
    private Paint headPaint;
    private Paint textPaint;
    private Rect textRect;

    public HistoryDecoration(Context context) {

        // The same height is used for the gap reserved in getItemOffsets, the band drawn in onDraw
        // and the pinned header in onDrawOver, so the three stay aligned.
        groupHeaderHeight = dp2px(context, 80);

        headPaint = new Paint();
        headPaint.setColor(context.getResources().getColor(R.color.food_nutrient_3));

        textPaint = new Paint();
        float textSize = ViewUtil.sp2px(context, 13);
        textPaint.setTextSize(textSize);
        textPaint.setColor(context.getResources().getColor(R.color.black_65));

        // Reused on every draw to measure the group name, so drawing allocates no new Rect.
        textRect = new Rect();
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (!(parent.getAdapter() instanceof HistoryAdapter)) {
            return;
        }
        HistoryAdapter adapter = (HistoryAdapter) parent.getAdapter();
        // Only the children currently laid out are visited, so headers are painted only for groups
        // on screen.
        int count = parent.getChildCount();
        //顶部标题
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        for (int i = 0; i < count; i++) {
            View item = parent.getChildAt(i);
            // The layout position decides whether this child opens a group. A header band is drawn
            // only when it fits fully below the top padding; a band that would reach into it is
            // skipped and left to the pinned header from onDrawOver.
            int position = parent.getChildLayoutPosition(item);
            //绘制头布局
            if (adapter.isGourpHeader(position) && item.getTop() - groupHeaderHeight - parent.getPaddingTop() >= 0) {
                //绘制矩形
                c.drawRect(left, item.getTop() - groupHeaderHeight, right, item.getTop(), headPaint);
                //绘制文字
                String groupName = adapter.getGroupName(position);
                textPaint.getTextBounds(groupName, 0, groupName.length(), textRect);
                if (!TextUtils.isEmpty(groupName)) {
                    // The baseline sits at the band's vertical centre plus half the text height.
                    // With an 80 px band over an item at top 300 and a 20 px text height, the band
                    // spans 220 to 300 and the baseline is 300 - 40 + 10 = 270.
                    c.drawText(groupName, left + 20, item.getTop() - groupHeaderHeight / 2 + textRect.height() / 2, textPaint);
                }

            } else if (item.getTop() - groupHeaderHeight - parent.getPaddingTop() >= 0) {
                //绘制矩形, 以实现分割线的效果
                //item不是头布局， 绘制分割线
                c.drawRect(left, item.getTop() - 4, right, item.getTop(), headPaint);
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (!(parent.getAdapter() instanceof HistoryAdapter)) {
            return;
        }
        HistoryAdapter adapter = (HistoryAdapter) parent.getAdapter();
        // Assumes a LinearLayoutManager, since the cast fails for any other manager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        RecyclerView.ViewHolder viewHolder = parent.findViewHolderForAdapterPosition(firstVisiblePosition);
        // Nothing is pinned when no holder is found for the first visible position, for example
        // while the list has no children.
        if (viewHolder == null) {
            return;
        }
        View item = viewHolder.itemView;

        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int top = parent.getPaddingTop();
        int bottom = top + groupHeaderHeight;
        //绘制矩形
        if (adapter.isGourpHeader(firstVisiblePosition + 1)) {
            // When the next item opens a new group, the pinned band shrinks to the part of the
            // first visible item still shown below the padding. With an 80 px header, 0 padding
            // and the item's bottom at 30, the band spans 0 to 30, so it appears pushed up by the
            // incoming header.
            bottom = top + Math.min(groupHeaderHeight, item.getBottom() - parent.getPaddingTop());
            c.drawRect(left, top, right, bottom, headPaint);
            //绘制文字
            String groupName = adapter.getGroupName(firstVisiblePosition);
            textPaint.getTextBounds(groupName, 0, groupName.length(), textRect);
            if (!TextUtils.isEmpty(groupName)) {
                // The baseline is measured from the shrunken bottom, so the text slides up
                // together with the band.
                c.drawText(groupName, left + 20, bottom - groupHeaderHeight / 2 + textRect.height() / 2, textPaint);
            }

        } else {
            // Otherwise the pinned band is the full header height just under the top padding.
            c.drawRect(left, top, right, bottom, headPaint);
            //绘制文字
            String groupName = adapter.getGroupName(firstVisiblePosition);
            textPaint.getTextBounds(groupName, 0, groupName.length(), textRect);
            if (!TextUtils.isEmpty(groupName)) {
                c.drawText(groupName, left + 20, top + groupHeaderHeight / 2 + textRect.height() / 2, textPaint);
            }
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View itemView, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, itemView, parent, state);
        if (!(parent.getAdapter() instanceof HistoryAdapter)) {
            return;
        }
        int position = parent.getChildLayoutPosition(itemView);
        HistoryAdapter adapter = (HistoryAdapter) parent.getAdapter();
        // Header items get the full header height as a top offset, which onDraw then fills. Every
        // other item gets a 2 px gap.
        if (adapter.isGourpHeader(position)) {
            outRect.set(0, groupHeaderHeight, 0, 0);
        } else {
            outRect.set(0, 2, 0, 0);
        }
    }

    /**
     * Returns half the usual dp-to-px value, as WaterHistoryDecoration.dp2px does: 80 gives a
     * 40 dp header.
     */
    private int dp2px(Context context, float dpVal) {
        // density times 0.5, so on a density-2 screen 80 becomes 80 px.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density * 0.5f);

    }
}
