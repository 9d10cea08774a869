/*
 * Displays one family member's profile, taken from the launching intent, and edits it one field at
 * a time. A click on a list row opens a picker, dialog or page for that field, and updateField
 * sends the change as a modifyRole request. onSuccess copies the fields the server returns into
 * the shared role, refreshes the adapter, stores the role and notifies SyncManager. Images return
 * through onActivityResult, pass through a crop screen and are uploaded from a fixed temporary
 * file. Every path reads the role field, so onCreate must set it before initViews and initAdapter
 * run.
 */
package com.solbevio.btcontrol.activity.family;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.solbevio.btcontrol.AccountRequester;
import com.solbevio.btcontrol.SyncManager;
import com.solbevio.btcontrol.adapter.RoleListAdapter;
import com.solbevio.btcontrol.activity.CommonActivity;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.community.newCommunity.activity.CropImageActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.data.DataManager;
import com.solbevio.code.listener.BroadcastListener;
import com.solbevio.code.listener.ItemSelectListener;
import com.solbevio.code.util.ImageUtil;
import com.solbevio.code.util.Logger;
import com.solbevio.code.util.RoleUtil;
import com.solbevio.code.util.StoragePath;
import com.solbevio.code.util.UnitSettings;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.mode.json.JsonRoleInfo;
import com.solbevio.view.dialog.BirthdayPicker;
import com.solbevio.view.dialog.HeightPicker;
import com.solbevio.view.dialog.LoadingDialog;
import com.solbevio.view.dialog.LoadingDialog2;
import com.solbevio.view.dialog.NicknameDialog;
import com.solbevio.view.dialog.SexPicker;
import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Type;

