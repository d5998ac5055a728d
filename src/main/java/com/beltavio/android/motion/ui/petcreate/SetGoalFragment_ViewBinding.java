/*
 * Butter Knife binding for SetGoalFragment: the constructor assigns the seek bar and two text
 * views from the inflated layout to the fragment's fields, and unbind sets them back to null.
 */
package com.beltavio.android.motion.ui.petcreate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.motion.R;

public class SetGoalFragment_ViewBinding<T extends SetGoalFragment> implements Unbinder
{
  protected T target;

  @UiThread
  public SetGoalFragment_ViewBinding(T target, View source)
  {
    this.target = target;

    // A missing view or one of the wrong type fails here, with the quoted field name in the
    // message.
    target.mPetPointsSeekBar = Utils.findRequiredViewAsType(source, R.id.seekbar_setgoal_petpoints, "field 'mPetPointsSeekBar'", SeekBar.class);
    target.mTvPetPoints = Utils.findRequiredViewAsType(source, R.id.tv_setgoal_goalpoints, "field 'mTvPetPoints'", TextView.class);
    target.mGoalDescription = Utils.findRequiredViewAsType(source, R.id.tv_setgoal_goaldescription, "field 'mGoalDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    // Because target is cleared at the end, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPetPointsSeekBar = null;
    target.mTvPetPoints = null;
    target.mGoalDescription = null;

    this.target = null;
  }
}
