/*
 * Lets the user compose and publish a punch post made of one picture, text that may hold topic
 * tags, and an optional private flag. The picture comes from the launching intent or from
 * PunchSingeActivity, and topics come from the unexpired HotImp list, picked through
 * SelectTopicActivity or by typing '#'. Publishing runs in two steps: clock() uploads the picture
 * through QnUtils, and only when that upload succeeds does punckClock() send a PunchEntity through
 * PunchHttpsUtils. Both steps share picUrl and imageName. changeEnableView brackets the whole
 * request, locking the button and the back key until either callback ends it.
 */
package com.solbevio.community.matter.clock;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.activity.CommonSwipeActivity;
import com.solbevio.code.view.mentionEditText.MentionEditText;
import com.solbevio.code.view.mentionEditText.TopicTag;
import com.solbevio.community.R;
import com.solbevio.community.Utils.PunchHttpsUtils;
import com.solbevio.community.Utils.QnUtils;
import com.solbevio.community.Utils.imp.HotImp;
import com.solbevio.community.model.ActiveEntity;
import com.solbevio.community.model.PunchEntity;
import com.solbevio.community.newCommunity.activity.PunchSingeActivity;
import com.solbevio.community.newCommunity.activity.SelectTopicActivity;

import java.util.ArrayList;

/**
 * <p/>
 * 发布打卡界面
 */

public class PunchClockActivity extends CommonSwipeActivity {
    //按话题规则
    private TextView addConversationTv;
    /**
     * Bound to the same view id as punck_clock_msg, so the '#' watcher, tag insertion and topic
     * matching all work on one field.
     */
    private MentionEditText inputEt;

    private ImageView punck_clock_img;
    //发布内容
    private MentionEditText punck_clock_msg;
    //私密打卡
    private CheckBox punck_clock_checkbox;
    private TextView saveBto;

