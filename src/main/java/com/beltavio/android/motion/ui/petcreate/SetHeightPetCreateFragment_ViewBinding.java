/*
 * Binds the Next button to SetHeightPetCreateFragment and routes its clicks to next(); unbind
 * undoes both and may run only once.
 */
package com.beltavio.android.motion.ui.petcreate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltavio.android.motion.R;

public class SetHeightPetCreateFragment_ViewBinding<T extends SetHeightPetCreateFragment> implements Unbinder {
  protected T target;

  private View nextButtonView;

  @UiThread
  public SetHeightPetCreateFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing, so the layout must contain btn_setheight_next.
    view = Utils.findRequiredView(source, R.id.btn_setheight_next, "field 'mNextButton' and method 'next'");
    target.mNextButton = Utils.castView(view, R.id.btn_setheight_next, "field 'mNextButton'", Button.class);
    nextButtonView = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so a double tap does
    // not call next() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNextButton = null;

    // Removing the listener drops its reference to target, so the button no longer calls into the
    // fragment after unbind.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
