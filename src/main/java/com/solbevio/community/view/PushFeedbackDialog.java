/*
 * Shows a feedback question and its answer from a push in a dialog that cannot be cancelled; its
 * OK button closes it.
 */
package com.solbevio.community.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solbevio.code.view.dialog.BaseDialog;
import com.solbevio.community.model.FeedBackPush;
import com.solbevio.mutual.R;

public class PushFeedbackDialog extends BaseDialog implements View.OnClickListener {

    TextView questionText;
    TextView answerText;
    TextView okBto;

    /**
     * push, its target, and both the question and the answer must be non-null, because their
     * content is read directly.
     */
    public PushFeedbackDialog(Context context, FeedBackPush push) {
        super(context);
        findView();
        questionText.setText(push.getTarget().getQuestion().getContent());
        answerText.setText(push.getTarget().getAnswer().getContent());

        dialog.setCancelable(false);
    }

    private void findView() {
        View view = LayoutInflater.from(context).inflate(R.layout.feed_back_dialog, null);

        questionText = view.findViewById(R.id.questionText);
        answerText = view.findViewById(R.id.answerText);
        okBto = view.findViewById(R.id.okBto_tv);
        addView(view);

        okBto.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // The OK view is passed to l.onClick only when l is set; any click routed here then
        // dismisses the dialog.
        if (view == okBto && l != null){
            l.onClick(view);
        }
        dismiss();
    }
}
