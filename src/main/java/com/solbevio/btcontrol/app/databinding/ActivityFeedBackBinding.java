/*
 * Connects the activity_feed_back layout, whose root is a ScrollView, to eight typed child views,
 * among them two EditText fields, a Button, a RecyclerView and a FlowLayout. inflate creates the
 * tree and passes the root to bind. bind resolves every required id in a fixed order and builds
 * the instance only if all of them are present; otherwise it throws with the name of the first
 * missing id. The instance just holds these references for the screen that uses them.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.flowLayout.FlowLayout;

public final class ActivityFeedBackBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ScrollView, matching the layout's root element.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final EditText contactInformation;

    @NonNull
    public final EditText feedbackContent;

    @NonNull
    public final Button questionSubmissionBt;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The view with id type_flow must be a FlowLayout; any other class fails in bind with
     * ClassCastException.
     */
    @NonNull
    public final FlowLayout typeFlow;

    @NonNull
    public final LinearLayout typeView;

    @NonNull
    public final ImageView uploadEnableIcon;

    @NonNull
    public final LinearLayout uploadLogBt;

    private ActivityFeedBackBinding(@NonNull ScrollView rootView,
            @NonNull EditText contactInformation, @NonNull EditText feedbackContent,
            @NonNull Button questionSubmissionBt, @NonNull RecyclerView recyclerView,
            @NonNull FlowLayout typeFlow, @NonNull LinearLayout typeView,
            @NonNull ImageView uploadEnableIcon, @NonNull LinearLayout uploadLogBt) {
        this.rootView = rootView;
        this.contactInformation = contactInformation;
        this.feedbackContent = feedbackContent;
        this.questionSubmissionBt = questionSubmissionBt;
        this.recyclerView = recyclerView;
        this.typeFlow = typeFlow;
        this.typeView = typeView;
        this.uploadEnableIcon = uploadEnableIcon;
        this.uploadLogBt = uploadLogBt;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent and false, so the root is neither attached nor given a
        // container's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when present, only supplies layout params for the root because attachToRoot
        // is false. Attaching happens just below, so bind still gets the inflated root.
        View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
        // A null parent combined with true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first writes its id, and a failed lookup breaks out at once, so the later
        // lookups are skipped. The code after the block therefore sees the first missing id. For
        // example, if feedback_content and upload_log_bt are both absent, only feedback_content is
        // named, because it is checked second.
        missingId: {
            id = R.id.contact_information;
            // findChildViewById searches beneath rootView and casts its result to the declared
            // type, so a wrong widget class here fails with ClassCastException and not through the
            // missing-id path.
            EditText contactInformation = ViewBindings.findChildViewById(rootView, id);
            if (contactInformation == null) {
                break missingId;
            }

            id = R.id.feedback_content;
            EditText feedbackContent = ViewBindings.findChildViewById(rootView, id);
            if (feedbackContent == null) {
                break missingId;
            }

            id = R.id.question_submission_bt;
            Button questionSubmissionBt = ViewBindings.findChildViewById(rootView, id);
            if (questionSubmissionBt == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.type_flow;
            FlowLayout typeFlow = ViewBindings.findChildViewById(rootView, id);
            if (typeFlow == null) {
                break missingId;
            }

            id = R.id.type_view;
            LinearLayout typeView = ViewBindings.findChildViewById(rootView, id);
            if (typeView == null) {
                break missingId;
            }

            id = R.id.upload_enable_icon;
            ImageView uploadEnableIcon = ViewBindings.findChildViewById(rootView, id);
            if (uploadEnableIcon == null) {
                break missingId;
            }

            id = R.id.upload_log_bt;
            LinearLayout uploadLogBt = ViewBindings.findChildViewById(rootView, id);
            if (uploadLogBt == null) {
                break missingId;
            }

            // Reached only when all eight views were found. The cast throws ClassCastException if
            // the root is not a ScrollView.
            return new ActivityFeedBackBinding((ScrollView) rootView, contactInformation,
                    feedbackContent, questionSubmissionBt, recyclerView, typeFlow, typeView,
                    uploadEnableIcon, uploadLogBt);
        }
        // getResourceName turns the int id into a name such as package:id/type_view, which then
        // forms the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
