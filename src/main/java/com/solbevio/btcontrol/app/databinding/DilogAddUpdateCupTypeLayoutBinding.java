/*
 * Binds the dilog_add_update_cup_type_layout resource to typed fields, following the same inflate,
 * bind and private-constructor path as the other bindings. Bind looks up each child by ID in a
 * fixed order and throws on the first one missing. The exception is rootViewDilog, which is the
 * root itself cast to LinearLayout rather than a looked-up child. The object keeps only these
 * final view references.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.update.view.RulerView;

public final class DilogAddUpdateCupTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cupTypeLsit;

  @NonNull
  public final TextView deletTv;

  @NonNull
  public final ImageView jiaIv;

  @NonNull
  public final ImageView jianIv;

  @NonNull
  public final EditText nameInputEt;

  /**
   * Refers to the same object as rootView, because bind assigns both from the one root argument.
   */
  @NonNull
  public final LinearLayout rootViewDilog;

  @NonNull
  public final RulerView valueRuler;

  @NonNull
  public final TextView valueTv;

  private DilogAddUpdateCupTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cupTypeLsit, @NonNull TextView deletTv, @NonNull ImageView jiaIv,
      @NonNull ImageView jianIv, @NonNull EditText nameInputEt, @NonNull LinearLayout rootViewDilog,
      @NonNull RulerView valueRuler, @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.cupTypeLsit = cupTypeLsit;
    this.deletTv = deletTv;
    this.jiaIv = jiaIv;
    this.jianIv = jianIv;
    this.nameInputEt = nameInputEt;
    this.rootViewDilog = rootViewDilog;
    this.valueRuler = valueRuler;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DilogAddUpdateCupTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilogAddUpdateCupTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other bindings: LayoutParams come from parent, and attachment happens
    // only through the explicit addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dilog_add_update_cup_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DilogAddUpdateCupTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cup_type_lsit;
      // cup_type_lsit must resolve to a RecyclerView; a different class under that ID throws
      // ClassCastException at this assignment.
      RecyclerView cupTypeLsit = ViewBindings.findChildViewById(rootView, id);
      if (cupTypeLsit == null) {
        break missingId;
      }

      id = R.id.delet_tv;
      TextView deletTv = ViewBindings.findChildViewById(rootView, id);
      if (deletTv == null) {
        break missingId;
      }

      id = R.id.jia_iv;
      ImageView jiaIv = ViewBindings.findChildViewById(rootView, id);
      if (jiaIv == null) {
        break missingId;
      }

      id = R.id.jian_iv;
      ImageView jianIv = ViewBindings.findChildViewById(rootView, id);
      if (jianIv == null) {
        break missingId;
      }

      id = R.id.name_input_et;
      EditText nameInputEt = ViewBindings.findChildViewById(rootView, id);
      if (nameInputEt == null) {
        break missingId;
      }

      // No lookup and no null check here; the root is cast directly, so a root that is not a
      // LinearLayout throws ClassCastException at this point, before value_ruler is searched.
      LinearLayout rootViewDilog = (LinearLayout) rootView;

      id = R.id.value_ruler;
      RulerView valueRuler = ViewBindings.findChildViewById(rootView, id);
      if (valueRuler == null) {
        break missingId;
      }

      id = R.id.value_tv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // rootView and rootViewDilog are passed as the same object, so getRoot() and rootViewDilog
      // are interchangeable.
      return new DilogAddUpdateCupTypeLayoutBinding((LinearLayout) rootView, cupTypeLsit, deletTv,
          jiaIv, jianIv, nameInputEt, rootViewDilog, valueRuler, valueTv);
    }
    // id still holds the ID whose lookup returned null. For example, if value_ruler is absent the
    // message names value_ruler, and value_tv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
