/*
 * Shows a dialog with a pet height info layout whose toolbar close icon dismisses it. The view is
 * bound when it is created and unbound when it is destroyed, and the dialog window has no title.
 */
package com.beltavio.android.ui.feature.petprofile;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.beltavio.android.ui.R;

public class PetHeightInfoDialog extends DialogFragment {

	@BindView(R.id.toolbar_pethaltinfo)
	Toolbar mToolbar;

	private Unbinder mUnbinder;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// attachToRoot is false because the fragment attaches the returned view itself; adding it
		// here as well would attach it twice.
		View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_petheightinfo, container, false);
		// The Unbinder is kept so onDestroyView can clear mToolbar when the view goes away.
		mUnbinder = ButterKnife.bind(this, view);
		mToolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
		// The close icon dismisses the whole dialog fragment, not just the view.
		mToolbar.setNavigationOnClickListener(v -> dismiss());

		return view;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// The window feature must be requested before any content is set on the dialog. That is
		// the case here because onCreateDialog returns before the fragment's view is placed into
		// the dialog.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		return dialog;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// This clears mToolbar so the fragment no longer refers to the destroyed view.
		mUnbinder.unbind();
	}

	public static PetHeightInfoDialog newInstance() {
		return new PetHeightInfoDialog();
	}
}
