/*
 * A RecyclerView adapter over TreatementInfo entries, each wrapping a MedicationModel; every row
 * shows the model's name in a treatment layout. addItem inserts at the top and remove deletes by
 * position. Each change is reported with the matching item notify call, so only that row is
 * updated. The list given to the constructor is the one read and changed.
 */
package com.beltavio.android.motion.utility.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltavio.android.commons.data.models.pet.MedicationModel;
import com.beltavio.android.motion.R;

import java.util.List;

public class ContactAdapter
    extends RecyclerView.Adapter<ContactAdapter.TreatmentViewHolder>
{
    /**
     * Holds the caller's list itself, so addItem and remove change that list.
     */
    private List<TreatementInfo> contactList;

    public ContactAdapter(List<TreatementInfo> contactList)
    {
        this.contactList = contactList;
    }

    @Override
    public int getItemCount()
    {
        return contactList.size();
    }

    public void addItem(TreatementInfo info)
    {
        // Inserting at index 0 moves every existing entry down by one position.
        contactList.add(0, info);
        notifyItemInserted(0);
    }

    public void remove(int pos)
    {
        // pos must be between 0 and size - 1, or List.remove throws IndexOutOfBoundsException.
        contactList.remove(pos);
        notifyItemRemoved(pos);
    }

    public MedicationModel getItemAt(int pos)
    {
        return contactList.get(pos).getMedicationModel();
    }

    @Override
    public int getItemViewType(int position)
    {
        // The type comes from the entry and is 0 unless set otherwise.
        return contactList.get(position).type;
    }

    @Override
    public TreatmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view;
        // Both branches inflate the same row layout, so the view type does not change how a row
        // looks.
        switch (viewType)
        {
        case 0:
            view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.layout_row_treatment, parent, false);
            break;
        default:
            view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.layout_row_treatment, parent, false);
            break;
        }

        TreatmentViewHolder treatmentViewHolder = new TreatmentViewHolder(view);

        return treatmentViewHolder;
    }

    @Override
    public void onBindViewHolder(TreatmentViewHolder holder, int position)
    {
        TreatementInfo ci = contactList.get(position);

        // Only the title is bound; the holder's other views are left as inflated.
        holder.mTvTitel.setText(ci.mMedicationModel.name);
    }

    public static class TreatmentViewHolder
        extends RecyclerView.ViewHolder
    {
        protected TextView mTvTitel;
        protected ImageView mIvIcon;

        public TreatmentViewHolder(View view)
        {
            super(view);
            // Only the title view is looked up here.
            mTvTitel = (TextView)view.findViewById(R.id.tv_treatmentrow_title);
        }
    }

    public static class TreatementInfo
    {
        protected MedicationModel mMedicationModel;
        protected int type = 0;
        protected long starttime;
        protected long stoptime;

        public TreatementInfo(MedicationModel model)
        {
            mMedicationModel = model;
        }

        public MedicationModel getMedicationModel()
        {
            return mMedicationModel;
        }
    }
}
