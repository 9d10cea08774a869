/*
 * Wraps the activity_nr layout so callers reach its seventeen child views as typed final fields
 * instead of looking each up by id. Either inflate overload builds the tree from
 * R.layout.activity_nr and passes its root to bind, and bind can also take a tree built elsewhere.
 * bind searches the root's subtree for each required id in turn. It either constructs an instance
 * holding every found view or throws naming the first id it could not find.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class ActivityNrBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's outermost element has to be
   * that class. Otherwise bind fails with ClassCastException, and only after every lookup has
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomTip1;

  @NonNull
  public final TextView bottomTip2;

  @NonNull
  public final RadioButton customRb;

  @NonNull
  public final TextView customTipText;

  /**
   * Each lookup asks findViewById for the field's declared class. If the layout gives this id to a
   * view of another class, the assignment in bind throws ClassCastException instead of yielding
   * null.
   */
  @NonNull
  public final EditText dEditView;

  @NonNull
  public final TextView dValueText;

  @NonNull
  public final RadioButton increaseRb;

  @NonNull
  public final RadioButton normalRb;

  @NonNull
  public final TextView setBto;

  @NonNull
  public final RadioButton subtractRb;

  @NonNull
  public final EditText tEditView;

  @NonNull
  public final TextView tValueText;

  @NonNull
  public final TextView topTip;

  @NonNull
  public final RadioGroup typeRg;

  @NonNull
  public final TextView typeTip;

  @NonNull
  public final EditText zEditView;

  @NonNull
  public final TextView zValueText;

  private ActivityNrBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomTip1,
      @NonNull TextView bottomTip2, @NonNull RadioButton customRb,
      @NonNull TextView customTipText, @NonNull EditText dEditView, @NonNull TextView dValueText,
      @NonNull RadioButton increaseRb, @NonNull RadioButton normalRb, @NonNull TextView setBto,
      @NonNull RadioButton subtractRb, @NonNull EditText tEditView, @NonNull TextView tValueText,
      @NonNull TextView topTip, @NonNull RadioGroup typeRg, @NonNull TextView typeTip,
      @NonNull EditText zEditView, @NonNull TextView zValueText) {
    this.rootView = rootView;
    this.bottomTip1 = bottomTip1;
    this.bottomTip2 = bottomTip2;
    this.customRb = customRb;
    this.customTipText = customTipText;
    this.dEditView = dEditView;
    this.dValueText = dValueText;
    this.increaseRb = increaseRb;
    this.normalRb = normalRb;
    this.setBto = setBto;
    this.subtractRb = subtractRb;
    this.tEditView = tEditView;
    this.tValueText = tValueText;
    this.topTip = topTip;
    this.typeRg = typeRg;
    this.typeTip = typeTip;
    this.zEditView = zEditView;
    this.zValueText = zValueText;
  }

  /**
   * Returns the exact view bind received, the ancestor of every view held in the fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can create layout params that fit it.
    // Attaching is kept false here and done by addView below.
    View root = inflater.inflate(R.layout.activity_nr, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a null result breaks out with id still naming
    // the missing view. For example, if bottomTip1 and bottomTip2 are found but customRb is not,
    // the break leaves id at R.id.customRb and the later lookups never run.
    missingId: {
      // Lookups run in ASCII order of the id names, and that order decides which id is reported
      // when several are absent.
      id = R.id.bottomTip1;
      TextView bottomTip1 = rootView.findViewById(id);
      if (bottomTip1 == null) {
        break missingId;
      }

      id = R.id.bottomTip2;
      TextView bottomTip2 = rootView.findViewById(id);
      if (bottomTip2 == null) {
        break missingId;
      }

      id = R.id.customRb;
      RadioButton customRb = rootView.findViewById(id);
      if (customRb == null) {
        break missingId;
      }

      id = R.id.customTipText;
      TextView customTipText = rootView.findViewById(id);
      if (customTipText == null) {
        break missingId;
      }

      id = R.id.dEditView;
      EditText dEditView = rootView.findViewById(id);
      if (dEditView == null) {
        break missingId;
      }

      id = R.id.dValueText;
      TextView dValueText = rootView.findViewById(id);
      if (dValueText == null) {
        break missingId;
      }

      id = R.id.increaseRb;
      RadioButton increaseRb = rootView.findViewById(id);
      if (increaseRb == null) {
        break missingId;
      }

      id = R.id.normalRb;
      RadioButton normalRb = rootView.findViewById(id);
      if (normalRb == null) {
        break missingId;
      }

      id = R.id.setBto;
      TextView setBto = rootView.findViewById(id);
      if (setBto == null) {
        break missingId;
      }

      id = R.id.subtractRb;
      RadioButton subtractRb = rootView.findViewById(id);
      if (subtractRb == null) {
        break missingId;
      }

      id = R.id.tEditView;
      EditText tEditView = rootView.findViewById(id);
      if (tEditView == null) {
        break missingId;
      }

      id = R.id.tValueText;
      TextView tValueText = rootView.findViewById(id);
      if (tValueText == null) {
        break missingId;
      }

      id = R.id.topTip;
      TextView topTip = rootView.findViewById(id);
      if (topTip == null) {
        break missingId;
      }

      id = R.id.typeRg;
      RadioGroup typeRg = rootView.findViewById(id);
      if (typeRg == null) {
        break missingId;
      }

      id = R.id.typeTip;
      TextView typeTip = rootView.findViewById(id);
      if (typeTip == null) {
        break missingId;
      }

      id = R.id.zEditView;
      EditText zEditView = rootView.findViewById(id);
      if (zEditView == null) {
        break missingId;
      }

      id = R.id.zValueText;
      TextView zValueText = rootView.findViewById(id);
      if (zValueText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view. The arguments follow the
      // constructor's parameter order, and many neighbours share a class, so a swapped pair would
      // still compile.
      return new ActivityNrBinding((LinearLayout) rootView, bottomTip1, bottomTip2, customRb,
          customTipText, dEditView, dValueText, increaseRb, normalRb, setBto, subtractRb, tEditView,
          tValueText, topTip, typeRg, typeTip, zEditView, zValueText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, and each fix reveals the next absent one in lookup
    // order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
