/*
 * Wraps the inflated activity_add_meal_layout tree and exposes typed references to its child
 * views, found once so callers avoid repeated lookups. inflate produces the tree, optionally adds
 * it to a parent, and passes it to bind. bind walks a fixed list of ids on rootView and builds the
 * binding only when every one of them resolves. If any id is absent, bind stops at that id and
 * throws a NullPointerException that names it, so a binding that is returned holds no null field.
 * The class keeps no other state and never changes its references after construction.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.update.view.IntakeAddPieChart;
import com.solbevio.btcontrol.sportandfoot.update.view.RulerView;
import com.solbevio.code.view.MyHorizontalScrollView;
import com.solbevio.community.view.AnimaRadioButton;

public final class ActivityAddMealLayoutBinding implements ViewBinding {
    /**
     * Root of the layout, typed as LinearLayout because bind casts the passed view to it; getRoot
     * returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final TextView barSure;

    @NonNull
    public final TextView barTitleName;

    @NonNull
    public final TextView biteInfoText;

    @NonNull
    public final LinearLayout bloodLayout;

    @NonNull
    public final TextView bloodText;

    @NonNull
    public final TextView carbonText;

    @NonNull
    public final TextView carbonValue;

    /**
     * One of four ProgressBar fields, with fatProgress, kaProgress and perProgress; each has a
     * TextView field that shares its prefix and ends in Tag.
     */
    @NonNull
    public final ProgressBar carnProgress;

    @NonNull
    public final TextView carnTag;

    @NonNull
    public final TextView collectText;

    @NonNull
    public final ProgressBar fatProgress;

    @NonNull
    public final TextView fatTag;

    @NonNull
    public final TextView fatText;

    @NonNull
    public final TextView fatValue;

    @NonNull
    public final TextView giText;

    @NonNull
    public final TextView glText;

    /**
     * heightRv and lowRv are both RulerView instances; the binding only holds them and sets no
     * values on them.
     */
    @NonNull
    public final RulerView heightRv;

    @NonNull
    public final ProgressBar kaProgress;

    @NonNull
    public final TextView kaTag;

    /**
     * Bound to R.id.layout, not to an id named layout_2; bind stores it in the local layout2
     * before passing it here.
     */
    @NonNull
    public final LinearLayout layout_2;

    @NonNull
    public final RulerView lowRv;

    @NonNull
    public final RelativeLayout maxRl;

    @NonNull
    public final RelativeLayout mixRl;

    @NonNull
    public final TextView nutBto;

    @NonNull
    public final ProgressBar perProgress;

    @NonNull
    public final TextView perTag;

    /**
     * Custom IntakeAddPieChart view; like every public field it is final and non-null once bind
     * returns.
     */
    @NonNull
    public final IntakeAddPieChart pieChart;

    @NonNull
    public final TextView proteinText;

    @NonNull
    public final TextView proteinValue;

    /**
     * qjRb and qkRb are AnimaRadioButton views and rg is a RadioGroup, each looked up by its own
     * id; this class does not link the buttons to the group.
     */
    @NonNull
    public final AnimaRadioButton qjRb;

    @NonNull
    public final AnimaRadioButton qkRb;

    @NonNull
    public final RadioGroup rg;

    /**
     * A view of a type other than MyHorizontalScrollView under R.id.scrollview would fail the cast
     * at lookup.
     */
    @NonNull
    public final MyHorizontalScrollView scrollview;

    @NonNull
    public final LinearLayout titleBarLayout;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final TextView valueText;

    /**
     * Private, so instances come only from bind, which calls it after every lookup has returned a
     * non-null view. The argument order must match this parameter list, because many neighbouring
     * parameters share a type and a swap would still compile.
     */
    private ActivityAddMealLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
            @NonNull TextView barSure, @NonNull TextView barTitleName,
            @NonNull TextView biteInfoText, @NonNull LinearLayout bloodLayout,
            @NonNull TextView bloodText, @NonNull TextView carbonText,
            @NonNull TextView carbonValue, @NonNull ProgressBar carnProgress,
            @NonNull TextView carnTag, @NonNull TextView collectText,
            @NonNull ProgressBar fatProgress, @NonNull TextView fatTag, @NonNull TextView fatText,
            @NonNull TextView fatValue, @NonNull TextView giText, @NonNull TextView glText,
            @NonNull RulerView heightRv, @NonNull ProgressBar kaProgress, @NonNull TextView kaTag,
            @NonNull LinearLayout layout_2, @NonNull RulerView lowRv, @NonNull RelativeLayout maxRl,
            @NonNull RelativeLayout mixRl, @NonNull TextView nutBto,
            @NonNull ProgressBar perProgress, @NonNull TextView perTag,
            @NonNull IntakeAddPieChart pieChart, @NonNull TextView proteinText,
            @NonNull TextView proteinValue, @NonNull AnimaRadioButton qjRb,
            @NonNull AnimaRadioButton qkRb, @NonNull RadioGroup rg,
            @NonNull MyHorizontalScrollView scrollview, @NonNull LinearLayout titleBarLayout,
            @NonNull TextView unitText, @NonNull TextView valueText) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.barSure = barSure;
        this.barTitleName = barTitleName;
        this.biteInfoText = biteInfoText;
        this.bloodLayout = bloodLayout;
        this.bloodText = bloodText;
        this.carbonText = carbonText;
        this.carbonValue = carbonValue;
        this.carnProgress = carnProgress;
        this.carnTag = carnTag;
        this.collectText = collectText;
        this.fatProgress = fatProgress;
        this.fatTag = fatTag;
        this.fatText = fatText;
        this.fatValue = fatValue;
        this.giText = giText;
        this.glText = glText;
        this.heightRv = heightRv;
        this.kaProgress = kaProgress;
        this.kaTag = kaTag;
        this.layout_2 = layout_2;
        this.lowRv = lowRv;
        this.maxRl = maxRl;
        this.mixRl = mixRl;
        this.nutBto = nutBto;
        this.perProgress = perProgress;
        this.perTag = perTag;
        this.pieChart = pieChart;
        this.proteinText = proteinText;
        this.proteinValue = proteinValue;
        this.qjRb = qjRb;
        this.qkRb = qkRb;
        this.rg = rg;
        this.scrollview = scrollview;
        this.titleBarLayout = titleBarLayout;
        this.unitText = unitText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddMealLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build LayoutParams for, so layout_
        // attributes on the root element get none from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddMealLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching is false lets the inflater build the root's LayoutParams
        // for that parent without adding the root to it.
        View root = inflater.inflate(R.layout.activity_add_meal_layout, parent, false);
        // Adding is done by hand after inflation; with attachToParent true, a null parent fails
        // here with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddMealLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id".
        int id;
        // Lookups run in the same order as the constructor's parameters, and the first null stops
        // the rest, so only one missing id is reported; if both barSure and valueText were absent,
        // the message would name barSure.
        missingId: {
            id = R.id.back_iv;
            // findViewById is generic, so a view of the wrong class under back_iv fails with
            // ClassCastException at this assignment rather than with the missing-view exception.
            ImageView backIv = rootView.findViewById(id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.barSure;
            TextView barSure = rootView.findViewById(id);
            if (barSure == null) {
                break missingId;
            }

            id = R.id.barTitleName;
            TextView barTitleName = rootView.findViewById(id);
            if (barTitleName == null) {
                break missingId;
            }

            id = R.id.biteInfoText;
            TextView biteInfoText = rootView.findViewById(id);
            if (biteInfoText == null) {
                break missingId;
            }

            id = R.id.bloodLayout;
            LinearLayout bloodLayout = rootView.findViewById(id);
            if (bloodLayout == null) {
                break missingId;
            }

            id = R.id.bloodText;
            TextView bloodText = rootView.findViewById(id);
            if (bloodText == null) {
                break missingId;
            }

            id = R.id.carbonText;
            TextView carbonText = rootView.findViewById(id);
            if (carbonText == null) {
                break missingId;
            }

            id = R.id.carbonValue;
            TextView carbonValue = rootView.findViewById(id);
            if (carbonValue == null) {
                break missingId;
            }

            id = R.id.carnProgress;
            ProgressBar carnProgress = rootView.findViewById(id);
            if (carnProgress == null) {
                break missingId;
            }

            id = R.id.carnTag;
            TextView carnTag = rootView.findViewById(id);
            if (carnTag == null) {
                break missingId;
            }

            id = R.id.collectText;
            TextView collectText = rootView.findViewById(id);
            if (collectText == null) {
                break missingId;
            }

            id = R.id.fatProgress;
            ProgressBar fatProgress = rootView.findViewById(id);
            if (fatProgress == null) {
                break missingId;
            }

            id = R.id.fatTag;
            TextView fatTag = rootView.findViewById(id);
            if (fatTag == null) {
                break missingId;
            }

            id = R.id.fatText;
            TextView fatText = rootView.findViewById(id);
            if (fatText == null) {
                break missingId;
            }

            id = R.id.fatValue;
            TextView fatValue = rootView.findViewById(id);
            if (fatValue == null) {
                break missingId;
            }

            id = R.id.giText;
            TextView giText = rootView.findViewById(id);
            if (giText == null) {
                break missingId;
            }

            id = R.id.glText;
            TextView glText = rootView.findViewById(id);
            if (glText == null) {
                break missingId;
            }

            id = R.id.heightRv;
            RulerView heightRv = rootView.findViewById(id);
            if (heightRv == null) {
                break missingId;
            }

            id = R.id.kaProgress;
            ProgressBar kaProgress = rootView.findViewById(id);
            if (kaProgress == null) {
                break missingId;
            }

            id = R.id.kaTag;
            TextView kaTag = rootView.findViewById(id);
            if (kaTag == null) {
                break missingId;
            }

            // The resource id is R.id.layout while the field is layout_2; renaming the id in the
            // layout file or the field must keep this pairing.
            id = R.id.layout;
            LinearLayout layout2 = rootView.findViewById(id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.lowRv;
            RulerView lowRv = rootView.findViewById(id);
            if (lowRv == null) {
                break missingId;
            }

            id = R.id.max_rl;
            RelativeLayout maxRl = rootView.findViewById(id);
            if (maxRl == null) {
                break missingId;
            }

            id = R.id.mix_rl;
            RelativeLayout mixRl = rootView.findViewById(id);
            if (mixRl == null) {
                break missingId;
            }

            id = R.id.nutBto;
            TextView nutBto = rootView.findViewById(id);
            if (nutBto == null) {
                break missingId;
            }

            id = R.id.perProgress;
            ProgressBar perProgress = rootView.findViewById(id);
            if (perProgress == null) {
                break missingId;
            }

            id = R.id.perTag;
            TextView perTag = rootView.findViewById(id);
            if (perTag == null) {
                break missingId;
            }

            // The search covers the whole tree under rootView, so nested views such as this chart
            // are found at any depth in the hierarchy.
            id = R.id.pieChart;
            IntakeAddPieChart pieChart = rootView.findViewById(id);
            if (pieChart == null) {
                break missingId;
            }

            id = R.id.proteinText;
            TextView proteinText = rootView.findViewById(id);
            if (proteinText == null) {
                break missingId;
            }

            id = R.id.proteinValue;
            TextView proteinValue = rootView.findViewById(id);
            if (proteinValue == null) {
                break missingId;
            }

            id = R.id.qjRb;
            AnimaRadioButton qjRb = rootView.findViewById(id);
            if (qjRb == null) {
                break missingId;
            }

            id = R.id.qkRb;
            AnimaRadioButton qkRb = rootView.findViewById(id);
            if (qkRb == null) {
                break missingId;
            }

            id = R.id.rg;
            RadioGroup rg = rootView.findViewById(id);
            if (rg == null) {
                break missingId;
            }

            id = R.id.scrollview;
            MyHorizontalScrollView scrollview = rootView.findViewById(id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.titleBarLayout;
            LinearLayout titleBarLayout = rootView.findViewById(id);
            if (titleBarLayout == null) {
                break missingId;
            }

            id = R.id.unitText;
            TextView unitText = rootView.findViewById(id);
            if (unitText == null) {
                break missingId;
            }

            id = R.id.valueText;
            TextView valueText = rootView.findViewById(id);
            if (valueText == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast requires the layout's root to be
            // a LinearLayout.
            return new ActivityAddMealLayoutBinding((LinearLayout) rootView, backIv, barSure,
                    barTitleName, biteInfoText, bloodLayout, bloodText, carbonText, carbonValue,
                    carnProgress, carnTag, collectText, fatProgress, fatTag, fatText, fatValue,
                    giText, glText, heightRv, kaProgress, kaTag, layout2, lowRv, maxRl, mixRl,
                    nutBto, perProgress, perTag, pieChart, proteinText, proteinValue, qjRb, qkRb,
                    rg, scrollview, titleBarLayout, unitText, valueText);
        }
        // id still holds the value of the failing lookup here, and getResourceName renders it in
        // the form package:id/entry, for example package:id/back_iv when back_iv is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception tells callers which required view the layout lacks; bind never returns
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
