/*
 * Base for the wizard steps. onAttach casts the host to PetCreateFragmentListener and rethrows a
 * ClassCastException with a clear message if the host does not implement it. onNextClicked passes
 * the step itself to the host.
 */
package com.beltavio.android.motion.ui.petcreate;

import android.app.Activity;
import android.support.v4.app.Fragment;

public class CreatePetBaseFragment extends Fragment {

    protected PetCreateFragmentListener mListener;

    protected void onNextClicked() {
        // The listener is null after onDetach, so a late click is ignored.
        if (mListener != null) {
            mListener.onNextClicked(this);
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (PetCreateFragmentListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement PetCreateFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
}
