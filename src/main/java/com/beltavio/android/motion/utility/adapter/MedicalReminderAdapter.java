/*
 * Shows a list of MedicalReminder items in a RecyclerView. Position 0 is drawn as an add row
 * showing the reminder's start time formatted as a date. Every later position is drawn as a
 * subtitle row showing the raw start time. The view type depends only on position, not on the
 * item, so addItem and remove also re-bind rows whose position-0 status changed. The list given to
 * the constructor is kept and changed in place, so the caller shares it. MedicalRow contributes
 * only the view-type constants used here.
 */
package com.beltavio.android.motion.utility.adapter;

import android.support.annotation.IntDef;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltavio.android.motion.R;
import com.beltavio.android.motion.utility.data.MedicalReminder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MedicalReminderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied, so outside changes show here only after a matching notify
     * call.
     */
    private List<MedicalReminder> mWeightRowInfos;

    public MedicalReminderAdapter(List<MedicalReminder> WeightRowInfos) {

        mWeightRowInfos = WeightRowInfos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder retval;
        // viewType comes from getItemViewType, which returns only VIEW_TYPE_ADD or
        // VIEW_TYPE_MEDICAL_ENTRY, so one of the first two cases is taken.
        switch (viewType) {
            case MedicalRow.VIEW_TYPE_ADD:
                retval = new AddViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_row_weight, parent, false));
                break;
            case MedicalRow.VIEW_TYPE_MEDICAL_ENTRY:
                retval = new WeigthSectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_row_vet_subtitle, parent, false));
                break;
            default:
                retval = new VetsAdapter.VetsExpandedViewHolder(null);
                break;
        }
        return retval;
    }

    @Override
    public int getItemCount() {
        return mWeightRowInfos.size();
    }

    public void addItem(MedicalReminder WeightRowInfo) {

        // Inserting at index 0 makes the new reminder the add row and shifts the old first item
        // into an entry row, so position 1 is re-bound as well.
        mWeightRowInfos.add(0, WeightRowInfo);
        notifyItemInserted(0);
        notifyItemChanged(1);
    }

    /**
     * position must be a valid index, or List.remove throws IndexOutOfBoundsException before any
     * notify runs.
     */
    public void remove(int position) {

        // Removing position 0 promotes the next item to the add row, so it is re-bound.
        mWeightRowInfos.remove(position);
        notifyItemRemoved(position);
        if (position == 0) {
            notifyItemChanged(0);
        }
    }

    /**
     * Returns the reminder object itself, including the one shown as the add row at position 0.
     */
    public MedicalReminder getItemAt(int position) {

        return mWeightRowInfos.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (getItemViewType(position)) {
            case MedicalRow.VIEW_TYPE_ADD:
                AddViewHolder weightExpandedRowHolder = (AddViewHolder) holder;
                MedicalReminder MedicalReminder = mWeightRowInfos.get(position);
                // The no-argument SimpleDateFormat uses the default locale's short date-time
                // pattern and the default time zone. A new formatter is made on each bind.
                SimpleDateFormat format = new SimpleDateFormat();
                // mStartTime is cast to long and read by Date as milliseconds since the epoch. For
                // example, 0 shows as 1 January 1970 in the local zone.
                String startDate = format.format(new Date((long) MedicalReminder.mStartTime));
                weightExpandedRowHolder.mTvWeightfragmentDate.setText(startDate);
                weightExpandedRowHolder.mTvWeightfragmentWeight.setText("ADD A NEW ONE");
                break;
            case MedicalRow.VIEW_TYPE_MEDICAL_ENTRY:
                WeigthSectionViewHolder weightSectionRowHolder = (WeigthSectionViewHolder) holder;
                // The label is the literal prefix followed directly by the value, with no
                // separator in between.
                weightSectionRowHolder.mTvTitel.setText("start_time" + mWeightRowInfos.get(position).mStartTime);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For a list of three reminders, this yields types 0, 2 and 2.
        if (position == 0)
            return MedicalRow.VIEW_TYPE_ADD;
        else
            return MedicalRow.VIEW_TYPE_MEDICAL_ENTRY;
    }

    /**
     * The constructors set mType from the argument form: time and weight give VIEW_TYPE_ADD, a
     * title gives VIEW_TYPE_MEDICAL_ENTRY. The adapter reads only the constants.
     */
    public static class MedicalRow {

        @RowStyle
        protected int mType;
        protected String mTitle;
        private long mTime;
        private long mWeight;

        public MedicalRow(long time, long weight) {
            this.mTime = time;
            this.mWeight = weight;
            this.mType = VIEW_TYPE_ADD;
        }

        public MedicalRow(String title) {
            this.mTitle = title;
            this.mType = VIEW_TYPE_MEDICAL_ENTRY;
        }

        public final static int VIEW_TYPE_ADD = 0;

        public final static int VIEW_TYPE_MEDICAL_ENTRY = 2;

        /**
         * With source retention, IntDef only lets lint check values assigned to mType; it has no
         * effect at run time.
         */
        @IntDef({VIEW_TYPE_ADD, VIEW_TYPE_MEDICAL_ENTRY})
        @Retention(RetentionPolicy.SOURCE)
        public @interface RowStyle {
        }
    }

    /**
     * Uses the same subtitle layout and id as VetsAdapter's section header.
     */
    static class WeigthSectionViewHolder extends RecyclerView.ViewHolder {

        protected TextView mTvTitel;

        public WeigthSectionViewHolder(android.view.View itemView) {

            super(itemView);

            mTvTitel = (TextView) itemView.findViewById(R.id.tv_vetsubtitlerow);
        }
    }

    /**
     * Its fields are filled by ButterKnife.bind through the matching _ViewBinding class, which
     * assigns them directly, so they cannot be private.
     */
    static class AddViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_weightfragment_weight)
        TextView mTvWeightfragmentWeight;

        @BindView(R.id.tv_weightfragment_date)
        TextView mTvWeightfragmentDate;

        AddViewHolder(android.view.View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
