/*
 * Connects a SharePhotoComparisonActivity to its inflated views. The constructor looks up each
 * required view by id, casts it to the declared widget type and stores it in the matching activity
 * field. Nine of those views also get a debouncing click listener that forwards every click to the
 * activity's single onClick method. unbind reverses this by clearing the activity's fields and
 * detaching the listeners, and it may run only once per binding. Lookups start from the given root
 * view, so the layout must already be inflated when a binding is constructed.
 */
package com.solbevio.btcontrol.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.photoview.PhotoView;

public class SharePhotoComparisonActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private SharePhotoComparisonActivity target;

  /**
   * Each of these private fields keeps a clickable view so unbind can still detach its listener
   * after the activity's matching field has been nulled.
   */
  private View viewCameraFilm;

  private View viewNextText;

  private View viewPhoto1;

  private View viewPhoto2;

  private View viewHengPhoto1;

  private View viewHengPhoto2;

  private View viewShuIcon;

  private View viewHengIcon;

  private View viewDeleteText;

  /**
   * Convenience constructor for an activity that searches from the window's decor view, so
   * setContentView must already have run.
   */
  public SharePhotoComparisonActivity_ViewBinding(SharePhotoComparisonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SharePhotoComparisonActivity_ViewBinding(final SharePhotoComparisonActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception when the id is absent from the layout, and the
    // description text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.cameraFilm, "field 'cameraFilm' and method 'onClick'");
    // castView checks the found view against TextView and fails with the description if the layout
    // declares an incompatible type.
    target.cameraFilm = Utils.castView(view, R.id.cameraFilm, "field 'cameraFilm'", TextView.class);
    viewCameraFilm = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view shares this one handler, and the activity tells them apart by the
        // view passed in.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextText, "field 'nextText' and method 'onClick'");
    target.nextText = Utils.castView(view, R.id.nextText, "field 'nextText'", TextView.class);
    viewNextText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo1, "field 'photo1' and method 'onClick'");
    target.photo1 = Utils.castView(view, R.id.photo1, "field 'photo1'", PhotoView.class);
    viewPhoto1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // frame1 is bound without a listener, so clicks on it are not forwarded to onClick.
    target.frame1 = Utils.findRequiredViewAsType(source, R.id.frame1, "field 'frame1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.photo2, "field 'photo2' and method 'onClick'");
    target.photo2 = Utils.castView(view, R.id.photo2, "field 'photo2'", PhotoView.class);
    viewPhoto2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.frame2 = Utils.findRequiredViewAsType(source, R.id.frame2, "field 'frame2'", TextView.class);
    // Containers such as photoShuLayout and photoHengLayout are only looked up and cast; they get
    // no listener.
    target.photoShuLayout = Utils.findRequiredViewAsType(source, R.id.photoShuLayout, "field 'photoShuLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.hengPhoto1, "field 'hengPhoto1' and method 'onClick'");
    target.hengPhoto1 = Utils.castView(view, R.id.hengPhoto1, "field 'hengPhoto1'", PhotoView.class);
    viewHengPhoto1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.hengFrame1 = Utils.findRequiredViewAsType(source, R.id.hengFrame1, "field 'hengFrame1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hengPhoto2, "field 'hengPhoto2' and method 'onClick'");
    target.hengPhoto2 = Utils.castView(view, R.id.hengPhoto2, "field 'hengPhoto2'", PhotoView.class);
    viewHengPhoto2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.hengFrame2 = Utils.findRequiredViewAsType(source, R.id.hengFrame2, "field 'hengFrame2'", TextView.class);
    target.photoHengLayout = Utils.findRequiredViewAsType(source, R.id.photoHengLayout, "field 'photoHengLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shuIcon, "field 'shuIcon' and method 'onClick'");
    target.shuIcon = Utils.castView(view, R.id.shuIcon, "field 'shuIcon'", ImageView.class);
    viewShuIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hengIcon, "field 'hengIcon' and method 'onClick'");
    target.hengIcon = Utils.castView(view, R.id.hengIcon, "field 'hengIcon'", ImageView.class);
    viewHengIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteText, "field 'deleteText' and method 'onClick'");
    target.deleteText = Utils.castView(view, R.id.deleteText, "field 'deleteText'", TextView.class);
    viewDeleteText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Lookups run in order, so a missing id anywhere aborts construction and leaves the target
    // with only the fields assigned before it.
    target.photoRecycler = Utils.findRequiredViewAsType(source, R.id.photoRecycler, "field 'photoRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SharePhotoComparisonActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing, because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field is touched, so the guard above trips on every later call.
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so stale views are not
    // reached through them after unbinding.
    target.cameraFilm = null;
    target.nextText = null;
    target.photo1 = null;
    target.frame1 = null;
    target.photo2 = null;
    target.frame2 = null;
    target.photoShuLayout = null;
    target.hengPhoto1 = null;
    target.hengFrame1 = null;
    target.hengPhoto2 = null;
    target.hengFrame2 = null;
    target.photoHengLayout = null;
    target.shuIcon = null;
    target.hengIcon = null;
    target.deleteText = null;
    target.photoRecycler = null;

    // Listeners are detached through the private copies because the activity's fields were just
    // nulled; each listener captures the activity, so removing them stops the views from keeping
    // it reachable.
    viewCameraFilm.setOnClickListener(null);
    viewCameraFilm = null;
    viewNextText.setOnClickListener(null);
    viewNextText = null;
    viewPhoto1.setOnClickListener(null);
    viewPhoto1 = null;
    viewPhoto2.setOnClickListener(null);
    viewPhoto2 = null;
    viewHengPhoto1.setOnClickListener(null);
    viewHengPhoto1 = null;
    viewHengPhoto2.setOnClickListener(null);
    viewHengPhoto2 = null;
    viewShuIcon.setOnClickListener(null);
    viewShuIcon = null;
    viewHengIcon.setOnClickListener(null);
    viewHengIcon = null;
    viewDeleteText.setOnClickListener(null);
    viewDeleteText = null;
  }
}
