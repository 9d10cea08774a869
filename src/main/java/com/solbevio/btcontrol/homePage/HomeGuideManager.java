/*
 * Shows the home guide dialog only when the activity is still alive, the stored "home_guide" state
 * is false, no earlier dialog from this manager is still showing, and the account has a main role.
 */
package com.solbevio.btcontrol.homePage;

import android.app.Activity;

import com.solbevio.btcontrol.GuideDilog;
import com.solbevio.code.code.business.Account;

public class HomeGuideManager {

    private Activity mActivity;
    private GuideDilog mGuideDilog;
    public HomeGuideManager(Activity activity) {
        this.mActivity = activity;
    }

    public void checkAndShowGuideDialog(){
        if(mActivity==null||mActivity.isDestroyed()||mActivity.isFinishing()){
            return;
        }
        if(Account.getInstance(mActivity).getGuideState("home_guide")){
            return;
        }
        if(mGuideDilog!=null){
            if(mGuideDilog.isShowing()){
                return;
            }
        }
        if(!Account.getInstance(mActivity).hasMainRole()){
            return;
        }
        mGuideDilog = new GuideDilog(mActivity);
        mGuideDilog.show();
    }
}
