/*
 * Binds BabyVaccRemindActivity's switch, texts and row layouts, and sends clicks on the two rows
 * to onViewClicked through debouncing listeners. The two clickable rows are also held here so
 * unbind can detach their listeners after nulling the activity's fields. The switch's change
 * listener is set by the activity itself and is not touched here.
 */
package com.solbevio.btcontrol.baby.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class BabyVaccRemindActivity_ViewBinding implements Unbinder {
  private BabyVaccRemindActivity target;

  private View dateLayoutView;
  private View timeLayoutView;

  public BabyVaccRemindActivity_ViewBinding(BabyVaccRemindActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public BabyVaccRemindActivity_ViewBinding(final BabyVaccRemindActivity target, View source) {
    this.target = target;

    View view;
    target.switchBto = Utils.findRequiredViewAsType(source, R.id.switchBto, "field 'switchBto'", Switch.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.dateText, "field 'dateText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dateLayout, "field 'dateLayout' and method 'onViewClicked'");
    target.dateLayout = Utils.castView(view, R.id.dateLayout, "field 'dateLayout'", LinearLayout.class);
    dateLayoutView = view;
    // Debouncing drops a quick second tap, so a double tap does not open two picker dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.timeLayout, "field 'timeLayout' and method 'onViewClicked'");
    target.timeLayout = Utils.castView(view, R.id.timeLayout, "field 'timeLayout'", LinearLayout.class);
    timeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BabyVaccRemindActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchBto = null;
    target.dateText = null;
    target.dateLayout = null;
    target.timeText = null;
    target.timeLayout = null;

    // Listeners are removed so the rows no longer call into the activity after unbinding.
    dateLayoutView.setOnClickListener(null);
    dateLayoutView = null;
    timeLayoutView.setOnClickListener(null);
    timeLayoutView = null;
  }
}
