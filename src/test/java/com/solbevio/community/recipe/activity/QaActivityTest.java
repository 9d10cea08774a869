package com.solbevio.community.recipe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.picture_library.lib.PictureSelectorActivity;
import com.solbevio.code.view.richtext.RichTextEditor;
import com.solbevio.community.R;
import com.solbevio.community.view.ReportOrDeleteDialog;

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
import stubserver.NewMember;

/**
 * Questions and answers: account A opens the Q&A search and asks from the Q&A page's ask
 * card (its album and camera opened by their words, the keyboard put down by Hide keyboard); account
 * B finds the question in the Q&A list, opens it and answers (another's question: its More offers a report); A comments on the answer, and
 * the question's page shows the answer with the comment (its Delete, with its word, only for its
 * author); B keeps the question and answers it by the words of its foot; on the answer's own page A
 * likes it by its word Like, and its More and her comment's More offer a report or deletion.
 */
@RunWith(RobolectricTestRunner.class)
public class QaActivityTest {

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

    @Test
    public void askedQuestionIsAnsweredByAnotherAndTheAnswerCommented() throws Exception {
        server.register(app, "13810000051");
        member("Ann");
        NewMember.online(app);   // online, as the ask card checks
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity qa = Robolectric.buildActivity(QaActivity.class).setup().get();
        Finger.tap(ControlWord.of(qa.findViewById(R.id.searchIcon), "Search"));   // the search page
        assertEquals(SearchQaActivity.class.getName(), shadowOf(qa).getNextStartedActivity().getComponent().getClassName());
        Finger.tap(qa.findViewById(R.id.publish_layout));   // the ask card
        Activity ask = start(qa);
        Finger.tap(ControlWord.of(ask.findViewById(R.id.imgBto), "Album"));   // a picture from the album or the camera
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(ask).getNextStartedActivityForResult().intent.getComponent().getClassName());
        Finger.tap(ControlWord.of(ask.findViewById(R.id.photoBto), "Camera"));
        assertNotNull(shadowOf(ask).getNextStartedActivityForResult());
        InputMethodManager keyboard = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(ask.findViewById(R.id.titleEdit), 0);   // the keyboard up, put down by Hide keyboard, drawn on its mark
        View hide = ask.findViewById(R.id.dissBto);
        assertEquals("Hide keyboard", hide.getContentDescription());
        Finger.tapWord(hide);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        ((EditText) ask.findViewById(R.id.titleEdit)).setText("How much water a day?");
        ((RichTextEditor) ask.findViewById(R.id.richText)).getLastFocusEdit().setText("I drink one litre");
        Finger.tap(ask.findViewById(R.id.push_tv));
        LocalServer.until(ask::isFinishing);

        server.register(app, "13810000052");   // B answers
        member("Bob");
        Activity list = Robolectric.buildActivity(QaActivity.class).setup().get();
        LocalServer.until(() -> find(list.getWindow().getDecorView(), "How much water a day?") != null);
        tap(find(list.getWindow().getDecorView(), "How much water a day?"));
        Activity detail = start(list);
        LocalServer.until(() -> find(detail.findViewById(R.id.entityLayout), "I drink one litre") != null);
        Finger.tap(ControlWord.of(detail.findViewById(R.id.deleteBto), "More"));   // another's question: report it
        assertReportShown();
        Finger.tap(ControlWord.of(detail.findViewById(R.id.collectText), "Keep"));   // B keeps the question, by its word
        LocalServer.until(() -> "1".equals(((TextView) detail.findViewById(R.id.collectText)).getText().toString()));
        Finger.tap(ControlWord.of(detail.findViewById(R.id.answerCount2), "Answers"));   // and answers it, by the word
        Activity reply = start(detail);
        ((RichTextEditor) reply.findViewById(R.id.richText)).getLastFocusEdit().setText("Two litres");
        Finger.tap(reply.findViewById(R.id.push_tv));
        LocalServer.until(reply::isFinishing);

        server.logIn(app, "13810000051");   // A comments on B's answer
        Activity mine = Robolectric.buildActivity(QaDeatlisActivity.class, detail.getIntent()).setup().get();
        LocalServer.until(() -> find(mine.findViewById(R.id.commentLayout), "Two litres") != null);
        View delete = mine.findViewById(R.id.commentLayout).findViewById(R.id.moreIcom);
        assertFalse(delete.isShown());   // his answer: no delete, nor its word (gone with its mark, 0 wide)
        assertEquals(0, ControlWord.of(delete, "Delete").getWidth());
        View reply2 = mine.findViewById(R.id.commentLayout).findViewById(R.id.replyText);
        reply2.requestRectangleOnScreen(new Rect(0, 0, reply2.getWidth(), reply2.getHeight()), true);   // scrolled to, as a user does
        Finger.tap(reply2);
        PopupWindow edit = shadowOf(app).getLatestPopupWindow();
        ((EditText) edit.getContentView().findViewById(R.id.edit_tv)).setText("Thanks, Bob");
        Finger.tap(edit.getContentView().findViewById(R.id.replay_bt));
        LocalServer.until(() -> find(mine.findViewById(R.id.commentLayout), "Thanks, Bob") != null);

        Activity again = Robolectric.buildActivity(QaDeatlisActivity.class, detail.getIntent()).setup().get();
        LocalServer.until(() -> find(again.findViewById(R.id.commentLayout), "Thanks, Bob") != null);
        assertNotNull(find(again.findViewById(R.id.commentLayout), "Two litres"));
        tap(find(again.findViewById(R.id.commentLayout), "Two litres"));   // the answer's own page: report it
        Activity answer = start(again);
        Finger.tap(ControlWord.of(answer.findViewById(R.id.moreIcom), "More"));
        assertReportShown();
        Finger.tap(ControlWord.of(answer.findViewById(R.id.commentLayout).findViewById(R.id.moreIcom), "More"));   // her comment's
        assertReportShown();
        Finger.tap(ControlWord.of(answer.findViewById(R.id.likeText), "Like"));   // A likes it by its word (last: a badge for it may follow)
        LocalServer.until(() -> "1".equals(((TextView) answer.findViewById(R.id.likeText)).getText().toString()));
    }

    /** The report dialog is shown (another's post), and closed again. */
    private static void assertReportShown() {
        Dialog report = ShadowDialog.getLatestDialog();
        assertTrue(report instanceof ReportOrDeleteDialog && report.isShowing());
        report.dismiss();
    }

    private void member(String name) throws InterruptedException {
        RoleLogic roles = new RoleLogic(app);
        RoleInfo role = roles.getDefault();
        role.setNickname(name);
        HttpsAnswer added = new HttpsAnswer();
        roles.add(1 /* RoleAddActivity.FLAG_ROLE_ADD */, role, added);
        assertNull(added.await().msg);
    }

    /** The screen that the given one started, started as the app would. */
    private static Activity start(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", next);
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    /** Taps the list row that holds the view. */
    private static void tap(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** The shown text view under the root that holds the text, or null. */
    private static TextView find(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }
}
