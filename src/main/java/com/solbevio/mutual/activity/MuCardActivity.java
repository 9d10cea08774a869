/*
 * Shows a MuCard, either for the signed-in user or for another account passed in the launching
 * intent. The USER_TAG extra decides the mode in onCreate. In own-card mode the screen adds two
 * icons and refetches the card through CardImp on every onResume. In other-account mode it takes
 * the card from the CARD_TAG parcelable and draws it at once. setCardView fills the header,
 * weights, deadline, signature and causes from muCard, and clicks open MuInfoSureActivity or
 * MuFindActivity for one's own card, or send a request through muLogic for someone else's.
 */
package com.solbevio.mutual.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.mutual.R;
import com.solbevio.mutual.dialog.MuNotAddDialog;
import com.solbevio.mutual.dialog.MuNoticeDialog;
import com.solbevio.mutual.model.MuCard;
import com.solbevio.mutual.utils.CardImp;
import com.solbevio.mutual.utils.RoleInfoViewUtils;

import java.util.List;

public class MuCardActivity extends MubaseActivity2 {

    /**
     * True when the card belongs to the signed-in user; chosen once in onCreate and read by every
     * render and click branch afterwards.
     */
    private boolean isMe;
    private TextView titleText;
    private LinearLayout causeLayout;
    private TextView weightChangeText;
    private TextView weightStateText;
    private RelativeLayout topLayout;
    private TextView goalWeightText;
    private TextView sexText;
    private TextView currWeightText;
    private TextView heightText;
    private TextView ageText;
    private CircleImageView headImg;
    private TextView signatureText;
    private TextView muBto;
    private TextView findBto;
    private TextView endTimeText;
    private TextView notCauseText;
    private SwipeRefreshLayout swipe;

    public static final String USER_TAG = "isMe";
    public static final String CARD_TAG = "card";
    /**
     * Card being shown. For another account it comes from the intent; for one's own card it is
     * replaced by each successful load and stays null until the first one. It is also handed to
     * MuInfoSureActivity.
     */
    private MuCard muCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra counts as the user's own card.
        isMe = getIntent().getBooleanExtra(USER_TAG, true);

