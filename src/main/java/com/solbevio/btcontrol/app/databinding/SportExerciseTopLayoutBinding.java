/*
 * Holds direct references to four views of the sport_exercise_top_layout layout, which has a
 * LinearLayout as its root. inflate creates the tree, optionally adds it to a parent, then calls
 * bind. bind looks each view up by id and throws if any is absent, so a returned instance always
 * has every field filled. No observation or rebinding is involved; callers read the fields and
 * update the views themselves.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.view.FoodMainTopView;

public final class SportExerciseTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bmrTv;

  @NonNull
  public final TextView outTv;

  @NonNull
  public final TextView sportTv;

  @NonNull
  public final FoodMainTopView topFmtv;

  private SportExerciseTopLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView bmrTv, @NonNull TextView outTv, @NonNull TextView sportTv, @NonNull FoodMainTopView topFmtv) {
    this.rootView = rootView;
    this.bmrTv = bmrTv;
    this.outTv = outTv;
    this.sportTv = sportTv;
    this.topFmtv = topFmtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportExerciseTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportExerciseTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for its layout params, and attaching is done separately below. When
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.sport_exercise_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportExerciseTopLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being searched, so after a break it names the first view that was
    // missing. For example, if out_tv is absent, sport_tv and top_fmtv are never checked and the
    // message names out_tv.
    missingId: {
      id = R.id.bmr_tv;
      TextView bmrTv = ViewBindings.findChildViewById(rootView, id);
      if (bmrTv == null) {
        break missingId;
      }

      id = R.id.out_tv;
      TextView outTv = ViewBindings.findChildViewById(rootView, id);
      if (outTv == null) {
        break missingId;
      }

      id = R.id.sport_tv;
      TextView sportTv = ViewBindings.findChildViewById(rootView, id);
      if (sportTv == null) {
        break missingId;
      }

      id = R.id.top_fmtv;
      // The generic return is assigned to a FoodMainTopView, so a view of another class under
      // top_fmtv throws ClassCastException here.
      FoodMainTopView topFmtv = ViewBindings.findChildViewById(rootView, id);
      if (topFmtv == null) {
        break missingId;
      }

      // Casting rootView assumes the root is a LinearLayout; calling bind on any other root throws
      // ClassCastException.
      return new SportExerciseTopLayoutBinding((LinearLayout) rootView, bmrTv, outTv, sportTv, topFmtv);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the id
    // unambiguously.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
