package com.solbevio.mutual.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.btcontrol.bodyCircumference.activity.BodyCircumferenceMainActivity;
import com.solbevio.btcontrol.healthy.activity.HealthToolActivity;
import com.solbevio.btcontrol.helper.RecordHelper;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.dialog.MorePopDilog;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.solbevio.code.view.wheel.WheelDrag;
import com.solbevio.mutual.R;
import com.solbevio.mutual.model.MuAccount;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.LocalServer;
import stubserver.NewMember;

/**
 * Weight-loss partners: from the health tools a user without a label is welcomed; with a
 * label he is offered another user's open label (his name and Invite whole in the grid), partners
 * with him and sees their team, leaves him a message that the partner reads (the chat opened by its
 * New chip; the chat names him in its bar above the messages, whose back mark closes it); she
 * weighs less, and his team page shows it as her loss from the weight she began with
 * and the team's share lost; he opens his team's menu and the teams' ranking by their words, and his
 * partner's info, which he can't edit; her own info before she partners offers Edit by its word;
 * another user opens their team from the ranking (what they lost shown as lost), where the menu and
 * the ranking do not show, nor their words, nor Messages (their chat), and the page gives the team's
 * place in the ranking.
 */
@RunWith(RobolectricTestRunner.class)
public class MuStartActivityTest {

    private static LocalServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private final List<Long> members = new ArrayList<>();

    /** The app's weight table outlives the test (a singleton), so its rows go with the test's members. */
    @After
    public void forgetWeighings() {
        for (long role : members) WeightDataDB.getInstance(app).removeRoleDataByRoleId(role);
    }

    @Before
    public void online() {   // as NetWorkUtil asks, for the weighing's upload
        NewMember.online(app);
    }

    /** A new account with its main member, weighed today as the scale screens record it. */
    private long weighedMember(String phone, String name, float kg) throws InterruptedException {
        long account = server.register(app, phone);
        RoleLogic roles = new RoleLogic(app);
        RoleInfo me = roles.getDefault();
        me.setNickname(name);
        HttpsAnswer added = new HttpsAnswer();
        roles.add(0, me, added);
        me = (RoleInfo) added.await().data;
        members.add((long) me.getId());
        weigh(account, me.getId(), kg, 26f, new Date());
        return account;
    }

    /** The member weighed at that time with his body fat rate (%), as the scale screens record it; it reaches the server. */
    private void weigh(long account, long role, float kg, float fat, Date at) throws InterruptedException {
        int before = server.store().measurementsOf(account, null, null).size();
        WeightEntity weighing = new WeightEntity();
        weighing.setAccount_id(account);
        weighing.setRole_id(role);
        weighing.setWeight_time(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(at));
        weighing.setWeight(kg);
        weighing.setAxunge(fat);   // a body-fat weighing, which the partner start looks for
        RecordHelper.addRecord(weighing);
        LocalServer.until(() -> server.store().measurementsOf(account, null, null).size() > before);
    }

    private void label(String body, boolean hidden) throws InterruptedException {   // as MuCreateLabelActivity.postLabel sends it
        HttpsAnswer sent = new HttpsAnswer();
        new ApiImpl(app).slimCreateLabel(body, "5 kg to go", "Runner", hidden, "", true, true, sent);
        assertNull(sent.await().msg);
    }

    /** Opens the health tools and taps the weight-loss partner tool; returns the screen it opened. */
    private Intent partnerTool() throws InterruptedException {
        return healthTool(com.solbevio.btcontrol.app.R.string.lose_weight_frend, 7);
    }