        if (isMe) {
            // Only the own-card layout gets the extra icon resources; the other-account layout is
            // set without them.
            setContentSubView(R.layout.activity_mu_card, 0, R.mipmap.mu_edit_icon, R.mipmap.mu_history_icon_white);
        } else {
            setContentSubView(R.layout.activity_mu_card);
            // Only the other-account mode reads a card from the intent; own-card mode waits for
            // loadCard.
            muCard = getIntent().getParcelableExtra(CARD_TAG);
        }
        swipe = (SwipeRefreshLayout) findViewById(R.id.swipe);
        topLayout = (RelativeLayout) findViewById(R.id.topLayout);
        headImg = (CircleImageView) findViewById(R.id.headImg);
        titleText = (TextView) findViewById(R.id.titleText);
        sexText = (TextView) findViewById(R.id.sexText);
        ageText = (TextView) findViewById(R.id.ageText);
        heightText = (TextView) findViewById(R.id.heightText);
        weightStateText = (TextView) findViewById(R.id.weightStateText);
        endTimeText = (TextView) findViewById(R.id.endTimeText);
        weightChangeText = (TextView) findViewById(R.id.weightChangeText);
        currWeightText = (TextView) findViewById(R.id.currWeightText);
        goalWeightText = (TextView) findViewById(R.id.goalWeightText);
        signatureText = (TextView) findViewById(R.id.signatureText);
        muBto = (TextView) findViewById(R.id.muBto);
        findBto = (TextView) findViewById(R.id.findBto);
        causeLayout = (LinearLayout) findViewById(R.id.causeLayout);
        notCauseText = (TextView) findViewById(R.id.notCauseText);
        // Both buttons share this activity as their listener; onOtherClick below tells them apart
        // by comparing the clicked view with each field.
        muBto.setOnClickListener(this);
        findBto.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The own card is fetched again on every resume, so returning from a launched screen shows
        // the server's latest copy; another account's card is drawn from intent data without any
        // request.
        if (isMe) {
            showSwipe();
            loadCard();
        } else {
            dissmisSwipe();
            setCardView();
        }
    }

    /**
     * Requests the card for the main role's account id. Success stores the card and renders it,
     * and both outcomes stop the refresh indicator; a failure leaves the previous muCard and views
     * unchanged.
     */
    private void loadCard() {
        CardImp.init(this).getCard(Account.getInstance(this).getMainRoleInfo().
                getAccount_id(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                muCard = (MuCard) data;
                setCardView();
                dissmisSwipe();
            }

            @Override
            public void onFailure(String msg, int code) {
                dissmisSwipe();
            }
        });
    }

    public void showSwipe() {
        swipe.setRefreshing(true);
    }

    /**
     * Also disables the SwipeRefreshLayout, so pull-to-refresh stays off afterwards and only
     * showSwipe's setRefreshing call shows the indicator again.
     */
    public void dissmisSwipe() {
        swipe.setRefreshing(false);
        swipe.setEnabled(false);
    }

    /**
     * Needs muCard to be non-null. The card's days colour tints the header, the change text and,
     * for other accounts, the request button.
     */
    private void setCardView() {
        RoleInfoViewUtils.setRoleView(this, muCard.getAccount(), headImg, null, ageText, sexText, heightText);
        if (isMe) {
            titleText.setText(getString(R.string.mu_card_title, getString(R.string.mu_pk_me)));
            findBto.setVisibility(View.VISIBLE);
            muBto.setVisibility(View.GONE);
        } else {
            titleText.setText(getString(R.string.mu_card_title, muCard.getAccount().getNickname()));
            findBto.setVisibility(View.GONE);
            muBto.setVisibility(View.VISIBLE);

            // The colour is set on the button's background drawable, so the layout must give muBto
            // a GradientDrawable background or this cast fails.
            GradientDrawable myGrad = (GradientDrawable) muBto.getBackground();
            myGrad.setColor(getResources().getColor(muCard.getDaysColor()));

        }
        topLayout.setBackgroundColor(getResources().getColor(muCard.getDaysColor()));

        weightStateText.setText(RoleInfoViewUtils.getWeightState(muCard.getAccount().getWeight_now()));
        currWeightText.setText(StandardUtil.getWeightExchangeValueNotSt(this,
                muCard.getAccount().getWeight_now().getWeight(),
                muCard.getAccount().getWeight_now().getScaleweight(),
                muCard.getAccount().getWeight_now().getScaleproperty()));
        goalWeightText.setText(StandardUtil.getWeightExchangeValueNotSt(this, muCard.getAccount().getWeight_goal(), "", (byte) 1));
        endTimeText.setText(getString(R.string.mu_card_cut_time, muCard.getEndStr()));
        // The difference from MuNoticeDialog.getWeightCha is formatted with the same converter,
        // the current unit is appended, and the result goes into the day tip together with the
        // week number.
        float cha = MuNoticeDialog.getWeightCha(muCard.getAccount());
        String chaWeight = StandardUtil.getWeightExchangeValueNotSt(this, cha, "", (byte) 1)
                + StandardUtil.getWeightExchangeUnitNotSt(this);
        weightChangeText.setTextColor(getResources().getColor(muCard.getDaysColor()));
        weightChangeText.setText(getString(R.string.mu_card_day_tip, muCard.getWeek(), chaWeight));
        signatureText.setText(muCard.getSignatureStr(this, isMe));

        instanceCauseLayout();
    }

    /**
     * Shows up to three causes in the first three children of causeLayout, which must be
     * TextViews. An empty list hides the layout and shows a tip built with mu_pk_you or mu_pk_ta,
     * depending on isMe.
     */
    private void instanceCauseLayout() {
        List<String> causeList = muCard.getCauseList();
        if (causeList.size() == 0) {
            causeLayout.setVisibility(View.GONE);
            notCauseText.setVisibility(View.VISIBLE);

            String s = "";
            if (isMe) {
                s = getString(R.string.mu_card_not_cause_tip, getString(R.string.mu_pk_you));
            } else {
                s = getString(R.string.mu_card_not_cause_tip, getString(R.string.mu_pk_ta));
            }
            notCauseText.setText(s);
        } else {
            notCauseText.setVisibility(View.GONE);
            causeLayout.setVisibility(View.VISIBLE);
            TextView text1 = (TextView) causeLayout.getChildAt(0);
            TextView text2 = (TextView) causeLayout.getChildAt(1);
            TextView text3 = (TextView) causeLayout.getChildAt(2);
            // The second and third rows are hidden first, so a shorter list after a reload does
            // not leave old text showing. For example, a two-item list shows text1 and text2 and
            // keeps text3 gone.
            text2.setVisibility(View.GONE);
            text3.setVisibility(View.GONE);
            text1.setText(causeList.get(0));
            if (causeList.size() > 1) {
                text2.setVisibility(View.VISIBLE);
                text2.setText(causeList.get(1));
            }
            if (causeList.size() > 2) {
                text3.setVisibility(View.VISIBLE);
                text3.setText(causeList.get(2));
            }
        }
    }

    @Override
    protected void onRightIcon1Click(View view) {
        super.onRightIcon1Click(view);
        startMuInfoActivity(false);
    }

    /**
     * startFind travels as GO_FIND_TAG; MuInfoSureActivity opens MuFindActivity when its own flow
     * returns RESULT_OK with that flag set.
     */
    public void startMuInfoActivity(boolean startFind) {
        Intent intent = new Intent(this, MuInfoSureActivity.class);
        intent.putExtra(MuInfoSureActivity.MUCARD_TAG, muCard);
        intent.putExtra(MuInfoSureActivity.GO_FIND_TAG, startFind);
        startActivity(intent);
    }

    @Override
    protected void onRightIcon2Click(View view) {
        super.onRightIcon2Click(view);
        startActivity(new Intent(this, MuReportListActivity.class));
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        // A difference of zero or less sends the user through MuInfoSureActivity with startFind
        // true, which continues to MuFindActivity afterwards; a positive difference opens
        // MuFindActivity directly. A click before the card has loaded does nothing.
        if (v == findBto) {
            if (muCard != null) {
                if (MuNoticeDialog.getWeightCha(muCard.getAccount()) <= 0) {
                    startMuInfoActivity(true);
                } else {
                    startActivity(new Intent(this, MuFindActivity.class));
                }
            }
        } else if (v == muBto) {
            muRequest();
        }
    }

    /**
     * Sends the shown account's id as a string. A failure code of 511 opens MuNotAddDialog with an
     * empty message, and any other failure shows the server message as a toast.
     */
    private void muRequest() {
        muLogic.putMuRequest("" + muCard.getAccount().getAccount_id(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                showToast(R.string.mu_card_request_success_tip);
            }

            @Override
            public void onFailure(String msg, int code) {
                if (code == 511) {
                    showNotAddDialog();
                } else {
                    showToast(msg);
                }
            }
        });
    }

    private void showNotAddDialog() {
        MuNotAddDialog addDialog = new MuNotAddDialog(this, "");
        addDialog.showDialog();
    }
}
