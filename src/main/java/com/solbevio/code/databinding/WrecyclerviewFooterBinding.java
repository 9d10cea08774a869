/*
 * Wraps the wrecyclerview_footer layout in a typed holder, so callers reach its views without
 * repeated lookups. Both inflate overloads build the view tree from the layout resource and pass
 * it to bind. bind finds the hint text and the progress-bar container by id and stores them with
 * the root. The root LinearLayout is exposed twice, through getRoot and through the content field,
 * because the layout's top view is itself the content container. A layout missing either child
 * makes bind throw instead of returning a partial holder.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;

public final class WrecyclerviewFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout wrecyclerviewFooterContent;

  @NonNull
  public final TextView wrecyclerviewFooterHintTextview;

  @NonNull
  public final LinearLayout wrecyclerviewFooterProgressbarLayout;

  private WrecyclerviewFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout wrecyclerviewFooterContent,
      @NonNull TextView wrecyclerviewFooterHintTextview,
      @NonNull LinearLayout wrecyclerviewFooterProgressbarLayout) {
    this.rootView = rootView;
    this.wrecyclerviewFooterContent = wrecyclerviewFooterContent;
    this.wrecyclerviewFooterHintTextview = wrecyclerviewFooterHintTextview;
    this.wrecyclerviewFooterProgressbarLayout = wrecyclerviewFooterProgressbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrecyclerviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrecyclerviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the addView call below does that. So when
    // attachToParent is true the parent must be non-null. The parent still supplies layout params
    // during inflation.
    View root = inflater.inflate(R.layout.wrecyclerview_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrecyclerviewFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    LinearLayout wrecyclerviewFooterContent = (LinearLayout) rootView;

    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the resource that was not found.
    missingId: {
      id = R.id.wrecyclerview_footer_hint_textview;
      TextView wrecyclerviewFooterHintTextview = ViewBindings.findChildViewById(rootView, id);
      if (wrecyclerviewFooterHintTextview == null) {
        break missingId;
      }

      id = R.id.wrecyclerview_footer_progressbar_layout;
      LinearLayout wrecyclerviewFooterProgressbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (wrecyclerviewFooterProgressbarLayout == null) {
        break missingId;
      }

      // The same root object is passed as both the root and the content view.
      return new WrecyclerviewFooterBinding((LinearLayout) rootView, wrecyclerviewFooterContent,
          wrecyclerviewFooterHintTextview, wrecyclerviewFooterProgressbarLayout);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
