/*
 * Gives typed access to the question screen: a root FrameLayout, four plain views (back image,
 * next text, theme and top containers) and twelve included question sections, each wrapped in its
 * own binding class. bind searches the root for every id in a fixed order. For an included section
 * it first checks that the section's root view is present, then passes that view to the section's
 * own bind. The private constructor runs only after every lookup and nested bind succeeds, and it
 * stores the root twice, as rootView and as containerLayout.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

/**
 * A view binding class for the following layout(s):
 *     {@link R.layout#activity_question_main}
 */
public final class ActivityQuestionMainBinding implements ViewBinding {

    /**
     * The same FrameLayout as containerLayout; bind casts the view it receives, so the layout's
     * root must be a FrameLayout.
     */
    private final FrameLayout rootView;

    @NonNull
    public final ImageView backImg;

    /**
     * A nested binding for an included section; that section's views are reached through it, and
     * its own getRoot returns the section's root view.
     */
    @NonNull
    public final QuestionBadLayoutBinding badLay;

    @NonNull
    public final QuestionBuildingLayoutBinding buildLay;

    @NonNull
    public final QuestionConfidenceLayoutBinding confiLay;

    /**
     * Not looked up by id: bind assigns the root itself, so it cannot be missing.
     */
    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final QuestionDailyLayoutBinding dailyLay;

    @NonNull
    public final QuestionExerciseDayLayoutBinding dayLay;

    @NonNull
    public final QuestionDislikeLayoutBinding dislikeLay;

    @NonNull
    public final QuestionFrequencyLayoutBinding freqLay;

    @NonNull
    public final TextView nextTv;

    @NonNull
    public final QuestionFoodNumLayoutBinding numLay;

    @NonNull
    public final QuestionShapeLayoutBinding shapeLay;

    @NonNull
    public final QuestionStartLayoutBinding startLay;

    @NonNull
    public final LinearLayout themeLl;

    @NonNull
    public final FrameLayout topLl;

    @NonNull
    public final QuestionFoodTypeLayoutBinding typeLay;

    @NonNull
    public final QuestionUserinfoLayoutBinding usrLay;

