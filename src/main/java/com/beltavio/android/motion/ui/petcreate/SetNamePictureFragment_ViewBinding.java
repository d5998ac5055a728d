/*
 * Binds three views of SetNamePictureFragment and attaches click handlers that call next() and
 * showChangeAvatar(). unbind clears the fields and detaches both listeners, and may run only once.
 */
package com.beltavio.android.motion.ui.petcreate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltavio.android.motion.R;

public class SetNamePictureFragment_ViewBinding<T extends SetNamePictureFragment> implements Unbinder {
  protected T target;

  private View nextView;

  private View pictureCaptureView;

  @UiThread
  public SetNamePictureFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // provide an EditText, an ImageView and a RelativeLayout under these ids.
    target.mName = Utils.findRequiredViewAsType(source, R.id.et_petname, "field 'mName'", EditText.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_createpet_avater, "field 'mImageView'", ImageView.class);
    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_fragment_setnamepicture_main, "field 'mRlMain'", RelativeLayout.class);
    // The Next and capture views are looked up as plain Views and kept in fields so that unbind
    // can remove their listeners.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    nextView = view;
    // Debounced, so a quick double tap does not run next() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_picture_capture, "method 'showChangeAvatar'");
    pictureCaptureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showChangeAvatar();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mImageView = null;
    target.mRlMain = null;

    // Detaching the listeners breaks their references to target, so clicks after unbind do
    // nothing.
    nextView.setOnClickListener(null);
    nextView = null;
    pictureCaptureView.setOnClickListener(null);
    pictureCaptureView = null;
  }
}
