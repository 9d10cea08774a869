/*
 * A TextView that carries a pair of color resource ids, a text color and a matching translucent
 * background, which callers can set and read. The shown code only stores the ids and never applies
 * them to the view. The two static tables list the available pairs, and the instance starts on the
 * first pair.
 */
package com.solbevio.community.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.solbevio.community.R;

public class RecipeTextView extends TextView {

    /**
     * colorRes and bgRes are parallel, eleven-entry tables. The same index in each gives a
     * category color and its translucent counterpart, so both arrays must keep the same order and
     * length.
     */
    public static int[] colorRes = {R.color.recipe_category_1, R.color.recipe_category_2, R.color.recipe_category_3, R.color.recipe_category_4, R.color.recipe_category_5,
            R.color.recipe_category_6, R.color.recipe_category_7, R.color.recipe_category_8, R.color.recipe_category_9, R.color.recipe_category_10, R.color.recipe_category_11};

    public static int[] bgRes = {R.color.recipe_category_1_trans, R.color.recipe_category_2_trans, R.color.recipe_category_3_trans, R.color.recipe_category_4_trans, R.color.recipe_category_5_trans,
            R.color.recipe_category_6_trans, R.color.recipe_category_7_trans, R.color.recipe_category_8_trans, R.color.recipe_category_9_trans, R.color.recipe_category_10_trans, R.color.recipe_category_11_trans};

    /**
     * Defaults match index 0 of both tables.
     */
    public int currColorRes = R.color.recipe_category_1;
    public int currbgRes = R.color.recipe_category_1_trans;

    protected Context mContext;

    public RecipeTextView(Context context) {
        super(context);
        mContext = context;
    }

    public RecipeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public RecipeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }


    /**
     * Only stores the id; nothing here redraws the view.
     */
    public void setCurrColorRes(int currColorRes) {
        this.currColorRes = currColorRes;
    }

    public void setCurrbgRes(int currbgRes) {
        this.currbgRes = currbgRes;
    }

    public int getCurrColorRes() {
        return currColorRes;
    }

    public int getCurrbgRes() {
        return currbgRes;
    }

}
