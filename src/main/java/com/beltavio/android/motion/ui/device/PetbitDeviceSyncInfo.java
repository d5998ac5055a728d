/*
 * A row view showing a last-sync time. The constructor inflates the sync layout and writes the
 * given timestamp as day/month/year. setLastSynced later rewrites the same text view with a
 * default-pattern SimpleDateFormat, or with a dash for zero.
 */
package com.beltavio.android.motion.ui.device;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltavio.android.motion.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class PetbitDeviceSyncInfo extends RelativeLayout {

  TextView tvLastSync;

  SimpleDateFormat sdf = new SimpleDateFormat();

  public PetbitDeviceSyncInfo(Context context, long timeStamp) {
    super(context);
    init(context, timeStamp);
  }

  public void setLastSynced(long timeStamp) {
    // A zero timestamp shows a dash instead of a formatted date.
    if (timeStamp == 0) {
      tvLastSync.setText("-");
    } else {
      // The Calendar uses the default time zone, so the shown time is local to the device.
      Calendar lastUpdate = Calendar.getInstance();
      lastUpdate.setTimeInMillis(timeStamp);
      tvLastSync.setText(sdf.format(lastUpdate.getTime()));
    }
  }

  private void init(Context context, long timeStamp) {
    LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    li.inflate(R.layout.layout_row_sync, this, true);
    Calendar lastUpdate = Calendar.getInstance();
    lastUpdate.setTimeInMillis(timeStamp);
    tvLastSync = (TextView) findViewById(R.id.tv_petbit_device_sync_time);
    // Calendar months start at 0, so 1 is added: a January timestamp shows month 1, not 0.
    tvLastSync.setText( lastUpdate.get(Calendar.DAY_OF_MONTH) + "/" + (lastUpdate.get(Calendar.MONTH) + 1) + "/" + lastUpdate.get(Calendar.YEAR));
  }

}
