/*
 * Connects McLibraryAddActivity to its layout: it looks up the two text fields and two image views
 * by id under the given root, the window's decor view by default, and routes clicks on the image
 * view to onViewClicked through a debouncing listener. unbind clears every field, detaches that
 * listener and throws if called a second time.
 */
package com.solbevio.btcontrol.mc.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class McLibraryAddActivity_ViewBinding implements Unbinder {
  private McLibraryAddActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view after the activity's field has
   * been cleared.
   */
  private View imageClickView;

  public McLibraryAddActivity_ViewBinding(McLibraryAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public McLibraryAddActivity_ViewBinding(final McLibraryAddActivity target, View source) {
    this.target = target;

    View view;
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.nameEdit, "field 'nameEdit'", EditText.class);
    target.remarkEidt = Utils.findRequiredViewAsType(source, R.id.remarkEidt, "field 'remarkEidt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    imageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.tagImage = Utils.findRequiredViewAsType(source, R.id.tagImage, "field 'tagImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    McLibraryAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEdit = null;
    target.remarkEidt = null;
    target.image = null;
    target.tagImage = null;

    imageClickView.setOnClickListener(null);
    imageClickView = null;
  }
}
