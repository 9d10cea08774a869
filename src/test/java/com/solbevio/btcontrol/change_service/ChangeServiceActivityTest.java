/*
 * Opens the server switch screen and reaches its two radio buttons through the fragment's data
 * binding. It picks the test server and saves through the confirmation dialog. It then checks that
 * the account's stored server flag is set and that the login screen is the next activity started.
 * No stub server is used, because the test ends at the saved flag and the recorded intent.
 */
package com.solbevio.btcontrol.change_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.databinding.DataBindingUtil;

import com.solbevio.btcontrol.account.LogonActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ChangeFragmentBinding;
import com.solbevio.code.code.business.Account;
import com.solbevio.motion.widget.DataDeleteDilog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Finger;

/** The server switch's two choices say which server; the test server, saved, is kept and the app logs out onto it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class)
public class ChangeServiceActivityTest {

    @Test
    public void testServerChosenAndSavedIsKeptAndLogsOut() {
        ChangeServiceActivity screen = Robolectric.buildActivity(ChangeServiceActivity.class).setup().get();
        // The fragment's layout is data-bound, so its binding gives typed access to the buttons
        // without id lookups.
        ChangeFragmentBinding page = DataBindingUtil.getBinding(screen.getSupportFragmentManager().findFragmentById(R.id.container).getView());
        assertEquals("Regular server", page.unlineConverRb.getText().toString());
        assertEquals("Test server", page.lineConverRb.getText().toString());
        Finger.tap(page.lineConverRb);
        Finger.tap(page.sureBt);
        DataDeleteDilog sure = (DataDeleteDilog) ShadowDialog.getLatestDialog();
        assertEquals("Save", sure.determineTv.getText().toString());
        Finger.tap(sure.determineLl);
        // getIpStatus returning true is the stored flag this test reads as the test server being
        // chosen.
        assertTrue(Account.getInstance(screen).getIpStatus());
        // The next started intent must target the login screen, which is how the test sees the app
        // logging out.
        assertEquals(LogonActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
