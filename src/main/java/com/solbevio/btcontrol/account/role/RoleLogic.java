/*
 * Creates, deletes and edits roles (profiles of one account) on the server through mHelper, then
 * keeps the local copies in the Account singleton in step. Each request that calls loadding()
 * first gets a BaseHttpsCallback that wraps the caller's callback. The overridden onSuccess
 * methods change the local RoleInfo first and then pass it to super, which reaches the caller.
 * Updates share RoleUpdateCallback. It merges only the fields that the server reply carries,
 * stores the role through saveRole, and shows toasts only while showToast is on.
 */
package com.solbevio.btcontrol.account.role;

import android.content.Context;
import android.text.TextUtils;

import com.solbevio.code.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.SyncDataDB2;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.BaseLogic;
import com.solbevio.code.code.push.JpushHelper;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.DataType;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.SyncDataInfo;

import java.util.Map;

public class RoleLogic extends BaseLogic {

	/**
	 * Whether a role update shows its own toasts: the change tip after a success and the error
	 * message after a failure. On by default.
	 */
	private boolean showToast = true;
	
	public RoleLogic(Context context){
		super(context);
	}

	/**
	 * Turns the toasts of later role updates on or off. With false the caller's callback alone
	 * reports the result.
	 */
	public void setShowToast(boolean showToast){
		this.showToast = showToast;
	}

	/**
	 * Fills default sex, height and birthday and links the role to the logged-in account; no
	 * server id is set yet.
	 */
	public RoleInfo getDefault(){
		RoleInfo newRole = new RoleInfo();
		newRole.setSex("女");
		newRole.setHeight(165);
		newRole.setBirthday("1990-01-01");
		newRole.setAccount_id(Account.getInstance(context).getAccountInfo().getId());
		return newRole;
	}

	public void delete(final RoleInfo roleInfo, HttpsEngine.HttpsCallback callback){
		loadding();
		mHelper.deleteRole(roleInfo.getId(), new BaseHttpsCallback(callback){

			@Override
			public void onSuccess(Object data) {

				// The role is marked with state 1 before its local data is cleared, and the caller
				// receives this role object, not the server reply.
				roleInfo.setCurrent_state(1);
				Account account = Account.getInstance(context);
				account.clearAllData(roleInfo);
				
				super.onSuccess(roleInfo);
				
			}
			
		});
	}
	
	/**
	 * 添加新的角色
	 * @param mode
	 * @param roleInfo
	 */
	public void add(final int mode, final RoleInfo roleInfo, HttpsEngine.HttpsCallback callback){
		
		loadding();
		mHelper.createRole(roleInfo, new BaseHttpsCallback(callback){

			@Override
			public void onSuccess(Object data) {
				// With a null reply nothing is stored and null goes to the caller.
				if(data != null){
					Account account = Account.getInstance(context);
					roleInfo.setAccount_id(account.getAccountInfo().getId());
					// The new id comes back as number text and is parsed as a float and then cut
					// to an int, so "12.0" becomes 12.
					roleInfo.setId((int)(Float.parseFloat(data.toString())));
					roleInfo.setCreate_time(TimeUtil.getCurDateAndTime());
					account.storeRole(roleInfo);
					
					// Writes one sync record for each of weight, food and exercise for the new
					// role, each with start 1 and end at the current time.
					DataType[] datatypes = {DataType.WEIGHT, DataType.FOOD, DataType.EXERCISE};
                    long curT = System.currentTimeMillis();
					for (DataType dt : datatypes) {
						SyncDataInfo syncDataInfo = new SyncDataInfo();
						syncDataInfo.setLastsync(1);
						syncDataInfo.setEnd(curT);
                        syncDataInfo.setStart(1);
						syncDataInfo.setAccount_id(roleInfo.getAccount_id());
						syncDataInfo.setRole_id(roleInfo.getId());
						syncDataInfo.setMtype(dt.getType());
						SyncDataDB2.getInstance(context).createSyncDataInfo(syncDataInfo);
					}
					
					// Mode 0 makes the new role both the current and the main role and starts push
					// setup again; any other mode only stores it.
					switch (mode) {
					case 0:

						account.setRoleInfo(roleInfo);
						account.setMainRoleInfo(roleInfo);
						JpushHelper.getInstance(context).init();
						break;

					default:
						break;
					}
					// The caller gets the filled RoleInfo instead of the raw id.
					data = roleInfo;
				}
				super.onSuccess(data);
			}
			
		});
    }
	
	/**
	 * 判断用户名是否可以使用
	 * @param nickname
	 */
	public void judgeNickname(String nickname){
		// This request shows no loading dialog and has no caller callback; a success shows a
		// toast, and a failure shows one only for code 136.
		mHelper.nikenameJudge(nickname, new HttpsEngine.HttpsCallback() {

			@Override
			public void onSuccess(Object data) {
				show(context, "可以使用");
			}

			@Override
			public void onFailure(String Msg, int code) {
				if(code == 136)
					show( context, Msg);
			}
			
		});
	}
	