public class FamilyMemberActivity extends CommonActivity implements
		AdapterView.OnItemClickListener, BroadcastListener, ItemSelectListener {
	private static final String TAG = FamilyMemberActivity.class
			.getSimpleName();
	private MemberViews memberViews;

	private RoleListAdapter adapter;

	SexPicker sexPicker;
	NicknameDialog nicknameDialog;
	BirthdayPicker birthdayPicker;
	HeightPicker heightPicker;
	LoadingDialog2 weightGoalPicker;
	RoleInfo role;
	private AccountRequester roleRequest;
	private DataManager dataManager;
	private LoadingDialog loadingDialog;
	Context context;
	/**
	 * Fixed temporary file for the picked or captured head image. onActivityResult only checks it
	 * for null; the save, upload and decode steps build the same path as a string instead.
	 */
	private Uri tempImageUri = Uri.fromFile(new File(StoragePath.DIRECTORY,
			"tmp_image.jpg"));

	/**
	 * Returns null when MediaStore cannot load the image, because any exception is printed and
	 * swallowed, so callers must check for null.
	 */
	public static Bitmap loadBitmap(Uri imageUri, ContentResolver ContentResolver) {
		Bitmap image = null;
		try {
			image = MediaStore.Images.Media.getBitmap(ContentResolver, imageUri);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return image;
	}
	/**
	 * Shows the loading dialog before sending the change keyed by the role id; onSuccess or
	 * onFailure dismisses it.
	 */
	private void updateField(String fileName, String value) {
		if (roleRequest != null) {
			loadingDialog.show();
		}
		roleRequest.modifyRole(fileName, value, role.getId());

	}

	/**
	 * Posts the toast through the context stored in onCreate, so this works only after onCreate
	 * has run.
	 */
	public void showTip(int resId) {
		((Activity) context).runOnUiThread(new ToastRunnable(this, resId));
	}

	public void showToast(String result) {
		Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Needs memberViews.listView from initViews and role from onCreate, so it must run after both.
	 */
	private void initAdapter() {
		adapter = new RoleListAdapter(FamilyMemberActivity.this, role);
		memberViews.listView.setAdapter(adapter);
		adapter.setOnItemSelectListener(this);
		roleRequest = new AccountRequester(this);
		roleRequest.setListener(this);
		loadingDialog = LoadingDialog.getInstance(FamilyMemberActivity.this);
	}

	private void initViews() {
		dataManager = DataManager.getInstance(FamilyMemberActivity.this);
		memberViews = new MemberViews(FamilyMemberActivity.this);
		memberViews.listView = findViewById(R.id.about_me_listview);
		memberViews.listView.setOnItemClickListener(this);
		setTouchView(memberViews.listView);
	}

	/**
	 * Used only when the weight unit is UNIT_ST (see onItemClick). The popup is seeded with the
	 * current goal, formatted by RoleUtil.
	 */
	private void showWeightGoalPicker() {
		String h = RoleUtil.getInstance(FamilyMemberActivity.this).formatWeight(
				role.getWeight_goal(), "", (byte) 1);
		weightGoalPicker = new LoadingDialog2(FamilyMemberActivity.this, h,
				LoadingDialog2.TYPE_WEIGHT, role);
		weightGoalPicker.showAtLocation(memberViews.listView, Gravity.BOTTOM, 0, 0);
		weightGoalPicker.setListener(new WeightGoalListener(FamilyMemberActivity.this));

	}

	private void openWeightGoalPage() {
		Intent intent = new Intent(FamilyMemberActivity.this,
				WeightGoalActivity.class);
		intent.putExtra(RoleInfo.ROLE_KEY, role);
		// Request code 3 routes the edited role back through case 3 of onActivityResult.
		startActivityForResult(intent, 3);
		overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
	}

	private void showHeightPicker() {
		int unitTag = dataManager.getUnitType();
		heightPicker = null;
		// Unit type 1400 sets isBritish and selects picker mode 1; every other unit type selects
		// mode 0. A fresh picker is built each time, so it always starts from the current height.
		boolean isBritish = unitTag == 1400;
		heightPicker = new HeightPicker(FamilyMemberActivity.this,
				role.getHeight(), isBritish ? 1 : 0);
		heightPicker.showAtLocation(memberViews.listView, Gravity.BOTTOM, 0, 0);
		heightPicker.setListener(new HeightListener(FamilyMemberActivity.this));

	}

	private void showBirthdayPicker() {
		birthdayPicker = null;
		// Rebuilt on each open so it shows the role's current birthday, not the value from an
		// earlier pick.
		birthdayPicker = new BirthdayPicker(FamilyMemberActivity.this,
				role.getBirthday());
		birthdayPicker.showAtLocation(memberViews.listView, Gravity.BOTTOM, 0, 0);
		birthdayPicker.setListener(new BirthdayListener(FamilyMemberActivity.this));
	}

	private void showNicknameDialog() {
		if (nicknameDialog == null) {
			// Built once at 80% of the list width (a 1000 px list gives an 800 px dialog), so the
			// width is fixed on first open. The nickname is refreshed on every open.
			nicknameDialog = new NicknameDialog(FamilyMemberActivity.this,
					(int) (memberViews.listView.getWidth() * 0.8f),
					LayoutParams.WRAP_CONTENT);
		}
		nicknameDialog.setNickname(role.getNickname());
		nicknameDialog.showDialog();
		nicknameDialog.setListener(new NicknameListener(FamilyMemberActivity.this));
	}

	private void showSexPicker() {
		if (sexPicker == null) {
			sexPicker = new SexPicker(FamilyMemberActivity.this,
					(int) (memberViews.listView.getWidth() * 0.8f),
					LayoutParams.WRAP_CONTENT);
		}
		sexPicker.showDialog();
		sexPicker.setListener(new SexListener(FamilyMemberActivity.this));

	}

	/**
	 * Called from onPause so no picker or loading dialog stays open over a paused activity. The weight
	 * goal picker stays until onDestroy.
	 */
	private void dismissDialogs() {
		if (sexPicker != null) {
			sexPicker.dismissDialog();
		}
		if (nicknameDialog != null) {
			nicknameDialog.dismissDialog();
		}
		if (birthdayPicker != null) {
			birthdayPicker.dismiss();
		}
		if (heightPicker != null) {
			heightPicker.dismiss();
		}
		dismissLoading();
	}

	private void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

	@Override
	public void onSexSelected(View v, int gender) {
		Logger.log(TAG, gender + "");
		// Gender 1 sends the first fixed string; any other value sends the second.
		if (gender == 1) {
			updateField("sex", "\u7537");
		} else {
			updateField("sex", "\u5973");
		}

	}

	@Override
	public void onSuccess(Object result, Type type) {
		dismissLoading();
		// Ignores a null result. When no role is loaded, processing continues only for a
		// JsonRoleInfo-typed result.
		if (result == null || (role == null && type != JsonRoleInfo.getType())) {
			return;
		}
		Gson gson = new Gson();
		// The Gson round trip turns the generic result object into a JsonRoleInfo. Only the fields
		// the server returned are non-null, so each block below applies just the field that
		// changed.
		JsonRoleInfo roleInfo = gson.fromJson(gson.toJson(result),
				JsonRoleInfo.class);
		role.setModify_time(roleInfo.getModify_time());
		if (roleInfo.getBirthday() != null) {
			role.setBirthday(roleInfo.getBirthday());
			showTip(R.string.profileupdatetip);
		}
		if (roleInfo.getHeight() != null) {
			// Height arrives as text and is truncated: "172.6" parses to 172.6 and is stored as
			// 172.
			role.setHeight((int) Float.parseFloat(roleInfo.getHeight()));
			showTip(R.string.profileupdatetip);
		}
		if (roleInfo.getNickname() != null) {
			role.setNickname(roleInfo.getNickname());
			setTitleText(roleInfo.getNickname());
		}
		if (roleInfo.getWeight_goal() != null) {
			role.setWeight_goal(Float.parseFloat(roleInfo.getWeight_goal()));
		}
		if (roleInfo.getIcon_image_path() != null) {
			role.setIcon_image_path(roleInfo.getIcon_image_path());
			// Shows the uploaded head image from the local temp file written before upload, rather
			// than fetching the returned path.
			Bitmap headbitmap = BitmapFactory.decodeFile(StoragePath.DIRECTORY
					+ "tmp_image.jpg");
			if (headbitmap != null && adapter != null) {
				adapter.setHeadImage(ImageUtil.toHeadImage(headbitmap));
			}
		}
		if (roleInfo.getSex() != null) {
			role.setSex(roleInfo.getSex());
			showTip(R.string.profileupdatetip);
		}
		if (adapter != null) {
			adapter.setRole(role);
		}
		// The merged role is persisted locally before other screens are told the role changed.
		dataManager.updateRole(role);
		SyncManager.getInstance(FamilyMemberActivity.this).notifyRoleChanged();
	}

	@Override
	public void onFailure(String result, int code) {
		dismissLoading();
		showToast(result);
		// Rebinding the unchanged role makes the list show the stored values again after a failed
		// edit.
		if (adapter != null) {
			adapter.setRole(role);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled pickers, camera and crop screens return other result codes and are ignored.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// Image picked from data's URI: it is compressed into the temp file, the bitmap is
			// freed, and the crop screen starts with request code 2.
			case 0:
				if (tempImageUri != null) {
					Bitmap bitmap = loadBitmap(data.getData(),
							getContentResolver());
					if (bitmap != null) {
						ImageUtil.saveImage(ImageUtil.compress(bitmap),
								StoragePath.DIRECTORY, "tmp_image.jpg");
						if (bitmap != null && !bitmap.isRecycled()) {
							bitmap.recycle();
						}
						Intent intent = new Intent(FamilyMemberActivity.this,
								CropImageActivity.class);
						intent.putExtra("picture", "ablum");
						startActivityForResult(intent, 2);
					}
				}
				break;
			// The crop screen is started directly with the "photo" extra, so it reads the image
			// itself.
			case 1:
				if (tempImageUri != null) {
					Intent intent = new Intent(FamilyMemberActivity.this,
							CropImageActivity.class);
					intent.putExtra("picture", "photo");
					startActivityForResult(intent, 2);
				}
				break;
			// Crop finished: the cropped temp file is uploaded, and onSuccess receives the icon
			// path.
			case 2:
				if (tempImageUri != null) {
					loadingDialog.show();
					roleRequest.uploadIcon(role.getId(),StoragePath.DIRECTORY + "tmp_image.jpg");
				}
				break;
			// Result from WeightGoalActivity, which sets one only when this role is not the
			// current role.
			case 3:
				role = (RoleInfo) data.getParcelableExtra(RoleInfo.ROLE_KEY);
				if (adapter != null) {
					adapter.setRole(role);
				}
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		// The role must be present in the intent, because the title is read from it on the next
		// line.
		this.role = (RoleInfo) getIntent().getParcelableExtra(
				RoleInfo.ROLE_KEY);
		setContentAndTitle(R.layout.activity_about_me, role.getNickname());
		initViews();
		initAdapter();

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Position 2 and positions beyond 5 have no case, so clicking them does nothing.
		switch (position) {
		case 0:
			showSexPicker();
			break;
		case 1:
			showNicknameDialog();
			break;
		case 3:
			showBirthdayPicker();
			break;
		case 4:
			showHeightPicker();
			break;
		case 5:
			// UNIT_ST edits the goal in an in-place popup; every other weight unit opens
			// WeightGoalActivity.
			if (UnitSettings.getInstance(this).getWeightUnit() == StandardUtil.UNIT_ST) {
				showWeightGoalPicker();
			} else {
				openWeightGoalPage();
			}
			break;
		}

	}

	@Override
	public void onPause() {
		super.onPause();
		dismissDialogs();
	}

	@Override
	protected void onDestroy() {
		// The weight goal popup is closed only here, so it survives onPause.
		if (weightGoalPicker != null) {
			weightGoalPicker.dismiss();
		}
		super.onDestroy();
	}

}
