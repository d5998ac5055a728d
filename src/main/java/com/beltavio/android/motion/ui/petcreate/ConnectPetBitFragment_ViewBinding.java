/*
 * Binds and releases the six views that ConnectPetBitFragment reads through its @BindView fields.
 * The constructor looks up each view by id in the inflated layout and assigns it to the fragment.
 * unbind clears those fields and the target reference, and it can run only once.
 */
package com.beltavio.android.motion.ui.petcreate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.motion.R;
import com.beltavio.android.ui.views.ConnectionDisabledView;

public class ConnectPetBitFragment_ViewBinding<T extends ConnectPetBitFragment> implements Unbinder {
  /**
   * Kept so that unbind can null the same fields later; it is cleared once unbinding is done.
   */
  protected T target;

  @UiThread
  public ConnectPetBitFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted field name identifies
    // which binding failed.
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
    target.mTxtViewDescription = Utils.findRequiredViewAsType(source, R.id.tv_text_desc, "field 'mTxtViewDescription'", TextView.class);
    target.mBLEStatusTextview = Utils.findRequiredViewAsType(source, R.id.tv_connectionstatus, "field 'mBLEStatusTextview'", TextView.class);
    target.mVBluetoothDisabled = Utils.findRequiredViewAsType(source, R.id.view_connectpetbit_bluetoothdisabled, "field 'mVBluetoothDisabled'", ConnectionDisabledView.class);
    target.mVLocationDisabled = Utils.findRequiredViewAsType(source, R.id.view_connectpetbit_locationdisabled, "field 'mVLocationDisabled'", ConnectionDisabledView.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.view_connectpetbit_coordinator, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnNext = null;
    target.mTxtViewDescription = null;
    target.mBLEStatusTextview = null;
    target.mVBluetoothDisabled = null;
    target.mVLocationDisabled = null;
    target.mCoordinatorLayout = null;

    this.target = null;
  }
}
