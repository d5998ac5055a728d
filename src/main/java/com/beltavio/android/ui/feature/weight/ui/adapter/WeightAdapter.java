/*
 * Feeds a RecyclerView from a caller-supplied list of WeightRowInfo, where each row's mType
 * chooses the view type, the inflated layout and the binding. Entry rows turn grams into kilograms
 * or pounds according to their own metric flag and format their epoch-second time as a local date;
 * section rows show a string resource as a header. The adapter keeps the caller's list itself
 * rather than a copy, so later changes to that list need the usual notify calls.
 */
package com.beltavio.android.ui.feature.weight.ui.adapter;

import android.support.annotation.IntDef;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltavio.android.commons.data.models.pet.WeightModel;
import com.beltavio.android.ui.R;
import com.beltavio.android.utils.converter.WeightConverter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Lists a pet's weight entries (grams, epoch seconds) with date section headers between them; the
 * edit icon of an entry row reports the row to the {@link IconClickListener}.
 */
public class WeightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The same list the caller passed in; row order is display order.
     */
    private final List<WeightRowInfo> mWeightRowInfos;
    private final IconClickListener mListener;

    public WeightAdapter(List<WeightRowInfo> weightRowInfos, IconClickListener listener) {
        mWeightRowInfos = weightRowInfos;
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type other than SECTION gets an entry row layout.
        if (viewType == WeightRowInfo.VIEW_TYPE_SECTION) {
            return new WeightSectionViewHolder(inflater.inflate(R.layout.row_date_header, parent, false));
        }
        return new WeightViewHolder(inflater.inflate(R.layout.layout_row_weight, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final WeightRowInfo rowInfo = mWeightRowInfos.get(position);
        // Section rows bind only their title resource.
        if (rowInfo.mType == WeightRowInfo.VIEW_TYPE_SECTION) {
            ((WeightSectionViewHolder) holder).mTitle.setText(rowInfo.mTitle);
            return;
        }
        final WeightViewHolder weightHolder = (WeightViewHolder) holder;
        // Metric example: 4560 g gives 4.56, which "%.1f" below shows as 4.6 followed by the
        // kilogram unit; otherwise the grams go through the pound converter.
        final double weight = rowInfo.mIsMetric ? rowInfo.weight / 1000d : WeightConverter.gToPound(rowInfo.weight);
        final String unit = weightHolder.itemView.getContext().getString(rowInfo.mIsMetric ? R.string.all_kg : R.string.all_pound);
        // The default locale decides the decimal separator.
        weightHolder.mWeight.setText(String.format(Locale.getDefault(), "%.1f %s", weight, unit));
        weightHolder.mDate.setText(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
                .format(new Date(rowInfo.time * 1000)));
        // The listener is replaced on each bind so a recycled holder reports the row it now shows.
        weightHolder.mIcon.setOnClickListener(v -> mListener.onIconCLicked(rowInfo));
    }

    @Override
    public int getItemCount() {
        return mWeightRowInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row type values double as RecyclerView view types.
        return mWeightRowInfos.get(position).mType;
    }

    public interface IconClickListener {
        void onIconCLicked(WeightRowInfo weightRowInfo);
    }

    /**
     * One list row: either a weight entry or a section header with a title.
     */
    public static class WeightRowInfo {
        public static final int VIEW_TYPE_WEIGHT = 0;
        public static final int VIEW_TYPE_SECTION = 1;

        @IntDef({VIEW_TYPE_WEIGHT, VIEW_TYPE_SECTION})
        @Retention(RetentionPolicy.SOURCE)
        public @interface RowStyle {
        }

        /**
         * Fixed per row: entry rows leave mTitle at 0, and section rows leave time and weight at
         * 0.
         */
        @RowStyle
        final int mType;
        public long time;
        public long weight;
        private boolean mIsMetric;
        @StringRes
        private int mTitle;

        public WeightRowInfo(WeightModel.WeightEntry weightEntry, boolean isMetric) {
            mType = VIEW_TYPE_WEIGHT;
            time = weightEntry.time;
            weight = weightEntry.weight;
            mIsMetric = isMetric;
        }

        public WeightRowInfo(@StringRes int title) {
            mType = VIEW_TYPE_SECTION;
            mTitle = title;
        }
    }

    static class WeightSectionViewHolder extends RecyclerView.ViewHolder {
        final TextView mTitle;

        WeightSectionViewHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.tv_rowdate_header);
        }
    }

    static class WeightViewHolder extends RecyclerView.ViewHolder {
        final TextView mWeight;
        final TextView mDate;
        final ImageView mIcon;

        WeightViewHolder(View itemView) {
            super(itemView);
            mWeight = itemView.findViewById(R.id.tv_weightfragment_weight);
            mDate = itemView.findViewById(R.id.tv_weightfragment_date);
            mIcon = itemView.findViewById(R.id.rv_weightfragment_image);
        }
    }
}
