/*
 * Assigns the five annotated view fields of PetOverviewFragment, four profile rows and the device
 * header text, from the inflated layout, and sets them back to null in unbind.
 */
package com.beltavio.android.motion.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.motion.R;
import com.beltavio.android.ui.PetProfileRowLayout;

public class PetOverviewFragment_ViewBinding<T extends PetOverviewFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PetOverviewFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the inflated layout or the view has
    // another type, so a renamed or retyped view fails at bind time.
    target.mViewPetDetails = Utils.findRequiredViewAsType(source, R.id.profilerow_petdetails, "field 'mViewPetDetails'", PetProfileRowLayout.class);
    target.mViewMedical = Utils.findRequiredViewAsType(source, R.id.profilerow_medical, "field 'mViewMedical'", PetProfileRowLayout.class);
    target.mViewDailyGoal = Utils.findRequiredViewAsType(source, R.id.profilerow_dailygoal, "field 'mViewDailyGoal'", PetProfileRowLayout.class);
    target.mViewMotionDevice = Utils.findRequiredViewAsType(source, R.id.profilerow_motiondevice, "field 'mViewMotionDevice'", PetProfileRowLayout.class);
    target.mDeviceHeader = Utils.findRequiredViewAsType(source, R.id.tv_petoverviewfragment_titleconnectmotion, "field 'mDeviceHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPetDetails = null;
    target.mViewMedical = null;
    target.mViewDailyGoal = null;
    target.mViewMotionDevice = null;
    target.mDeviceHeader = null;

    // After this the binder holds no reference to the fragment, and any further unbind call fails
    // the check above.
    this.target = null;
  }
}
