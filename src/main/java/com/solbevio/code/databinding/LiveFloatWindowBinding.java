/*
 * Binds the live_float_window layout: a CardView, an ImageView, a plain View and a WebView held
 * under a LinearLayout root. Both inflate overloads end in bind. bind resolves the four ids in the
 * order card_view, close_bt, forground_view, web_wb and builds the binding only when all are
 * present.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;

public final class LiveFloatWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView closeBt;

  /**
   * Typed as plain View, so a view of any class with this id is accepted without a cast failure.
   */
  @NonNull
  public final View forgroundView;

  @NonNull
  public final WebView webWb;

  private LiveFloatWindowBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView closeBt, @NonNull View forgroundView, @NonNull WebView webWb) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.closeBt = closeBt;
    this.forgroundView = forgroundView;
    this.webWb = webWb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; the optional attach follows and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.live_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFloatWindowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is set before its lookup, so a break leaves it naming the first absent view. If
    // card_view is missing, the other three are never searched.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close_bt;
      ImageView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.forground_view;
      View forgroundView = ViewBindings.findChildViewById(rootView, id);
      if (forgroundView == null) {
        break missingId;
      }

      id = R.id.web_wb;
      WebView webWb = ViewBindings.findChildViewById(rootView, id);
      if (webWb == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after all four views were found.
      return new LiveFloatWindowBinding((LinearLayout) rootView, cardView, closeBt, forgroundView,
          webWb);
    }
    // Turns the recorded id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
