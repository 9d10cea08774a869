/*
 * Fades a title bar in as a RecyclerView scrolls down. The constructor registers the object as the
 * list's scroll listener, and each scroll event adds dy to a running offset. That offset picks one
 * of three looks for the bar background, back icon, edit text colour and title alpha. The back
 * icon and edit text are optional and are skipped while null. The title text is used on every
 * event and in initTotal, so setTitleText must be called before either.
 */
package com.solbevio.community.Utils;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.community.R;

/*
* 标题栏随滚动渐变的配置类
* */
public class RecyclerViewScrollUtils extends RecyclerView.OnScrollListener {
    private RecyclerView recyclerView;
    private LinearLayout alphaBgLayout;
    /**
     * Sum of every dy since creation or the last initTotal, kept here rather than read back from
     * the list.
     */
    private float totalDy = 0;
    private int[] colors;
    private ArgbEvaluator evaluator;
    /**
     * Scroll distance over which the fade runs: 200 dp in pixels, for example 400 px on a
     * density-2.0 screen.
     */
    private float maxScrll = 200f * Resources.getSystem().getDisplayMetrics().density;
    private ImageView backImager;
    private TextView editText;

    public void setTitleText(TextView titleText) {
        this.titleText = titleText;
    }

    private TextView titleText;

    public RecyclerViewScrollUtils(RecyclerView recyclerView, LinearLayout alphaBgLayout) {
        colors = new int[]{Color.TRANSPARENT, Color.parseColor("#FFFFFF")};
        this.recyclerView = recyclerView;
        this.alphaBgLayout = alphaBgLayout;
        this.recyclerView.addOnScrollListener(this);
        evaluator = new ArgbEvaluator();
    }


    public void setBackImager(ImageView backImager) {
        this.backImager = backImager;
    }

    public void setEditText(TextView editText) {
        this.editText = editText;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A negative offset keeps the transparent look. Below maxScrll, the bar and title blend by
        // totalDy / maxScrll: 100 of 400 px gives title alpha 0.25 and a background a quarter of
        // the way from transparent to white. At or beyond maxScrll, the bar is solid white with
        // the dark back icon and main-colour text.
        totalDy += dy;
        if (totalDy < 0) {
            alphaBgLayout.setBackgroundColor(colors[0]);
            setBackImagerSrc(R.mipmap.white_back_icon);
            setEditTextColor(R.color.white);
            titleText.setAlpha(0f);
        } else if (totalDy < maxScrll) {
            int coloreEvaluate = (int) evaluator.evaluate(totalDy / maxScrll, colors[0], colors[1]);
            alphaBgLayout.setBackgroundColor(coloreEvaluate);
            titleText.setAlpha(totalDy / maxScrll);
            setBackImagerSrc(R.mipmap.white_back_icon);
            setEditTextColor(R.color.white);
        } else {
            setBackImagerSrc(R.mipmap.head_back);
            alphaBgLayout.setBackgroundColor(colors[1]);
            setEditTextColor(R.color.mainColor);
            titleText.setAlpha(1f);
            // Runs on every scroll event past the threshold and casts the list's context to
            // Activity, so the list must be inflated with an Activity context.
            ScreenUtils.setScreenFullStyle((Activity) recyclerView.getContext(), Color.WHITE);
        }
    }

    /**
     * Resets the offset to zero and applies the same look as a negative offset, so later scroll
     * events count from here.
     */
    public void initTotal() {
        totalDy = 0;
        alphaBgLayout.setBackgroundColor(colors[0]);
        setBackImagerSrc(R.mipmap.white_back_icon);
        setEditTextColor(R.color.white);
        titleText.setAlpha(0f);
    }

    private void setBackImagerSrc(int res) {
        if (backImager != null)
            backImager.setImageResource(res);
    }

    /**
     * Takes a colour resource id, not a colour value, and resolves it through the list's context.
     */
    private void setEditTextColor(int color) {
        if (editText != null)
            editText.setTextColor(recyclerView.getContext().getResources().getColor(color));
    }
}
