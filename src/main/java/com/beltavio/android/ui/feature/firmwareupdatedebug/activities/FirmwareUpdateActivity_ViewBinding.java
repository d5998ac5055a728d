/*
 * Connects FirmwareUpdateActivity's views and click handlers to its layout. The constructor looks
 * up each required view by id and stores it in the target's field. It then attaches debouncing
 * click listeners that call resume, pause, start and stop. unbind reverses all of this: it nulls
 * the fields, detaches the four listeners and clears target. The four clicked views are kept in
 * fields only so unbind can detach their listeners.
 */
package com.beltavio.android.ui.feature.firmwareupdatedebug.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltavio.android.ui.R;

public class FirmwareUpdateActivity_ViewBinding<T extends FirmwareUpdateActivity> implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  protected T target;

  private View view2131493430;

  private View view2131493428;

  private View view2131493432;

  private View view2131493433;

  @UiThread
  public FirmwareUpdateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type. The quoted
    // description names the field or method in that error.
    target.mLogRecycler = Utils.findRequiredViewAsType(source, R.id.rv_firmwareupdate_logs, "field 'mLogRecycler'", RecyclerView.class);
    target.mSpeedText = Utils.findRequiredViewAsType(source, R.id.tv_firmwareupdate_speed, "field 'mSpeedText'", TextView.class);
    target.mProgressText = Utils.findRequiredViewAsType(source, R.id.tv_firmwareupdate_progress, "field 'mProgressText'", TextView.class);
    target.mTrackerInfoText = Utils.findRequiredViewAsType(source, R.id.tv_firmwareupdate_trackerinfo, "field 'mTrackerInfoText'", TextView.class);
    target.mTrackerAddress = Utils.findRequiredViewAsType(source, R.id.tv_firmwareupdate_trackeraddress, "field 'mTrackerAddress'", TextView.class);
    target.mFirmwareVersion = Utils.findRequiredViewAsType(source, R.id.tv_firmwareupdate_firmwareinfo, "field 'mFirmwareVersion'", TextView.class);
    target.mChunkSizeText = Utils.findRequiredViewAsType(source, R.id.tv_firmwareupdate_chunksize, "field 'mChunkSizeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_firmwareupdate_resume, "method 'resume'");
    view2131493430 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables itself on
    // the next main-thread post. A double tap on start therefore builds only one FirmwareUpdate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resume();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_firmwareupdate_pause, "method 'pause'");
    view2131493428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pause();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_firmwareupdate_start, "method 'start'");
    view2131493432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.start();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_firmwareupdate_stop, "method 'stop'");
    view2131493433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.stop();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLogRecycler = null;
    target.mSpeedText = null;
    target.mProgressText = null;
    target.mTrackerInfoText = null;
    target.mTrackerAddress = null;
    target.mFirmwareVersion = null;
    target.mChunkSizeText = null;

    // Removing the listeners drops the views' references to the activity, because each anonymous
    // listener captures target.
    view2131493430.setOnClickListener(null);
    view2131493430 = null;
    view2131493428.setOnClickListener(null);
    view2131493428 = null;
    view2131493432.setOnClickListener(null);
    view2131493432 = null;
    view2131493433.setOnClickListener(null);
    view2131493433 = null;

    // Clearing target last makes any later unbind call hit the check above.
    this.target = null;
  }
}
