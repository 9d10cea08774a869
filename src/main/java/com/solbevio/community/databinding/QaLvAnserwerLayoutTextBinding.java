/*
 * Wraps the qa_lv_anserwer_layout_text layout, whose root is a single TextView with no child
 * fields, so bind only checks and casts the root.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.community.R;

public final class QaLvAnserwerLayoutTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private QaLvAnserwerLayoutTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QaLvAnserwerLayoutTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaLvAnserwerLayoutTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is added when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.qa_lv_anserwer_layout_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaLvAnserwerLayoutTextBinding bind(@NonNull View rootView) {
    // With no children to look up, the only failure cases are a null root, reported here, and a
    // root that is not a TextView, which fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new QaLvAnserwerLayoutTextBinding((TextView) rootView);
  }
}
