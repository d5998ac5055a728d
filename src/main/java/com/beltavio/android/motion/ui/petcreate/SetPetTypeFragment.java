/*
 * Pet-creation step that lets the user pick a pet type from four image buttons and, for dogs, a
 * breed. Name, breed id and mixed-breed flag arrive in the arguments bundle and are read while
 * mIsMixedBreed is still null. Later breed changes come back through setBreedId and
 * setBreedIsMixed. onClick clears all listed type buttons, activates the tapped one, stores its id
 * and a type identifier, and shows the breed editor only for dogs.
 */
package com.beltavio.android.motion.ui.petcreate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.beltavio.android.motion.R;
import com.beltavio.android.motion.utility.MotionHelperTranslation;
import com.beltavio.android.ui.SelectBreedLayout;

import java.util.ArrayList;

public class SetPetTypeFragment extends CreatePetBaseFragment implements View.OnClickListener {

    /**
     * Starting type, kept until a button is tapped; it pairs with mTypeButtonId starting on the
     * dog button.
     */
    private String mType = "DOG";
    private int mTypeButtonId = R.id.ib_dog;

    /**
     * Holds the type buttons so onClick can clear their activated state.
     */
    private ArrayList<ImageButton> mIBsPetTypes = new ArrayList<>();
    public String mName = "";
    private String mBreed = null;

    private SelectBreedLayout mSelectBreedLayout;
    /**
     * Boxed, so null means the arguments have not been read yet.
     */
    private Boolean mIsMixedBreed;

    public static SetPetTypeFragment newInstance(String name, String breedId, Boolean isMixedBreed) {
        SetPetTypeFragment fragment = new SetPetTypeFragment();
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("breed", breedId);
        args.putBoolean("isMixedBreed", isMixedBreed);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read only while mIsMixedBreed is null. Once it is set, values from
        // setBreedId and setBreedIsMixed are not overwritten by the bundle when the view is
        // rebuilt.
        if (getArguments() != null && mIsMixedBreed == null) {
            mName = getArguments().getString("name");
            mBreed = getArguments().getString("breed");
            mIsMixedBreed = getArguments().getBoolean("isMixedBreed");
        }

        View rootView = inflater.inflate(
                R.layout.fragment_setpettype, container, false);

        Button btnNext = (Button) rootView.findViewById(R.id.btn_next);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                onNextClicked();
            }
        });

        mSelectBreedLayout = (SelectBreedLayout) rootView.findViewById(R.id.selectbreedlayout_fragment_setpettype_editbreed);
        // Opens breed selection with the current breed and mixed flag; the cast requires the host
        // activity to be a CreatePetActivity.
        mSelectBreedLayout.setOnEditClickedListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CreatePetActivity) getActivity()).showSelectBreedActivity(mBreed, mIsMixedBreed);
            }
        });

        // A null or empty breed leaves the layout's default text in place.
        if (!TextUtils.isEmpty(mBreed)) {
            mSelectBreedLayout.setText(mBreed);
        }


        ImageButton ibDog = (ImageButton) rootView.findViewById(R.id.ib_dog);
        ibDog.setOnClickListener(SetPetTypeFragment.this);
        // Marks the current choice (dog at first, consistent with the initial mType).
        rootView.findViewById(mTypeButtonId).setActivated(true);
        // Breed editing applies only to dogs, so the editor is hidden when the restored choice is
        // another type.
        mSelectBreedLayout.setVisibility(mTypeButtonId == R.id.ib_dog ? View.VISIBLE : View.GONE);
        mIBsPetTypes.add(ibDog);


        ImageButton ibCat = (ImageButton) rootView.findViewById(R.id.ib_cat);
        ibCat.setOnClickListener(SetPetTypeFragment.this);
        mIBsPetTypes.add(ibCat);


        ImageButton ibHorse = (ImageButton) rootView.findViewById(R.id.ib_horse);
        ibHorse.setOnClickListener(SetPetTypeFragment.this);
        mIBsPetTypes.add(ibHorse);

        ImageButton ibOther = (ImageButton) rootView.findViewById(R.id.ib_other);
        ibOther.setOnClickListener(SetPetTypeFragment.this);
        mIBsPetTypes.add(ibOther);

        TextView tvSubitle = (TextView) rootView.findViewById(R.id.tv_title_nameandpicture);
        // mName from the arguments is inserted into the createpet_pettype format string.
        tvSubitle.setText(getString(R.string.createpet_pettype, mName));

        return rootView;
    }

    public String getType() {
        return mType;
    }

    /**
     * Handles taps on all four type buttons. The tapped button's id is kept, so a rebuilt view
     * re-activates the same button and breed visibility.
     */
    @Override
    public void onClick(View view) {
        for (ImageButton ib : mIBsPetTypes) {
            ib.setActivated(false);
        }

        view.setActivated(true);
        mTypeButtonId = view.getId();

        switch (view.getId()) {
            case R.id.ib_dog:
                // The type is taken from the localized label and converted to an identifier by
                // MotionHelperTranslation; the cat, horse and other cases do the same with their
                // own labels.
                mType = MotionHelperTranslation.convertLocalizedStringToIdentifier(
                        getString(R.string.pet_type1));
                mSelectBreedLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.ib_cat:
                mType = MotionHelperTranslation.convertLocalizedStringToIdentifier(
                        getString(R.string.pet_type2));
                mSelectBreedLayout.setVisibility(View.GONE);

                break;
            case R.id.ib_horse:
                mType = MotionHelperTranslation.convertLocalizedStringToIdentifier(
                        getString(R.string.pet_type3));
                mSelectBreedLayout.setVisibility(View.GONE);
                break;
            case R.id.ib_other:
                mType = MotionHelperTranslation.convertLocalizedStringToIdentifier(
                        getString(R.string.pet_type4));
                mSelectBreedLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Updates the field passed to the next breed screen as well as the visible layout;
     * mSelectBreedLayout must already exist, so onCreateView has to have run first.
     */
    public void setBreedId(String pBreedId) {
        mBreed = pBreedId;
        mSelectBreedLayout.setBreedId(pBreedId);
    }

    /**
     * Same order requirement as setBreedId: the layout is updated together with the field.
     */
    public void setBreedIsMixed(boolean isMixedBreed) {
        mIsMixedBreed = isMixedBreed;
        mSelectBreedLayout.setIsMixedBreed(isMixedBreed);
    }
}
