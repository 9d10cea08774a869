/*
 * Drives two family-member flows through real screens under Robolectric, against one local stub
 * server that both tests share. Each test first builds a fresh account with its main member. It
 * then acts only through taps, touch events and dialogs. Results are checked by reading the member
 * list back from the server with serverRoles and from Account's local store. The first test walks
 * the add form, date picker, height and weight rulers, then binds the websocket service so the
 * home screen can open the baby module; the second adds a member through RoleLogic, then renames
 * and deletes it on its profile.
 */
package com.solbevio.btcontrol.account.role;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.NewMainActivity;
import com.solbevio.btcontrol.weight_measure.MeasureChangeUserDialog;
import com.fasterxml.jackson.core.type.TypeReference;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.code.websocket.NewWebSocketService;
import com.solbevio.code.model.RoleInfo;

import java.util.Calendar;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.LocalServer;

/**
 * A member added on RoleAddActivity (as the home switcher's "add" entry starts it), born
 * three years ago and so saved as a baby, with its initial and goal weight chosen on the rulers,
 * opens the baby module from the home switcher; a member renamed and deleted on its profile page,
 * reached from the family list.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyJobsTest {

    /**
     * Shared by both tests; each test registers its own phone number so their accounts stay apart
     * on the one server.
     */
    private static LocalServer server;

    /**
     * Runs once for the class, so every test talks to the same server and its stored data.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** An account with its main member, as the first-member sheet after sign-up leaves it. */
    private static void accountWithMainMember(String phone) throws Exception {
        // Registration, log-in and the main member follow the app's own sign-up order, so the
        // later calls run under this account's session.
        Application app = RuntimeEnvironment.getApplication();
        server.register(app, phone);
        server.logIn(app, phone);
        server.addMainMember(app, "Dad");
    }

    /** The account's members as the server gives them back. */
    private static List<RoleInfo> serverRoles() {
        try {
            // HttpsAnswer collects the asynchronous reply; await blocks until it arrives, and its
            // data is then parsed as a list, the anonymous TypeReference keeping the element type
            // for Jackson.
            HttpsAnswer roles = new HttpsAnswer();
            HttpsHelper.getInstance(RuntimeEnvironment.getApplication()).getRoles(roles);
            return JsonMapper.fromJson(roles.await().data, new TypeReference<List<RoleInfo>>() {});
        } catch (InterruptedException e) {
            // The method declares no checked exception, so the polling lambdas passed to
            // LocalServer.until can call it directly.
            throw new AssertionError(e);
        }
    }

    @Test
    public void babyAddedOnItsScreenOpensTheBabyModuleFromTheHomeSwitcher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A phone number of its own, distinct from the other test's, so the server starts this
        // account with no extra members.
        accountWithMainMember("13623000021");
        Intent add = new Intent(app, RoleAddActivity.class);   // as RoleAddActivityUtils builds it
        // The screen reads its mode from a Bundle stored under the key "RoleAddActivity", holding
        // the int flag under that same key.
        android.os.Bundle flag = new android.os.Bundle();
        flag.putInt("RoleAddActivity", 2);
        add.putExtra("RoleAddActivity", flag);
        // setup runs create, start and resume, so the form's views exist before they are filled.
        RoleAddActivity screen = Robolectric.buildActivity(RoleAddActivity.class, add).setup().get();
        ((TextView) screen.findViewById(R.id.role_add_name)).setText("Mia");
        Finger.tap(screen.findViewById(R.id.role_add_date));
        Dialog date = ShadowDialog.getLatestDialog();
        // Running the queued main-thread work gives the picker a height; tapBelowTheMiddle aims at
        // its bottom pixel row and needs that height.
        shadowOf(Looper.getMainLooper()).idle();   // laid out
        View years = date.findViewById(R.id.year_picker);
        // The picker starts at 1990 and each tap below the middle moves it one year on, so the
        // loop runs born − 1990 times; with born = 2000 it taps ten times.
        int born = Calendar.getInstance().get(Calendar.YEAR) - 3;
        for (int year = 1990; year < born; year++) tapBelowTheMiddle(years);   // from the default 1990-01-01
        tap(date.findViewById(R.id.sure_iv));
        // Only the year was moved, so month and day keep the default 01-01.
        assertEquals(born + "-01-01", ((TextView) screen.findViewById(R.id.role_add_date)).getText().toString());
        assertTrue(screen.findViewById(R.id.babyText).isShown());   // offered as a baby, and ticked
        View height = screen.findViewById(R.id.role_add_height);
        // Brings the height field into the visible part of the scrolled form before the finger
        // taps it.
        height.requestRectangleOnScreen(new Rect(0, 0, height.getWidth(), height.getHeight()), true);   // the form scrolled down to it
        Finger.tap(height);
        // The height picker's confirm button is themed, so the tap helper clicks its face and
        // keeps the preset height.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure_iv));
        Finger.tap(screen.findViewById(R.id.role_add_sure));
        // Submitting a member under 18 raises a notice whose OK must be pressed before the weight
        // screens start.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_bt));   // the under-18 notice
        // the weight screens: the initial and then the goal weight, each chosen on its ruler
        Intent first = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Built from the class name in the started intent, so the test follows whichever weight
        // screen the form chose.
        Activity ruler = Robolectric.buildActivity(Class.forName(first.getComponent().getClassName())
                .asSubclass(Activity.class), first).setup().get();
        // Cancel is pressed first to check that backing out returns to the form, which must then
        // be submitted again.
        Finger.tap(ControlWord.of(ruler.findViewById(R.id.goal_cancle), "Cancel"));   // not yet: back to the form
        assertTrue(ruler.isFinishing());
        // Robolectric does not deliver results between activities on its own, so the cancelled
        // result is handed to the form by hand.
        shadowOf(screen).receiveResult(first, Activity.RESULT_CANCELED, null);
        Finger.tap(screen.findViewById(R.id.role_add_sure));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_bt));
        // The second submit again passes through the under-18 notice before the initial-weight
        // screen starts.
        Intent init = shadowOf(screen).getNextStartedActivityForResult().intent;
        Intent initWeight = pickOnRuler(init, "Initial weight (kg)");
        shadowOf(screen).receiveResult(init, Activity.RESULT_OK, initWeight);
        // The goal screen starts only after the initial weight comes back, so the two results must
        // be fed in this order.
        Intent goal = shadowOf(screen).getNextStartedActivityForResult().intent;
        Intent goalWeight = pickOnRuler(goal, "Goal weight (kg)");
        shadowOf(screen).receiveResult(goal, Activity.RESULT_OK, goalWeight);
        // The member is saved asynchronously; polling until the server lists two members avoids
        // reading before the save lands.
        LocalServer.until(() -> serverRoles().size() == 2);
        // The main member is expected at index 0, so the added baby is taken from index 1 of the
        // server's order.
        RoleInfo baby = serverRoles().get(1);
        assertEquals("Mia", baby.getNickname());
        assertTrue(baby.isBaby());
        // The goal weight is checked on the server record, within 0.01 to absorb float rounding.
        assertEquals(goalWeight.getFloatExtra(STWeightGoalActivity.WEIGHT_GOAL, 0), baby.getWeight_goal(), 0.01f);
        // Looked up by nickname, not by position, among the members kept on the phone.
        RoleInfo kept = Account.getInstance(app).findRoleALL().stream().filter(r -> "Mia".equals(r.getNickname())).findFirst().get();
        assertEquals(initWeight.getFloatExtra("init_weight", 0), kept.getWeight_init(), 0.01f);   // kept on the phone

        // Robolectric answers a bindService for this intent with the service's own binder, so the
        // home screen's bind to the websocket service connects.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, NewWebSocketService.class),
                new ComponentName(app, NewWebSocketService.class),
                Robolectric.buildService(NewWebSocketService.class).create().get().onBind(null));
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // The member bar appears only once the home screen has loaded, so it is polled for rather
        // than read at once.
        LocalServer.until(() -> main.findViewById(R.id.main_user_ll) != null && main.findViewById(R.id.main_user_ll).isShown());
        Finger.tap(main.findViewById(R.id.main_user_ll));   // the home switcher
        // The switcher is chosen by type and showing state from all shown dialogs, not taken as
        // the latest dialog.
        Dialog switcher = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof MeasureChangeUserDialog && d.isShowing()).findFirst().get();
        RecyclerView members = switcher.findViewById(R.id.recyclerView);
        // At least two rows, the main member and Mia, must be bound before the rows are searched.
        LocalServer.until(() -> members.getChildCount() >= 2);
        for (int i = 0; i < members.getChildCount(); i++) {
            View row = members.getChildAt(i);
            // The row is matched on its joined texts; the loop taps every row whose texts contain
            // the name.
            if (text(row).contains("Mia")) Finger.tap(row);
        }
        Intent opened = shadowOf(main).getNextStartedActivity();
        // Choosing a baby member opens the baby module, and Account records that member as the
        // current baby role.
        assertEquals("com.solbevio.btcontrol.baby.activity.BabyStartActivity", opened.getComponent().getClassName());
        assertEquals("Mia", Account.getInstance(app).getBabyRoleInfo().getNickname());
    }

    @Test
    public void memberRenamedAndDeletedOnItsProfile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        accountWithMainMember("13623000022");
        // A member can be added straight through RoleLogic, skipping the form exercised in the
        // other test.
        RoleLogic logic = new RoleLogic(app);
        RoleInfo grandma = logic.getDefault();
        grandma.setNickname("Grandma");
        HttpsAnswer added = new HttpsAnswer();
        logic.add(RoleAddActivity.FLAG_ROLE_ADD, grandma, added);
        // A null msg in the answer means the add succeeded.
        assertNull(added.await().msg);

        NewFamilyActivity family = Robolectric.buildActivity(NewFamilyActivity.class).setup().get();
        RecyclerView list = family.findViewById(R.id.user_list);
        // Waits until the family list is bound and its first row shows the added member.
        LocalServer.until(() -> list.getChildCount() > 0 && text(list.getChildAt(0)).contains("Grandma"));
        Finger.tap(list.getChildAt(0));
        Intent profile = shadowOf(family).getNextStartedActivity();
        // Built from the intent the list started, so the profile carries the tapped member.
        FamilyMemberActivity member = Robolectric.buildActivity(FamilyMemberActivity.class, profile).setup().get();
        Finger.tap(member.findViewById(R.id.name_view));
        Dialog name = ShadowDialog.getLatestDialog();
        ((TextView) name.findViewById(R.id.edit_tv)).setText("Nana");
        tap(name.findViewById(R.id.ok_bt));
        // The rename reaches the server asynchronously, so the member at index 1 is polled until
        // it reads Nana.
        LocalServer.until(() -> "Nana".equals(serverRoles().get(1).getNickname()));

        View delete = member.findViewById(R.id.rightIcon);   // the delete mark in the title bar, its word on it
        assertEquals("Delete", delete.getContentDescription());
        // tapWord taps the word drawn on the mark, after its content description confirms which
        // word that is.
        Finger.tapWord(delete);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_bt));
        // Deletion is checked on the server, on the profile finishing, and then in the local
        // store, which catches up later.
        LocalServer.until(() -> serverRoles().size() == 1);
        assertTrue(member.isFinishing());
        LocalServer.until(() -> Account.getInstance(app).findRoleALL().size() == 1);
    }

    /** A weight screen, its ruler labelled with what it asks for: the ruler dragged by a finger to a higher weight, then OK tapped; what it gives back. */
    private static Intent pickOnRuler(Intent weightScreen, String label) throws Exception {
        // Built from the started intent's class name, as the form leaves the choice of weight
        // screen to its intent.
        Activity screen = Robolectric.buildActivity(Class.forName(weightScreen.getComponent().getClassName())
                .asSubclass(Activity.class), weightScreen).setup().get();
        // The unit label tells the initial-weight screen from the goal screen, so a swapped order
        // fails here.
        assertEquals(label, ((TextView) screen.findViewById(R.id.goal_weight_ruler_unit)).getText().toString());
        TextView value = screen.findViewById(R.id.goal_weight_ruler_value);
        float start = Float.parseFloat(value.getText().toString());
        View ruler = screen.findViewById(R.id.goal_weight_ruler);
        // The ruler must be laid out to have a width and height for the touch coordinates below.
        shadowOf(Looper.getMainLooper()).idle();   // laid out
        assertTrue(ruler.isShown() && ruler.getHeight() > 0);
        // The drag runs along the middle of the ruler, from 80% to 20% of its width; on a ruler
        // 1000 px wide it moves from x 800 to x 200, 600 px leftward, and the value must rise.
        float y = ruler.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, ruler.getWidth() * 0.8f, y, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, ruler.getWidth() * 0.2f, y, 0));
        // Down, move and up share one downTime and are spread over two seconds, so the ruler sees
        // a single slow drag.
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, ruler.getWidth() * 0.2f, y, 0));
        assertTrue(Float.parseFloat(value.getText().toString()) > start);
        Finger.tap(ControlWord.of(screen.findViewById(R.id.goal_sure), "OK"));
        assertTrue(screen.isFinishing());
        // The result intent carries the chosen weight back to the caller, which feeds it to the
        // form.
        return shadowOf(screen).getResultIntent();
    }

    /** A tap on a themed button: its face, which holds the listener. */
    private static void tap(View button) {
        ((ViewGroup) button).getChildAt(0).performClick();
    }

    /**
     * A tap on the bottom pixel row of the picker, near its left edge: down then up 50 ms apart,
     * each such tap moving the picker one step; y is height − 1 because y = height would fall just
     * outside the view.
     */
    private static void tapBelowTheMiddle(View picker) {
        long t = SystemClock.uptimeMillis();
        float y = picker.getHeight() - 1;
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y, 0));
    }

    /** The texts in a row, joined. */
    private static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(text(((ViewGroup) v).getChildAt(i))).append(' ');
        }
        return sb.toString();
    }
}
