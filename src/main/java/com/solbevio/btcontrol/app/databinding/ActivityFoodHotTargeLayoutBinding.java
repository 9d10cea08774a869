/*
 * View binding for activity_food_hot_targe_layout, which holds the input row, two check boxes with
 * their labels, an edit field and a confirm button. inflate always inflates without attaching and
 * then adds the root itself if asked, before passing it to bind. bind finds every required view by
 * id and returns a holder of typed references. If a view is missing, bind throws instead.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class ActivityFoodHotTargeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout inputValueLl;

  @NonNull
  public final CheckBox jianyiHotCb;

  @NonNull
  public final TextView jianyiHotTv;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final Button nameSureBt;

  @NonNull
  public final CheckBox zidingyiHotCb;

  @NonNull
  public final TextView zidingyiHotTv;

  private ActivityFoodHotTargeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout inputValueLl, @NonNull CheckBox jianyiHotCb,
      @NonNull TextView jianyiHotTv, @NonNull EditText nameEdit, @NonNull Button nameSureBt,
      @NonNull CheckBox zidingyiHotCb, @NonNull TextView zidingyiHotTv) {
    this.rootView = rootView;
    this.inputValueLl = inputValueLl;
    this.jianyiHotCb = jianyiHotCb;
    this.jianyiHotTv = jianyiHotTv;
    this.nameEdit = nameEdit;
    this.nameSureBt = nameSureBt;
    this.zidingyiHotCb = zidingyiHotCb;
    this.zidingyiHotTv = zidingyiHotTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodHotTargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodHotTargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent. When attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_food_hot_targe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodHotTargeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves the failing id in place for the
      // error message; the lookup order decides which id is reported when several are missing.
      id = R.id.input_value_ll;
      LinearLayout inputValueLl = rootView.findViewById(id);
      if (inputValueLl == null) {
        break missingId;
      }

      id = R.id.jianyi_hot_cb;
      CheckBox jianyiHotCb = rootView.findViewById(id);
      if (jianyiHotCb == null) {
        break missingId;
      }

      id = R.id.jianyi_hot_tv;
      TextView jianyiHotTv = rootView.findViewById(id);
      if (jianyiHotTv == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      EditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_sure_bt;
      Button nameSureBt = rootView.findViewById(id);
      if (nameSureBt == null) {
        break missingId;
      }

      id = R.id.zidingyi_hot_cb;
      CheckBox zidingyiHotCb = rootView.findViewById(id);
      if (zidingyiHotCb == null) {
        break missingId;
      }

      id = R.id.zidingyi_hot_tv;
      TextView zidingyiHotTv = rootView.findViewById(id);
      if (zidingyiHotTv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityFoodHotTargeLayoutBinding((LinearLayout) rootView, inputValueLl,
          jianyiHotCb, jianyiHotTv, nameEdit, nameSureBt, zidingyiHotCb, zidingyiHotTv);
    }
    // getResourceName turns the numeric id into its package:type/name form, making the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