    /**
     * Unexpired topics only, filled by removeOverActive; getActIds and getCanSelectActive match
     * their titles against the text, so this list must exist before either is called.
     */
    private ArrayList<ActiveEntity> activeEntities;
    public static final int ACTIVITY_CODE = 88;
    public static final int SINGE_PHONE_CODE = 89;
    //分享
    private boolean isShare;
    /**
     * Picture location to post; null until it arrives from the intent or from PunchSingeActivity,
     * and publishClick refuses to publish while it is null.
     */
    private String picUrl;
    public static final int PREVIEW_CODE = 90;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_punch_clock);
        saveBto = findViewById(R.id.saveBto);
        punck_clock_img = findViewById(R.id.punck_clock_img);
        punck_clock_msg = findViewById(R.id.punck_clock_msg);
        punck_clock_checkbox = findViewById(R.id.punck_clock_checkbox);
        addConversationTv = findViewById(R.id.add_conversation_tv);
        MobClicKUtils.calEvent(this, "PUNCH_CARD_PAGE_EVENT");


        picUrl = getIntent().getStringExtra("picUrl");
        // Decided once here from the launching intent; a picture picked later never sets it, so
        // only shared pictures log PUNCH_OK_EVENT on success.
        isShare = picUrl != null;

        inputEt = findViewById(R.id.punck_clock_msg);
        // Must run before any topic lookup, since getActIds and getCanSelectActive iterate
        // activeEntities.
        removeOverActive(HotImp.init(this).getActiveEntities());
        if (picUrl != null) setImage(Uri.parse(picUrl));
        if (getIntent().getParcelableExtra("activeEntity") != null)
            insertTopic((ActiveEntity) getIntent().getParcelableExtra("activeEntity"));

        initListener();

        addConversationTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addConversation();
            }
        });
    }

    /**
     * Rebuilds activeEntities from scratch and drops entries whose isExpired() is true.
     */
    public void removeOverActive(ArrayList<ActiveEntity> tempEntities) {
        activeEntities = new ArrayList<>();
        for (int i = 0; i < tempEntities.size(); i++) {
            if (!tempEntities.get(i).isExpired())
                activeEntities.add(tempEntities.get(i));
        }
    }

    private void initListener() {
        inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // count == 1 means a single inserted character. When a typed '#' is detected, the
                // topic picker opens and the '#' just before the cursor is removed. For example,
                // typing '#' after "abc" gives start 3 and selection 4, so [3,4) is deleted.
                if (count == 1 && !TextUtils.isEmpty(s)) {
                    char mentionChar = s.toString().charAt(start);
                    // 增加对于"#"号的点击事件
                    // 选中位置
                    int selectionStart = inputEt.getSelectionStart();
                    if (mentionChar == '#') {
                        addConversation();
                        inputEt.getText().delete(selectionStart - 1, selectionStart);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Offers only topics whose titles are not already in the text; when every topic is used, or
     * none is active, a toast is shown instead.
     */
    private void addConversation() {
        ArrayList<ActiveEntity> canSelect = getCanSelectActive();
        if (canSelect.size() > 0) {
            Intent intent = new Intent(this, SelectTopicActivity.class);
            intent.putParcelableArrayListExtra("activeEntities", canSelect);
            startActivityForResult(intent, ACTIVITY_CODE);
        } else showToast(R.string.active_not_can_select);
    }

    private void insertTopic(ActiveEntity activeEntity) {
        // The tag id is the entity id with an "id" prefix, e.g. id 12 becomes "id12".
        TopicTag tag = new TopicTag(activeEntity.getTitle(), "id" + activeEntity.getId());
        inputEt.insert(tag);
    }

    /**
     * With a picture, this opens the preview; without one, it goes straight to picking a picture.
     */
    public void photoClick(View view) {
        if (picUrl != null)
            startPreviewActivity();
        else
            startPunchSingeActivity();
    }

    public void startPunchSingeActivity() {
        Intent intent = new Intent(this, PunchSingeActivity.class);
        startActivityForResult(intent, SINGE_PHONE_CODE);
    }

    public void startPreviewActivity() {
        Intent intent = new Intent(this, PreviewImagerActivity.class);
        intent.putExtra("ImagerPath", picUrl);
        startActivityForResult(intent, PREVIEW_CODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A preview returning OK leads to picking another picture; all branches need RESULT_OK, so
        // a cancelled screen keeps the current picture and text.
        if (requestCode == PREVIEW_CODE && resultCode == RESULT_OK) {
            startPunchSingeActivity();
        } else if (requestCode == ACTIVITY_CODE && resultCode == RESULT_OK) {
            ActiveEntity selectActive = data.getParcelableExtra("RESULT_TAG");
            insertTopic(selectActive);
        } else if (requestCode == SINGE_PHONE_CODE && resultCode == RESULT_OK) {
            picUrl = data.getStringExtra("picUrl");
            setImage(Uri.parse(picUrl));
        }
    }

    public void setImage(Uri imageUri) {
        // The corner radius is five times the pixel size of 5dp.
        punck_clock_img.setImageBitmap(ViewUtil.toRoundCornerImage(imageUri, ViewUtil.dip2px(this, 5) * 5));
    }

    public void cancelClick(View view) {
        finishSelf();
    }

    //点击发布按钮
    public void publishClick(View view) {
        // Checks run in this order: non-empty trimmed text, then a picture, then private posts may
        // not mention any topic title. Only when all three pass is the button locked and the
        // upload started.
        if (inputEt.getText().toString().trim().length() > 0) {
            if (picUrl == null) {
                showToast(R.string.unclock_tip);
            } else {
                if (punck_clock_checkbox.isChecked() && !TextUtils.isEmpty(getActIds())) {
                    showToast(R.string.unclock_active_only_tip);
                } else {
                    changeEnableView(false);
                    clock();
                }
            }
        } else showToast(R.string.unclock_tip2);
    }

    /**
     * false shows the progress, sets isPuncking (which blocks back) and greys the button; true
     * reverses all three. Every ending of the request calls it with true except upload success,
     * which hands over to punckClock.
     */
    private void changeEnableView(boolean isEvent) {
        if (isEvent) {
            isPuncking = false;
            dissmisSwipe();
            saveBto.setEnabled(isEvent);
            saveBto.setTextColor(getResources().getColor(R.color.black));
        } else {
            showSwipe();
            isPuncking = true;
            saveBto.setEnabled(isEvent);
            saveBto.setTextColor(getResources().getColor(R.color.text_gray));
        }
    }

    //上传图片
    String imageName;

    private void clock() {
        // Account id plus whole seconds, e.g. account 1001 at 1700000000123 ms gives
        // "1001-1700000000". The upload key adds "icon/" but the entity later stores imageName
        // without it.
        imageName = Account.getInstance(this).getMainRoleInfo().getAccount_id() + "-" + System.currentTimeMillis() / 1000;
        String clockKey = "icon/" + imageName;
        QnUtils.upQnImger(this, picUrl, clockKey, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                //服务器打卡
                punckClock();
            }

            @Override
            public void onFailure(String msg, int code) {
                showToast(msg);
                changeEnableView(true);
            }
        });
    }

    private void punckClock() {
        PunchEntity entity = new PunchEntity();
        entity.setPic_size(FileUtil.getPicSize(picUrl));
        entity.setPic(imageName);
        entity.setMsg(punck_clock_msg.getText().toString().trim());
        // The private checkbox is sent as "y" or "n".
        entity.setHidden(punck_clock_checkbox.isChecked() ? "y" : "n");
        entity.setActids(getActIds());

        PunchHttpsUtils.newInstance(this).punckClock(entity, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                changeEnableView(true);
                if (isShare) MobClicKUtils.calEvent(PunchClockActivity.this, "PUNCH_OK_EVENT");
                showToast(R.string.punck_clock_success);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String msg, int code) {
                changeEnableView(true);
                // Code 124 shows banned_to_post_tip; any other failure shows the server message.
                if (code == 124) {
                    showToast(R.string.banned_to_post_tip);
                } else
                    showToast(msg);
            }
        });
    }


    /**
     * Matches topic titles as plain substrings of the text, not by tag id, and joins their ids
     * with commas. For example, titles with ids 3 and 7 present give "3,7,", which is trimmed to
     * "3,7"; with no match the result is "".
     */
    public String getActIds() {
        String editStr = punck_clock_msg.getText().toString();
        String result = "";
        for (ActiveEntity temp : activeEntities) {
            if (editStr.contains(temp.getTitle()))
                result = result + temp.getId() + ",";
        }
        if (result.length() > 0)
            result = result.substring(0, result.length() - 1);
        return result;
    }

    /**
     * The complement of getActIds: only topics whose titles do not yet appear in the text.
     */
    public ArrayList<ActiveEntity> getCanSelectActive() {
        ArrayList<ActiveEntity> result = new ArrayList<>();
        String editStr = punck_clock_msg.getText().toString();
        for (int i = 0; i < activeEntities.size(); i++) {
            if (!editStr.contains(activeEntities.get(i).getTitle()))
                result.add(activeEntities.get(i));
        }
        return result;
    }


    private void finishSelf() {
        finish();
        // Replaces the exit animation with a fade-out.
        overridePendingTransition(0, R.anim.alpha_out);
    }

    /**
     * True while publishing; onBackPressed ignores back until changeEnableView(true) clears it.
     */
    boolean isPuncking = false;

    @Override
    public void onBackPressed() {
        if (!isPuncking)
            super.onBackPressed();
    }
}
