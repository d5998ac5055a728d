/*
 * Shows scanned trackers as RecyclerView rows and passes the DeviceInfo of a tapped row to the
 * click action given at construction. Each row shows the address, an optional pet name and the
 * device name. Devices arrive one at a time through addDevice, which skips entries already
 * present, and clear empties the list. Rows whose device has a pet name are highlighted. Other
 * rows get back the styling each ViewHolder captured from its freshly inflated views.
 */
package com.beltavio.android.ui.feature.firmwareupdatedebug.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltavio.android.ui.R;
import com.beltavio.android.ui.feature.firmwareupdatedebug.dialogs.TrackerSelectionDialog;
import com.beltavio.android.utils.context.BeltavioUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class TrackerSelectionAdapter extends RecyclerView.Adapter<TrackerSelectionAdapter.ViewHolder> {

    /**
     * Backing list in display order; the positions passed to the notify calls and read in
     * onBindViewHolder index into it.
     */
    private List<TrackerSelectionDialog.DeviceInfo> mDeviceInfo = new ArrayList<>();
    private final Action1<TrackerSelectionDialog.DeviceInfo> mClickAction;

    public TrackerSelectionAdapter(@NonNull Action1<TrackerSelectionDialog.DeviceInfo> clickAction) {
        mClickAction = clickAction;
    }

    public void addDevice(TrackerSelectionDialog.DeviceInfo deviceInfo) {
        // contains compares with DeviceInfo.equals, so seeing the same device again adds no second
        // row; new devices are only appended, which is why the last index is reported as inserted.
        if (!mDeviceInfo.contains(deviceInfo)) {
            mDeviceInfo.add(deviceInfo);
            notifyItemInserted(mDeviceInfo.size() - 1);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trackerselection, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TrackerSelectionDialog.DeviceInfo deviceInfo = mDeviceInfo.get(holder.getAdapterPosition());
        // TextUtils.isEmpty treats null like an empty string. A pet name of Rex turns the first
        // line into the address followed by " (Rex)", and a missing pet name adds nothing.
        final String petSuffix = TextUtils.isEmpty(deviceInfo.getPetName()) ? "" : " (" + deviceInfo.getPetName() + ")";
        holder.deviceInfo.setText(deviceInfo.getAddress() + petSuffix);
        holder.name.setText(deviceInfo.getName());

        // The highlighted case sets colours; otherwise the holder's original styling is restored so a
        // recycled holder does not keep the highlight.
        if (!TextUtils.isEmpty(deviceInfo.getPetName())) {
            holder.main.setBackgroundColor(ContextCompat.getColor(BeltavioUtils.getAppContext(), R.color.color_primary));
            holder.name.setTextColor(Color.WHITE);
            holder.deviceInfo.setTextColor(Color.WHITE);
        } else {
            holder.main.setBackgroundDrawable(holder.defaultBackground);
            holder.name.setTextColor(holder.defaultNameColors);
            holder.deviceInfo.setTextColor(holder.defaultDeviceInfoColors);
        }

        // The listener is replaced on every bind, so a recycled holder reports the device it shows
        // now and not the one it showed before.
        holder.main.setOnClickListener(view -> mClickAction.call(deviceInfo));
    }

    @Override
    public int getItemCount() {
        return mDeviceInfo.size();
    }

    public void clear() {
        mDeviceInfo.clear();
        // Every row goes at once, so one full change notification replaces per-item removals.
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_trackerselection_deviceinfo)
        TextView deviceInfo;
        @BindView(R.id.ll_trackerselection_main)
        LinearLayout main;
        @BindView(R.id.tv_trackerselection_name)
        TextView name;
        /**
         * Read in the constructor right after binding, before any onBindViewHolder call has
         * touched the views, so these hold the layout's own styling.
         */
        final Drawable defaultBackground;
        final ColorStateList defaultNameColors;
        final ColorStateList defaultDeviceInfoColors;
        ViewHolder(View itemView) {
            super(itemView);
            // Must run before the defaults below are read, because it is what fills main, name and
            // deviceInfo.
            ButterKnife.bind(this, itemView);
            defaultBackground = main.getBackground();
            defaultNameColors = name.getTextColors();
            defaultDeviceInfoColors = deviceInfo.getTextColors();
        }
    }
}
