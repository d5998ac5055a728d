/*
 * Fills the two PetbitDeviceId text fields from a root view and clears them on unbind. The first
 * unbind drops the target reference, so unbinding twice throws.
 */
package com.beltavio.android.motion.ui.device;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.motion.R;

public class PetbitDeviceId_ViewBinding<T extends PetbitDeviceId>
    implements Unbinder {
  protected T target;

  @UiThread
  public PetbitDeviceId_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view there is not a TextView.
    target.mTvHardwareId = Utils.findRequiredViewAsType(source, R.id.tv_petbit_device_sync_time,
        "field 'mTvHardwareId'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_petbit_device_sync_info,
        "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTvHardwareId = null;
    target.mTvTitle = null;

    // Dropping target makes a repeated unbind fail the null check above.
    this.target = null;
  }
}
