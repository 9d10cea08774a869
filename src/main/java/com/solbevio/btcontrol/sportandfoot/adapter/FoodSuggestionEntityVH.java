/*
 * Binds a suggestion row. It shows the food name with every case-insensitive match of the
 * adapter's keyword colored, and sends the row's bean to onFoodSuggestionItemClicked when tapped.
 */
package com.solbevio.btcontrol.sportandfoot.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.solbevio.btcontrol.app.databinding.FoodSuggestionEntityItemBinding;
import com.solbevio.code.model.food.FoodSuggestionItemBean;

import java.util.regex.Matcher;

class FoodSuggestionEntityVH extends FoodSuggestionItemVH {

    private FoodSuggestionEntityItemBinding mBinding;

    public FoodSuggestionEntityVH(View itemView) {
        super(itemView);

        mBinding = FoodSuggestionEntityItemBinding.bind(itemView);
    }

    @Override
    public void bindData(FoodSuggestionItemBean bean, int position, FoodSuggestionListAdapter adapter) {
        String foodName = bean.getFoodName();
        String keywords = adapter.mKeyWords;

        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(foodName);
        final int mainTextColor = 0xff4ad2aa;

        // Highlighting needs a name, a keyword and the compiled pattern; otherwise the plain name
        // is shown. Example: keyword "egg" in "Egg and eggplant" colors characters 0–3 and 8–11.
        if (!TextUtils.isEmpty(foodName) && !TextUtils.isEmpty(keywords) && adapter.mPattern != null) {
            Matcher matcher = adapter.mPattern.matcher(foodName);

            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                // Skips zero-length matches, which would give an empty span.
                if (end > start) {
                    spannableString.setSpan(new ForegroundColorSpan(mainTextColor), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }

            }
        }
        mBinding.foodNameTv.setText(spannableString);

        itemView.setOnClickListener(v -> {
            if (adapter.mCallback != null) {
                adapter.mCallback.onFoodSuggestionItemClicked(bean);
            }
        });
    }
}
