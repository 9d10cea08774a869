/*
 * Asks the user to choose a device to bind; the button logs an analytics event and opens
 * BoundWeightScaleActivity. The title's right text shows the stored voice state of the current
 * account as an icon, and tapping it flips that state. A page analytics event fires 2000 ms after
 * creation.
 */
package com.solbevio.btcontrol.homePage;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bluettooth.BoundWeightScaleActivity;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.view.activity.CommonWhiteActivity;

public class UpScaleFirstActivity extends CommonWhiteActivity {
    @BindView(R.id.blue_bto)
    TextView blueBto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_up_scale_firest, "请选择设备开始绑定");
        // Binding comes after setContentSubView so that the layout holding blue_bto is already in
        // place.
        ButterKnife.bind(this);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MobClicKUtils.calEvent(UpScaleFirstActivity.this, "UPSCALE_BIND_SCALE_PAGE");
            }
        },2000);
        rightText.setVisibility(View.VISIBLE);
        // Shows the stored state when the screen first opens.
        refreshTTsIcon();
    }

    public void refreshTTsIcon(){
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to the drawable's minimum size first.
        Drawable drawable = getResources().getDrawable(
                Config.getInstance(this).getVoiceState(Account.getInstance(this).getAccountInfo().getId())
                ?R.mipmap.tts_open:R.mipmap.tts_close);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rightText.setCompoundDrawables(drawable, null, null,null);
    }




    @Override
    protected void onRightTextClick() {
        super.onRightTextClick();
         // Flips the stored flag for the current account id, then redraws the icon to match.
         Config.getInstance(this).setVoiceState(
            Account.getInstance(this).getAccountInfo().getId(),!Config.getInstance(this).getVoiceState(Account.getInstance(this).getAccountInfo().getId()));
         refreshTTsIcon();
    }

    @OnClick(R.id.blue_bto)
    public void onViewClicked(View view) {
        MobClicKUtils.calEvent(this, "UPSCALE_BIND_SCALE_BTSCALE_BTN");
        LogUtil.i("===Event","绑秤页绑定蓝牙体脂秤按钮点击数");
        startActivity(new Intent(this, BoundWeightScaleActivity.class));
    }
}
