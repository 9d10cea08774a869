/*
 * Wraps one inflated item layout whose root LinearLayout also serves as the aiLl field, and which
 * must contain a TextView with id name_tv. inflate builds the view tree and hands it to bind,
 * which looks the child up once and returns a holder with direct references, so callers never
 * repeat the search.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class PunchAiTitleItemTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aiLl;

  @NonNull
  public final TextView nameTv;

  private PunchAiTitleItemTvBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aiLl,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.aiLl = aiLl;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PunchAiTitleItemTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PunchAiTitleItemTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to compute layout params, and attaching is done by hand below, so
    // when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.punch_ai_title_item_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PunchAiTitleItemTvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself is the aiLl view, so a root that is not a LinearLayout fails here with a
      // ClassCastException rather than with the missing-id error.
      LinearLayout aiLl = (LinearLayout) rootView;

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new PunchAiTitleItemTvBinding((LinearLayout) rootView, aiLl, nameTv);
    }
    // id still holds the lookup that failed, so a missing name_tv produces a message ending with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
