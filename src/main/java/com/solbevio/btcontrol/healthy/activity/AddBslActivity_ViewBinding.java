/*
 * Connects AddBslActivity's view fields to views found by id under a root view. Taps on the time
 * label, ketone tile, ketone delete icon and confirm button go to onViewClicked through debouncing
 * listeners. The binder keeps the target and those four views so that unbind can null the fields,
 * detach the listeners and refuse a second call.
 */
package com.solbevio.btcontrol.healthy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class AddBslActivity_ViewBinding implements Unbinder {
  private AddBslActivity target;

  private View timeTextView;

  private View ketonLayoutView;

  private View sureTextView;

  private View ketonDeleteImageView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set, as onCreate
   * does before binding.
   */
  public AddBslActivity_ViewBinding(AddBslActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddBslActivity_ViewBinding(final AddBslActivity target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field if the id is missing or the view has another type.
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.barLayout, "field 'barLayout'", LinearLayout.class);
    target.nickLayout = Utils.findRequiredViewAsType(source, R.id.nickLayout, "field 'nickLayout'", LinearLayout.class);
    // Finding and casting are separate steps here because the same view also gets a click listener
    // and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.timeText, "field 'timeText' and method 'onViewClicked'");
    target.timeText = Utils.castView(view, R.id.timeText, "field 'timeText'", TextView.class);
    timeTextView = view;
    // DebouncingOnClickListener suppresses rapid repeated taps, so one quick double tap on confirm
    // does not save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ketonLayout, "field 'ketonLayout' and method 'onViewClicked'");
    target.ketonLayout = Utils.castView(view, R.id.ketonLayout, "field 'ketonLayout'", LinearLayout.class);
    ketonLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remarkEdit, "field 'remarkEdit'", EditText.class);
    target.remarkNumberText = Utils.findRequiredViewAsType(source, R.id.remarkNumberText, "field 'remarkNumberText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sureText, "field 'sureText' and method 'onViewClicked'");
    target.sureText = Utils.castView(view, R.id.sureText, "field 'sureText'", TextView.class);
    sureTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ketonLevelText = Utils.findRequiredViewAsType(source, R.id.ketonLevelText, "field 'ketonLevelText'", TextView.class);
    target.ketonNameText = Utils.findRequiredViewAsType(source, R.id.ketonNameText, "field 'ketonNameText'", TextView.class);
    target.ketonValueLayout = Utils.findRequiredViewAsType(source, R.id.ketonValueLayout, "field 'ketonValueLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ketonDeleteImage, "field 'ketonDeleteImage' and method 'onViewClicked'");
    target.ketonDeleteImage = Utils.castView(view, R.id.ketonDeleteImage, "field 'ketonDeleteImage'", ImageView.class);
    ketonDeleteImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is cleared first, so a second unbind finds null and throws instead of touching
    // views again.
    AddBslActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barLayout = null;
    target.nickLayout = null;
    target.timeText = null;
    target.ketonLayout = null;
    target.remarkEdit = null;
    target.remarkNumberText = null;
    target.sureText = null;
    target.ketonLevelText = null;
    target.ketonNameText = null;
    target.ketonValueLayout = null;
    target.ketonDeleteImage = null;

    // Detaching the listeners drops the views' references to the activity through the click
    // handlers.
    timeTextView.setOnClickListener(null);
    timeTextView = null;
    ketonLayoutView.setOnClickListener(null);
    ketonLayoutView = null;
    sureTextView.setOnClickListener(null);
    sureTextView = null;
    ketonDeleteImageView.setOnClickListener(null);
    ketonDeleteImageView = null;
  }
}
