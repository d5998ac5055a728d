/*
 * Shows a single pet card: the pet's name, an icon for its type, and its picture. The card can
 * draw a pet object it is handed, or load the pet's details by id through a LoaderManager and draw
 * each row that comes back. The no-argument path and initNewPet draw at once. The id paths
 * register this view as its own loader callback, and the card fills in when onLoadFinished runs.
 * Every path inflates the layout first, because setPetcard writes into views that initViews looks
 * up.
 */
package com.beltavio.android.ui;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.motion.utility.Helper;
import com.beltavio.android.motion.utility.app.MyApplication;
import com.beltavio.android.motion.utility.data.TrackableObjectV2;

public class PetcardLayout extends RelativeLayout implements LoaderManager.LoaderCallbacks<Cursor>{
    /**
     * Static, so all cards in the process share it. Each initLoader call takes the current value
     * and then increments it: the first card gets 200 and the next gets 201. Cards that share one
     * LoaderManager therefore never reuse an id.
     */
    private static int LOADER_PET = 200;
    private TextView tvPetName;
    private ImageView ivPetType, ivPetImage;
    /**
     * Passed as setPetcard's isNewPet flag. True shows the add-pet placeholder picture instead of
     * loading a photo.
     */
    private boolean DEFAULT_PET = true;
    private boolean USER_PET = false;
    private Context mContext;
    private long mPetId;
    private LoaderManager mLm;
    private LoaderManager.LoaderCallbacks<Cursor> mCallbacks;
    private int mLoaderId;
    /**
     * Replaced for every cursor row in onLoadFinished, so it holds the last row that was drawn.
     */
    private TrackableObjectV2 mCurrentPet;

    public PetcardLayout(Context context) {
        super(context);
        this.mContext = context;
        // The layout is tagged with the NON_EXISTING_PET resource boolean. The card then shows a
        // placeholder pet named "New" of type "Other", which picks the "others" icon, with the
        // add-pet image.
        boolean isNewPet = getResources().getBoolean(com.beltavio.android.motion.R.bool.NON_EXISTING_PET);
        initViews(isNewPet);
        TrackableObjectV2 pet = new TrackableObjectV2();
        pet.details.name = "New";
        pet.details.pet_type = "Other";
        setPetcard(pet, DEFAULT_PET);
    }

    /**
     * The int id is widened into the long mPetId before the loader starts, because onCreateLoader
     * reads mPetId when it builds its query.
     */
    public PetcardLayout(Context context, LoaderManager lm, int petId) {
        super(context);
        this.mContext = context;
        boolean isNewPet = getResources().getBoolean(com.beltavio.android.motion.R.bool.EXISTING_PET);
        initViews(isNewPet);
        mPetId = petId;
        initLoader(lm);
    }

