/*
 * Draws section headers and separators for a RecyclerView backed by WaterHistoryAdapter, and keeps
 * the current section's header pinned at the top. getItemOffsets reserves groupHeaderHeight above
 * each row the adapter reports as a group header, and 2 pixels above every other row. onDraw
 * paints the header bands and thin separators into that space, and onDrawOver paints the pinned
 * header over the rows. Group names hold two labels split by a percent sign, drawn at the left and
 * right edges; a name without that separator leaves its band empty. Nothing is drawn or offset
 * when the adapter is of another type.
 */
package com.solbevio.btcontrol.watermanger.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.ViewUtil;

public class WaterHistoryDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = "WaterHistoryDecoration";
    //组头高度
    private int groupHeaderHeight;
    private Paint headPaint;
    private Paint textPaint;
    private Rect textRect;
    private Context context;

    public WaterHistoryDecoration(Context context) {
        this.context = context;
        // With the halved scaling in dp2px, a value of 100 gives 150 pixels at density 3.
        groupHeaderHeight = dp2px(context, 100);
        headPaint = new Paint();
        headPaint.setColor(context.getResources().getColor(R.color.color_fa));
        headPaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setTextSize(ViewUtil.sp2px(context, 15));
        textPaint.setColor(context.getResources().getColor(R.color.main_zh_title_color));
        textPaint.setAntiAlias(true);
        textRect = new Rect();
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        if (parent.getAdapter() instanceof WaterHistoryAdapter) {
            WaterHistoryAdapter adapter = (WaterHistoryAdapter) parent.getAdapter();
            int itemCount = parent.getChildCount();
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < itemCount; i++) {
                View view = parent.getChildAt(i);
                int position = parent.getChildLayoutPosition(view);
                // A header band is drawn only when it fits entirely below the top padding. A band
                // that would cross the padding is left to the pinned header drawn in onDrawOver.
                if (adapter.isGourpHeader(position) && view.getTop() - groupHeaderHeight - parent.getPaddingTop() >= 0) {
                    canvas.drawRect(left, view.getTop() - groupHeaderHeight, right, view.getTop(), headPaint);
                    String groupName = adapter.getGroupName(position);
                    if (!TextUtils.isEmpty(groupName)) {
                        String[] names = groupName.split("\\%");
                        if (names.length > 1) {
                            String firstName = names[0];
                            String secondName = names[1];
                            textPaint.getTextBounds(firstName, 0, firstName.length(), textRect);
                            // The text baseline is the band's vertical center plus half the text
                            // height, which centers the glyph bounds. Labels are inset by
                            // dp2px(40) from each side, and the right label is also shifted left
                            // by its measured width.
                            canvas.drawText(firstName, left + dp2px(context, 40), view.getTop() - groupHeaderHeight / 2 + textRect.height() / 2, textPaint);
                            textPaint.getTextBounds(secondName, 0, secondName.length(), textRect);
                            canvas.drawText(secondName, right - textRect.width() - dp2px(context, 40), view.getTop() - groupHeaderHeight / 2 + textRect.height() / 2, textPaint);
                        }
                    }
                } else if (view.getTop() - groupHeaderHeight - parent.getPaddingTop() >= 0) { //当前条目不是组头
                    // Each non-header row gets a 4-pixel strip ending at the row's top, inset by
                    // dp2px(40) on both sides.
                    canvas.drawRect(left + dp2px(context, 40), view.getTop() - 4, right - dp2px(context, 40), view.getTop(), headPaint);
                }
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        if (parent.getAdapter() instanceof WaterHistoryAdapter) {
            WaterHistoryAdapter waterHistoryAdapter = (WaterHistoryAdapter) parent.getAdapter();
            // Requires a LinearLayoutManager. Nothing is drawn without a bound holder at the
            // first visible position.
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
            int firstItemPos = linearLayoutManager.findFirstVisibleItemPosition();
            RecyclerView.ViewHolder firstItemHolder = parent.findViewHolderForAdapterPosition(firstItemPos);
            if (firstItemHolder == null) {
                return;
            }
            View view = firstItemHolder.itemView;
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            int top = parent.getPaddingTop();
            // When the row after the first visible one starts a new group, the pinned band shrinks
            // to end at the first row's bottom, so the next header pushes it up. Example:
            // groupHeaderHeight 150, top padding 0 and a first-row bottom of 60 give a band from 0
            // to 60, with the text centered at 60 minus 75, partly above the top.
            if (waterHistoryAdapter.isGourpHeader(firstItemPos + 1)) {
                int bottom = top + Math.min(groupHeaderHeight, view.getBottom() - parent.getPaddingTop());
                canvas.drawRect(left, top, right, bottom, headPaint);
                String groupName = waterHistoryAdapter.getGroupName(firstItemPos);
                if (!TextUtils.isEmpty(groupName)) {
                    String[] names = groupName.split("\\%");
                    if (names.length > 1) {
                        String firstName = names[0];
                        String secondName = names[1];

                        textPaint.getTextBounds(firstName, 0, firstName.length(), textRect);
                        canvas.drawText(firstName, left + dp2px(context, 40), bottom - groupHeaderHeight / 2 + textRect.height() / 2, textPaint);
                        textPaint.getTextBounds(secondName, 0, secondName.length(), textRect);
                        canvas.drawText(secondName, right - textRect.width() - dp2px(context, 40), bottom - groupHeaderHeight / 2 + textRect.height() / 2, textPaint);
                    }
                }
            } else {
                // Otherwise the band is full height, starts at the top padding, and is labelled
                // with the first visible row's group.
                canvas.drawRect(left, top, right, top + groupHeaderHeight, headPaint);
                String groupName = waterHistoryAdapter.getGroupName(firstItemPos);
                if (!TextUtils.isEmpty(groupName)) {
                    String[] names = groupName.split("\\%");
                    if (names.length > 1) {
                        String firstName = names[0];
                        String secondName = names[1];
                        textPaint.getTextBounds(firstName, 0, firstName.length(), textRect);
                        canvas.drawText(firstName, left + dp2px(context, 40), top + groupHeaderHeight / 2 + textRect.height() / 2, textPaint);
                        textPaint.getTextBounds(secondName, 0, secondName.length(), textRect);
                        canvas.drawText(secondName, right - textRect.width() - dp2px(context, 40), top + groupHeaderHeight / 2 + textRect.height() / 2, textPaint);
                    }
                }
            }
        }
    }

    /**
     * Scales by density times 0.5, so 40 at density 2 gives 40 pixels; the cast truncates any
     * fraction toward zero.
     */
    private int dp2px(Context context, float value) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) (value * displayMetrics.density * 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getAdapter() instanceof WaterHistoryAdapter) {
            WaterHistoryAdapter waterHistoryAdapter = (WaterHistoryAdapter) parent.getAdapter();
            // The position comes from the layout, so it matches the indices that isGourpHeader and
            // getGroupName read.
            int position = parent.getChildLayoutPosition(view);
            if (waterHistoryAdapter.isGourpHeader(position)) { //判断当前条目是否是组头
                outRect.set(0, groupHeaderHeight, 0, 0);
            } else {
                outRect.set(0, 2, 0, 0);
            }
        }
    }
}
