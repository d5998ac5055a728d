/*
 * Displays VetsInfo rows in a RecyclerView, with each row carrying its own view type. An expanded
 * row shows all six vet fields, a collapsed row shows only the name, and a section header shows a
 * title. getItemViewType reads mType from the item, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder casts the holder back using the same type. The list passed to the
 * constructor is shared with the caller and changed in place by addItem and remove.
 */
package com.beltavio.android.motion.utility.adapter;

import android.support.annotation.IntDef;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltavio.android.commons.data.models.user.details.VetModel;
import com.beltavio.android.motion.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class VetsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference; every index used by the adapter points into this shared list.
     */
    private List<VetsInfo> mVetsInfos;

    public VetsAdapter(List<VetsInfo> vetsInfos) {

        mVetsInfos = vetsInfos;
    }

    @Override
    public int getItemViewType(int position) {
        // The type lives on each item, not its position. So inserting or removing rows never
        // changes a neighbour's layout, and RecyclerView pools holders by this value.
        return mVetsInfos.get(position).mType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder retval;
        // viewType is an item's mType, normally one of the three RowStyle constants.
        switch (viewType) {
            case VetsInfo.VIEW_TYPE_EXPANDED:
                retval = new VetsExpandedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_row_vet_expanded, parent, false));
                break;
            case VetsInfo.VIEW_TYPE_COLLAPSED:
                retval = new VetsCollapsedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_row_vet_collapsed, parent, false));
                break;
            case VetsInfo.VIEW_TYPE_SECTIONHEADER:
                retval = new VetsSectionHeader(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_row_vet_subtitle, parent, false));
                break;
            default:
                retval = new VetsExpandedViewHolder(null);
                break;
        }
        return retval;
    }

    @Override
    public int getItemCount() {
        return mVetsInfos.size();
    }

    /**
     * Only the insert is notified, because the types of existing rows stay with their items as
     * they shift down one place.
     */
    public void addItem(VetsInfo vetsInfo) {

        mVetsInfos.add(0, vetsInfo);
        notifyItemInserted(0);
    }

    /**
     * position must be a valid index, or List.remove throws before the notify call.
     */
    public void remove(int position) {

        mVetsInfos.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Returns the row's VetModel. For a section header built from a title this is null, since that
     * constructor never sets it.
     */
    public VetModel getItemAt(int position) {

        return mVetsInfos.get(position).mVetModel;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (getItemViewType(position)) {
            case VetsInfo.VIEW_TYPE_EXPANDED:
                VetsExpandedViewHolder vetExpandedViewHolder = (VetsExpandedViewHolder) holder;
                // Expanded rows are built with a VetModel, which the six setText calls below all
                // dereference.
                VetsInfo vetsInfo = mVetsInfos.get(position);
                vetExpandedViewHolder.mTvVetexpandedrowName.setText(vetsInfo.mVetModel.name);
                vetExpandedViewHolder.mTvVetexpandedrowClinic.setText(vetsInfo.mVetModel.clinic);
                vetExpandedViewHolder.mTvVetexpandedrowAddresstext.setText(vetsInfo.mVetModel.address);
                vetExpandedViewHolder.mTvVetexpandedrowPhonetext.setText(vetsInfo.mVetModel.phone);
                vetExpandedViewHolder.mTvVetexpandedrowEmailtext.setText(vetsInfo.mVetModel.email);
                vetExpandedViewHolder.mTvVetexpandedrowNotestext.setText(vetsInfo.mVetModel.note);
                break;
            case VetsInfo.VIEW_TYPE_COLLAPSED:
                VetsCollapsedViewHolder vetCollapsedViewHolder = (VetsCollapsedViewHolder) holder;
                vetCollapsedViewHolder.mTvTitel.setText(mVetsInfos.get(position).mVetModel.name);
                break;
            case VetsInfo.VIEW_TYPE_SECTIONHEADER:
                VetsSectionHeader vetsSectionHeader = (VetsSectionHeader) holder;
                // Header rows are built from a title only, so they read mTitle rather than
                // mVetModel.
                vetsSectionHeader.mTvTitel.setText(mVetsInfos.get(position).mTitle);
        }
    }

    /**
     * One list row. The constructor used picks its type: a model with an explicit type, a model
     * alone as collapsed, or a title alone as a section header.
     */
    public static class VetsInfo {

        @RowStyle
        protected int mType;
        protected VetModel mVetModel;
        protected String mTitle;


        /**
         * type should be a RowStyle constant. For example, new VetsInfo(vet, VIEW_TYPE_EXPANDED)
         * shows the full detail card for that vet.
         */
        public VetsInfo(VetModel vetModel, int type) {
            this.mVetModel = vetModel;
            this.mType = type;
        }

        public VetsInfo(VetModel vetModel) {
            this.mVetModel = vetModel;
            this.mType = VIEW_TYPE_COLLAPSED;
        }

        public VetsInfo(String title) {
            this.mTitle = title;
            this.mType = VIEW_TYPE_SECTIONHEADER;
        }

        /**
         * These values are returned as RecyclerView view types, so they must stay distinct.
         */
        public final static int VIEW_TYPE_EXPANDED = 0;

        public final static int VIEW_TYPE_COLLAPSED = 1;

        public final static int VIEW_TYPE_SECTIONHEADER  = 2;

        /**
         * Source-retention IntDef, so lint can check that only these three values reach mType.
         */
        @IntDef({VIEW_TYPE_EXPANDED, VIEW_TYPE_COLLAPSED, VIEW_TYPE_SECTIONHEADER})
        @Retention(RetentionPolicy.SOURCE)
        public @interface RowStyle {
        }
    }

    /**
     * Only the title view is looked up from layout_row_vet_collapsed; binding fills it with the
     * vet's name.
     */
    static class VetsCollapsedViewHolder extends RecyclerView.ViewHolder {

        protected TextView mTvTitel;
        protected ImageView mIvIcon;

        public VetsCollapsedViewHolder(android.view.View itemView) {

            super(itemView);

            mTvTitel = (TextView) itemView.findViewById(R.id.tv_treatmentrow_title);
        }
    }

    /**
     * Its fields are assigned by ButterKnife.bind through
     * VetsAdapter$VetsExpandedViewHolder_ViewBinding, so they stay package-visible and must match
     * that class's ids.
     */
    public static class VetsExpandedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_vetexpandedrow_name)
        TextView mTvVetexpandedrowName;
        @BindView(R.id.tv_vetexpandedrow_clinic)
        TextView mTvVetexpandedrowClinic;
        @BindView(R.id.tv_vetexpandedrow_addresstext)
        TextView mTvVetexpandedrowAddresstext;
        @BindView(R.id.tv_vetexpandedrow_phonetext)
        TextView mTvVetexpandedrowPhonetext;
        @BindView(R.id.tv_vetexpandedrow_emailtext)
        TextView mTvVetexpandedrowEmailtext;
        @BindView(R.id.tv_vetexpandedrow_notestext)
        TextView mTvVetexpandedrowNotestext;

        public VetsExpandedViewHolder(android.view.View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Uses the same subtitle layout and tv_vetsubtitlerow id as the entry rows in
     * MedicalReminderAdapter.
     */
    static class VetsSectionHeader extends RecyclerView.ViewHolder {

        protected TextView mTvTitel;

        public VetsSectionHeader(android.view.View itemView) {

            super(itemView);

            mTvTitel = (TextView) itemView.findViewById(R.id.tv_vetsubtitlerow);
        }
    }


}
