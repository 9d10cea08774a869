/*
 * Wraps the plan item layout, whose root is a LinearLayout, and holds typed references to its two
 * MTextView children, two ImageViews and the stars LinearLayout. Callers get an instance either
 * from inflate, which inflates the layout and passes the root to bind, or from bind on a view that
 * already exists. bind looks up each child by id and stops at the first one that is absent. All
 * fields are final and set once in the private constructor, so the references never change for the
 * life of the binding.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.MTextView;

public final class IntermittentFastingPlanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView descTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final MTextView name;

  @NonNull
  public final ImageView selectedTag;

  @NonNull
  public final LinearLayout stars;

  private IntermittentFastingPlanItemBinding(@NonNull LinearLayout rootView, @NonNull MTextView descTv, @NonNull ImageView img, @NonNull MTextView name, @NonNull ImageView selectedTag, @NonNull LinearLayout stars) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.img = img;
    this.name = name;
    this.selectedTag = selectedTag;
    this.stars = stars;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntermittentFastingPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so layout params on the root element are not
    // applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntermittentFastingPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root by hand when asked. With attachToParent
    // true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.intermittent_fasting_plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntermittentFastingPlanItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block sends every failed lookup to one shared error path while id still holds
    // the id that failed. For example, if R.id.name is absent, id equals R.id.name when control
    // leaves the block, and that resource's name goes into the message.
    missingId: {
      id = R.id.desc_tv;
      MTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      MTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selected_tag;
      ImageView selectedTag = ViewBindings.findChildViewById(rootView, id);
      if (selectedTag == null) {
        break missingId;
      }

      id = R.id.stars;
      LinearLayout stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new IntermittentFastingPlanItemBinding((LinearLayout) rootView, descTv, img, name, selectedTag, stars);
    }
    // This line is reached only through a break, so id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
