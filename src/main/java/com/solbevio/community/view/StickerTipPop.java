/*
 * A small popup offering delete, follow/unfollow and report actions for a post, with the visible
 * set chosen once by the type given at construction. The constructor inflates the layout and
 * toggles visibility. showThisPop places the popup next to an anchor view, using getTypeX for the
 * horizontal shift. onClick closes the popup and forwards the tapped action to the TipImp listener
 * set through setTipImp.
 */
package com.solbevio.community.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.view.dialog.BasePopudialog;
import com.solbevio.community.R;

public class StickerTipPop extends BasePopudialog implements View.OnClickListener {

    private LinearLayout bgLayout;
    /**
     * addFollowerText serves both follow and unfollow; only its icon, its label and the branch
     * taken in onClick differ by type.
     */
    private TextView deleteText, reportText, addFollowerText;
    /**
     * Receives the chosen action; it may stay null, in which case taps just close the popup.
     */
    public TipImp tipImp;
    /**
     * Any other value matches no branch in the constructor, so the layout's default visibility
     * stays, and getTypeX treats it like a follow type.
     */
    public static final int TYPE_DELETE = 1, TYPE_FOLLOWER = 2, TYPE_NO_FOLLOWER = 3, TYPE_ONLY_REPORT = 4;
    private int type;

    public StickerTipPop(Context context, int type) {
        super(context);
        this.type = type;
        // A transparent ColorDrawable gives the popup window a background with no visible color of
        // its own.
        setBackgroundDrawable(new ColorDrawable(0));
        View view = LayoutInflater.from(context).inflate(R.layout.community_pop_layout, null);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The height is fixed at 40 dp converted with the system density, e.g. 40 × 2.0 = 80 px on
        // a density-2 screen.
        setHeight((int) (40 * Resources.getSystem().getDisplayMetrics().density));
        bgLayout = view.findViewById(R.id.bgLayout);
        deleteText = view.findViewById(R.id.deleteText);
        addFollowerText = view.findViewById(R.id.addFollowerText);
        reportText = view.findViewById(R.id.reportText);
        setAnimationStyle(R.style.popwindow_anim_style);
        // Only the options that fit the type stay visible; GONE removes the others from the row so
        // it shrinks to WRAP_CONTENT.
        if (type == TYPE_DELETE) {
            addFollowerText.setVisibility(View.GONE);
            reportText.setVisibility(View.GONE);
            deleteText.setVisibility(View.VISIBLE);
        } else if (type == TYPE_FOLLOWER) {
            addFollowerText.setVisibility(View.VISIBLE);
            addFollowerText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.add_follower_icon, 0, 0, 0);
            reportText.setVisibility(View.VISIBLE);
            deleteText.setVisibility(View.GONE);
            addFollowerText.setText(R.string.follower_add);
        } else if (type == TYPE_NO_FOLLOWER) {
            addFollowerText.setVisibility(View.VISIBLE);
            reportText.setVisibility(View.VISIBLE);
            addFollowerText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jian_follower_icon, 0, 0, 0);
            deleteText.setVisibility(View.GONE);
            addFollowerText.setText(R.string.cancel_follow);
        } else if (type == TYPE_ONLY_REPORT) {
            addFollowerText.setVisibility(View.GONE);
            reportText.setVisibility(View.VISIBLE);
            deleteText.setVisibility(View.GONE);
        }
        // Every option gets the same listener, and onClick tells them apart by identity.
        deleteText.setOnClickListener(this);
        addFollowerText.setOnClickListener(this);
        reportText.setOnClickListener(this);
    }

    public interface TipImp {

        void ondelete();

        void addFollower();

        void cancleFollower();

        void onReport();
    }

    /**
     * The popup's left edge sits getTypeX() dp left of the anchor's left edge and 5 dp above its
     * top, in screen coordinates. For example, TYPE_DELETE at density 2 with the anchor at (500,
     * 300) shows at (500 − 180, 300 − 10) = (320, 290).
     */
    public void showThisPop(View v) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int difDips = getTypeX();

        showAtLocation(v, Gravity.NO_GRAVITY, (int) (location[0] - difDips * Resources.getSystem().getDisplayMetrics().density), (int) (location[1] -
                (5 * Resources.getSystem().getDisplayMetrics().density)));
    }

    /**
     * Returns a dp offset per type: 90 for delete, 80 for report only, and 180 otherwise. This
     * matches a row with one or two visible options.
     */
    public int getTypeX() {
        int width;
        if (type == TYPE_DELETE) {
            width = 90;
        } else if (type == TYPE_ONLY_REPORT) {
            width = 80;
        } else {
            width = 180;
        }
        return width;
    }


    @Override
    public void onClick(View view) {
        // The popup is dismissed before the listener runs, so it closes on any tap even when no
        // listener is set.
        dismiss();
        if (view == deleteText) {
            if (tipImp != null) {
                tipImp.ondelete();
            }
        } else if (view == addFollowerText) {
            if (tipImp != null) {
                // The same view means unfollow when the popup was built as TYPE_NO_FOLLOWER, and
                // follow for every other type.
                if (type == TYPE_NO_FOLLOWER) {
                    tipImp.cancleFollower();
                } else {
                    tipImp.addFollower();
                }

            }
        } else if (view == reportText) {
            if (tipImp != null) {
                tipImp.onReport();
            }
        }
    }

    public void setTipImp(TipImp tipImp) {
        this.tipImp = tipImp;
    }
}
