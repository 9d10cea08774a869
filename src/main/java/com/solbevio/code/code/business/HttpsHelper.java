/*
 * Extends ApiImpl with app-level reactions to server answers: an expired token and a software
 * update check. onTokenOver hands off to showTokenDialog on the main thread. That method shows a
 * single token dialog on the current Activity, or on this helper's own context when that is an
 * Activity. The static MyApplication.isTokenOver flag is set while the dialog is up and cleared on
 * its click, so further token failures from any helper instance show nothing in the meantime.
 * updateCheck runs the check on a worker thread and posts any upgrade dialog back to the main
 * thread.
 */
package com.solbevio.code.code.business;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.MyApplication;
import com.solbevio.code.R;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.NetWorkUtil;
import com.solbevio.code.code.util.PrefsUtil;
import com.solbevio.code.model.json.JsonAppUpdateInfo;
import com.solbevio.code.view.dialog.MandatoryUpgradeDialog;
import com.solbevio.code.view.dialog.TokenDialog;

import java.util.Map;

public class HttpsHelper extends ApiImpl {

    private final static String TAG = "HttpsHelper";

    /**
     * Dialogs must be built and shown on the UI thread, so callbacks from network threads are
     * posted through this handler.
     */
    private volatile Handler mMainHandler = new Handler(Looper.getMainLooper());

 private static final long TOKEN_OVER_MIN_TIME = 7 * 24 * 60 * 60 * 1000; //最小时间差 7天

 public static Map<SkipClass, Class<?>> getSkipClassMap() {
     return skipClassMap;
 }

 /**
  * Holds the navigation targets, set from outside through setSkipClassMap. While it is null, the
  * token dialog's click only logs out without opening another screen.
  */
 private static Map<SkipClass,Class<?>> skipClassMap;

 public static void setSkipClassMap(Map<SkipClass,Class<?>> map){
     skipClassMap = map;
 }

 //跳转类型
 public enum SkipClass{
  TOKEN,
  UPDATE_NOTIFY,
  UPDATE_FAILED
 }

    private Context context;

    protected HttpsHelper (Context cnt) {
   super(cnt);
   context = cnt;
  }

  /**
   * Builds a new helper on each call, so each instance keeps its own dialog field; only the static
   * flag is shared.
   */
  public static  HttpsHelper getInstance(Context cnt){
   return new HttpsHelper(cnt);
  }

  @Override
  protected void onTokenOver() {
   if(!MyApplication.isTokenOver) {
    mMainHandler.post(this::showTokenDialog );
   }
  }

  private TokenDialog mTokenDialog;

  public void showTokenDialog() {
   LogUtil.i(TAG, "++showTokenDialog+++");
   // Checked again because the flag can change between posting and running, and this method is
   // also public.
   if (MyApplication.isTokenOver) return;
   Activity currentActivity = ActivityUtil.getInstance().currentActivity();
   if(currentActivity !=null ){
    if(!currentActivity.isDestroyed()){
     // Created once per helper and reused. Its click opens the TOKEN target, logs out and clears
     // the flag.
     if (mTokenDialog == null) {
      mTokenDialog = new TokenDialog(currentActivity);
      mTokenDialog.setDimiss(false);
      mTokenDialog.setOnClickListener(new View.OnClickListener() {
       @Override
       public void onClick(View v) {
        if (mTokenDialog != null) {
         if (skipClassMap != null) {
          Intent intent = new Intent(currentActivity, skipClassMap.get(SkipClass.TOKEN));
          currentActivity.startActivity(intent);
          ActivityUtil.getInstance().finishOpenedActivities();   // the login page alone stays, as after a logout
          currentActivity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
          mTokenDialog.dismiss();
         }
        }
        AccountLogic.loginOut(currentActivity);
        MyApplication.isTokenOver = false;
       }
      });
     }
     // The flag is set only when the dialog actually shows, so a finishing Activity or an already
     // visible dialog leaves it unchanged.
     if (!mTokenDialog.isShowing() && !currentActivity.isFinishing()) {
      MyApplication.isTokenOver = true;
      mTokenDialog.showDialog();
     }
    }
   }else {//获取不到当前Activity
    // fall back to this helper's own context when it is an Activity
    if (context != null && context instanceof Activity){
     if(!((Activity) context).isDestroyed()){
      if (mTokenDialog == null) {
       mTokenDialog = new TokenDialog(context);
       mTokenDialog.setDimiss(false);
       mTokenDialog.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
         // Unlike the branch above, only this one Activity is finished after opening the TOKEN
         // target.
         if (mTokenDialog != null) {
          if (skipClassMap != null) {
           Intent intent = new Intent(context, skipClassMap.get(SkipClass.TOKEN));
           context.startActivity(intent);
           ((Activity) context).finish();
           ((Activity)context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
           mTokenDialog.dismiss();
          }
         }
         AccountLogic.loginOut(context);
         MyApplication.isTokenOver = false;
        }
       });
      }
      if (!mTokenDialog.isShowing() && !((Activity) context).isFinishing()) {
       MyApplication.isTokenOver = true;
       mTokenDialog.showDialog();
      }
     }
    }
   }
  }

  /**
   * Does nothing unless an account is logged in and a network is connected. The sync call returns
   * an ApiCallFailInfo, null or the response body. Failures are logged, null is ignored, and any
   * exception is printed and swallowed.
   */
  public static void updateCheck(final Context context){
   ThreadUtil.executeThread(()->{
    if(!Account.getInstance(context).isAccountLogined() || !NetWorkUtil.isNetworkConnected(context))return;
    try {
     HttpsHelper helper = new HttpsHelper(context);
     Object o = helper.softUpdateCheckSync(
             "android",
             PrefsUtil.getVersionName(context),
             "",
             Build.VERSION.SDK);
     if(o instanceof ApiImpl.ApiCallFailInfo){
      //失败
      LogUtil.i(TAG,"onFailure" + ((ApiImpl.ApiCallFailInfo) o).getMsg());

     }else if(o == null){
     }else{
      LogUtil.i(TAG, "onSuccess" + o.toString());

      JsonAppUpdateInfo updateInfo = JsonMapper.fromJson(o, JsonAppUpdateInfo.class);
      // A status of 3, or the stored version dialog tag, shows the upgrade dialog. The dialog
      // appears only if the main FragmentActivity still exists and is neither finishing nor
      // destroyed.
      if(updateInfo.getStatus() == 3 || Account.getInstance(context).getVersionDialogTag()){
       helper.mMainHandler.post(()->{
        if (MyApplication.fragmentActivity != null
                && !MyApplication.fragmentActivity.isFinishing()
                && !MyApplication.fragmentActivity.isDestroyed()){
         new MandatoryUpgradeDialog(MyApplication.fragmentActivity, updateInfo).show();
        }
       });
      }
     }
    }catch (Exception e){
     e.printStackTrace();
    }
   });
  }

}
