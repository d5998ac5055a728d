/*
 * Serves a list of already-built PetcardLayout views to an AdapterView. Each position returns its
 * own fixed view instance, and the item id equals the position.
 */
package com.beltavio.android.motion.utility.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.beltavio.android.ui.PetcardLayout;

import java.util.List;

public class PetAdapter extends BaseAdapter {

    private List<PetcardLayout> mPetcardLayouts;


    public PetAdapter(List<PetcardLayout> petcardLayouts) {

        mPetcardLayouts = petcardLayouts;
    }

    @Override
    public int getCount() {
        return mPetcardLayouts.size();
    }

    @Override
    public Object getItem(int i) {
        return mPetcardLayouts.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // convertView is ignored. The same instance comes back for a position every time, so each
        // card keeps its own state.
        return mPetcardLayouts.get(i);
    }
}
