/*
 * Shows an app-update prompt built from the JsonAppUpdateInfo passed in the launching intent.
 * onCreate reads that info before initViews, which uses its required flag to show either a single
 * mandatory-upgrade button or a cancel/confirm pair, and fills the tip text with the version and
 * upgrade time. Confirming starts UpdataServer with the same info object. In mandatory mode the
 * screen stays open with the button disabled, and Back exits the whole app through ActivityStack
 * instead of only closing this screen.
 */
package com.solbevio.btcontrol.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.service.UpdataServer;
import com.solbevio.code.business.ActivityStack;
import com.solbevio.code.model.json.JsonAppUpdateInfo;
import com.solbevio.view.text.CustomTextView;

/**
 * 强制升级界面
 */
public class MandatoryUpgradeActivity extends Activity implements View.OnClickListener {

	private UpgradeViewHolder upgradeViews;
	/**
	 * Read from the intent extra "JsonAppUpdateInfo" in onCreate. It stays null when the extra is
	 * absent, and then initViews leaves both button groups and the tip at their layout defaults.
	 */
	private JsonAppUpdateInfo updateInfo;

	private void initViews() {
		upgradeViews = new UpgradeViewHolder(this);
		upgradeViews.tipText = findViewById(R.id.upgrade_tip);
		upgradeViews.cancelText = findViewById(R.id.upgrade_cancle);
		upgradeViews.sureText = findViewById(R.id.upgrade_sure);
		upgradeViews.mandatoryText = findViewById(R.id.upgrade_mandatory);
		upgradeViews.usualLayout = findViewById(R.id.upgrade_usually);
		upgradeViews.cancelText.setOnClickListener(this);
		upgradeViews.sureText.setOnClickListener(this);
		upgradeViews.mandatoryText.setOnClickListener(this);

		// 显示为两种模式：一种强制升级另一种普通升级
		if (updateInfo != null) {
			if (isMandatory()) {
				upgradeViews.mandatoryText.setVisibility(View.VISIBLE);
				upgradeViews.usualLayout.setVisibility(View.GONE);
			} else {
				upgradeViews.mandatoryText.setVisibility(View.GONE);
				upgradeViews.usualLayout.setVisibility(View.VISIBLE);
			}
			upgradeViews.tipText.setText(this.getString(R.string.settingAppUpdateTestHas) + updateInfo.getVersion() + "\n" + this.getString(R.string.settingAppUpdateTime) + updateInfo.getUpgrade_time());
		}

	}

	private boolean isMandatory() {
		// Mandatory only when the required field equals the exact string "y". A null updateInfo
		// counts as optional.
		return updateInfo != null && updateInfo.getRequired().equals("y");
	}

	/**
	 * 升级中
	 */
	private void startUpdateService() {
		Intent intent = new Intent(this, UpdataServer.class);
		intent.putExtra("titleId", R.string.appName);
		// The whole update info is forwarded under the same extra key this screen was started
		// with, so the service sees the same version data.
		intent.putExtra("JsonAppUpdateInfo", updateInfo);
		startService(intent);
	}

	@Override
	public void finish() {
		super.finish();
		// Every close path goes through this override, including cancel, confirm and Back, so each
		// one uses the fade-out animation.
		this.overridePendingTransition(0, R.anim.upgrade_alpha_out);
	}

	@Override
	public void onClick(View v) {
		if (v == upgradeViews.sureText) {// 升级
			startUpdateService();
			finish();
		} else if (v == upgradeViews.cancelText) {// 取消
			finish();
		} else if (v == upgradeViews.mandatoryText) {// 强制升级
			// In mandatory mode the screen is not finished. The button is relabelled and made
			// unclickable so repeated taps cannot start the service again while the user waits.
			startUpdateService();
			upgradeViews.mandatoryText.setText(R.string.handlerUpgrading);
			upgradeViews.mandatoryText.setClickable(false);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mandatory_upgrade);
		// This must run before initViews, because initViews reads updateInfo to choose the mode.
		updateInfo = (JsonAppUpdateInfo) getIntent().getSerializableExtra("JsonAppUpdateInfo");
		initViews();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (isMandatory()) {
				// A mandatory upgrade cannot be dismissed; leaving it closes the app.
				ActivityStack.getInstance().exitApp((Context) this);
			} else {
				finish();
			}
		}
		// The key event is forwarded to the superclass in every case, including after the Back
		// handling above.
		return super.onKeyDown(keyCode, event);
	}

}
