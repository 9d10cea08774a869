package com.solbevio.btcontrol.push;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.push.JpushHelper;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.RoleInfo;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/**
 * Push set-up as the main screen runs it at start (NewMainActivity.toSetPushTages): nothing while
 * logged out; once per account, so a later start of the same account leaves push as it is; again
 * after logging in to another account. No push message is needed for any of it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class)
public class GTSDKManagerTest {

    @Test
    public void pushIsSetUpOncePerLoggedInAccount() {
        Context app = RuntimeEnvironment.getApplication();
        Account account = Account.getInstance(app);
        account.setAccountInfo(new AccountEntity());   // logged out
        JpushHelper.getInstance(app).stopPush();
        GTSDKManager.getInstance(app).ensurePushTagSetDone();
        assertTrue(JPushInterface.isPushStopped(app));

        logIn(account, 91);
        GTSDKManager.getInstance(app).ensurePushTagSetDone();
        shadowOf(Looper.getMainLooper()).idle();   // tags and alias go out through the helper's handler
        assertFalse(JPushInterface.isPushStopped(app));

        JpushHelper.getInstance(app).stopPush();
        GTSDKManager.getInstance(app).ensurePushTagSetDone();   // the next start, same account
        assertTrue(JPushInterface.isPushStopped(app));

        logIn(account, 92);
        GTSDKManager.getInstance(app).ensurePushTagSetDone();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(JPushInterface.isPushStopped(app));
    }

    /** As a login leaves the account: its id, and its main member (whose sex is one of the push tags). */
    private static void logIn(Account account, int id) {
        AccountEntity entity = new AccountEntity();
        entity.setId(id);
        account.setAccountInfo(entity);
        RoleInfo main = new RoleInfo();
        main.setId(id * 10);
        main.setAccount_id(id);
        main.setSex("男");
        account.setMainRoleInfo(main);
        account.setRoleInfo(main);
    }
}
