package com.beltavio.android.ui.ui.fragments;

import android.support.v4.app.Fragment;

/**
 * Common base of the ui module's fragments.
 */
public abstract class BeltavioBaseFragment extends Fragment {

}
