/*
 * Guide page for entering the start date of the last period, with a link-styled phrase that skips
 * the step. A three-wheel date picker manager starts at today and is bounded by
 * TimeUtil.getPreOrAfterYear(now, -10) and today. Its callback is empty, so the date is only read
 * in confirmSet. Tapping the phrase asks the hosting MenstruationGuideActivity to clear its date
 * and move to the next page.
 */
package com.solbevio.btcontrol.menstruation.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.MenstruationGuideDateSetViewBinding;
import com.solbevio.btcontrol.menstruation.MenstruationGuideSetInfo;
import com.solbevio.btcontrol.menstruation.activity.MenstruationGuideActivity;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.view.CommonSingleDatePickerViewManager;

import org.jetbrains.annotations.NotNull;

import java.util.Date;

public class MenstruationGuideDateSetFragment extends Fragment implements MenstruationGuideAction {

    /**
     * Stays null until onViewCreated runs setupView. confirmSet checks for that.
     */
    private CommonSingleDatePickerViewManager mDatePicker;

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.menstruation_guide_date_set_view, container, false);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView(MenstruationGuideDateSetViewBinding.bind(view));
    }

    private void setupView(MenstruationGuideDateSetViewBinding binding){
        // The arguments after the three wheels are the initial date (now), a lower bound from
        // getPreOrAfterYear(now, -10), and an upper bound (now). The callback is left empty
        // because the page pulls the date on confirm instead of pushing it on each change.
        mDatePicker = new CommonSingleDatePickerViewManager(binding.yearPicker, binding.monthPicker, binding.dayPicker, new Date(), TimeUtil.getPreOrAfterYear(new Date(), -10), new Date(), new CommonSingleDatePickerViewManager.Callback() {
            @Override
            public void onDatePicked(Date date) {

            }
        });

        SpannableStringBuilder spn = new SpannableStringBuilder();
        // The full sentence is the forget_and_go_gon template filled with the go_on string. The
        // same go_on string is looked up again below to find where to place the link inside the
        // sentence.
        String allText = getString(R.string.forget_and_go_gon, getString(R.string.go_on));
        spn.append(allText);

        String keyText = getString(R.string.go_on);
        if(!TextUtils.isEmpty(allText) && !TextUtils.isEmpty(keyText)){
            // lastIndexOf attaches the link to the last occurrence, which covers a sentence that
            // contains the phrase more than once. If the phrase is missing (-1), the text stays
            // plain and cannot be clicked.
            int index = allText.lastIndexOf(keyText);
            if(index >= 0){
                // The span covers exactly the phrase, from index to index + keyText.length(). Its
                // start is inclusive and its end exclusive.
                spn.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull @NotNull View widget) {
                       toSkip();
                    }

                    @Override
                    public void updateDrawState(@NonNull @NotNull TextPaint ds) {
                        // Overrides the default link look with a fixed pink colour and no
                        // underline.
                        ds.setColor(0xffff669d);
                        ds.setUnderlineText(false);
                    }
                }, index, index+keyText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        // Without LinkMovementMethod the TextView never sends taps to the ClickableSpan, so the
        // skip link would not respond.
        binding.forgetContinue.setMovementMethod(LinkMovementMethod.getInstance());
        binding.forgetContinue.setText(spn);
    }

    /**
     * Does nothing unless the fragment is attached to a MenstruationGuideActivity.
     * clearMenstruationDate runs before toNext, so the date is reset before the next page is
     * reached.
     */
    private void toSkip(){
        FragmentActivity activity = getActivity();
        if (activity instanceof MenstruationGuideActivity) {
            MenstruationGuideActivity act = (MenstruationGuideActivity) activity;
            act.clearMenstruationDate();
            act.toNext();
        }
    }

    @Override
    public void confirmSet(MenstruationGuideSetInfo setInfo) {
        if(setInfo != null){
            if(mDatePicker != null){
                setInfo.setMenstruationDate(mDatePicker.getDate());
            }
        }
    }
}
