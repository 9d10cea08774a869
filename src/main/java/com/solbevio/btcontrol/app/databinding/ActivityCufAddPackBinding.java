/*
 * Holds typed references to the views of the activity_cuf_add_pack layout so callers do not have
 * to look each view up by id. Callers either inflate the layout through one of the inflate methods
 * or pass an already inflated root to bind. Both paths end in bind, which finds every required id
 * under the root and then either builds the object or throws. Four fields, carbLayout, fatLayout,
 * nameLayout and proLayout, are nested CufAddRecyclerviewItemBinding objects rather than raw
 * views. Each is built from a child view found by id. Every field is final and set once in the
 * private constructor, so an instance stays tied to one view tree.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityCufAddPackBinding implements ViewBinding {
  /**
   * Root LinearLayout of the inflated tree. getRoot returns it, and bind gets it by casting the
   * view it is given, not by a lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built from the carbLayout child and wrapped in its own binding, like fatLayout, nameLayout and
   * proLayout, so the included layout's views are reached through this object.
   */
  @NonNull
  public final CufAddRecyclerviewItemBinding carbLayout;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final ImageView codeImg;

  @NonNull
  public final ImageView componentImg;

  @NonNull
  public final CufAddRecyclerviewItemBinding fatLayout;

  @NonNull
  public final ImageView frontImg;

  @NonNull
  public final RadioButton gRb;

  @NonNull
  public final EditText hotEdit;

  @NonNull
  public final RadioGroup hotRg;

  @NonNull
  public final RadioButton mlRb;

  @NonNull
  public final TextView mustTopsTv;

  @NonNull
  public final CufAddRecyclerviewItemBinding nameLayout;

  @NonNull
  public final CufAddRecyclerviewItemBinding proLayout;

  @NonNull
  public final RadioButton qjRb;

  @NonNull
  public final RadioButton qkRb;

  @NonNull
  public final TextView saveBto;

  @NonNull
  public final RadioGroup unitRg;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found. The constructor only stores references and checks nothing itself.
   */
  private ActivityCufAddPackBinding(@NonNull LinearLayout rootView,
      @NonNull CufAddRecyclerviewItemBinding carbLayout, @NonNull EditText codeEdit,
      @NonNull ImageView codeImg, @NonNull ImageView componentImg,
      @NonNull CufAddRecyclerviewItemBinding fatLayout, @NonNull ImageView frontImg,
      @NonNull RadioButton gRb, @NonNull EditText hotEdit, @NonNull RadioGroup hotRg,
      @NonNull RadioButton mlRb, @NonNull TextView mustTopsTv,
      @NonNull CufAddRecyclerviewItemBinding nameLayout,
      @NonNull CufAddRecyclerviewItemBinding proLayout, @NonNull RadioButton qjRb,
      @NonNull RadioButton qkRb, @NonNull TextView saveBto, @NonNull RadioGroup unitRg) {
    this.rootView = rootView;
    this.carbLayout = carbLayout;
    this.codeEdit = codeEdit;
    this.codeImg = codeImg;
    this.componentImg = componentImg;
    this.fatLayout = fatLayout;
    this.frontImg = frontImg;
    this.gRb = gRb;
    this.hotEdit = hotEdit;
    this.hotRg = hotRg;
    this.mlRb = mlRb;
    this.mustTopsTv = mustTopsTv;
    this.nameLayout = nameLayout;
    this.proLayout = proLayout;
    this.qjRb = qjRb;
    this.qkRb = qkRb;
    this.saveBto = saveBto;
    this.unitRg = unitRg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCufAddPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCufAddPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below means the inflated root, not the parent, is what
    // bind receives. The parent is still passed so the inflater can build layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_cuf_add_pack, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCufAddPackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each successful lookup falls through to the return at the end of this block. A null result
    // breaks out with id still holding the id that failed, and the code after the block turns that
    // id into a resource name.
    missingId: {
      id = R.id.carbLayout;
      View carbLayout = ViewBindings.findChildViewById(rootView, id);
      if (carbLayout == null) {
        break missingId;
      }
      // The found child view is handed to CufAddRecyclerviewItemBinding.bind, so the field holds a
      // binding and not the raw view.
      CufAddRecyclerviewItemBinding binding_carbLayout = CufAddRecyclerviewItemBinding.bind(carbLayout);

      id = R.id.codeEdit;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.codeImg;
      ImageView codeImg = ViewBindings.findChildViewById(rootView, id);
      if (codeImg == null) {
        break missingId;
      }

      id = R.id.componentImg;
      ImageView componentImg = ViewBindings.findChildViewById(rootView, id);
      if (componentImg == null) {
        break missingId;
      }

      id = R.id.fatLayout;
      View fatLayout = ViewBindings.findChildViewById(rootView, id);
      if (fatLayout == null) {
        break missingId;
      }
      CufAddRecyclerviewItemBinding binding_fatLayout = CufAddRecyclerviewItemBinding.bind(fatLayout);

      id = R.id.frontImg;
      ImageView frontImg = ViewBindings.findChildViewById(rootView, id);
      if (frontImg == null) {
        break missingId;
      }

      id = R.id.gRb;
      RadioButton gRb = ViewBindings.findChildViewById(rootView, id);
      if (gRb == null) {
        break missingId;
      }

      id = R.id.hotEdit;
      EditText hotEdit = ViewBindings.findChildViewById(rootView, id);
      if (hotEdit == null) {
        break missingId;
      }

      id = R.id.hotRg;
      RadioGroup hotRg = ViewBindings.findChildViewById(rootView, id);
      if (hotRg == null) {
        break missingId;
      }

      id = R.id.mlRb;
      RadioButton mlRb = ViewBindings.findChildViewById(rootView, id);
      if (mlRb == null) {
        break missingId;
      }

      id = R.id.must_tops_tv;
      TextView mustTopsTv = ViewBindings.findChildViewById(rootView, id);
      if (mustTopsTv == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      View nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }
      CufAddRecyclerviewItemBinding binding_nameLayout = CufAddRecyclerviewItemBinding.bind(nameLayout);

      id = R.id.proLayout;
      View proLayout = ViewBindings.findChildViewById(rootView, id);
      if (proLayout == null) {
        break missingId;
      }
      CufAddRecyclerviewItemBinding binding_proLayout = CufAddRecyclerviewItemBinding.bind(proLayout);

      id = R.id.qjRb;
      RadioButton qjRb = ViewBindings.findChildViewById(rootView, id);
      if (qjRb == null) {
        break missingId;
      }

      id = R.id.qkRb;
      RadioButton qkRb = ViewBindings.findChildViewById(rootView, id);
      if (qkRb == null) {
        break missingId;
      }

      id = R.id.saveBto;
      TextView saveBto = ViewBindings.findChildViewById(rootView, id);
      if (saveBto == null) {
        break missingId;
      }

      id = R.id.unitRg;
      RadioGroup unitRg = ViewBindings.findChildViewById(rootView, id);
      if (unitRg == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A root of another type fails here with ClassCastException
      // even when every id was found.
      return new ActivityCufAddPackBinding((LinearLayout) rootView, binding_carbLayout, codeEdit,
          codeImg, componentImg, binding_fatLayout, frontImg, gRb, hotEdit, hotRg, mlRb,
          mustTopsTv, binding_nameLayout, binding_proLayout, qjRb, qkRb, saveBto, unitRg);
    }
    // Reached only through a break. For example, if only codeEdit is absent, id is R.id.codeEdit,
    // the lookups after it are skipped, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