	/**
	 * 修改角色信息
	 * @param part
	 * @param value
	 * @param roleInfo
	 * @param callback
	 */
	public void updateRole(String part, String value, RoleInfo roleInfo, HttpsEngine.HttpsCallback callback){
		loadding();
		// part names the single field to change and value is its new value, sent with the role's
		// id.
		mHelper.updateRole(part, value, roleInfo.getId(), new RoleUpdateCallback(roleInfo, callback));
	}

	/**
	 * Sends every entry of body (field name to new value) as one role update. The reply is stored
	 * the same way as for the single-field update above, and the daily step goal (StepTargetActivity
	 * sends it) is kept too.
	 */
	public void updateRole(Map<String, Object> body, RoleInfo roleInfo, HttpsEngine.HttpsCallback callback){
		loadding();
		mHelper.updateRole(body, roleInfo.getId(), new RoleUpdateCallback(roleInfo, callback){
			@Override
			public void onSuccess(Object data) {
				// A step goal of 0 in the reply counts as missing and the old goal stays; it is
				// set before super so that saveRole stores it.
				int stepGoal = JsonMapper.fromJson(data, RoleInfo.class).getStep_goal();
				if(stepGoal != 0)
					roleInfo.setStep_goal(stepGoal);
				super.onSuccess(data);
			}
		});
	}

	/**
	 * Copies into the caller's RoleInfo only the fields the reply carries (non-null, non-empty or
	 * non-zero), so a reply for one field leaves the others as they were.
	 */
	class RoleUpdateCallback extends BaseHttpsCallback{

		private RoleInfo mCurInfo;
		/**
		 * Kept apart from the base class so that, with toasts off, a failure can go straight to
		 * the caller.
		 */
		private HttpsEngine.HttpsCallback mCallback;

		public RoleUpdateCallback(RoleInfo roleInfo, HttpsEngine.HttpsCallback callback) {
			super(callback);
			mCurInfo = roleInfo;
			mCallback = callback;
		}

		@Override
		public void onSuccess(Object data) {
			
			RoleInfo newInfo = JsonMapper.fromJson(data, RoleInfo.class);
			// The modify time is copied every time, unlike the other fields.
			mCurInfo.setModify_time(newInfo.getModify_time());
			if(!TextUtils.isEmpty(newInfo.getIcon_image_path())){
				mCurInfo.setIcon_image_path(newInfo.getIcon_image_path());
			}
			if(newInfo.getBirthday() != null){
				mCurInfo.setBirthday(newInfo.getBirthday());
				// Each of birthday, height and sex shows the tip on its own, so a reply carrying
				// two of them shows it twice.
				if(showToast)
					BaseLogic.show(context, R.string.roleInfoChangeTip);
			}
			if(newInfo.getHeight() != 0){
				mCurInfo.setHeight(newInfo.getHeight());
				if(showToast)
					BaseLogic.show(context, R.string.roleInfoChangeTip);
			}
			if(newInfo.getNickname() != null){
				mCurInfo.setNickname(newInfo.getNickname());
			}
			// A zero weight in the reply counts as missing, so this path never stores a weight of
			// 0.
			if(Float.compare(newInfo.getWeight_goal(), 0.0f) != 0){
				mCurInfo.setWeight_goal(newInfo.getWeight_goal());
			}
			if(Float.compare(newInfo.getWeight_init(), 0.0f) != 0){
				mCurInfo.setWeight_init(newInfo.getWeight_init());
			}
			if(newInfo.getSex() != null){
				mCurInfo.setSex(newInfo.getSex());
				if(showToast)
					BaseLogic.show(context, R.string.roleInfoChangeTip);
				// A sex change on the main role starts push setup again.
				if(Account.getInstance(context).isMainRole(mCurInfo))
					JpushHelper.getInstance(context).init();
			}
			
			saveRole(mCurInfo);
			
			super.onSuccess(mCurInfo);
		}

		@Override
		public void onFailure(String msg, int code) {
			if(showToast){
				// With toasts on, the base class handles the failure, which includes its error
				// toast.
				super.onFailure(msg, code);
				return;
			}
			// Toasts are off: only the caller hears of the failure, and the loading dialog closes.
			if(mCallback != null)
				mCallback.onFailure(msg, code);
			loadOver();
		}
		
	}

	public void saveRole(RoleInfo mCurInfo) {
		// The current role is replaced only when the ids match; Account must already hold a
		// current role.
		if(mCurInfo.getId() == Account.getInstance(context).getRoleInfo().getId())
			Account.getInstance(context).setRoleInfo(mCurInfo);
		
		if(Account.getInstance(context).isMainRole(mCurInfo)){
			Account.getInstance(context).setMainRoleInfo(mCurInfo);
		}
		// The role is written to the account's role store every time, whether or not it is current
		// or main.
		Account.getInstance(context).updateRole(mCurInfo);
	}

}
