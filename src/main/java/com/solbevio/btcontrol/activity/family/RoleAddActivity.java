/*
 * Builds a new role through a four-step wizard: nickname, sex, birthday, height. Each step is a
 * fragment shown in one container. The down button validates the current step, copies its value
 * into roleInfo and moves forward; the up button steps back, or closes the wizard at step 0. On
 * the last step an addRole request is sent. onSuccess stores the role with its server id, then
 * either returns role data to the caller or, when there is no main role, makes it current, syncs
 * and opens MainActivity.
 */
package com.solbevio.btcontrol.activity.family;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.Toast;

import com.solbevio.btcontrol.AccountRequester;
import com.solbevio.btcontrol.SyncManager;
import com.solbevio.btcontrol.activity.MainActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.fragment.role.BirthdayFragment;
import com.solbevio.btcontrol.fragment.role.HeightFragment;
import com.solbevio.btcontrol.fragment.role.NicknameFragment;
import com.solbevio.btcontrol.fragment.role.SexFragment;
import com.solbevio.code.app.ActivityStack;
import com.solbevio.code.data.DataManager;
import com.solbevio.code.listener.BroadcastListener;
import com.solbevio.code.util.DateUtil;
import com.solbevio.code.util.RoleUtil;
import com.solbevio.code.util.UnitSettings;
import com.solbevio.mode.RoleDataInfo;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.view.dialog.LoadingDialog;
import com.solbevio.view.text.CustomTextView;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class RoleAddActivity extends FragmentActivity implements View.OnClickListener
		, BroadcastListener {
	private TitleViews titleViews;
	private FragmentManager fragmentManager;
	private ArrayList<Fragment> fragments;
	private Fragment currentFragment;
	/**
	 * Index into fragments of the visible step, from 0 to 3. It starts at 0 and only onClick
	 * changes it.
	 */
	private int currentIndex;
	private RoleInfo roleInfo;
	private AccountRequester roleRequest;
	/**
	 * Value from the "DynamicFragment" extra, defaulting to 0. Any non-zero value makes onSuccess
	 * return a RoleDataInfo to the caller.
	 */
	private float dynamicFragmentValue;
	private String scaleWeight;
	private byte scaleProperty;
	private LoadingDialog loadingDialog;

	/**
	 * Fragments are added on their first visit and only hidden and shown afterwards, so values
	 * entered in earlier steps survive going back. isNext picks the slide direction.
	 */
	private void switchFragment(int to, boolean isNext) {
		Fragment fragment = fragments.get(to);
		if (fragment != null) {
			FragmentTransaction fragmentTransaction = fragmentManager
					.beginTransaction();
			if (isNext) {
				fragmentTransaction.setCustomAnimations(R.anim.role_slide_right_in,
						R.anim.role_slide_left_out);
			} else {
				fragmentTransaction.setCustomAnimations(R.anim.role_slide_left_in,
						R.anim.role_slide_right_out);
			}

			if (!fragment.isAdded()) {
				fragmentTransaction.hide(currentFragment)
						.add(R.id.role_fragmnet, fragment).commit();
			} else {
				fragmentTransaction.hide(currentFragment)
						.show(fragment).commit();
			}
			currentFragment = fragment;
		}
	}

	private void showToast(String result) {
		Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Returns true when the step is invalid and navigation must stop. On success it copies the
	 * step's value into roleInfo, creating roleInfo on first use. Values come from static getters
	 * on the fragment classes.
	 */
	private boolean validateCurrentStep(int currentIndex) {
		if (roleInfo == null) {
			roleInfo = new RoleInfo();
		}
		Fragment current = fragments.get(currentIndex);
		if (current instanceof NicknameFragment) {
			String n = NicknameFragment.getNickname().toString();
			// A blank name or one RoleUtil rejects gives nameReinput; only a name that passes this
			// check reaches the 16-length limit below. For example, "   " is stopped here.
			if (n.trim().equals("") || !RoleUtil.isValidName(n)) {
				showMessage(R.string.nameReinput);
				return true;
			}
			if (n.trim().equals("") || RoleUtil.isTooLong(n, 16)) {
				showMessage(R.string.nameLengthOver);
				return true;
			}
			roleInfo.setNickname(n);
		} else if (current instanceof SexFragment) {
			if (SexFragment.sex == 1) {
				roleInfo.setSex("\u7537");
			} else {
				roleInfo.setSex("\u5973");
			}
		} else if (current instanceof BirthdayFragment) {
			roleInfo.setBirthday(BirthdayFragment.getBirthday());
		} else if (current instanceof HeightFragment) {
			// Height unit 1401 stores the fragment's converted height; every other unit stores the
			// raw value.
			if (UnitSettings.getInstance(this)
					.getHeightUnit() == 1401) {
				roleInfo.setHeight(HeightFragment.getConvertedHeight(this));
			} else {
				roleInfo.setHeight(HeightFragment.getHeight());
			}

		}
		return false;
	}


	private void showMessage(int resid) {
		Toast.makeText(this, resid, Toast.LENGTH_SHORT).show();
	}

	private void initViews() {
		titleViews = new TitleViews(this);
		titleViews.upButton = findViewById(R.id.role_add_up);
		titleViews.downButton = findViewById(R.id.role_add_down);
		titleViews.upButton.setOnClickListener(this);
		titleViews.downButton.setOnClickListener(this);

		fragmentManager = getSupportFragmentManager();
		fragments = new ArrayList<Fragment>();
		fragments.add(new NicknameFragment());
		fragments.add(new SexFragment());
		fragments.add(new BirthdayFragment());
		fragments.add(new HeightFragment());
		// currentIndex is still 0 here, so currentFragment is the nickname fragment that the
		// replace below puts on screen.
		currentFragment = fragments.get(currentIndex);

		FragmentTransaction fragmentTransaction = fragmentManager
				.beginTransaction();
		fragmentTransaction.replace(R.id.role_fragmnet, fragments.get(0));
		fragmentTransaction.commit();
		roleRequest = new AccountRequester(this);
		roleRequest.setListener(this);
		dynamicFragmentValue = getIntent().getFloatExtra("DynamicFragment", 0);
		scaleWeight = getIntent().getStringExtra("ScaleWeight");
		// ScaleProperty defaults to 1 when the caller gives none.
		scaleProperty = getIntent().getByteExtra("ScaleProperty", (byte) 1);
		loadingDialog = LoadingDialog
				.getInstance(RoleAddActivity.this);
	}

	private void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

	@Override
	public void onSuccess(Object result, Type type) {
		dismissLoading();
		if (result != null) {
			DataManager dataManager = DataManager.getInstance(this);
			roleInfo.setAccount_id(dataManager.getAccount().getId());
			// The id may arrive as decimal text such as "12.0", so it is parsed as a double and
			// truncated to 12.
			roleInfo.setId((int) Double.parseDouble(result.toString()));
			roleInfo.setCreate_time(DateUtil.getCurrentTime());
			dataManager.insertRole(roleInfo);
			// Checked after insertRole. With a main role present, a result is returned only when
			// the caller passed a non-zero DynamicFragment value.
			if (dataManager.hasMainRole()) {
				if (dynamicFragmentValue != 0) {
					dataManager.saveRole(roleInfo);
					RoleDataInfo roleDataInfo = dataManager.createRoleData(
							dynamicFragmentValue, scaleWeight, scaleProperty,
							roleInfo);
					Intent intent = new Intent();
					intent.putExtra("DynamicFragment", roleDataInfo);
					setResult(Activity.RESULT_OK, intent);
				}
			} else {
				dataManager.saveRole(roleInfo);
				dataManager.setCurrentRole(roleInfo);
				SyncManager.getInstance(RoleAddActivity.this).syncAccount();
				SyncManager.getInstance(RoleAddActivity.this).syncRoles();
				SyncManager.getInstance(RoleAddActivity.this).notifyRoleChanged();
				Intent intent = new Intent(this, MainActivity.class);
				startActivity(intent);
				// Clears the activity stack after MainActivity starts, and before this activity's
				// own finish below.
				ActivityStack.getInstance().finishAll();
			}
			finish();
			overridePendingTransition(R.anim.slide_right_in,
					R.anim.slide_left_out);
		}
	}

	@Override
	public void onFailure(String result, int code) {
		showToast(result);
		dismissLoading();
	}

	@Override
	public void onClick(View view) {
		if (view == titleViews.upButton) {
			// Up on the first step leaves the wizard; on later steps it goes back one step without
			// validating.
			if (currentIndex == 0) {
				finish();
				overridePendingTransition(R.anim.slide_left_in,
						R.anim.slide_right_out);
			} else if (currentIndex >= 1) {
				currentIndex--;
				switchFragment(currentIndex, false);
			}
		} else if (view == titleViews.downButton) {
			// Forward movement happens only when validateCurrentStep returns false.
			if (currentIndex < fragments.size() - 1) {
				if (!validateCurrentStep(currentIndex)) {
					currentIndex++;
					switchFragment(currentIndex, true);
				}
			} else if (currentIndex == fragments.size() - 1) {
				// On the last (height) step validation only copies the height, because that branch
				// never fails, so the request is always sent.
				validateCurrentStep(currentIndex);
				loadingDialog.show();
				roleRequest.addRole(roleInfo.getNickname(), roleInfo.getSex(),
						roleInfo.getBirthday(), roleInfo.getHeight());
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_role_add);
		initViews();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The loading dialog is closed when the screen pauses, even if the addRole request is
		// still running.
		dismissLoading();
	}

}