    private ActivityQuestionMainBinding(FrameLayout rootView, ImageView backImg,
            QuestionBadLayoutBinding badLay, QuestionBuildingLayoutBinding buildLay,
            QuestionConfidenceLayoutBinding confiLay, FrameLayout containerLayout,
            QuestionDailyLayoutBinding dailyLay, QuestionExerciseDayLayoutBinding dayLay,
            QuestionDislikeLayoutBinding dislikeLay, QuestionFrequencyLayoutBinding freqLay,
            TextView nextTv, QuestionFoodNumLayoutBinding numLay,
            QuestionShapeLayoutBinding shapeLay, QuestionStartLayoutBinding startLay,
            LinearLayout themeLl, FrameLayout topLl, QuestionFoodTypeLayoutBinding typeLay,
            QuestionUserinfoLayoutBinding usrLay) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.badLay = badLay;
        this.buildLay = buildLay;
        this.confiLay = confiLay;
        this.containerLayout = containerLayout;
        this.dailyLay = dailyLay;
        this.dayLay = dayLay;
        this.dislikeLay = dislikeLay;
        this.freqLay = freqLay;
        this.nextTv = nextTv;
        this.numLay = numLay;
        this.shapeLay = shapeLay;
        this.startLay = startLay;
        this.themeLl = themeLl;
        this.topLl = topLl;
        this.typeLay = typeLay;
        this.usrLay = usrLay;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuestionMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root FrameLayout gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestionMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument stops the inflater from attaching the root. addView attaches it only
        // on request, after parent has been used for the layout params.
        View root = inflater.inflate(R.layout.activity_question_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuestionMainBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        missingId: {
            // Each id is stored before its search so that a break leaves it naming the first
            // absent view. The code after the block turns that id into its resource name.
            id = R.id.backImg;
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.bad_lay;
            // Included sections are first found as a plain View; only a non-null result is passed
            // on to the section's bind.
            View badLay = ViewBindings.findChildViewById(rootView, id);
            if (badLay == null) {
                break missingId;
            }
            // Any exception thrown by the section's bind propagates from here, and none of the ids
            // after it are checked.
            QuestionBadLayoutBinding binding_badLay = QuestionBadLayoutBinding.bind(badLay);

            id = R.id.build_lay;
            View buildLay = ViewBindings.findChildViewById(rootView, id);
            if (buildLay == null) {
                break missingId;
            }
            QuestionBuildingLayoutBinding binding_buildLay = QuestionBuildingLayoutBinding.bind(buildLay);

            id = R.id.confi_lay;
            View confiLay = ViewBindings.findChildViewById(rootView, id);
            if (confiLay == null) {
                break missingId;
            }
            QuestionConfidenceLayoutBinding binding_confiLay = QuestionConfidenceLayoutBinding.bind(confiLay);

            // The root is used directly, so no id check is made here and id keeps the value
            // R.id.confi_lay until the next assignment.
            FrameLayout containerLayout = (FrameLayout) rootView;

            id = R.id.daily_lay;
            View dailyLay = ViewBindings.findChildViewById(rootView, id);
            if (dailyLay == null) {
                break missingId;
            }
            QuestionDailyLayoutBinding binding_dailyLay = QuestionDailyLayoutBinding.bind(dailyLay);

            id = R.id.day_lay;
            View dayLay = ViewBindings.findChildViewById(rootView, id);
            if (dayLay == null) {
                break missingId;
            }
            QuestionExerciseDayLayoutBinding binding_dayLay = QuestionExerciseDayLayoutBinding.bind(dayLay);

            id = R.id.dislike_lay;
            View dislikeLay = ViewBindings.findChildViewById(rootView, id);
            if (dislikeLay == null) {
                break missingId;
            }
            QuestionDislikeLayoutBinding binding_dislikeLay = QuestionDislikeLayoutBinding.bind(dislikeLay);

            id = R.id.freq_lay;
            View freqLay = ViewBindings.findChildViewById(rootView, id);
            if (freqLay == null) {
                break missingId;
            }
            QuestionFrequencyLayoutBinding binding_freqLay = QuestionFrequencyLayoutBinding.bind(freqLay);

            // Plain views such as nextTv are only typed by the lookup itself; there is no nested
            // bind for them.
            id = R.id.next_tv;
            TextView nextTv = ViewBindings.findChildViewById(rootView, id);
            if (nextTv == null) {
                break missingId;
            }

            id = R.id.num_lay;
            View numLay = ViewBindings.findChildViewById(rootView, id);
            if (numLay == null) {
                break missingId;
            }
            QuestionFoodNumLayoutBinding binding_numLay = QuestionFoodNumLayoutBinding.bind(numLay);

            id = R.id.shape_lay;
            View shapeLay = ViewBindings.findChildViewById(rootView, id);
            if (shapeLay == null) {
                break missingId;
            }
            QuestionShapeLayoutBinding binding_shapeLay = QuestionShapeLayoutBinding.bind(shapeLay);

            id = R.id.start_lay;
            View startLay = ViewBindings.findChildViewById(rootView, id);
            if (startLay == null) {
                break missingId;
            }
            QuestionStartLayoutBinding binding_startLay = QuestionStartLayoutBinding.bind(startLay);

            // theme_ll and top_ll are checked only after every section before them. For example,
            // if both start_lay and theme_ll were absent, only start_lay would be reported.
            id = R.id.theme_ll;
            LinearLayout themeLl = ViewBindings.findChildViewById(rootView, id);
            if (themeLl == null) {
                break missingId;
            }

            id = R.id.top_ll;
            FrameLayout topLl = ViewBindings.findChildViewById(rootView, id);
            if (topLl == null) {
                break missingId;
            }

            id = R.id.type_lay;
            View typeLay = ViewBindings.findChildViewById(rootView, id);
            if (typeLay == null) {
                break missingId;
            }
            QuestionFoodTypeLayoutBinding binding_typeLay = QuestionFoodTypeLayoutBinding.bind(typeLay);

            id = R.id.usr_lay;
            View usrLay = ViewBindings.findChildViewById(rootView, id);
            if (usrLay == null) {
                break missingId;
            }
            QuestionUserinfoLayoutBinding binding_usrLay = QuestionUserinfoLayoutBinding.bind(usrLay);

            // Arguments follow the constructor's parameter order, which matches the field order.
            // containerLayout sits between binding_confiLay and binding_dailyLay and is the same
            // object as the first argument.
            return new ActivityQuestionMainBinding((FrameLayout) rootView, backImg,
                    binding_badLay, binding_buildLay, binding_confiLay, containerLayout,
                    binding_dailyLay, binding_dayLay, binding_dislikeLay, binding_freqLay, nextTv,
                    binding_numLay, binding_shapeLay, binding_startLay, themeLl, topLl,
                    binding_typeLay, binding_usrLay);
        }
        // Reached only through a break; the message carries the full resource name of the id held
        // at that point, whether it belongs to a plain view or to a section root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
