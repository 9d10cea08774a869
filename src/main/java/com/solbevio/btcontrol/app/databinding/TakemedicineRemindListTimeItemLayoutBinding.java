package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

/**
 * A view binding for {@link android.widget.LinearLayout} root layout
 * of layout file at {@code takemedicine_remind_list_time_item_layout.xml}.
 */
public final class TakemedicineRemindListTimeItemLayoutBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final LinearLayout rootView;

  /**
   * The view to be bound in this binding.
   */
  public final Switch itemState;

  /**
   * The view to be bound in this binding.
   */
  public final TextView itemTimeTv;

  /**
   * The view to be bound in this binding.
   */
  public final TextView itemWeekTv;

  /**
   * Private, reached only from bind once all three views are found, so none of the fields is null.
   */
  private TakemedicineRemindListTimeItemLayoutBinding(LinearLayout rootView, Switch itemState,
      TextView itemTimeTv, TextView itemWeekTv) {
    this.rootView = rootView;
    this.itemState = itemState;
    this.itemTimeTv = itemTimeTv;
    this.itemWeekTv = itemWeekTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw
   * {@link NullPointerException} if {@code parent} is {@code null}.
   * @param inflater The LayoutInflater used to inflate the resource.
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *     parent parameter.
   * @return A new TakemedicineRemindListTimeItemLayoutBinding instance.
   */
  public static TakemedicineRemindListTimeItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the same root is passed to bind whether or not it is added to the
    // parent below.
    View root = inflater.inflate(R.layout.takemedicine_remind_list_time_item_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   * @param inflater The LayoutInflater used to inflate the resource.
   * @return A new TakemedicineRemindListTimeItemLayoutBinding instance.
   */
  public static TakemedicineRemindListTimeItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Bind existing view hierarchy to a new instance of
   * {@link TakemedicineRemindListTimeItemLayoutBinding}.
   * @param rootView The root view of the hierarchy.
   * @return A new TakemedicineRemindListTimeItemLayoutBinding instance.
   * @throws NullPointerException if one or more views required to provide
   *     the binding are not present.
   */
  public static TakemedicineRemindListTimeItemLayoutBinding bind(View rootView) {
    // The id of the current lookup; the error after the block reports whichever view was checked
    // last before the break.
    int id;
    missingId: {
      id = R.id.item_state;
      // A view with this id that is not a Switch throws ClassCastException at this assignment, not
      // the missing-view exception.
      Switch itemState = ViewBindings.findChildViewById(rootView, id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_time_tv;
      TextView itemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeTv == null) {
        break missingId;
      }

      id = R.id.item_week_tv;
      TextView itemWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (itemWeekTv == null) {
        break missingId;
      }

      // Cast only after all three lookups pass; a non-LinearLayout root throws ClassCastException
      // here.
      return new TakemedicineRemindListTimeItemLayoutBinding((LinearLayout) rootView, itemState,
          itemTimeTv, itemWeekTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
