/*
 * Dialog for editing a stored pet's height. A toolbar holds a close icon and a Done item that
 * starts hidden, and SetHeightFragment is hosted as a child. The child shows or hides Done through
 * a callback. Done writes the height to that pet's pet_detail rows and then closes. onCreateView
 * binds the toolbar and reads the pet id; onViewCreated then creates the child with the Done
 * item's setVisible, so the item exists before the child can toggle it.
 */
package com.beltavio.android.motion.ui.petcreate;

import android.app.Dialog;
import android.content.ContentValues;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.motion.R;

public class SetHeightDialogFragment
        extends DialogFragment
{

    private static final String KEY_PET_ID = "key_pet_id";

    @BindView(R.id.tb_setheightdialog_toolbar)
    Toolbar mToolbar;

    private long mPetId;

    private SetHeightFragment mFragment;

    private Unbinder mUnbinder;

    public static SetHeightDialogFragment newInstance(long petId)
    {
        SetHeightDialogFragment dialog = new SetHeightDialogFragment();

        Bundle args = new Bundle();
        args.putLong(KEY_PET_ID, petId);

        dialog.setArguments(args);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {

        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.fragment_setheightdialog, container, false);

        mUnbinder = ButterKnife.bind(this, view);

        // The id comes from arguments, so instances must come from newInstance.
        mPetId = getArguments().getLong(KEY_PET_ID);

        // Closing dismisses without saving.
        mToolbar.setNavigationOnClickListener(view1 -> dismiss());
        mToolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
        mToolbar.inflateMenu(R.menu.menu_setheightdialog);
        mToolbar.setTitle(R.string.all_height);
        mToolbar.setOnMenuItemClickListener(menuItem ->
                                            {
                                                if (menuItem.getItemId() == R.id.mi_setheight_done)
                                                {
                                                    save();
                                                    dismiss();
                                                    return true;
                                                }

                                                // Any other item is left unhandled.
                                                return false;
                                            });

        // Hidden until the child fragment reports a height through the visibility callback.
        mToolbar.getMenu().findItem(R.id.mi_setheight_done).setVisible(false);

        return view;
    }


    private void save()
    {
        ContentValues values = new ContentValues();

        // The height is read from the child at save time, not stored here.
        values.put(BeltavioContent.pet_detail.Columns.HEIGHT.getName(), mFragment.getHeight());

        values.put(BeltavioContent.pet_detail.Columns.REMOTE_NEEDS_UPDATE.getName(), 1);

        // The where clause matches on parentid, so an id of 42 becomes "parentid=42" and every
        // matching row gets the new height and REMOTE_NEEDS_UPDATE set to 1.
        SqlBriteDatabase.getInstance()
                        .getDb()
                        .update("pet_detail", values, "parentid=" + mPetId);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The dialog's own title bar is removed because the toolbar carries the title.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        MenuItem menuItem = mToolbar.getMenu().findItem(R.id.mi_setheight_done);
        // The child receives the Done item's setVisible as its callback.
        mFragment = SetHeightFragment.newInstance(menuItem::setVisible);

        // A new child is created on each view creation, and mFragment always points to the one
        // currently shown.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_setheightdialog_heightfragment, mFragment)
                .commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        mUnbinder.unbind();
    }

}
