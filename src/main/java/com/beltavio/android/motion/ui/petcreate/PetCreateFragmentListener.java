/*
 * Implemented by the wizard host; steps pass themselves when Next is pressed.
 */
package com.beltavio.android.motion.ui.petcreate;

import android.support.v4.app.Fragment;

public interface PetCreateFragmentListener {

    void onNextClicked(Fragment fragment);
}
