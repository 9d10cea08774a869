/*
 * Looks up BslMeasureActivity's view fields by id in a given root view and fills them in, and
 * sends taps on the confirm view to onViewClicked. unbind clears those references and the listener
 * once; a second unbind call throws.
 */
package com.solbevio.btcontrol.bluettooth;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.community.view.DiscView;

public class BslMeasureActivity_ViewBinding implements Unbinder {
  private BslMeasureActivity target;

  private View sureTvView;

  public BslMeasureActivity_ViewBinding(BslMeasureActivity target) {
    // The window's decor view is used as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BslMeasureActivity_ViewBinding(final BslMeasureActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type throws, and the quoted field text is used in the
    // error message.
    target.nickLayout = Utils.findRequiredViewAsType(source, R.id.nickLayout, "field 'nickLayout'", LinearLayout.class);
    target.stateText = Utils.findRequiredViewAsType(source, R.id.stateText, "field 'stateText'", TextView.class);
    target.discView = Utils.findRequiredViewAsType(source, R.id.discView, "field 'discView'", DiscView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remarkEdit, "field 'remarkEdit'", EditText.class);
    target.remarkNumberText = Utils.findRequiredViewAsType(source, R.id.remarkNumberText, "field 'remarkNumberText'", TextView.class);
    // The confirm view is kept as a plain View in sureTvView, so unbind can still remove its
    // listener after target.sureTv has been nulled.
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onViewClicked'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    sureTvView = view;
    // DebouncingOnClickListener ignores further clicks until the re-enable it posts to the main
    // thread has run, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BslMeasureActivity target = this.target;
    // The target is nulled on the first call, so a second call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickLayout = null;
    target.stateText = null;
    target.discView = null;
    target.progressbar = null;
    target.remarkEdit = null;
    target.remarkNumberText = null;
    target.sureTv = null;

    sureTvView.setOnClickListener(null);
    sureTvView = null;
  }
}
