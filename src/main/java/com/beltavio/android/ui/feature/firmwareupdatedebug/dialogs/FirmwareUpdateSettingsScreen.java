/*
 * A settings dialog for FirmwareUpdateActivity with one field, the chunk size in bytes. The
 * toolbar menu item with id mi_firmwareudpatesettings_delete saves the value to the activity
 * through setChunkSize and then closes the dialog. The close icon dismisses without saving. The
 * activity is read in onCreate, before onCreateView builds the listeners that use it.
 */
package com.beltavio.android.ui.feature.firmwareupdatedebug.dialogs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.beltavio.android.ui.R;
import com.beltavio.android.ui.feature.firmwareupdatedebug.activities.FirmwareUpdateActivity;
import com.beltavio.android.ui.ui.views.KeyValueInputLayout;

public class FirmwareUpdateSettingsScreen extends DialogFragment {

    @BindView(R.id.tb_firmwareupdatesettings_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.kv_firmwareupdatesettings_chunksize)
    KeyValueInputLayout mChunkSize;

    private Unbinder mUnbinder;

    private FirmwareUpdateActivity mActivity;

    public static FirmwareUpdateSettingsScreen newInstance() {
        return new FirmwareUpdateSettingsScreen();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!(getActivity() instanceof FirmwareUpdateActivity)) {
            dismiss();
        }
        mActivity = (FirmwareUpdateActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_firmwareupdatesettings, container, false);
        mUnbinder = ButterKnife.bind(this, v);

        mToolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
        mToolbar.setTitle("Settings");
        mToolbar.setNavigationOnClickListener(view -> dismiss());
        mToolbar.inflateMenu(R.menu.menu_firmwareupdatesettings);
        // Returning true marks the click as handled; any other item falls through with false.
        mToolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.mi_firmwareudpatesettings_delete) {
                onSaveClicked();
                dismiss();
                return true;
            }
            return false;
        });

        // With DigitsKeyListener(false, false) no sign or decimal point can be typed, so the field
        // holds only digits or nothing.
        mChunkSize.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        mChunkSize.getEditText().setKeyListener(DigitsKeyListener.getInstance(false,false));
        mChunkSize.setSuffix("B");
        mChunkSize.getEditText().setEnabled(true);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the toolbar and chunk-size fields stay null until onCreateView binds a new
        // view.
        mUnbinder.unbind();
    }

    private void onSaveClicked() {
        // An empty field or a number above Integer.MAX_VALUE keeps the current chunk size.
        try {
            // Typing 512 sets a chunk size of 512. Integer.valueOf accepts leading zeros, so 0512
            // also gives 512, and 0 is passed on as is.
            mActivity.setChunkSize(Integer.valueOf(mChunkSize.getValue()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
