/*
 * A row view that inflates the hardware-id layout into itself and binds its two text views;
 * setHwId sets the id text and setTitle sets the title from a string resource.
 */
package com.beltavio.android.motion.ui.device;

import android.content.Context;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltavio.android.motion.R;

public class PetbitDeviceId extends RelativeLayout {
  @BindView(R.id.tv_petbit_device_sync_time)
  TextView mTvHardwareId;

  @BindView(R.id.tv_petbit_device_sync_info)
  TextView mTvTitle;

  public PetbitDeviceId(Context context) {
    super(context);
    init(context);
  }

  public void setHwId(String hwId) {
    mTvHardwareId.setText(hwId);
  }

  public void setTitle(@StringRes int title) {
    mTvTitle.setText(title);
  }

  private void init(Context context) {
    LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View view = li.inflate(R.layout.layout_row_hwid, this, true);
    // inflate with attachToRoot true returns this layout, so binding against it finds the children
    // just added; this runs in the constructor, before any setter can be called.
    ButterKnife.bind(this, view);
  }
}
