/*
 * Fills five PetbitDeviceActivity view fields from a root view and clears them on unbind. After
 * the first unbind the target reference is gone, so a second call throws.
 */
package com.beltavio.android.motion.ui.device;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.motion.R;

public class PetbitDeviceActivity_ViewBinding<T extends PetbitDeviceActivity>
    implements Unbinder {
  protected T target;

  @UiThread
  public PetbitDeviceActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, if its id is missing from source or the view
    // there has another type, so the layout needs all five ids.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_petbit_device_info,
        "field 'mListView'", ListView.class);
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.iv_petbit_device_header,
        "field 'mHeaderView'", ImageView.class);
    target.mButtonIdentify = Utils.findRequiredViewAsType(source, R.id.btn_petbit_device_identify,
        "field 'mButtonIdentify'", Button.class);
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ptr_devicesdetails,
        "field 'mPullToRefreshLayout'", SwipeRefreshLayout.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.view_petbitdevice_coordinator,
        "field 'mCoordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Null here means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mListView = null;
    target.mHeaderView = null;
    target.mButtonIdentify = null;
    target.mPullToRefreshLayout = null;
    target.mCoordinatorLayout = null;

    // Dropped last so that the next unbind call fails the check above.
    this.target = null;
  }
}
