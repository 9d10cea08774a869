/*
 * Wraps the question_userinfo_layout tree in an object whose seventeen public final fields point
 * at its required children. inflate creates the tree and passes the root to bind. bind searches
 * for each child by id in a fixed order, and only after all have been found does it call the
 * private constructor. A missing child ends the process with an exception that names the absent
 * id. Once built, the binding only holds these references and the root; it does nothing else with
 * them.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

/**
 * Only bind produces instances, so every field of any existing binding is non-null.
 */
public final class QuestionUserinfoLayoutBinding implements ViewBinding {
  /**
   * Kept as a LinearLayout because bind casts the passed root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ageIv;

  @NonNull
  public final LinearLayout ageLl;

  @NonNull
  public final LinearLayout ageTiv;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView ageUnitTv;

  /**
   * currentLl and targetLl are RelativeLayout, while ageLl and heightLl are LinearLayout. The
   * field type comes from the layout element, so the suffix says nothing about the class.
   */
  @NonNull
  public final RelativeLayout currentLl;

  @NonNull
  public final TextView currentTv;

  @NonNull
  public final TextView currentUnitTv;

  @NonNull
  public final LinearLayout heightLl;

  @NonNull
  public final TextView heightTv;

  @NonNull
  public final TextView heightUnitTv;

  @NonNull
  public final TextView notAllowCurrentTv;

  @NonNull
  public final TextView notAllowTargetTv;

  /**
   * sureBtn is bound as a TextView, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final RelativeLayout targetLl;

  @NonNull
  public final TextView targetTv;

  @NonNull
  public final TextView targetUnitTv;

  private QuestionUserinfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ageIv,
      @NonNull LinearLayout ageLl, @NonNull LinearLayout ageTiv, @NonNull TextView ageTv,
      @NonNull TextView ageUnitTv, @NonNull RelativeLayout currentLl, @NonNull TextView currentTv,
      @NonNull TextView currentUnitTv, @NonNull LinearLayout heightLl, @NonNull TextView heightTv,
      @NonNull TextView heightUnitTv, @NonNull TextView notAllowCurrentTv,
      @NonNull TextView notAllowTargetTv, @NonNull TextView sureBtn,
      @NonNull RelativeLayout targetLl, @NonNull TextView targetTv,
      @NonNull TextView targetUnitTv) {
    this.rootView = rootView;
    this.ageIv = ageIv;
    this.ageLl = ageLl;
    this.ageTiv = ageTiv;
    this.ageTv = ageTv;
    this.ageUnitTv = ageUnitTv;
    this.currentLl = currentLl;
    this.currentTv = currentTv;
    this.currentUnitTv = currentUnitTv;
    this.heightLl = heightLl;
    this.heightTv = heightTv;
    this.heightUnitTv = heightUnitTv;
    this.notAllowCurrentTv = notAllowCurrentTv;
    this.notAllowTargetTv = notAllowTargetTv;
    this.sureBtn = sureBtn;
    this.targetLl = targetLl;
    this.targetTv = targetTv;
    this.targetUnitTv = targetUnitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionUserinfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionUserinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root. Attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.question_userinfo_layout, parent, false);
    // Calls addView on parent without a null check, so a null parent combined with attachToParent
    // true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a bind failure leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static QuestionUserinfoLayoutBinding bind(@NonNull View rootView) {
    // Lives outside the block so the failure path can report which lookup failed.
    int id;
    // The lookups run from age_iv to target_unit_tv and stop at the first missing view. For
    // example, if target_tv is absent, the first fifteen children are found, the break leaves id
    // as R.id.target_tv, and target_unit_tv is never looked up.
    missingId: {
      id = R.id.age_iv;
      // The generic result is cast on assignment, so a view with the right id but a different
      // class ends in a ClassCastException, not the message below.
      ImageView ageIv = ViewBindings.findChildViewById(rootView, id);
      if (ageIv == null) {
        break missingId;
      }

      id = R.id.age_ll;
      LinearLayout ageLl = ViewBindings.findChildViewById(rootView, id);
      if (ageLl == null) {
        break missingId;
      }

      id = R.id.age_tiv;
      LinearLayout ageTiv = ViewBindings.findChildViewById(rootView, id);
      if (ageTiv == null) {
        break missingId;
      }

      id = R.id.age_tv;
      TextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.age_unit_tv;
      TextView ageUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (ageUnitTv == null) {
        break missingId;
      }

      id = R.id.current_ll;
      RelativeLayout currentLl = ViewBindings.findChildViewById(rootView, id);
      if (currentLl == null) {
        break missingId;
      }

      id = R.id.current_tv;
      TextView currentTv = ViewBindings.findChildViewById(rootView, id);
      if (currentTv == null) {
        break missingId;
      }

      id = R.id.current_unit_tv;
      TextView currentUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (currentUnitTv == null) {
        break missingId;
      }

      id = R.id.height_ll;
      LinearLayout heightLl = ViewBindings.findChildViewById(rootView, id);
      if (heightLl == null) {
        break missingId;
      }

      id = R.id.height_tv;
      TextView heightTv = ViewBindings.findChildViewById(rootView, id);
      if (heightTv == null) {
        break missingId;
      }

      id = R.id.height_unit_tv;
      TextView heightUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (heightUnitTv == null) {
        break missingId;
      }

      id = R.id.not_allow_current_tv;
      TextView notAllowCurrentTv = ViewBindings.findChildViewById(rootView, id);
      if (notAllowCurrentTv == null) {
        break missingId;
      }

      id = R.id.not_allow_target_tv;
      TextView notAllowTargetTv = ViewBindings.findChildViewById(rootView, id);
      if (notAllowTargetTv == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.target_ll;
      RelativeLayout targetLl = ViewBindings.findChildViewById(rootView, id);
      if (targetLl == null) {
        break missingId;
      }

      id = R.id.target_tv;
      TextView targetTv = ViewBindings.findChildViewById(rootView, id);
      if (targetTv == null) {
        break missingId;
      }

      id = R.id.target_unit_tv;
      TextView targetUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (targetUnitTv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Any other root class
      // throws here even though every child was found.
      return new QuestionUserinfoLayoutBinding((LinearLayout) rootView, ageIv, ageLl, ageTiv, ageTv,
          ageUnitTv, currentLl, currentTv, currentUnitTv, heightLl, heightTv, heightUnitTv,
          notAllowCurrentTv, notAllowTargetTv, sureBtn, targetLl, targetTv, targetUnitTv);
    }
    // The resource name gives the id's package:type/entry form, which makes the failing view easy
    // to locate in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so no caller ever receives a binding with empty
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
