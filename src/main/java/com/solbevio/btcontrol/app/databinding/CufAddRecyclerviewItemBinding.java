/*
 * Binds the four views of one row in the cuf_add_recyclerview_item layout: a name label, an
 * editable value field and two further labels. inflate builds the row and passes it to bind, which
 * finds each child by id. The binding is built only when all four exist; otherwise bind throws
 * NullPointerException naming the first missing id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class CufAddRecyclerviewItemBinding implements ViewBinding {
  /**
   * The row's root. bind casts the given view to LinearLayout, so a tree with another root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mustTopsTv;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView unMustTv;

  @NonNull
  public final EditText valueText;

  private CufAddRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mustTopsTv, @NonNull TextView nameText, @NonNull TextView unMustTv,
      @NonNull EditText valueText) {
    this.rootView = rootView;
    this.mustTopsTv = mustTopsTv;
    this.nameText = nameText;
    this.unMustTv = unMustTv;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CufAddRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CufAddRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take the row's layout params from parent
    // while still returning the row itself. The addView below then requires a non-null parent.
    View root = inflater.inflate(R.layout.cuf_add_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CufAddRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.must_tops_tv;
      TextView mustTopsTv = ViewBindings.findChildViewById(rootView, id);
      if (mustTopsTv == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.un_must_tv;
      TextView unMustTv = ViewBindings.findChildViewById(rootView, id);
      if (unMustTv == null) {
        break missingId;
      }

      id = R.id.valueText;
      // A view with this id but another type fails the implicit cast to EditText here with
      // ClassCastException rather than reaching the null check.
      EditText valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new CufAddRecyclerviewItemBinding((LinearLayout) rootView, mustTopsTv, nameText,
          unMustTv, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
