/*
 * Shows one account's matching-label profile and, when it belongs to the signed-in user, lets them
 * hide or reopen the label and toggle food sharing. The label arrives either ready-made as a
 * parcel extra or is fetched by account id through slimLabel, and in both cases refrshView fills
 * every view from the muLabel field. Every change goes through editLabel, which resends the whole
 * label with one flag changed, updates the local copy and posts it on EventBus. resetMuLabel takes
 * any posted label with handler type 2, including this screen's own posts and edits made
 * elsewhere, and redraws from it. EventBus registration in onCreate is paired with unregistration
 * in onDestroy.
 */
package com.solbevio.mutual.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solbevio.code.WholeClasss;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.mutual.R;
import com.solbevio.mutual.model.MuLabel;
import com.solbevio.mutual.utils.MuLableBmiUtils;
import com.solbevio.mutual.utils.MuLableUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MuInfoActivity extends CommonWhiteActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Intent extra keys: ACCOUNT_ID carries a long id and MU_LABEL a parcelable MuLabel;
     * ACCOUNT_ID is also reused when opening the avatar's home page.
     */
    public static final String ACCOUNT_ID = "ACCOUNT_ID";
    public static final String MU_LABEL = "MU_LABEL";

    LinearLayout barLayout, flowLayout, labelLayout1, labelLayout2, labelLayout3;
    CircleImageView headImg;
    TextView nickText, locationText, unitText, goalUnitText, bodyText;
    CustomTextView weightText, goalText;
    ImageView editImage;
    TextView switchBto, openTipText, closeHelpText;
    RadioGroup rg;

    long account_id;
    /**
     * Set while an edit request is in flight so that repeated taps or radio changes are dropped
     * instead of sending overlapping requests.
     */
    boolean isLoading = false;

    /**
     * True only when the shown label's account id equals the signed-in account's id; it decides
     * whether owner controls are shown.
     */
    boolean isMe;
    MuLabel muLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_info, "");
        EventBus.getDefault().register(this);
        setTitleLayoutVisibility(View.GONE);
        muLabel = getIntent().getParcelableExtra(MU_LABEL);

        labelLayout1 = findViewById(R.id.labelLayout1);
        labelLayout2 = findViewById(R.id.labelLayout2);
        labelLayout3 = findViewById(R.id.labelLayout3);
        switchBto = findViewById(R.id.switchBto);

        barLayout = findViewById(R.id.barLayout);
        headImg = findViewById(R.id.headImg);
        nickText = findViewById(R.id.nickText);

        flowLayout = findViewById(R.id.flowLayout);
        locationText = findViewById(R.id.locationText);

        editImage = findViewById(R.id.editImage);

        weightText = findViewById(R.id.weightText);
        unitText = findViewById(R.id.unitText);
        bodyText = findViewById(R.id.bodyText);

        goalText = findViewById(R.id.goalText);
        openTipText = findViewById(R.id.openTipText);
        rg = findViewById(R.id.rg);
        goalUnitText = findViewById(R.id.goalUnitText);
        closeHelpText = findViewById(R.id.closeHelpText);

        // The title bar is hidden, so the custom bar gets a top padding equal to the status bar
        // height to keep its content below the status bar.
        barLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        // Without a parcelled label the screen shows its loading state and fetches the label; if
        // the ACCOUNT_ID extra is missing the id defaults to 0.
        if (muLabel == null) {
            setLoadingVisibility(View.VISIBLE);
            showSwipe();
            account_id = getIntent().getLongExtra(ACCOUNT_ID,0);
            loadMuLabel();
        } else {
            refrshView();
        }
    }

    /**
     * Requests the label for account_id; on success or failure it clears the loading state, and a
     * null response leaves the views unfilled without any message.
     */
    private void loadMuLabel() {
        HttpsHelper.getInstance(this).slimLabel(account_id, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object content) {
                dissmisSwipe();
                setLoadingVisibility(View.GONE);
                if (content != null) {
                    muLabel = JsonMapper.fromJson(content, MuLabel.class);
                    refrshView();
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                dissmisSwipe();
                setLoadingVisibility(View.GONE);
                showToast(msg);
            }
        });
    }

    /**
     * Click listeners are attached here, so taps on the avatar, edit icon or switch do nothing
     * until a label is available.
     */
    private void refrshView() {
        headImg.setOnClickListener(this);
        editImage.setOnClickListener(this);
        switchBto.setOnClickListener(this);

        isMe = Account.getInstance(this).getAccountInfo().getId() == muLabel.getAccount().getAid();

        ImageLoad.setIcon(this, headImg, muLabel.getAccount().getIcon(), R.mipmap.default_head_image);
        // On the first call the radio state is set before the listener is attached, so showing the
        // stored share-food value does not send an edit request.
        rg.check(muLabel.isShareFood() ? R.id.openRb : R.id.closeRb);

        // Owner with match state 1: editing and the hide switch are removed and only the
        // share-food choice stays; any other state lets refrshSwitchBto lay out the hide/open
        // controls. For other accounts none of these controls are changed here.
        if (isMe) {
            if (muLabel.getMatchStat() == 1) {
                editImage.setVisibility(View.GONE);
                closeHelpText.setVisibility(View.GONE);
                switchBto.setVisibility(View.GONE);
                openTipText.setVisibility(View.VISIBLE);
                rg.setVisibility(View.VISIBLE);

            } else {
                refrshSwitchBto();
                switchBto.setVisibility(View.VISIBLE);
            }
        }
        rg.setOnCheckedChangeListener(this);

        nickText.setText(muLabel.getAccount().getNickname());
        // An empty or null location still formats the same tip string, just with an empty
        // argument.
        locationText.setText(!TextUtils.isEmpty(muLabel.getLocationLabel()) ?
                getString(R.string.mu_label_location_tip, muLabel.getLocationLabel()) :
                getString(R.string.mu_label_location_tip, ""));
        nickText.setCompoundDrawablesWithIntrinsicBounds(0, 0, muLabel.getAccount().isMan(this) ? R.mipmap.my_goal_sex_man :
                R.mipmap.my_goal_sex_woman, 0);
        MuLableUtils.initLableLayout(this, flowLayout, muLabel);

        // Current and goal weights are converted by StandardUtil, and each caption appends the
        // unit in parentheses, e.g. the "curr" text followed by "(" + unit + ")".
        String weight = StandardUtil.getWeightExchangeValue(this, muLabel.getAccount().getWeight(), "", (byte) 1);
        weightText.setText(weight);
        String unit = getString(R.string.curr) + "(" + StandardUtil.getWeightExchangeUnit(this) + ")";
        unitText.setText(unit);
        String goal = StandardUtil.getWeightExchangeValue(this, muLabel.getAccount().getGoal(), "", (byte) 1);
        goalText.setText(goal);
        String goalUnit = getString(R.string.goal) + "(" + StandardUtil.getWeightExchangeUnit(this) + ")";
        goalUnitText.setText(goalUnit);

        bodyText.setText(MuLableBmiUtils.getBmiText(muLabel.getAccount().getHegint(), muLabel.getAccount().getWeight()));
    }

    /**
     * Lays out the owner controls for the label's hidden flag: a hidden label makes editing and
     * share-food invisible (their space is kept), offers the open text on a filled button, shows
     * the help text and gives all three label blocks the close background; a visible label does
     * the reverse with the three colour backgrounds.
     */
    public void refrshSwitchBto() {
        if (muLabel.isHidden()) {
            editImage.setVisibility(View.INVISIBLE);
            openTipText.setVisibility(View.INVISIBLE);
            rg.setVisibility(View.INVISIBLE);

            switchBto.setText(R.string.mu_label_open_text);
            switchBto.setTextColor(getResources().getColor(R.color.white));
            switchBto.setBackgroundResource(R.drawable.mu_corners_50_bto_selecter);
            closeHelpText.setVisibility(View.VISIBLE);

            labelLayout1.setBackgroundResource(R.drawable.lable_close_corner_10);
            labelLayout2.setBackgroundResource(R.drawable.lable_close_corner_10);
            labelLayout3.setBackgroundResource(R.drawable.lable_close_corner_10);

        } else {
            editImage.setVisibility(View.VISIBLE);
            openTipText.setVisibility(View.VISIBLE);
            rg.setVisibility(View.VISIBLE);

            switchBto.setText(R.string.mu_label_close_text);
            switchBto.setTextColor(getResources().getColor(R.color.text_black));
            switchBto.setBackgroundResource(R.drawable.black_strok_corner_50);
            closeHelpText.setVisibility(View.INVISIBLE);

            labelLayout1.setBackgroundResource(R.drawable.lable_color1_corner_10);
            labelLayout2.setBackgroundResource(R.drawable.lable_color2_corner_10);
            labelLayout3.setBackgroundResource(R.drawable.lable_color3_corner_10);
        }
    }

    @Override
    protected void onOtherClick(View view) {
        super.onOtherClick(view);
        if (view == headImg) {
            try {
                // The home-page screen is looked up by name at run time; any exception is printed
                // and swallowed, so the tap simply does nothing.
                Intent intent = new Intent(this, WholeClasss.get("NewSqHomePageActivity"));
                intent.putExtra(ACCOUNT_ID, muLabel.getAccount().getAid());
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view == editImage) {
            MuCreateLabelActivity.startMuPerfectInfoActivity(this, muLabel, true);
        } else if (view == switchBto) {
            // Reopening a hidden label is sent at once, while hiding a visible one first asks for
            // confirmation; both pass the negated hidden flag as the new value.
            if (muLabel.isHidden()) {
                editLabel(true, !muLabel.isHidden());
            } else {
                showSwichDialog();
            }
        }
    }

    private void showSwichDialog() {
        new TwoOptionMsgDialog.Builder(this).setTitle(R.string.mu_close_title)
                .setMsg(R.string.mu_close_tip).setOkText(R.string.mu_close_sure)
                .setCancelText(R.string.mu_dialog_relieve_canle).setCallback(new TwoOptionMsgDialog.Callback() {
                    @Override
                    public void onOk() {
                        editLabel(true, !muLabel.isHidden());
                    }

                    @Override
                    public void onCancel() {

                    }
                }).create().show();
    }

    /**
     * isHidden picks which flag changes and isOn is its new value; the other flag is resent
     * unchanged. Example: editLabel(false, true) sends hidden as stored and shareFood true, while
     * editLabel(true, true) sends hidden true and the stored shareFood.
     */
    public void editLabel(boolean isHidden, boolean isOn) {
        if (isLoading) {
            return;
        }
        showSwipe();
        isLoading = true;
        HttpsHelper.getInstance(this).slimCreateLabel(muLabel.getBodyLabel(), muLabel.getWeightLabel(), muLabel.getAttrLabel(),
                isHidden ? isOn : muLabel.isHidden(),
                muLabel.getLocationLabel(),
                muLabel.isLocationHidden(),
                isHidden ? muLabel.isShareFood() : isOn,
                new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object content) {
                        isLoading = false;
                        dissmisSwipe();

                        // Handler type 2 marks the label as an edited copy, which is what
                        // resetMuLabel accepts; the hide/open controls are redrawn only for hidden
                        // changes, since the radio group already shows the new share-food choice.
                        muLabel.setHandlerType(2);
                        if (isHidden) {
                            muLabel.setHidden(isOn);
                            refrshSwitchBto();
                        } else {
                            muLabel.setShareFood(isOn);
                        }
                        EventBus.getDefault().post(muLabel);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        showToast(msg);
                        dissmisSwipe();
                        isLoading = false;
                    }
                });
    }

    /**
     * Receives labels posted on EventBus on the main thread; labels with any other handler type
     * are ignored, and an accepted one replaces the field and redraws all views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetMuLabel(MuLabel muLabel) {
        if (muLabel.getHandlerType() == 2) {
            this.muLabel = muLabel;
            refrshView();
        }
    }

    /**
     * Any id other than the open button counts as closing share food.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int chechId) {
        if (chechId == R.id.openRb) {
            editLabel(false, true);
        } else {
            editLabel(false, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The two starters match the two branches in onCreate: one passes only an account id, so the
     * label is fetched, and the other passes a full label, which is shown at once.
     */
    public static void startMuInfoActivity(Context context, long id) {
        Intent intent = new Intent(context, MuInfoActivity.class);
        intent.putExtra(ACCOUNT_ID, id);
        context.startActivity(intent);
    }

    public static void startMuInfoActivity(Context context, MuLabel muLabel) {
        Intent intent = new Intent(context, MuInfoActivity.class);
        intent.putExtra(MU_LABEL, muLabel);
        context.startActivity(intent);
    }
}
