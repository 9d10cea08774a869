/*
 * Edits a baby's profile. It shows the avatar and nickname from the RoleInfo passed in the intent,
 * plus the stored height forecast. A new photo is first uploaded through QnUtils under a generated
 * name, and that name is then sent to the server as the icon field. A nickname change is validated
 * and sent through the same upLoadRole path. A successful update replaces the local RoleInfo,
 * saves it in Account, redraws the header and posts the role on EventBus. The swipe layout serves
 * only as a busy spinner and never responds to pulling.
 */
package com.solbevio.btcontrol.baby.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.PhotographActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.baby.utis.BabyUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.dialog.common.SingleLineTextEditDialog;
import com.solbevio.community.Utils.QnUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * BabyInfoActivity
 * <p> 修改宝宝信息 </>
 */

public class BabyInfoActivity extends PhotographActivity {
    public static final String CURR_ROLE = "CURR_ROLE";
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.sexImage)
    CircleImageView sexImage;
    @BindView(R.id.headLayout)
    LinearLayout headLayout;
    @BindView(R.id.nickText)
    TextView nickText;
    @BindView(R.id.nickLayout)
    LinearLayout nickLayout;
    @BindView(R.id.forecastLayout)
    LinearLayout forecastLayout;
    @BindView(R.id.forecastText)
    TextView forecastText;
    RoleInfo roleInfo;
    String imageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_bb_update_info, getString(R.string.baby_update_info));
        ButterKnife.bind(this);
        roleInfo = getIntent().getParcelableExtra(CURR_ROLE);
        initRoleView();
        // Also disables the pull gesture, so the swipe view acts only as an indicator.
        dissmisSwipe();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read in onResume rather than onCreate, so a forecast saved in BabyForecastActivity shows
        // on return. A stored 0 means none and shows the prompt text instead.
        float babyForecast = Account.getInstance(this).getBabyForecast(roleInfo);
        forecastText.setText(babyForecast == 0 ? getString(R.string.baby_height_forecast_go) : babyForecast + "cm");

    }

    /**
     * 加载头像、昵称
     */
    private void initRoleView() {
        // Falls back to a default drawable chosen by BabyUtils from the role when there is no icon
        // path.
        ImageLoad.setIcon(this, sexImage, roleInfo.getIcon_image_path(), BabyUtils.getBabyDefaultRes(this, roleInfo));
        nickText.setText(roleInfo.getNickname());
    }


    public static void startBabyInfoActivity(Context context, RoleInfo roleInfo) {
        Intent intent = new Intent(context, BabyInfoActivity.class);
        intent.putExtra(BabyInfoActivity.CURR_ROLE, roleInfo);
        context.startActivity(intent);
    }

    @OnClick({R.id.headLayout, R.id.nickLayout, R.id.forecastLayout})
    public void onViewClicked(View view) {
        if (view == headLayout) {
            onHeadPhotoDialog();
        } else if (view == nickLayout) {
            onNickNameDialog();
        } else if (view == forecastLayout) {
            BabyForecastActivity.startBabyForecastActivity(this, roleInfo);
        }
    }

    @Override
    protected void onPhotographResult(String filePath) {
        showSwipe();
        // Role id plus seconds since the epoch, so each upload gets a fresh name; for id 42 at
        // 1700000000123 ms it is logo/42-1700000000, uploaded as icon/logo/42-1700000000.
        imageName = "logo/" + roleInfo.getId() + "-" + System.currentTimeMillis() / 1000l;
        QnUtils.upQnImger(BabyInfoActivity.this, filePath, "icon/" + imageName, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object value) {
                // The role update only runs after the image upload succeeds, and it sends the name
                // without the icon/ prefix.
                upLoadRole("icon", imageName);

            }

            @Override
            public void onFailure(String msg, int code) {
                showToast(msg);
                // On upload failure the spinner stops and the role is left unchanged.
                dissmisSwipe();

            }
        });
    }

    private void upLoadRole(String key, String value) {
        RoleLogic roleLogic = new RoleLogic(BabyInfoActivity.this);
        roleLogic.updateRole(key, value, roleInfo, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object value) {
                dissmisSwipe();

                // The server's returned role replaces the local one, so later edits start from the
                // updated data.
                roleInfo = (RoleInfo) value;
                Account.getInstance(BabyInfoActivity.this).setBabyRoleInfo(roleInfo);
                initRoleView();
                // The handler type is set after saving and just before posting, so listeners on
                // the EventBus see type 1.
                roleInfo.setHandlerType(1);
                EventBus.getDefault().post(roleInfo);

            }

            @Override
            public void onFailure(String msg, int code) {
                // A failed update only stops the spinner; no message is shown and the screen keeps
                // the old values.
                dissmisSwipe();

            }
        });
    }

    private void onNickNameDialog() {
        SingleLineTextEditDialog.Builder builder = new SingleLineTextEditDialog.Builder(this);
        builder.setTitle(R.string.changNickname);
        builder.setText(roleInfo.getNickname());
        builder.setCallback(new SingleLineTextEditDialog.Callback() {
            @Override
            public boolean onTextFilter(String nickname) {
                // Returning false rejects the entry after a toast. Empty text or a name
                // StandardUtil rejects gets one message.
                if (TextUtils.isEmpty(nickname) || !StandardUtil.isNameOk(nickname)) {
                    showToast(R.string.nameReinput);
                    return false;
                } else if (TextUtils.isEmpty(nickname.trim()) || StandardUtil.isTextLengthLimitOver(nickname, 16)) {
                    showToast(R.string.nameLengthOver);
                    return false;
                }
                return true;
            }

            @Override
            public void onOk(String nickname) {
                // An unchanged nickname makes no request.
                if (!roleInfo.getNickname().equals(nickname)) {
                    upLoadRole("nickname", nickname);
                }
            }
        });
        builder.create().show();
    }

    public void showSwipe() {
        // Shows the spinner but leaves the gesture disabled.
        swipe.setRefreshing(true);
    }

    public void dissmisSwipe() {
        swipe.setRefreshing(false);
        swipe.setEnabled(false);
    }
}
