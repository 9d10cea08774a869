/*
 * Binds the three child views of the mine_recyclerview_item layout, two ImageViews and a TextView
 * under a RelativeLayout root. inflate builds the view tree and passes it to bind. bind resolves
 * notifyRead, typeImg and typeName in that order and throws a NullPointerException naming the
 * first id it cannot find, so a binding exists only when all three are present.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class MineRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView notifyRead;

  @NonNull
  public final ImageView typeImg;

  @NonNull
  public final TextView typeName;

  private MineRecyclerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notifyRead, @NonNull ImageView typeImg, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.notifyRead = notifyRead;
    this.typeImg = typeImg;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, and a true attachToParent
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.mine_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineRecyclerviewItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the throw with id still set to
    // the id that failed.
    missingId: {
      id = R.id.notifyRead;
      ImageView notifyRead = ViewBindings.findChildViewById(rootView, id);
      if (notifyRead == null) {
        break missingId;
      }

      id = R.id.typeImg;
      ImageView typeImg = ViewBindings.findChildViewById(rootView, id);
      if (typeImg == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new MineRecyclerviewItemBinding((RelativeLayout) rootView, notifyRead, typeImg,
          typeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
