/*
 * Binder in ButterKnife style for the appeal submit form. It stores the image, delete icon, remark
 * field and submit button in the activity's fields. Three of them get debouncing click listeners
 * that all forward to the same onViewClicked. unbind nulls the four fields and detaches the three
 * listeners.
 */
package com.solbevio.btcontrol.bluettooth;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class AppealSubmitActivity_ViewBinding implements Unbinder {
  private AppealSubmitActivity target;

  /**
   * The clickable views are kept separately because unbind nulls the activity fields before it
   * removes their listeners.
   */
  private View viewImage;

  private View viewDeleteImg;

  private View viewAppealBto;

  public AppealSubmitActivity_ViewBinding(AppealSubmitActivity target) {
    // This searches the window's decor view, so binding must come after setContentSubView.
    this(target, target.getWindow().getDecorView());
  }

  public AppealSubmitActivity_ViewBinding(final AppealSubmitActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with the quoted field and method when the id is missing, and the cast fails
    // if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    viewImage = view;
    // The debouncing wrapper filters rapid repeat taps, and each tap passes the clicked view so
    // onViewClicked can match it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteImg, "field 'deleteImg' and method 'onViewClicked'");
    target.deleteImg = Utils.castView(view, R.id.deleteImg, "field 'deleteImg'", ImageView.class);
    viewDeleteImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remark field only holds text and gets no click listener.
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remarkEdit, "field 'remarkEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.appealBto, "field 'appealBto' and method 'onViewClicked'");
    target.appealBto = Utils.castView(view, R.id.appealBto, "field 'appealBto'", TextView.class);
    viewAppealBto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AppealSubmitActivity target = this.target;
    // Nulling target before clearing means a second unbind throws instead of touching views that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.deleteImg = null;
    target.remarkEdit = null;
    target.appealBto = null;

    // Removing the listeners stops taps from reaching the activity once its fields are null.
    viewImage.setOnClickListener(null);
    viewImage = null;
    viewDeleteImg.setOnClickListener(null);
    viewDeleteImg = null;
    viewAppealBto.setOnClickListener(null);
    viewAppealBto = null;
  }
}
