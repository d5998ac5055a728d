package com.beltavio.android.ui.feature.weight.ui.adapter;

import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beltavio.android.commons.data.models.pet.WeightModel;
import com.beltavio.android.ui.R;
import com.beltavio.android.utils.converter.WeightConverter;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The weight log: date headers and weight entries, newest first. Tapping an entry reports it to
 * the {@link IconClickListener}.
 */
public class WeightAdapter extends RecyclerView.Adapter<WeightAdapter.ViewHolder> {

    public interface IconClickListener {
        void onIconCLicked(WeightRowInfo weightRowInfo);
    }

    /**
     * One row: a header with its title, or an entry with its time (seconds) and weight (grams).
     */
    public static class WeightRowInfo {
        @StringRes
        public final int title;
        public final long time;
        public final long weight;
        public final boolean isMetric;

        public WeightRowInfo(WeightModel.WeightEntry entry, boolean isMetric) {
            this.title = 0;
            this.time = entry.time;
            this.weight = entry.weight;
            this.isMetric = isMetric;
        }

        public WeightRowInfo(@StringRes int title) {
            this.title = title;
            this.time = 0;
            this.weight = 0;
            this.isMetric = true;
        }

        public boolean isHeader() {
            return title != 0;
        }

        /** The weight in kilograms or pounds, as the user's setting says. */
        public String getWeightText() {
            return isMetric
                    ? String.format(Locale.getDefault(), "%.1f kg", weight / 1000.0)
                    : String.format(Locale.getDefault(), "%.1f lb", WeightConverter.gToPound(weight));
        }
    }

    private final List<WeightRowInfo> mRows;
    private final IconClickListener mListener;

    public WeightAdapter(List<WeightRowInfo> rows, IconClickListener listener) {
        mRows = rows;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_row_weight, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WeightRowInfo row = mRows.get(position);
        if (row.isHeader()) {
            holder.weight.setText(row.title);
            holder.date.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
        } else {
            holder.weight.setText(row.getWeightText());
            holder.date.setText(DateFormat.getDateInstance().format(new Date(row.time * 1000)));
            holder.date.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(v -> mListener.onIconCLicked(row));
        }
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView weight;
        final TextView date;

        ViewHolder(View view) {
            super(view);
            weight = view.findViewById(R.id.tv_weightfragment_weight);
            date = view.findViewById(R.id.tv_weightfragment_date);
        }
    }
}
