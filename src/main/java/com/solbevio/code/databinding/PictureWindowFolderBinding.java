/*
 * Binds the picture_window_folder layout, whose LinearLayout root contains the folder
 * RecyclerView. Only folder_list is looked up. idLlRoot is not searched for at all, because it is
 * the root view itself, so bind fails only when the list is absent.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;

public final class PictureWindowFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView folderList;

  @NonNull
  public final LinearLayout idLlRoot;

  private PictureWindowFolderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView folderList, @NonNull LinearLayout idLlRoot) {
    this.rootView = rootView;
    this.folderList = folderList;
    this.idLlRoot = idLlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureWindowFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureWindowFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.picture_window_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureWindowFolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // folder_list is the sole id checked, so any exception from bind always names it.
      id = R.id.folder_list;
      RecyclerView folderList = ViewBindings.findChildViewById(rootView, id);
      if (folderList == null) {
        break missingId;
      }

      // idLlRoot is the same object as rootView, so getRoot() and idLlRoot always return one view.
      LinearLayout idLlRoot = (LinearLayout) rootView;

      return new PictureWindowFolderBinding((LinearLayout) rootView, folderList, idLlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
