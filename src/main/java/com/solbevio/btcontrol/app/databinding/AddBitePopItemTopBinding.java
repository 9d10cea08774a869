/*
 * Binds the add_bite_pop_item_top layout, a LinearLayout root holding two TextViews, clearText and
 * typeName. inflate delegates to bind, which finds clearText and then typeName. bind throws a
 * NullPointerException naming the first missing ID; otherwise it passes both views to the private
 * constructor.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class AddBitePopItemTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final TextView typeName;

  private AddBitePopItemTopBinding(@NonNull LinearLayout rootView, @NonNull TextView clearText,
      @NonNull TextView typeName) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBitePopItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBitePopItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned root is this layout's LinearLayout and not
    // the parent; attaching, if requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.add_bite_pop_item_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBitePopItemTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clearText;
      TextView clearText = rootView.findViewById(id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView typeName = rootView.findViewById(id);
      if (typeName == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout runs only after both lookups succeed.
      return new AddBitePopItemTopBinding((LinearLayout) rootView, clearText, typeName);
    }
    // Example: if clearText exists but typeName does not, id holds R.id.typeName and the message
    // ends in id/typeName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