    public PetcardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    public PetcardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }


    /**
     * The layout is inflated with attachToRoot true, so inflate returns this view itself. That
     * makes petCard.findViewById and findViewById search the same tree. The flag is stored as a
     * tag on the card under the PET_TYPE id.
     */
    private void initViews(boolean isNewPet) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View petCard = layoutInflater.inflate(com.beltavio.android.motion.R.layout.layout_petcard, this, true);

        petCard.setTag(com.beltavio.android.motion.R.id.PET_TYPE, isNewPet);

        tvPetName = (TextView) petCard.findViewById(R.id.tv_petcard_pet);
        ivPetType = (ImageView) findViewById(R.id.iv_petcard_type);
        ivPetImage = (ImageView) findViewById(R.id.iv_petcard_pet);
    }


    /**
     * Draws the given pet as a user pet, without the placeholder image. mPetId is not set here, so
     * the Helper image fallback uses whatever id the card already holds (0 if none was set).
     */
    public void initNewPet(TrackableObjectV2 pet) {
        boolean isNewPet = getResources().getBoolean(com.beltavio.android.motion.R.bool.NON_EXISTING_PET);
        initViews(isNewPet);
        setPetcard(pet, USER_PET);
    }

    public void initExistingPet(LoaderManager lm, long petId) {
        boolean isNewPet = getResources().getBoolean(com.beltavio.android.motion.R.bool.EXISTING_PET);
        initViews(isNewPet);
        mPetId = petId;
        initLoader(lm);
    }


    /**
     * pet.details.pet_type must be non-null because it is upper-cased. The match ignores case, so
     * "dog" and "Dog" both pick the dog icon, and any unmatched type keeps the "others" icon. For
     * a user pet, a local image path is loaded with Glide; otherwise Helper loads the picture by
     * mPetId.
     */
    private void setPetcard(TrackableObjectV2 pet, boolean isNewPet) {
        tvPetName.setText(pet.details.name);

        String petType = pet.details.pet_type.toUpperCase();
        int iconRes = com.beltavio.android.motion.R.drawable.btn_others_active;
        if(petType.equals("DOG")) {
            iconRes = com.beltavio.android.motion.R.drawable.btn_dog_active;
        }
        else if(petType.equals("CAT")){
            iconRes = com.beltavio.android.motion.R.drawable.btn_cat_active;
        }
        else if(petType.equals("HORSE")){
            iconRes = com.beltavio.android.motion.R.drawable.btn_horse_active;
        }
        else if(petType.equals("OTHER")){
            iconRes = com.beltavio.android.motion.R.drawable.btn_others_active;
        }
        ivPetType.setImageResource(iconRes);
        if(isNewPet) {
            ivPetImage.setImageResource(com.beltavio.android.motion.R.drawable.add_pet);
        } else {
            if(pet.details.local_imagepath != null) {
                Glide.with(MyApplication.getContext())
                        .load(pet.details.local_imagepath)
                        .into(ivPetImage);
            }
            else {
                Helper.setPetImage(mContext, ivPetImage, mPetId, 1000, 1000);
            }
        }
    }


    private void initLoader(LoaderManager lm) {
        // This view serves as its own LoaderCallbacks. The id is taken before initLoader, so
        // onCreateLoader and onLoadFinished can match it.
        mCallbacks = this;
        mLm = lm;
        mLoaderId = LOADER_PET++;
        mLm.initLoader(mLoaderId, null, mCallbacks);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int loaderId, Bundle bundle) {
        // Queries pet_detail rows whose PARENTID equals mPetId, fetching only the four columns
        // read back in onLoadFinished. Any other loader id gets null.
        if(loaderId == mLoaderId) {
            String[] projection = new String[]{
                    BeltavioContent.pet_detail.Columns.NAME.getName(),
                    BeltavioContent.pet_detail.Columns.PET_TYPE.getName(),
                    BeltavioContent.pet_detail.Columns.LOCAL_FILENAME.getName(),
                    BeltavioContent.pet_detail.Columns.PROFILE_PICTURE_ID.getName()
            };

            String selection = BeltavioContent.pet_detail.Columns.PARENTID.getName() + " = ?";
            String[] selectionArgs = new String[]{String.valueOf(mPetId)};
            return new CursorLoader(mContext, BeltavioContent.pet_detail.CONTENT_URI, projection, selection, selectionArgs, null);
        }
        return null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
        // Each row builds a new pet and redraws the card, so with several rows the last one stays
        // on screen. With an empty cursor the views keep their inflated defaults.
        if(cursorLoader.getId() == mLoaderId) {
            while(cursor.moveToNext()) {
                mCurrentPet = new TrackableObjectV2();
                mCurrentPet.details.name = cursor.getString(cursor.getColumnIndex(BeltavioContent.pet_detail.Columns.NAME.getName()));
                mCurrentPet.details.local_imagepath = cursor.getString(cursor.getColumnIndex(BeltavioContent.pet_detail.Columns.LOCAL_FILENAME.getName()));
                mCurrentPet.details.img_resource_id = cursor.getString(cursor.getColumnIndex(BeltavioContent.pet_detail.Columns.PROFILE_PICTURE_ID.getName()));
                mCurrentPet.details.pet_type = cursor.getString(cursor.getColumnIndex(BeltavioContent.pet_detail.Columns.PET_TYPE.getName()));
                setPetcard(mCurrentPet, USER_PET);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> cursorLoader) {

    }
}
