/*
 * Signs up a new member on a local server, opens the units settings screen in Robolectric, taps
 * the row whose text reads lb, and checks that the weight unit is kept both in the phone's unit
 * settings and on the server's account. The server is shared by the class: it is started before
 * any test and stopped after all of them. The row is found by its visible word through a recursive
 * walk of the content view, not by a view id.
 */
package com.solbevio.btcontrol.activity.setting;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solbevio.code.util.UnitSettings;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Finger;
import stubserver.LocalServer;
import stubserver.NewMember;

/** Me › Settings › Units: the weight unit picked by its word is kept on the phone and on the server. */
@RunWith(RobolectricTestRunner.class)
public class UnitSetActivityTest {

    /**
     * Shared by every test of the class, so it must be set by startServer before any test reads
     * it.
     */
    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void weightUnitPickedByItsWordIsKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The account must exist on the server before the screen opens, because the check at the
        // end looks this same account up by phone.
        NewMember.signUp(server, app, "13800007011");
        UnitSetActivity units = Robolectric.buildActivity(UnitSetActivity.class,
                new Intent(app, UnitSetActivity.class)).setup().get();   // as Settings › Units starts it
        // rowOf returns the group that holds the matching label, so the tap lands on the whole row
        // rather than on the text; it returns null if no view reads lb.
        Finger.tap(rowOf(units.findViewById(android.R.id.content), "lb"));
        assertEquals(1401, UnitSettings.getInstance(app).getWeightUnit());
        // The server copy may be written after the tap returns, so it is polled; an account
        // without a weight_unit field reads as 0 and keeps the wait going.
        LocalServer.until(() -> ((Number) server.store().accountByPhone("13800007011").f.getOrDefault("weight_unit", 0)).intValue() == 1401);
    }

    /** The row of the screen that shows this word. */
    private static View rowOf(View v, String word) {
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View child = ((ViewGroup) v).getChildAt(i);
                // The walk is depth-first in child order, so if two rows show the same word, the
                // earlier one in the tree wins; contentEquals compares characters, so styled text
                // still matches.
                if (child instanceof TextView && word.contentEquals(((TextView) child).getText())) return v;
                View row = rowOf(child, word);
                if (row != null) return row;
            }
        }
        // Reached for a leaf view or a group with no match below it; the caller then goes on to
        // the next sibling.
        return null;
    }
}
