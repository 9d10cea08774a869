/*
 * Holds typed references to the views of the action_get_price_dilog layout, so callers avoid
 * repeated id lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up ten child views by id in a fixed order and passes them, with the root, to the
 * private constructor. The lookup stops at the first missing id and throws a NullPointerException
 * naming that resource, so a returned instance always has every field set.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActionGetPriceDilogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the passed view to FrameLayout,
   * so any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView getPriceBt;

  @NonNull
  public final ImageView getPriceClose;

  @NonNull
  public final TextView getPriceContent;

  @NonNull
  public final LinearLayout getPriceDilogLl;

  @NonNull
  public final LinearLayout getPriceResultLl;

  @NonNull
  public final ImageView getPriceSun1;

  @NonNull
  public final ImageView getPriceSun2;

  @NonNull
  public final TextView getPriceTitle;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final ImageView showGetPriceAnim;

  /**
   * Private, so bind is the only way to create an instance, and bind calls this only after every
   * lookup has returned a view.
   */
  private ActionGetPriceDilogBinding(@NonNull FrameLayout rootView, @NonNull TextView getPriceBt,
      @NonNull ImageView getPriceClose, @NonNull TextView getPriceContent,
      @NonNull LinearLayout getPriceDilogLl, @NonNull LinearLayout getPriceResultLl,
      @NonNull ImageView getPriceSun1, @NonNull ImageView getPriceSun2,
      @NonNull TextView getPriceTitle, @NonNull LinearLayout loadingLl,
      @NonNull ImageView showGetPriceAnim) {
    this.rootView = rootView;
    this.getPriceBt = getPriceBt;
    this.getPriceClose = getPriceClose;
    this.getPriceContent = getPriceContent;
    this.getPriceDilogLl = getPriceDilogLl;
    this.getPriceResultLl = getPriceResultLl;
    this.getPriceSun1 = getPriceSun1;
    this.getPriceSun2 = getPriceSun2;
    this.getPriceTitle = getPriceTitle;
    this.loadingLl = loadingLl;
    this.showGetPriceAnim = showGetPriceAnim;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActionGetPriceDilogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionGetPriceDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // stays false here and is done in the branch below, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.action_get_price_dilog, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionGetPriceDilogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of missingId, leaving its id for the error below.
    int id;
    // Each step stores the id before its lookup, so after a break, id holds the first id that was
    // not found. For example, if get_price_close is absent, the break at that check leaves id set
    // to R.id.get_price_close and the later lookups never run.
    missingId: {
      id = R.id.get_price_bt;
      TextView getPriceBt = ViewBindings.findChildViewById(rootView, id);
      if (getPriceBt == null) {
        break missingId;
      }

      id = R.id.get_price_close;
      ImageView getPriceClose = ViewBindings.findChildViewById(rootView, id);
      if (getPriceClose == null) {
        break missingId;
      }

      id = R.id.get_price_content;
      TextView getPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (getPriceContent == null) {
        break missingId;
      }

      id = R.id.get_price_dilog_ll;
      LinearLayout getPriceDilogLl = ViewBindings.findChildViewById(rootView, id);
      if (getPriceDilogLl == null) {
        break missingId;
      }

      id = R.id.get_price_result_ll;
      LinearLayout getPriceResultLl = ViewBindings.findChildViewById(rootView, id);
      if (getPriceResultLl == null) {
        break missingId;
      }

      id = R.id.get_price_sun_1;
      ImageView getPriceSun1 = ViewBindings.findChildViewById(rootView, id);
      if (getPriceSun1 == null) {
        break missingId;
      }

      id = R.id.get_price_sun_2;
      ImageView getPriceSun2 = ViewBindings.findChildViewById(rootView, id);
      if (getPriceSun2 == null) {
        break missingId;
      }

      id = R.id.get_price_title;
      TextView getPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (getPriceTitle == null) {
        break missingId;
      }

      id = R.id.loading_ll;
      LinearLayout loadingLl = ViewBindings.findChildViewById(rootView, id);
      if (loadingLl == null) {
        break missingId;
      }

      id = R.id.show_get_price_anim;
      ImageView showGetPriceAnim = ViewBindings.findChildViewById(rootView, id);
      if (showGetPriceAnim == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ActionGetPriceDilogBinding((FrameLayout) rootView, getPriceBt, getPriceClose,
          getPriceContent, getPriceDilogLl, getPriceResultLl, getPriceSun1, getPriceSun2,
          getPriceTitle, loadingLl, showGetPriceAnim);
    }
    // Turns the failing id into its full resource name for the message, for example a name ending
    // in id/get_price_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
