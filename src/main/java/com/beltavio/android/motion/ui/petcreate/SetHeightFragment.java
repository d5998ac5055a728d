/*
 * Collects a height as typed text plus a cm/inch unit choice, and converts it to metres when
 * asked. A parent passes a boolean callback to newInstance, and each text change reports whether
 * the field is non-empty, so the parent can gate its own controls. The unit spinner writes the
 * metric flag into the shared-preference helper on every selection. getHeight reads that same flag
 * back to choose its conversion, so the result follows the unit most recently picked.
 */
package com.beltavio.android.motion.ui.petcreate;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.crashlytics.android.Crashlytics;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.utility.MotionSharedPrefHelper;
import com.beltavio.android.utils.converter.DistanceConverter;

import java.util.Arrays;

import rx.functions.Action1;
import rx.functions.Actions;

public class SetHeightFragment extends Fragment {

    /**
     * Spinner entries, in adapter order, so position 0 is cm (metric) and position 1 is inch.
     */
    public static final String UNIT_CM = "cm";
    public static final String UNIT_INCH = "inch";

    @BindView(R.id.et_height)
    EditText mEtHeight;

    @BindView(R.id.spinner_unit)
    Spinner mSpinnerUnit;

    private Unbinder mUnbinder;

    /**
     * Defaults to a no-op, so text changes never call a null action when the fragment is built
     * without newInstance.
     */
    private Action1<Boolean> mHeightValidationAction = Actions.empty();

    public static SetHeightFragment newInstance(@NonNull Action1<Boolean> heightValidationAction) {
        SetHeightFragment setHeightFragment = new SetHeightFragment();
        setHeightFragment.mHeightValidationAction = heightValidationAction;
        return setHeightFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_setheight, container, false);
        // Binds mEtHeight and mSpinnerUnit; the returned Unbinder is released in onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);

        mEtHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reports true for any non-empty text, including text that will not parse, which
                // getHeight then turns into 0.
                mHeightValidationAction.call(!TextUtils.isEmpty(s.toString()));
            }
        });

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, Arrays.asList(UNIT_CM, UNIT_INCH));

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerUnit.setAdapter(adapter);

        mSpinnerUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position,
                                       final long id) {
                // Position 0 is cm, so any other position stores non-metric.
                MotionSharedPrefHelper.getInstance().setIsMetric(position == 0);
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {

            }
        });

        // Restores the stored unit into the spinner; cm at position 0 is already shown by default,
        // so only the inch case needs a selection.
        if (!MotionSharedPrefHelper.getInstance().isMetric()) {
            mSpinnerUnit.setSelection(1);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    /**
     * Returns metres. Empty text gives 0, and cm input is divided by 100, so 180 becomes 1.8. Inch
     * input goes through DistanceConverter.inchToM, and unparseable text is logged to Crashlytics
     * and gives 0.
     */
    public double getHeight() {
        try {
            if (TextUtils.isEmpty(mEtHeight.getText().toString())) {
                return 0;
            } else {
                // The unit is read from preferences at call time, not taken from the spinner view.
                if (MotionSharedPrefHelper.getInstance().isMetric()) {
                    return Double.valueOf(mEtHeight.getText().toString()) / 100d;
                } else {
                    return DistanceConverter.inchToM(Double.valueOf(mEtHeight.getText().toString()));
                }
            }
        } catch (NumberFormatException e) {
            Crashlytics.logException(e);
            return 0;
        }
    }
}
