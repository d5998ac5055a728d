package com.beltavio.android.motion.ui.device;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltavio.android.drawer.ui.layouts.BatteryLayout;
import com.beltavio.android.motion.R;

/**
 * PetBit details battery UI element.
 */
public class PetbitDeviceBatteryInfo extends RelativeLayout {

  /**
   * Filled in init after inflation; null before that.
   */
  BatteryLayout ivBattery;
  TextView tvBattery;
  /**
   * PetBit details battery UI element view.
   *
   * @param context
   *          Activity context.
   * @param batteryLevel
   *          Percent of battery (between 0 and 100).
   */
  public PetbitDeviceBatteryInfo(Context context, float batteryLevel) {
    // The inflated row must exist before setBatteryLevel touches the views, so init runs right
    // after super.
    super(context);
    init(context, batteryLevel);
  }

  /**
   * Set battery level and update UI.
   *
   * @param batteryLevel
   *          Percent of battery (between 0 and 100).
   */
  public void setBatteryLevel(int batteryLevel) {
    ivBattery.setFillPercentage(batteryLevel);
    // A level of 0 shows "-" instead of "0%", so an empty battery reads the same as an unknown
    // one.
    if (batteryLevel == 0) {
      tvBattery.setText("-");
    } else {
      tvBattery.setText(String.valueOf(batteryLevel) + "%");
    }
  }

  /**
   * Initialize UI element.
   *
   * @param context
   *          Activity context.
   * @param batteryLevel
   *          Percent of battery (between 0 and 100).
   */
  private void init(Context context, float batteryLevel) {
    LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    li.inflate(R.layout.layout_row_battery, this, true);
    ivBattery = (BatteryLayout) findViewById(R.id.iv_petbit_device_battery_level);
    tvBattery = (TextView) findViewById(R.id.tv_petbit_device_battery_level);
    // The float is truncated, not rounded: 99.9 shows as 99%.
    setBatteryLevel((int) batteryLevel);
  }
}
