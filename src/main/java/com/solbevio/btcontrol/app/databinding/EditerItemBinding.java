/*
 * Holds typed references to the views of the editer_item layout, so callers use fields instead of
 * repeated lookups. Both inflate overloads build the layout without attaching it, add it to the
 * parent only on request, then hand the root to bind. bind finds each child by id and fails on the
 * first one absent; otherwise it builds the holder through the private constructor. All fields are
 * final and set once, so an instance always reflects the view tree it was bound from, and the root
 * must itself be a LinearLayout because bind casts it.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class EditerItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeLl;

  @NonNull
  public final TextView funtionSateCloseThreeTv;

  @NonNull
  public final TextView funtionSateCloseTwoTv;

  @NonNull
  public final TextView funtionSateOpenThreeTv;

  @NonNull
  public final TextView funtionSateOpenTwoTv;

  @NonNull
  public final ImageView healthyCloseThreeIv;

  @NonNull
  public final ImageView healthyCloseTwoIv;

  @NonNull
  public final ImageView healthyOpenThreeIv;

  @NonNull
  public final ImageView healthyOpenTwoIv;

  @NonNull
  public final LinearLayout heathyCloseThreeLl;

  @NonNull
  public final LinearLayout heathyCloseTwoLl;

  @NonNull
  public final LinearLayout heathyOpenThreeLl;

  @NonNull
  public final LinearLayout heathyOpenTwoLl;

  /**
   * A child found by the id linearLayout. It is not the root view, even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout openLl;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private EditerItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout closeLl,
      @NonNull TextView funtionSateCloseThreeTv, @NonNull TextView funtionSateCloseTwoTv,
      @NonNull TextView funtionSateOpenThreeTv, @NonNull TextView funtionSateOpenTwoTv,
      @NonNull ImageView healthyCloseThreeIv, @NonNull ImageView healthyCloseTwoIv,
      @NonNull ImageView healthyOpenThreeIv, @NonNull ImageView healthyOpenTwoIv,
      @NonNull LinearLayout heathyCloseThreeLl, @NonNull LinearLayout heathyCloseTwoLl,
      @NonNull LinearLayout heathyOpenThreeLl, @NonNull LinearLayout heathyOpenTwoLl,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout openLl) {
    this.rootView = rootView;
    this.closeLl = closeLl;
    this.funtionSateCloseThreeTv = funtionSateCloseThreeTv;
    this.funtionSateCloseTwoTv = funtionSateCloseTwoTv;
    this.funtionSateOpenThreeTv = funtionSateOpenThreeTv;
    this.funtionSateOpenTwoTv = funtionSateOpenTwoTv;
    this.healthyCloseThreeIv = healthyCloseThreeIv;
    this.healthyCloseTwoIv = healthyCloseTwoIv;
    this.healthyOpenThreeIv = healthyOpenThreeIv;
    this.healthyOpenTwoIv = healthyOpenTwoIv;
    this.heathyCloseThreeLl = heathyCloseThreeLl;
    this.heathyCloseTwoLl = heathyCloseTwoLl;
    this.heathyOpenThreeLl = heathyOpenThreeLl;
    this.heathyOpenTwoLl = heathyOpenTwoLl;
    this.linearLayout = linearLayout;
    this.openLl = openLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the inflater has no parent from which to build
    // layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater make layout parameters suited to
    // parent without attaching. Attaching here would make inflate return parent instead of the
    // inflated root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.editer_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this fixed order, so only the first absent view is reported. For example, if
    // close_ll exists but funtion_sate_close_three_tv does not, the error names
    // funtion_sate_close_three_tv, and the later ids are never checked.
    missingId: {
      id = R.id.close_ll;
      LinearLayout closeLl = rootView.findViewById(id);
      if (closeLl == null) {
        break missingId;
      }

      id = R.id.funtion_sate_close_three_tv;
      TextView funtionSateCloseThreeTv = rootView.findViewById(id);
      if (funtionSateCloseThreeTv == null) {
        break missingId;
      }

      id = R.id.funtion_sate_close_two_tv;
      TextView funtionSateCloseTwoTv = rootView.findViewById(id);
      if (funtionSateCloseTwoTv == null) {
        break missingId;
      }

      id = R.id.funtion_sate_open_three_tv;
      TextView funtionSateOpenThreeTv = rootView.findViewById(id);
      if (funtionSateOpenThreeTv == null) {
        break missingId;
      }

      id = R.id.funtion_sate_open_two_tv;
      TextView funtionSateOpenTwoTv = rootView.findViewById(id);
      if (funtionSateOpenTwoTv == null) {
        break missingId;
      }

      id = R.id.healthy_close_three_iv;
      ImageView healthyCloseThreeIv = rootView.findViewById(id);
      if (healthyCloseThreeIv == null) {
        break missingId;
      }

      id = R.id.healthy_close_two_iv;
      ImageView healthyCloseTwoIv = rootView.findViewById(id);
      if (healthyCloseTwoIv == null) {
        break missingId;
      }

      id = R.id.healthy_open_three_iv;
      ImageView healthyOpenThreeIv = rootView.findViewById(id);
      if (healthyOpenThreeIv == null) {
        break missingId;
      }

      id = R.id.healthy_open_two_iv;
      ImageView healthyOpenTwoIv = rootView.findViewById(id);
      if (healthyOpenTwoIv == null) {
        break missingId;
      }

      id = R.id.heathy_close_three_ll;
      LinearLayout heathyCloseThreeLl = rootView.findViewById(id);
      if (heathyCloseThreeLl == null) {
        break missingId;
      }

      id = R.id.heathy_close_two_ll;
      LinearLayout heathyCloseTwoLl = rootView.findViewById(id);
      if (heathyCloseTwoLl == null) {
        break missingId;
      }

      id = R.id.heathy_open_three_ll;
      LinearLayout heathyOpenThreeLl = rootView.findViewById(id);
      if (heathyOpenThreeLl == null) {
        break missingId;
      }

      id = R.id.heathy_open_two_ll;
      LinearLayout heathyOpenTwoLl = rootView.findViewById(id);
      if (heathyOpenTwoLl == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.open_ll;
      LinearLayout openLl = rootView.findViewById(id);
      if (openLl == null) {
        break missingId;
      }

      // Reached only when all fifteen child lookups succeeded. The cast throws ClassCastException
      // if the root passed to bind is not a LinearLayout.
      return new EditerItemBinding((LinearLayout) rootView, closeLl, funtionSateCloseThreeTv,
          funtionSateCloseTwoTv, funtionSateOpenThreeTv, funtionSateOpenTwoTv, healthyCloseThreeIv,
          healthyCloseTwoIv, healthyOpenThreeIv, healthyOpenTwoIv, heathyCloseThreeLl,
          heathyCloseTwoLl, heathyOpenThreeLl, heathyOpenTwoLl, linearLayout, openLl);
    }
    // id still holds the value of the failed lookup, and getResourceName turns it into the form
    // package:id/name. A missing open_ll therefore yields a message ending in id/open_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
