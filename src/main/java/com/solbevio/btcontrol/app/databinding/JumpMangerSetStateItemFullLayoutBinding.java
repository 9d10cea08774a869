/*
 * Binds the jump_manger_set_state_item_full_layout layout, a LinearLayout with a title TextView, a
 * state ImageView and a subtitle TextView. It can be inflated on its own. Its bind is also called
 * by JumpropeMangerLayoutBinding for each included copy of this layout, so its checks and
 * exceptions also apply to those nested roots.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class JumpMangerSetStateItemFullLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView jumpMainTitle;

  public final ImageView jumpState;

  public final TextView jumpSubtitle;

  private JumpMangerSetStateItemFullLayoutBinding(LinearLayout rootView, TextView jumpMainTitle,
      ImageView jumpState, TextView jumpSubtitle) {
    this.rootView = rootView;
    this.jumpMainTitle = jumpMainTitle;
    this.jumpState = jumpState;
    this.jumpSubtitle = jumpSubtitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static JumpMangerSetStateItemFullLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static JumpMangerSetStateItemFullLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jump_manger_set_state_item_full_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static JumpMangerSetStateItemFullLayoutBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The ID is spelled jump_main_Title with a capital T and must match the layout exactly.
      id = R.id.jump_main_Title;
      TextView jumpMainTitle = rootView.findViewById(id);
      if (jumpMainTitle == null) {
        break missingId;
      }

      id = R.id.jump_state;
      ImageView jumpState = rootView.findViewById(id);
      if (jumpState == null) {
        break missingId;
      }

      id = R.id.jump_subtitle;
      TextView jumpSubtitle = rootView.findViewById(id);
      if (jumpSubtitle == null) {
        break missingId;
      }

      // Requires the passed root to be a LinearLayout. When nested, this is the view the including
      // layout found under its own ID.
      return new JumpMangerSetStateItemFullLayoutBinding((LinearLayout) rootView, jumpMainTitle,
          jumpState, jumpSubtitle);
    }
    // The exception names the ID inside this layout, for example jump_state, not the ID the
    // including layout used to find this root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
