/*
 * Binds the ConstraintLayout root of ai_conversation_item_weight_ai_report_layout to thirteen
 * required descendants: six TextViews, three ImageViews, three LinearLayouts and one FrameLayout.
 * The inflate overloads inflate that resource and hand the root to bind, which looks the children
 * up one after another and only calls the private constructor once all thirteen are found. A
 * binding in hand therefore has every public field non-null, and a layout missing any id fails at
 * bind time with that id named.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class AiConversationItemWeightAiReportLayoutBinding implements ViewBinding {
    public final ImageView aiRoleIcon;
    public final TextView aiRoleNameTv;
    public final LinearLayout authorInfoView;
    public final TextView bfpValueTv;
    public final ImageView caiBt;
    public final LinearLayout feedbackView;
    public final FrameLayout infoCard;
    public final LinearLayout infoView;
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final TextView reportTimeTv;
    public final TextView reportTitleTv;
    public final TextView sureBt;
    public final TextView weightValueTv;
    public final ImageView zanBt;

    /**
     * Parameters follow bind's lookup order, not the field order above; with six TextView and
     * three ImageView parameters, two swapped arguments of one type would still compile and assign
     * views to the wrong fields.
     */
    private AiConversationItemWeightAiReportLayoutBinding(ConstraintLayout constraintLayout, ImageView aiRoleIcon, TextView aiRoleNameTv, LinearLayout authorInfoView, TextView bfpValueTv, ImageView caiBt, LinearLayout feedbackView, FrameLayout infoCard, LinearLayout infoView, TextView reportTimeTv, TextView reportTitleTv, TextView sureBt, TextView weightValueTv, ImageView zanBt) {
        this.rootView = constraintLayout;
        this.aiRoleIcon = aiRoleIcon;
        this.aiRoleNameTv = aiRoleNameTv;
        this.authorInfoView = authorInfoView;
        this.bfpValueTv = bfpValueTv;
        this.caiBt = caiBt;
        this.feedbackView = feedbackView;
        this.infoCard = infoCard;
        this.infoView = infoView;
        this.reportTimeTv = reportTimeTv;
        this.reportTitleTv = reportTitleTv;
        this.sureBt = sureBt;
        this.weightValueTv = weightValueTv;
        this.zanBt = zanBt;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AiConversationItemWeightAiReportLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent serves only for layout parameters during inflation; attaching is a separate
     * addView so that bind always receives the item root, and attachToParent true needs a non-null
     * parent.
     */
    public static AiConversationItemWeightAiReportLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.ai_conversation_item_weight_ai_report_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each lookup is nested under the previous one's success, so lookups stop at the first miss
     * and control falls through to the throw. Each cast names the widget type the layout must use
     * for that id; a view of another type under the id raises ClassCastException rather than the
     * missing-view error.
     */
    public static AiConversationItemWeightAiReportLayoutBinding bind(View view) {
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.ai_role_icon;
        ImageView aiRoleIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ai_role_icon);
        if (aiRoleIcon != null) {
            id = R.id.ai_role_name_tv;
            TextView aiRoleNameTv = (TextView) ViewBindings.findChildViewById(view, R.id.ai_role_name_tv);
            if (aiRoleNameTv != null) {
                id = R.id.author_info_view;
                LinearLayout authorInfoView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.author_info_view);
                if (authorInfoView != null) {
                    // Example: if ai_role_icon, ai_role_name_tv and author_info_view are found but
                    // bfp_value_tv is not, id is bfp_value_tv when that lookup returns null, the
                    // cai_bt to zan_bt lookups never run, and the message names bfp_value_tv even
                    // if later ids are also missing.
                    id = R.id.bfp_value_tv;
                    TextView bfpValueTv = (TextView) ViewBindings.findChildViewById(view, R.id.bfp_value_tv);
                    if (bfpValueTv != null) {
                        id = R.id.cai_bt;
                        ImageView caiBt = (ImageView) ViewBindings.findChildViewById(view, R.id.cai_bt);
                        if (caiBt != null) {
                            id = R.id.feedback_view;
                            LinearLayout feedbackView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.feedback_view);
                            if (feedbackView != null) {
                                id = R.id.info_card;
                                FrameLayout infoCard = (FrameLayout) ViewBindings.findChildViewById(view, R.id.info_card);
                                if (infoCard != null) {
                                    id = R.id.info_view;
                                    LinearLayout infoView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.info_view);
                                    if (infoView != null) {
                                        id = R.id.report_time_tv;
                                        TextView reportTimeTv = (TextView) ViewBindings.findChildViewById(view, R.id.report_time_tv);
                                        if (reportTimeTv != null) {
                                            id = R.id.report_title_tv;
                                            TextView reportTitleTv = (TextView) ViewBindings.findChildViewById(view, R.id.report_title_tv);
                                            if (reportTitleTv != null) {
                                                id = R.id.sure_bt;
                                                TextView sureBt = (TextView) ViewBindings.findChildViewById(view, R.id.sure_bt);
                                                if (sureBt != null) {
                                                    id = R.id.weight_value_tv;
                                                    TextView weightValueTv = (TextView) ViewBindings.findChildViewById(view, R.id.weight_value_tv);
                                                    if (weightValueTv != null) {
                                                        id = R.id.zan_bt;
                                                        ImageView zanBt = (ImageView) ViewBindings.findChildViewById(view, R.id.zan_bt);
                                                        if (zanBt != null) {
                                                            // Only the root cast remains here; it runs after all
                                                            // thirteen lookups, so a wrong root type surfaces
                                                            // only in a layout that has every child.
                                                            return new AiConversationItemWeightAiReportLayoutBinding((ConstraintLayout) view, aiRoleIcon, aiRoleNameTv, authorInfoView, bfpValueTv, caiBt, feedbackView, infoCard, infoView, reportTimeTv, reportTitleTv, sureBt, weightValueTv, zanBt);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every null lookup lands here with id still set to that lookup's id, because each
        // assignment to id precedes its lookup; getResourceName turns it into the readable
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