    /** Opens the health tools and taps the tool of that name at that place in the list; returns the screen it opened. */
    private Intent healthTool(int tool, int at) throws InterruptedException {
        Activity tools = Robolectric.buildActivity(HealthToolActivity.class).setup().get();
        RecyclerView list = tools.findViewById(com.solbevio.btcontrol.app.R.id.tools);
        list.scrollToPosition(at);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String name = app.getString(tool);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            TextView text = item.findViewById(com.solbevio.btcontrol.app.R.id.name_tv);
            if (name.equals(text.getText().toString())) Finger.tap(item);
        }
        LocalServer.until(() -> shadowOf(tools).peekNextStartedActivity() != null);
        return shadowOf(tools).getNextStartedActivity();
    }

    /** The logged-in member records his waist (cm), a year back if asked (the year wheel reaches back on any day, the day wheel not before the 1st), in the health tools' body measurements; it reaches the server. */
    private void waist(long account, float cm, boolean yearBack) throws InterruptedException {
        int before = server.store().measurementsOf(account, null, java.util.Set.of("bodyround")).size();
        Activity sizes = Robolectric.buildActivity(BodyCircumferenceMainActivity.class,
                healthTool(com.solbevio.btcontrol.app.R.string.health_tool_body_circumference, 1)).setup().get();
        Finger.tap(sizes.findViewById(com.solbevio.btcontrol.app.R.id.start_add_bt));
        Dialog input = ShadowDialog.getLatestDialog();
        if (yearBack) {
            Finger.tap(input.findViewById(com.solbevio.btcontrol.app.R.id.date_select_view));
            WheelDrag.drag(input.findViewById(com.solbevio.btcontrol.app.R.id.date_select_wheel_view_year), -1);
            Finger.tap(input.findViewById(com.solbevio.btcontrol.app.R.id.ok_bt));
        }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        RecyclerView girths = input.findViewById(com.solbevio.btcontrol.app.R.id.content_view_rv);
        for (int i = 0; i < girths.getChildCount(); i++) {
            View girth = girths.getChildAt(i);
            if ("Waist".equals(((TextView) girth.findViewById(com.solbevio.btcontrol.app.R.id.label_tv)).getText().toString())) {
                ((EditText) girth.findViewById(com.solbevio.btcontrol.app.R.id.editText)).setText(String.valueOf(cm));
            }
        }
        Finger.tap(input.findViewById(com.solbevio.btcontrol.app.R.id.ok_bt));
        LocalServer.until(() -> server.store().measurementsOf(account, null, java.util.Set.of("bodyround")).size() > before);
    }

    @Test
    public void partnersTeamUpAndLeaveEachOtherMessages() throws Exception {
        long bob = weighedMember("13800002841", "Bob", 80f);
        label("Pear", false);
        long ann = weighedMember("13800002842", "Ann", 65f);
        assertEquals(MuWelcomeActivity.class.getName(), partnerTool().getComponent().getClassName());   // no label yet

        label("Apple", false);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MuInfoActivity.startMuInfoActivity(host, ann);   // her info, as her team page's menu opens it before she has a partner
        Activity mine = Robolectric.buildActivity(MuInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        LocalServer.until(() -> "Ann".equals(((TextView) mine.findViewById(R.id.nickText)).getText().toString()));
        View edit = mine.findViewById(R.id.editImage);   // Edit, drawn on its mark (hidden while her label is hidden)
        assertEquals(app.getString(R.string.edit), edit.getContentDescription());
        Finger.tapWord(edit);
        assertEquals(MuCreateLabelActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        Finger.tap(mine.findViewById(R.id.backIcon));   // and back
        assertTrue(mine.isFinishing());

        // then, as the label page does, the recommended partners
        Activity recommend = Robolectric.buildActivity(MuRecommendActivity.class).setup().get();
        RecyclerView offered = recommend.findViewById(R.id.recyclerView);
        LocalServer.until(() -> offered.getChildCount() == 1);
        TextView bobsName = offered.getChildAt(0).findViewById(R.id.nikeText), invite = offered.getChildAt(0).findViewById(R.id.inviteText);
        assertEquals("Bob", bobsName.getText().toString());
        shownWhole(bobsName);   // in his column of the grid, and Invite under him
        shownWhole(invite);
        Finger.tap(invite);   // partner with Bob: the start opens the team
        LocalServer.until(() -> shadowOf(recommend).peekNextStartedActivity() != null);
        Intent teamIntent = shadowOf(recommend).getNextStartedActivity();
        assertEquals(MuTeamActivity.class.getName(), teamIntent.getComponent().getClassName());

        Activity team = Robolectric.buildActivity(MuTeamActivity.class, teamIntent).setup().get();
        View messages = team.findViewById(R.id.messageLayout);
        LocalServer.until(() -> messages.getVisibility() == View.VISIBLE && team.findViewById(R.id.taNickName) != null
                && ((TextView) team.findViewById(R.id.taNickName)).getText().toString().startsWith("Bob"));   // the team: Ann and Bob
        Finger.tap(ControlWord.of(messages, "Messages"));   // their chat, by its word
        Activity chat = Robolectric.buildActivity(MuChatActivity.class, shadowOf(team).getNextStartedActivity()).setup().get();
        send(chat, "Walk at seven?");
        LocalServer.until(() -> chat.findViewById(R.id.meMessageText) != null
                && "Walk at seven?".equals(((TextView) chat.findViewById(R.id.meMessageText)).getText().toString()));
        TextView partner = chat.findViewById(R.id.titleText);   // "@Bob" in the bar above the messages, whose back mark closes the chat
        int[] title = new int[2], list = new int[2];
        partner.getLocationInWindow(title);
        chat.findViewById(R.id.recyclerView).getLocationInWindow(list);
        assertEquals("@Bob", partner.getText().toString());
        assertTrue(partner.isShown() && title[1] + partner.getHeight() <= list[1]);
        Finger.tap(chat.findViewById(R.id.backImg));
        assertTrue(chat.isFinishing());

        weigh(ann, members.get(1), 61.5f, 25f, new Date(System.currentTimeMillis() + 60_000));   // she weighs 3.5 kg less since they began, at 25 % fat

        server.logIn(app, "13800002841");   // Bob: the tool opens their team, Ann's message waiting
        Intent bobsTeam = partnerTool();
        assertEquals(MuTeamActivity.class.getName(), bobsTeam.getComponent().getClassName());
        Activity his = Robolectric.buildActivity(MuTeamActivity.class, bobsTeam).setup().get();
        LocalServer.until(() -> his.findViewById(R.id.newTag).getVisibility() == View.VISIBLE);
        TextView lost = his.findViewById(R.id.taWeightCha);   // her loss, as a loss, from the weight she began with
        LocalServer.until(() -> lost.getText().length() > 0);
        assertEquals("3.5", lost.getText().toString());
        assertEquals("Weight loss(kg)", ((TextView) his.findViewById(R.id.taWeightUnit)).getText().toString());
        assertEquals("Initial:65.0kg", ((TextView) his.findViewById(R.id.taInitText)).getText().toString());
        assertEquals("Down 1.5kg", ((TextView) his.findViewById(R.id.taAxungeCha)).getText().toString());   // her fat: 16.9 kg at 26 %, 15.4 kg at 25 %
        assertTrue(((TextView) his.findViewById(R.id.topTitleText)).getText().toString().endsWith(" 5.4% lost in total"));   // the team's
        TextView fresh = his.findViewById(R.id.newTag);   // Ann's message waits: the chip says New, and a tap on it opens the chat
        assertEquals("New", fresh.getText().toString());
        Finger.tap(fresh);
        assertEquals(MuChatActivity.class.getName(), shadowOf(his).getNextStartedActivity().getComponent().getClassName());
        View more = his.findViewById(R.id.popIcon);   // his team's menu and the teams' ranking, their words drawn on them
        assertEquals("More", more.getContentDescription());
        Finger.tapWord(more);
        assertTrue(ShadowDialog.getLatestDialog() instanceof MorePopDilog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        View ranking = his.findViewById(R.id.pkIcon);
        assertEquals("Ranking", ranking.getContentDescription());
        Finger.tapWord(ranking);
        Intent rank = shadowOf(his).getNextStartedActivity();
        assertEquals(MuPkRankActivity.class.getName(), rank.getComponent().getClassName());
        MuInfoActivity.startMuInfoActivity(his, bob);   // his info, as the team's menu opens it
        Activity info = Robolectric.buildActivity(MuInfoActivity.class, shadowOf(his).getNextStartedActivity()).setup().get();
        TextView nick = info.findViewById(R.id.nickText);
        LocalServer.until(() -> "Bob".equals(nick.getText().toString()));
        MuInfoActivity.startMuInfoActivity(his, ann);   // his partner's info: her label is not his to edit
        Activity hers = Robolectric.buildActivity(MuInfoActivity.class, shadowOf(his).getNextStartedActivity()).setup().get();
        LocalServer.until(() -> "Ann".equals(((TextView) hers.findViewById(R.id.nickText)).getText().toString()));
        assertFalse(hers.findViewById(R.id.editImage).isShown());

        weighedMember("13800002843", "Cy", 70f);   // another user opens their team from the ranking: no Ranking nor More there
        Activity teams = Robolectric.buildActivity(MuPkRankActivity.class, rank).setup().get();
        RecyclerView week = teams.findViewById(R.id.recyclerView);
        LocalServer.until(() -> week.findViewById(R.id.head1) != null);
        String place = ((TextView) week.findViewById(R.id.rankText)).getText().toString();   // their team's place in the ranking
        assertEquals("3.5", ((TextView) week.findViewById(R.id.weightText)).getText().toString());   // and what they lost
        Finger.tap(week.findViewById(R.id.head1));
        Activity theirs = Robolectric.buildActivity(MuTeamActivity.class, shadowOf(teams).getNextStartedActivity()).setup().get();
        assertFalse(theirs.findViewById(R.id.pkIcon).isShown());   // the marks INVISIBLE, and with them the words they draw
        assertFalse(theirs.findViewById(R.id.popIcon).isShown());
        LocalServer.until(() -> theirs.findViewById(R.id.taNickName) != null);   // their team shown, and no way into their chat
        assertFalse(theirs.findViewById(R.id.messageLayout).isShown());
        TextView ranked = theirs.findViewById(R.id.topTipText);   // the team page says the place the ranking gives it
        LocalServer.until(() -> ranked.getText().length() > 0);
        assertEquals(app.getString(R.string.mu_pk_rank_tip, place), ranked.getText().toString());
    }

    /** Both record their waists in the body measurements (a year back and today), and the team page shows each one's change; he ends their team by the More menu's Unpair and its confirm; the last report gives what each lost, and Past buddies opens it with both members' weights and waists at the start and the end. */
    @Test
    public void partnerEndsTheTeamFromItsMenuAndReadsItsReport() throws Exception {
        long dan = weighedMember("13800002844", "Dan", 90f);
        label("Plum", true);   // hidden labels: no one else is offered them
        long eve = weighedMember("13800002845", "Eve", 60f);
        label("Fig", true);
        HttpsAnswer bound = new HttpsAnswer();   // she partners with Dan, as Invite on his label does
        new ApiImpl(app).slimConstact("bind", dan, bound);
        assertNull(bound.await().msg);
        weigh(eve, members.get(1), 59.5f, 25f, new Date(System.currentTimeMillis() + 60_000));   // she loses 0.5 kg
        waist(eve, 84f, true);   // and 1.5 cm of waist
        waist(eve, 82.5f, false);
        server.logIn(app, "13800002844");
        weigh(dan, members.get(0), 88f, 25f, new Date(System.currentTimeMillis() + 60_000));   // he loses 2 kg
        waist(dan, 90f, true);   // and 2 cm of waist
        waist(dan, 88f, false);

        Activity team = Robolectric.buildActivity(MuTeamActivity.class, partnerTool()).setup().get();
        LocalServer.until(() -> team.findViewById(R.id.taNickName) != null
                && ((TextView) team.findViewById(R.id.taNickName)).getText().toString().startsWith("Eve"));
        assertEquals("Down 2.0cm", ((TextView) team.findViewById(R.id.meWeiCha)).getText().toString());   // the waists since they began
        assertEquals("Down 1.5cm", ((TextView) team.findViewById(R.id.taWeiCha)).getText().toString());
        Finger.tapWord(team.findViewById(R.id.popIcon));   // More, then its Unpair and the confirm
        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View unpair = null;
        for (int i = 0; i < menu.getChildCount(); i++) {
            if ("Unpair".equals(((TextView) menu.getChildAt(i).findViewById(R.id.text)).getText().toString())) unpair = menu.getChildAt(i);
        }
        assertNotNull("Unpair in the menu", unpair);
        Finger.tap(unpair);
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_bt));
        LocalServer.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.seeBto) != null);   // the last report: what each lost
        assertEquals("2.0", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.weightChaText)).getText().toString());
        assertEquals("0.5", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.taWeightCha)).getText().toString());

        Activity past = Robolectric.buildActivity(MuHistoryActivity.class).setup().get();   // Past buddies, as the team menu opens it
        LocalServer.until(() -> past.findViewById(R.id.dateText) != null);
        View row = (View) past.findViewById(R.id.dateText).getParent();
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        assertEquals("2.5", ((TextView) row.findViewById(R.id.weightChaText)).getText().toString());   // lost together
        Finger.tap(row);
        Activity report = Robolectric.buildActivity(MuReportDetalisActivity.class, shadowOf(past).getNextStartedActivity()).setup().get();
        View his = report.findViewById(R.id.meChild), hers = report.findViewById(R.id.taChild);
        assertEquals("Weight: 90.0kg to 88.0kg", ((TextView) his.findViewById(R.id.weightSumText)).getText().toString());
        assertEquals("2.0", ((TextView) his.findViewById(R.id.weightChaText)).getText().toString());
        assertEquals("Weight: 60.0kg to 59.5kg", ((TextView) hers.findViewById(R.id.weightSumText)).getText().toString());
        assertEquals("0.5", ((TextView) hers.findViewById(R.id.weightChaText)).getText().toString());
        assertEquals("Waist: 90.0 to 88.0", ((TextView) his.findViewById(R.id.waistlineSumText)).getText().toString());
        assertEquals("2.0", ((TextView) his.findViewById(R.id.waistlineChaText)).getText().toString());
        assertEquals("Waist: 84.0 to 82.5", ((TextView) hers.findViewById(R.id.waistlineSumText)).getText().toString());
        assertEquals("1.5", ((TextView) hers.findViewById(R.id.waistlineChaText)).getText().toString());
        Finger.tapWord(report.findViewById(R.id.deleteIcon));   // Delete, its word drawn under its mark: asks first
        assertTrue(ShadowDialog.getLatestDialog() instanceof TwoOptionMsgDialog);
    }

    /** He finds Hal's label, but Hal partners with Ivy before he invites him: the server's word shows, and Invite can be tapped again. */
    @Test
    public void inviteThatFailsCanBeTappedAgain() throws Exception {
        long hal = server.register(app, "13800002846");
        server.addMainMember(app, "Hal");
        label("Pear", false);
        server.register(app, "13800002847");
        label("Fig", true);
        server.register(app, "13800002848");
        server.addMainMember(app, "Gus");
        label("Apple", true);
        Activity find = Robolectric.buildActivity(MuFindActivity.class).setup().get();
        RecyclerView found = find.findViewById(R.id.recyclerView);
        LocalServer.until(() -> found.findViewById(R.id.inviteText) != null);
        server.logIn(app, "13800002847");   // Ivy partners with Hal meanwhile
        HttpsAnswer bound = new HttpsAnswer();
        new ApiImpl(app).slimConstact("bind", hal, bound);
        assertNull(bound.await().msg);
        server.logIn(app, "13800002848");
        Finger.tap(found.findViewById(R.id.inviteText));
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_bt));
        LocalServer.until(() -> ShadowToast.getLatestToast() != null && "this user has a partner already".contentEquals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText()));
        TextView invite = found.findViewById(R.id.inviteText);
        assertTrue(invite.isEnabled());
        assertEquals(app.getString(R.string.mu_invite_add1), invite.getText().toString());
    }

    /** Kim opens their chat before her team page has its messages (none handed over): her message is sent and shown; once Lou has ended their team, her next one is refused and the server's word says why. */
    @Test
    public void chatOpenedEarlySendsAndARefusedMessageSaysWhy() throws Exception {
        long lou = server.register(app, "13800002854");
        server.addMainMember(app, "Lou");
        label("Plum", true);
        long kim = server.register(app, "13800002855");
        server.addMainMember(app, "Kim");
        label("Fig", true);
        HttpsAnswer bound = new HttpsAnswer();
        new ApiImpl(app).slimConstact("bind", lou, bound);
        assertNull(bound.await().msg);
        MuAccount partner = new MuAccount();
        partner.setAid(lou);
        partner.setNickname("Lou");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MuChatActivity.startMuChatActivity(host, partner, null);
        Activity chat = Robolectric.buildActivity(MuChatActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ShadowSystemClock.advanceBy(Duration.ofHours(1));   // Send ignores a tap within a second of its last one, which may be an earlier test's at a later clock
        send(chat, "Hi Lou");
        LocalServer.until(() -> chat.findViewById(R.id.meMessageText) != null
                && "Hi Lou".equals(((TextView) chat.findViewById(R.id.meMessageText)).getText().toString()));
        server.logIn(app, "13800002854");   // Lou ends their team
        HttpsAnswer ended = new HttpsAnswer();
        new ApiImpl(app).slimConstact("unbind", kim, ended);
        assertNull(ended.await().msg);
        server.logIn(app, "13800002855");
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));   // a minute later
        send(chat, "Still there?");
        LocalServer.until(() -> ShadowToast.getLatestToast() != null && "you have no partner".contentEquals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText()));
    }

    /** Types the words in the chat's input and taps its Send. */
    private void send(Activity chat, String words) {
        Finger.tap(chat.findViewById(R.id.chatLayout));
        PopupWindow input = shadowOf(app).getLatestPopupWindow();
        ((EditText) input.getContentView().findViewById(R.id.find_web_comment_edit)).setText(words);
        input.getContentView().findViewById(R.id.find_web_comment_sumb).performClick();
    }

    /** The word on one line inside its view, and no parent clips the view. */
    private static void shownWhole(TextView word) {
        assertEquals(word.getText() + " on one line", 1, word.getLayout().getLineCount());
        assertTrue(word.getLayout().getLineWidth(0) <= word.getWidth() - word.getTotalPaddingLeft() - word.getTotalPaddingRight());
        Rect seen = new Rect();
        assertTrue(word.getGlobalVisibleRect(seen));
        assertEquals(word.getText() + " is drawn whole", word.getWidth(), seen.width());
    }
}
