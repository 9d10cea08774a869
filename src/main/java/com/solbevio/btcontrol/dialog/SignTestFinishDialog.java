/*
 * Shows a closing dialog after a sign test, picking a title and a body text from the number of
 * correct answers, and reports a task to the server as soon as the dialog is built. The
 * constructor inflates the layout, fills both text views through getLevel, then calls postTast. A
 * tap on rootLayout goes through onClick, which ends the dialog.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.view.dialog.BaseDialog;

public class SignTestFinishDialog extends BaseDialog implements View.OnClickListener {

    TextView tip1;

    TextView tip2;


    FrameLayout rootLayout;


    /**
     * titles and contents are indexed in parallel by the level from getLevel, so each must keep
     * exactly three entries in the same order.
     */
    public final static int[] titles = {
            R.string.sign_test_leve1_title,
            R.string.sign_test_leve2_title,
            R.string.sign_test_leve3_title,
    };


    public final static int[] contents = {
            R.string.sign_test_leve1_content,
            R.string.sign_test_leve2_content,
            R.string.sign_test_leve3_content,
    };

    public SignTestFinishDialog(Context context, int correctNum) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_test_finish, null);
        addView(view);
        tip1 = view.findViewById(R.id.tip1);
        tip2 = view.findViewById(R.id.tip2);
        rootLayout = view.findViewById(R.id.rootLayout);
        rootLayout.setOnClickListener(this);
        int level = getLevel(correctNum);
        tip1.setText(titles[level]);
        tip2.setText(contents[level]);
        postTast();
    }


    /**
     * Sends the "answer" rookie task through HttpsHelper each time a dialog is built; both
     * callbacks are empty, so neither success nor failure changes the dialog.
     */
    private void postTast() {
        HttpsHelper helper = HttpsHelper.getInstance(context);
        helper.postRookieTask("answer", new HttpsEngine.HttpsCallback() {
            @Override
            public void onFailure(String e, int code) {

            }

            @Override
            public void onSuccess(Object object) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        if (l != null)
            l.onClick(view);
        // Runs after any click handling above, so a tap anywhere on rootLayout closes the dialog.
        dismiss();
    }


    /**
     * Maps a score to an index into titles and contents: 8 or more gives 0, 6 or 7 gives 1, and
     * anything lower, including negatives, gives 2; for example 7 fails the first test, passes the
     * second and returns 1.
     */
    private int getLevel(int correctNum) {
        if (correctNum >= 8)
            return 0;
        else if (correctNum >= 6)
            return 1;
        return 2;
    }

}
