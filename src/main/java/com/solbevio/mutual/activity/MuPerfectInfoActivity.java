/*
 * Lets the user create or edit a mutual card by choosing a period, a set of causes and a message,
 * then sends it to the server. onCreate reads the HTTP method and an optional existing card from
 * the intent. initCauseLayout then either restores that card's choices into the three option
 * layouts or picks a default period. Choosing the custom period opens a date picker that fills
 * endTime. The right-hand button runs instanceCard to copy the selections into mucard and sends it
 * through MuLogic, and this activity receives the result.
 */
package com.solbevio.mutual.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.view.dialog.DatePickerDialog;
import com.solbevio.mutual.R;
import com.solbevio.mutual.model.MuCard;
import com.solbevio.mutual.utils.CardImp;
import com.solbevio.mutual.utils.MuLogic;
import com.solbevio.mutual.view.CustomCauseLinealayout;

import java.util.ArrayList;
import java.util.List;

public class MuPerfectInfoActivity extends MubaseActivity1 implements CustomCauseLinealayout.SingleImp, HttpsEngine.HttpsCallback {

    /**
     * Intent extra keys for the card and the HTTP method; onSuccess handles the method "PUT"
     * differently from any other value.
     */
    public static final String MUCARD_TAG = "mucard";
    public static final String METHOD_TAG = "method";
    private MuCard mucard;
    private CustomCauseLinealayout periodLayout, causeLayout1, causeLayout2;
    private TextView editText;//好友寄语
    private String method;
    private List<String> periodContent, causeContent1, causeContent2;
    /**
     * Held as "yyyy-MM-dd" and set only for the custom period (index 4); checkSing resets it to
     * empty when a fixed period is picked.
     */
    private String endTime;//结束时间
    private Dialog dateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_mu_perfect_info, R.string.mu_perfect_info, R.string.sure);
        method = getIntent().getStringExtra(METHOD_TAG);
        // A null card means a new one; initCauseLayout and instanceCard both branch on this.
        mucard = getIntent().getParcelableExtra(MUCARD_TAG);
        periodLayout = (CustomCauseLinealayout) findViewById(R.id.periodLayout);
        causeLayout1 = (CustomCauseLinealayout) findViewById(R.id.causeLayout1);
        causeLayout2 = (CustomCauseLinealayout) findViewById(R.id.causeLayout2);
        editText = (TextView) findViewById(R.id.editText);
        initCauseLayout();
        editText.setOnClickListener(this);
    }

    /**
     * Period options are indexed 0 to 4 as 7, 21, 30 and 90 days, then custom; getDays and
     * instanceCard rely on this order.
     */
    private void initCauseLayout() {
        periodContent = new ArrayList<>();
        periodContent.add(getString(R.string.mu_perfect_period_7));
        periodContent.add(getString(R.string.mu_perfect_period_21));
        periodContent.add(getString(R.string.mu_perfect_period_30));
        periodContent.add(getString(R.string.mu_perfect_period_90));
        periodContent.add(getString(R.string.mu_perfect_period_custom));
        periodLayout.setContents(periodContent);
        periodLayout.setSingle(true);
        causeContent1 = new ArrayList<>();
        causeContent1.add(getString(R.string.mu_perfect_cause_1));
        causeContent1.add(getString(R.string.mu_perfect_cause_2));
        causeContent1.add(getString(R.string.mu_perfect_cause_3));
        causeContent1.add(getString(R.string.mu_perfect_cause_4));
        causeContent1.add(getString(R.string.mu_perfect_cause_5));
        causeContent2 = new ArrayList<>();
        causeContent2.add(getString(R.string.mu_perfect_cause_6));
        causeContent2.add(getString(R.string.mu_perfect_cause_7));
        causeContent2.add(getString(R.string.mu_perfect_cause_8));
        causeContent2.add(getString(R.string.mu_perfect_cause_9));
        causeContent2.add(getString(R.string.mu_perfect_cause_10));
        causeLayout1.setContents(causeContent1);
        causeLayout2.setContents(causeContent2);
        causeLayout1.setActivity(this);
        causeLayout2.setActivity(this);

        if (mucard != null) {
            // Index 4 is the custom period, so the saved end date is restored and shown on the
            // fifth option before that option is selected.
            if (mucard.getDaysSelect() == 4) {
                endTime = mucard.getCycleEnd();
                periodLayout.setText5(getString(R.string.mu_card_cut_time, endTime));
            }
            periodLayout.changeSelect(mucard.getDaysSelect());

            if (mucard.getSignature() != null) {
                editText.setText(mucard.getSignature());
            }

            // Each saved cause text is matched back to its index in whichever option list contains
            // it. A text found in neither list is dropped, and one found in both would be selected
            // in both.
            List<Integer> cause1Select = new ArrayList<>();
            List<Integer> cause2Select = new ArrayList<>();
            List<String> causeList=mucard.getCauseList();
            for (int i=0;i<causeList.size();i++){
                String causeStr=causeList.get(i);
                if (causeContent1.indexOf(causeStr)!=-1){
                    cause1Select.add(causeContent1.indexOf(causeStr));
                }
                if (causeContent2.indexOf(causeStr)!=-1){
                    cause2Select.add(causeContent2.indexOf(causeStr));
                }
            }
            causeLayout1.setSelect(cause1Select);
            causeLayout2.setSelect(cause2Select);
        } else {
            // A new card starts on index 1, the 21-day period.
            List<Integer> periodSelect=new ArrayList<>();
            periodSelect.add(1);
            periodLayout.setSelect(periodSelect);
        }

        periodLayout.setListerner(this);
    }

    /**
     * Returns true and shows a tip only when both cause layouts together hold exactly three
     * selections, for example two plus one; any other total returns false.
     */
    public boolean isExeed() {
        boolean result = false;
        if (causeLayout1.getSelect().size() + causeLayout2.getSelect().size() == 3) {
            result = true;
            showToast(R.string.mu_perfect_exceed_tip);
        }
        return result;
    }

    @Override
    public void checkSing(CustomCauseLinealayout linealayout, int select) {
        // The custom option opens the picker on the stored end date, or on today if there is none;
        // any other option discards the custom end date.
        if (select == 4) {
            showDateDialog(TimeUtil.getDateForString(TextUtils.isEmpty(endTime) ? TimeUtil.getCurDate() : endTime));
        } else {
            endTime="";
        }
    }

    /**
     * Each part of date is reduced by one before it goes to the picker. If endTime is empty, it is
     * first set to TimeUtil.minusDay(today, -6). The picker's maximum is then parsed from endTime,
     * so the maximum is whatever end date was stored last.
     */
    private void showDateDialog(List<Integer> date) {
        if (TextUtils.isEmpty(endTime)) {
            endTime = TimeUtil.minusDay(TimeUtil.getCurDate(), -6);
        }
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {

            @Override
            public void onDateSelected(int[] dates) {
                // Month and day are padded to two digits, so month 3 becomes "03" while 12 stays
                // "12".
                endTime = dates[0] + "-" + (dates[1]>9?dates[1]:("0"+dates[1])) + "-" +(dates[2]>9?dates[2]:("0"+dates[2]));
                periodLayout.setText5(getString(R.string.mu_perfect_cut_date, endTime));
            }

            @Override
            public void onCancel() {
                // Cancelling restores the previous selection unless that was also the custom
                // option.
                if(periodLayout.getSingeUpSelect()!=4){
                    periodLayout.changeSelect(periodLayout.getSingeUpSelect());
                }
            }
        }).setSelectYear(date.get(0) - 1).setSelectMonth(date.get(1) - 1).setSelectDay(date.get(2) - 1);
        String[] times = endTime.split("-");
        builder.setMaxYear(Integer.parseInt(times[0]));
        builder.setMaxMonth(Integer.parseInt(times[1]));
        builder.setMaxDay(Integer.parseInt(times[2]));
        dateDialog = builder.create();
        dateDialog.show();
    }

    @Override
    protected void onRightTextClick() {
        super.onRightTextClick();
        instanceCard();
        // instanceCard must run first so the card that is sent carries the current selections.
        new MuLogic(this).sendCard(mucard, method, this);
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        Intent intent = new Intent(this, MuSignatureActivity.class);
        intent.putExtra("message", editText.getText().toString());
        // Request code 100 links the edited message back to onActivityResult.
        startActivityForResult(intent, 100);
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            editText.setText(data.getStringExtra("message"));
        }
    }

    public void instanceCard() {
        if (mucard == null) {
            mucard = new MuCard();
        }
        // Index 4 stores a dated period running from today to endTime; any other index stores a
        // day count.
        int selectnumber=periodLayout.getSelect().get(0);
        if (selectnumber==4){
            mucard.setCycleType("period");
            mucard.setCycleBegin(TimeUtil.getCurDate());
            mucard.setCycleEnd(endTime);
        }else {
            mucard.setCycleType("days");
            mucard.setCycleDays(getDays(selectnumber));
        }
        mucard.setSignature(editText.getText().toString());
        List<String> causeList=causeLayout1.getSelectList();
        causeList.addAll(causeLayout2.getSelectList());
        mucard.setReason(getCauseStr(causeList));
    }
    /**
     * Joins with commas and trims the trailing one: ["a","b"] gives "a,b," and then "a,b"; an
     * empty list gives "".
     */
    public String  getCauseStr(List<String> causeList){
        String result="";
        for (int i=0;i<causeList.size();i++){
            result+=causeList.get(i)+",";
        }
        if (result.contains(",")){
            result=result.substring(0,result.length()-1);
        }
        return  result;
    }
    /**
     * Maps 1 to 21, 2 to 30 and 3 to 90; 0 and any other value give 7.
     */
    public int  getDays(int number){
        int result=7;
        if (number==1){
            result=21;
        }else if (number==2){
            result=30;
        }else if (number==3){
            result=90;
        }
        return  result;
    }

    @Override
    public void onSuccess(Object data) {
        // "PUT" opens the user's own card view, and any other method clears the cached card for
        // this account. Both paths return RESULT_OK.
        if (method.equals("PUT")) {
            Intent intent = new Intent(this, MuCardActivity.class);
            intent.putExtra("isMe",true);
            startActivity(intent);
        } else {
            CardImp.init(this).clearCard(Account.getInstance(this).getAccountInfo().getId());
        }
        setResult(RESULT_OK);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onFailure(String msg, int code) {
        showToast(msg);
    }
}
