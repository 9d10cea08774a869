/*
 * Wires the views of a McRemindAddActivity layout into the activity's fields and sends clicks on
 * seven of them to the activity's single onViewClicked(View) handler. The constructor looks up
 * each required view by id under the given root and assigns it to the matching target field. For
 * clickable views it also keeps the view in a private Source field. unbind reverses this: it
 * clears the target fields, removes each click listener through those Source fields and then drops
 * them. It may run only once, and only after the constructor has finished.
 */
package com.solbevio.btcontrol.mc.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class McRemindAddActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity's fields. It becomes null after unbind, which is how a
   * second unbind is detected.
   */
  private McRemindAddActivity target;

  /**
   * Each Source field keeps a clickable view only so that unbind can remove its listener; the
   * target's own field is cleared separately.
   */
  private View libraryTextSource;

  private View eatTimeLayoutSource;

  private View eatTimeBtoSource;

  private View startTimeLayoutSource;

  private View keepTimeLayoutSource;

  private View repeatLayoutSource;

  private View remarkLayoutSource;

  @UiThread
  public McRemindAddActivity_ViewBinding(McRemindAddActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // when this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public McRemindAddActivity_ViewBinding(final McRemindAddActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if the id is absent under source. The
    // view is then cast to the field's type, which also throws if the layout declares a different
    // view class.
    view = Utils.findRequiredView(source, R.id.libraryText, "field 'libraryText' and method 'onViewClicked'");
    target.libraryText = Utils.castView(view, R.id.libraryText, "field 'libraryText'", TextView.class);
    libraryTextSource = view;
    // The debouncing listener suppresses repeated clicks delivered in quick succession. Every
    // clickable view here calls the same onViewClicked, so that method must tell them apart by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one call and keep no Source reference,
    // because unbind has no listener to remove from them.
    target.libraryResultLayout = Utils.findRequiredViewAsType(source, R.id.libraryResultLayout, "field 'libraryResultLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.eatTimeLayout, "field 'eatTimeLayout' and method 'onViewClicked'");
    target.eatTimeLayout = Utils.castView(view, R.id.eatTimeLayout, "field 'eatTimeLayout'", LinearLayout.class);
    eatTimeLayoutSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.eatTimeBto, "field 'eatTimeBto' and method 'onViewClicked'");
    target.eatTimeBto = Utils.castView(view, R.id.eatTimeBto, "field 'eatTimeBto'", TextView.class);
    eatTimeBtoSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.eatResultText = Utils.findRequiredViewAsType(source, R.id.eatResultText, "field 'eatResultText'", TextView.class);
    target.eatResultLayout = Utils.findRequiredViewAsType(source, R.id.eatResultLayout, "field 'eatResultLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.startTimeLayout, "field 'startTimeLayout' and method 'onViewClicked'");
    target.startTimeLayout = Utils.castView(view, R.id.startTimeLayout, "field 'startTimeLayout'", LinearLayout.class);
    startTimeLayoutSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.startTimeResult = Utils.findRequiredViewAsType(source, R.id.startTimeResult, "field 'startTimeResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.keepTimeLayout, "field 'keepTimeLayout' and method 'onViewClicked'");
    target.keepTimeLayout = Utils.castView(view, R.id.keepTimeLayout, "field 'keepTimeLayout'", LinearLayout.class);
    keepTimeLayoutSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.keepTimeResult = Utils.findRequiredViewAsType(source, R.id.keepTimeResult, "field 'keepTimeResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.repeatLayout, "field 'repeatLayout' and method 'onViewClicked'");
    target.repeatLayout = Utils.castView(view, R.id.repeatLayout, "field 'repeatLayout'", LinearLayout.class);
    repeatLayoutSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.repeatResult = Utils.findRequiredViewAsType(source, R.id.repeatResult, "field 'repeatResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.remarkLayout, "field 'remarkLayout' and method 'onViewClicked'");
    target.remarkLayout = Utils.castView(view, R.id.remarkLayout, "field 'remarkLayout'", LinearLayout.class);
    remarkLayoutSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.remarkResult = Utils.findRequiredViewAsType(source, R.id.remarkResult, "field 'remarkResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    McRemindAddActivity target = this.target;
    // Without this check, a second unbind would call setOnClickListener on Source fields that are
    // already null; the check turns that into a clear error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding is marked as unbound even if a later step
    // fails.
    this.target = null;

    target.libraryText = null;
    target.libraryResultLayout = null;
    target.eatTimeLayout = null;
    target.eatTimeBto = null;
    target.eatResultText = null;
    target.eatResultLayout = null;
    target.startTimeLayout = null;
    target.startTimeResult = null;
    target.keepTimeLayout = null;
    target.keepTimeResult = null;
    target.repeatLayout = null;
    target.repeatResult = null;
    target.remarkLayout = null;
    target.remarkResult = null;

    // Removing each listener drops the reference to the activity that the anonymous listener
    // captured and the view still held.
    libraryTextSource.setOnClickListener(null);
    libraryTextSource = null;
    eatTimeLayoutSource.setOnClickListener(null);
    eatTimeLayoutSource = null;
    eatTimeBtoSource.setOnClickListener(null);
    eatTimeBtoSource = null;
    startTimeLayoutSource.setOnClickListener(null);
    startTimeLayoutSource = null;
    keepTimeLayoutSource.setOnClickListener(null);
    keepTimeLayoutSource = null;
    repeatLayoutSource.setOnClickListener(null);
    repeatLayoutSource = null;
    remarkLayoutSource.setOnClickListener(null);
    remarkLayoutSource = null;
  }
}
