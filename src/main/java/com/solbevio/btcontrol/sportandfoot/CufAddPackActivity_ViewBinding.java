/*
 * Connects CufAddPackActivity's view fields to views found under a root view and sends clicks on
 * its four clickable views to onViewClicked. unbind clears the fields, detaches those listeners
 * and drops the activity reference.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class CufAddPackActivity_ViewBinding implements Unbinder {
  private CufAddPackActivity target;

  /**
   * Each clickable view is kept so that unbind can detach its listener.
   */
  private View view12591;

  private View view11580;

  private View view11415;

  private View view16159;

  public CufAddPackActivity_ViewBinding(CufAddPackActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public CufAddPackActivity_ViewBinding(final CufAddPackActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with the given description if an id is missing or the view has the
    // wrong type.
    target.unitRg = Utils.findRequiredViewAsType(source, R.id.unitRg, "field 'unitRg'", RadioGroup.class);
    target.hotEdit = Utils.findRequiredViewAsType(source, R.id.hotEdit, "field 'hotEdit'", EditText.class);
    target.hotRg = Utils.findRequiredViewAsType(source, R.id.hotRg, "field 'hotRg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.frontImg, "field 'frontImg' and method 'onViewClicked'");
    target.frontImg = Utils.castView(view, R.id.frontImg, "field 'frontImg'", ImageView.class);
    view12591 = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.componentImg, "field 'componentImg' and method 'onViewClicked'");
    target.componentImg = Utils.castView(view, R.id.componentImg, "field 'componentImg'", ImageView.class);
    view11580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.codeEdit, "field 'codeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.codeImg, "field 'codeImg' and method 'onViewClicked'");
    target.codeImg = Utils.castView(view, R.id.codeImg, "field 'codeImg'", ImageView.class);
    view11415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveBto, "field 'saveBto' and method 'onViewClicked'");
    target.saveBto = Utils.castView(view, R.id.saveBto, "field 'saveBto'", TextView.class);
    view16159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CufAddPackActivity target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unitRg = null;
    target.hotEdit = null;
    target.hotRg = null;
    target.frontImg = null;
    target.componentImg = null;
    target.codeEdit = null;
    target.codeImg = null;
    target.saveBto = null;

    // Removing the listeners stops the views from holding the activity through the click
    // callbacks.
    view12591.setOnClickListener(null);
    view12591 = null;
    view11580.setOnClickListener(null);
    view11580 = null;
    view11415.setOnClickListener(null);
    view11415 = null;
    view16159.setOnClickListener(null);
    view16159 = null;
  }
}
