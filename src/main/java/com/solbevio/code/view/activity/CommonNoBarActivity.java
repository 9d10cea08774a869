/*
 * Base screen without a title bar. Subclasses append their layout into contentLayout, while this
 * activity owns a close icon, the ttsIcon toggle, a help label and an optional logo. The toggle
 * reads and writes a voice flag in Config, keyed by the current account id. The icon is redrawn
 * from that stored flag on every resume and after each toggle.
 */
package com.solbevio.code.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.NetworkHintUtil;
import com.solbevio.code.code.util.ScreenUtils;

/**
 * Activity 无标题
 * 内容子控件只需加入到 contentLayout 中即可
 */

public class CommonNoBarActivity extends SimpleActivity implements View.OnClickListener {

    ImageView closeIcon;
    ImageView ttsIcon;

    LinearLayout contentLayout;
    ImageView customLogo;
    public TextView sreachBleHelpTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_no_bar);
        ScreenUtils.setScreenFullStyle(this, -1);
        initView();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reading again on resume makes the icon match the stored voice flag as it stands when the
        // screen returns to the foreground.
        refreshTTsIcon();
    }

    public void refreshTTsIcon(){
        // Shows tts_open when the stored flag for the current account id is true, and tts_close
        // otherwise.
        ttsIcon.setImageResource(Config.getInstance(this).getVoiceState(Account.getInstance(this).getAccountInfo().getId()) ?
                R.mipmap.tts_open : R.mipmap.tts_close);
    }

    private void initView() {
        closeIcon = findViewById(R.id.closeIcon);
        ttsIcon = findViewById(R.id.ttsIcon);
        contentLayout = findViewById(R.id.contentLayout);
        customLogo = findViewById(R.id.customLogo);
        sreachBleHelpTv = findViewById(R.id.sreach_ble_help_tv);

        closeIcon.setOnClickListener(this);
        ttsIcon.setOnClickListener(this);
        // sreachBleHelpTv has no branch of its own in onClick, so its clicks go to onOtherClick.
        sreachBleHelpTv.setOnClickListener(this);
    }

    /**
     * 设置关闭按钮显示隐藏
     *
     * @param visibility
     */
    protected void setCloseVisibity(int visibility) {
        closeIcon.setVisibility(visibility);
    }

    protected void setTTsIconVisibity(int visibility) {
        ttsIcon.setVisibility(visibility);
    }

    protected void setSreachBleHelpVisibity(int visibility) {
        sreachBleHelpTv.setVisibility(visibility);
    }

    @Override
    public void onClick(View v) {
        if (v == closeIcon) {
            onFinish(v);
        } else if (v == ttsIcon) {
            // Writes the negation of the stored flag back under the same account id.
            // refreshTTsIcon then redraws from storage, not from local state.
            Config.getInstance(this).setVoiceState(Account.getInstance(this).getAccountInfo().getId(), !Config.getInstance(this).
                    getVoiceState(Account.getInstance(this).getAccountInfo().getId()));
            refreshTTsIcon();
        } else {
            onOtherClick(v);
        }
    }

    protected void setContentSubView(int layoutId) {
        View view = LayoutInflater.from(this).inflate(layoutId, contentLayout, false);
        contentLayout.addView(view);
    }

    /**
     * 其他Click事件  子类重写控制
     *
     * @param v
     */
    protected void onOtherClick(View v) {

    }

    /**
     * 判断网络是否可用
     *
     * @return true 可以使用，false 不可使用
     */
    public boolean judgeNetWork() {
        return NetworkHintUtil.judgeNetWork(this);
    }

    public void setCloseIcon(String logo, int res){
        // A null or empty logo changes nothing and leaves customLogo's visibility as it was. For
        // example, logo "a.png" loads HttpsEngine.IMAGE_URL + "logo/a.png", with res passed along
        // to ImageLoad.
        if(!TextUtils.isEmpty(logo)){
            customLogo.setVisibility(View.VISIBLE);
            Log.i("CommonNoBarActivity", "setCloseIcon: =" + logo);
            ImageLoad.setFullUrlImager(this, customLogo, HttpsEngine.IMAGE_URL + "logo/" + logo, res);
        }
    }

    public void setCustomLogoVisi(int visible){
        customLogo.setVisibility(visible);
    }
}
