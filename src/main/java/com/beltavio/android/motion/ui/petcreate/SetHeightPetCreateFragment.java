/*
 * One step of pet creation that hosts SetHeightFragment as a child and owns the Next button. The
 * child is created in onViewCreated with the button's setEnabled as its validation callback, so
 * the button follows whether any height text is present. getHeight delegates to the child, so it
 * works only after onViewCreated has run.
 */
package com.beltavio.android.motion.ui.petcreate;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.beltavio.android.motion.R;

public class SetHeightPetCreateFragment extends CreatePetBaseFragment {

    private Unbinder mUnbinder;

    @BindView(R.id.btn_setheight_next)
    Button mNextButton;

    private SetHeightFragment mFragment;

    /**
     * Returns metres as computed by the child; mFragment stays null until onViewCreated.
     */
    public double getHeight() {
        return mFragment.getHeight();
    }

    public static SetHeightPetCreateFragment newInstance() {
        return new SetHeightPetCreateFragment();
    }

    @OnClick(R.id.btn_setheight_next)
    public void next() {
    	onNextClicked();
    }

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
	                         @Nullable Bundle savedInstanceState) {

		View view = LayoutInflater.from(getContext())
		                          .inflate(R.layout.fragment_setheightpetcreate, container, false);
		mUnbinder = ButterKnife.bind(this, view);

		// Starts disabled; the child's validation action enables it once the height text becomes
		// non-empty.
		mNextButton.setEnabled(false);
		return view;
	}

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The method reference binds this Button object, so the child's callback toggles exactly
        // this button.
        Button nextButton = mNextButton;
        mFragment = SetHeightFragment.newInstance(nextButton::setEnabled);
        // replace removes any fragment already in the container before adding the new child.
        getChildFragmentManager().beginTransaction()
                             	 .replace(R.id.fl_setheightpetcreate_heightfragment, mFragment)
                             	 .commit();
    }

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		mUnbinder.unbind();
	}
}
