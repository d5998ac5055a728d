/*
 * Runs a multi-step pet creation wizard inside one FrameLayout built in code, with every step
 * fragment placed into that frame. Each step calls onNextClicked, which copies that step's value
 * into the shared TrackableObjectV2 mTo and then shows the next step. A new pet goes name/picture,
 * type (with an optional breed dialog), height, then goal. Starting with EXISTING_PET jumps
 * straight to goal. After goal, a missing tracker id leads to the connect step; otherwise the pet
 * is written to the database and the activity finishes with its row id. mTo survives recreation
 * through the instance state, and onResume closes the screen once the pet already exists.
 */
package com.beltavio.android.motion.ui.petcreate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.data.provider.PBDataHelper;
import com.beltavio.android.motion.ui.main.MainActivity;
import com.beltavio.android.motion.utility.app.MyApplication;
import com.beltavio.android.motion.utility.data.TrackableObjectV2;
import com.beltavio.android.network.log.TTLog;
import com.beltavio.android.ui.feature.breedselection.BreedSelectionView;
import com.beltavio.android.ui.feature.breedselection.ui.BreedSelectionDialog;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CreatePetActivity
        extends AppCompatActivity
        implements PetCreateFragmentListener
{

    private final String TAG = CreatePetActivity.class.getSimpleName();

    /**
     * Id of the code-built frame. Every step transaction targets it, and onCreate uses it to find
     * the current step after the system restores the fragments.
     */
    protected static final int  CONTENT_VIEW_ID = 1;
    private static final int BLE_ENABLE_REQUEST = 2;

    /**
     * Local id taken from the EXISTING_PET extra; stays 0 on the normal path.
     */
    private long mPetID = 0;

    private boolean mConnected = false;
    private SetPetTypeFragment mSetPetTypeFragment;

    /**
     * Pet being assembled across the steps and saved under "to". An mLocalId above 0 marks an
     * existing pet rather than a new one.
     */
    private TrackableObjectV2 mTo;

    private FrameLayout mFrame;

    private boolean isFirstTime = false;

    /**
     * Tracker id from the launching intent. When it is non-empty, the goal step finishes the flow
     * itself instead of opening the connect step, and SetGoalFragment labels its button Done.
     */
    private String mTrackerHwId = null;
    private ArrayList<String> mBleDevices = new ArrayList<>();


    /**
     * Walks the view tree recursively. Each non-EditText view, ViewGroups included, gets a touch
     * listener that hides the keyboard; with enable false the listener is removed instead.
     */
    public void setupKeyboardDismissing(final View view, final boolean enable)
    {
        //Set up touch listener for non-text box views to hide keyboard.
        if(!(view instanceof EditText))
        {
            if (enable)
            {
                view.setOnTouchListener((view1, event) ->
                {
                    if (view1 != null) hideSoftKeyboard(this);
                    // Returning false leaves the touch unconsumed, so the touched view still
                    // handles it normally.
                    return false;
                });
            }
            else
            {
                view.setOnTouchListener(null);
            }
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupKeyboardDismissing(innerView, enable);
            }
        }
    }

    /**
     * Does nothing unless the activity has a focused view with a window token; the keyboard is
     * hidden for that token.
     */
    public static void hideSoftKeyboard(Activity activity) {
        if(activity != null && activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The "to" key must match the one read in onCreate.
        outState.putParcelable("to", mTo);
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The id is set because fragment transactions need a container id, and because the
        // FragmentManager restores fragments into the view that carries it.
        mFrame = new FrameLayout(this);
        mFrame.setId(CONTENT_VIEW_ID);
        setContentView(mFrame, new FrameLayout.LayoutParams(
                       FrameLayout.LayoutParams.MATCH_PARENT,
                       FrameLayout.LayoutParams.MATCH_PARENT));

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        if (savedInstanceState != null)
        {
            // On recreation mTo comes back from the bundle, so the startup methods below only
            // create it when this is missing.
            mTo = savedInstanceState.getParcelable("to");

            finishIfPetWasCreatedInBG();

            // A breed dialog that the system restored gets this screen's action again. It was
            // opened from the type step, which is the step shown under it.
            BreedSelectionDialog breedDialog = (BreedSelectionDialog) getSupportFragmentManager().findFragmentByTag("breed_selection");
            if (breedDialog != null)
            {
                mSetPetTypeFragment = (SetPetTypeFragment) getSupportFragmentManager().findFragmentById(CONTENT_VIEW_ID);
                breedDialog.setBreedSelectionAction(breedSelectionAction(
                        breedDialog.getArguments().getString(BreedSelectionDialog.BREED_ID),
                        breedDialog.getArguments().getBoolean(BreedSelectionDialog.BREED_MIXED)));
            }
        }

        // When extras are present but hold neither EXISTING_PET nor FIRSTTIME, the normal startup
        // path runs.
        if ((getIntent().getExtras() != null) && (!getIntent().getExtras().isEmpty()))
        {
            // Read before branching so both startup paths and the goal step can see it.
            if (getIntent().hasExtra("tracker_hw_id"))
            {
                mTrackerHwId = getIntent().getStringExtra("tracker_hw_id");
            }

            // EXISTING_PET wins when it and FIRSTTIME are both present.
            if (getIntent().hasExtra("EXISTING_PET"))
            {
                createFromExistingStartup(savedInstanceState);
            }
            else if (getIntent().hasExtra("FIRSTTIME"))
            {
                isFirstTime = true;

                // Result code 1 stays in place if the user leaves early; finishing from the goal
                // step replaces it with RESULT_OK.
                setResult(1);

                normalStartup(savedInstanceState);
            }
            else
            {
                normalStartup(savedInstanceState);
            }
        }
        else
        {
            normalStartup(savedInstanceState);
        }

        // Clears the app's message queue on every creation, restores included.
        serviceCleanup();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Up goes through onBackPressed so the connect step's confirmation applies to it too. The
        // method returns true for every item.
        if (item.getItemId() == android.R.id.home)
        {
            onBackPressed();
        }

        return true;
    }

    private void serviceCleanup() {
        MyApplication.getInstance().getMessageQueueModule().getQueue().clear();
    }


    /**
     * Only a fresh start builds mTo with the existing id and shows the goal step with no back
     * stack entry, so Back leaves the activity from there.
     */
    private void createFromExistingStartup(Bundle savedInstanceState)
    {
        mPetID = getIntent().getLongExtra("EXISTING_PET", -1);
        if (savedInstanceState == null) {
            mTo = new TrackableObjectV2();
            mTo.mLocalId = mPetID;
            showPetBitGoalFragment(false);
        }
    }


    private void normalStartup(Bundle savedInstanceState)
    {

        // Touch-to-hide listeners stay on until the type step is passed.
        setupKeyboardDismissing(mFrame, true);

        if (savedInstanceState == null) {
            // The first step is added without a back stack entry, and only on a fresh start,
            // because after recreation the FragmentManager re-adds the current step itself.
            SetNamePictureFragment namePictureFrag = new SetNamePictureFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(CONTENT_VIEW_ID, namePictureFrag)
                    .commit();
        }

        if (mTo == null)
        {
            mTo = new TrackableObjectV2();
        }
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onResume");
        super.onResume();

        //verify if petbit was already created in BG
        finishIfPetWasCreatedInBG();
    }


    /**
     * With an existing pet (mLocalId > 0), finishes if that pet already has a motion. Otherwise
     * finishes if any stored pet already has the name currently in mTo.
     */
    private void finishIfPetWasCreatedInBG() {
        if(mTo.mLocalId > 0){
            if(PBDataHelper.hasPetAMotion(mTo.mLocalId)){
                Toast.makeText(this, "Pet already has a motion, remove it first.", Toast.LENGTH_LONG).show();
                finish();
            }
        }else{
            if (PBDataHelper.existsPetWithName(mTo.details.name))
            {
                Toast.makeText(this, "Previous pet was already created.", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    @Override
    protected void onPause() {
        Log.d(TAG, "onPause");
        super.onPause();
    }

    @Override
    protected void onDestroy()
    {
        Log.d(TAG, "onDestroy");
        super.onDestroy();
    }

    @SuppressWarnings("squid:CallToDeprecatedMethod")
    @Override
    public void onNextClicked(final Fragment fragment) {

        // Dispatch compares exact classes, so only these four step types advance the flow. Each
        // branch stores its step's value before moving on.
        if (fragment.getClass() == SetPetTypeFragment.class)
        {
            mTo.details.pet_type = ((SetPetTypeFragment) fragment).getType();

            // Keyboard-dismissing listeners are removed once the type step is done.
            setupKeyboardDismissing(mFrame, false);

            showPetHeightFragment();
        }
        else if (fragment.getClass() == SetNamePictureFragment.class)
        {
            mTo.details.name = ((SetNamePictureFragment) fragment).getName();

            mTo.details.local_imagepath = ((SetNamePictureFragment) fragment).getAvatarFilename();

            // The current breed values are passed so a type step shown again reflects an earlier
            // choice.
            showPetTypeFragment(mTo.details.name, mTo.details.breed_id, mTo.details.breed_mixed);

        }
        else if (fragment.getClass() == SetHeightPetCreateFragment.class)
        {
            mTo.details.height = ((SetHeightPetCreateFragment) fragment).getHeight();

           showPetBitGoalFragment(true);
        }
        else if (fragment.getClass() == SetGoalFragment.class)
        {
            mTo.activity_settings.daily_goal = ((SetGoalFragment) fragment).getGoal();

            if(TextUtils.isEmpty(mTrackerHwId))
            {
                showPetBitConnectFragment(mTo);
            }
            else
            {
                final long id;
                // An existing pet gets its tracker link and daily goal updated. A new pet is
                // inserted from mTo for the current user. Either row id is returned as
                // BASECOLUMN_ID.
                if(mTo.mLocalId > 0)
                {
                    PBDataHelper.updateExistingTOInDatabase(mTrackerHwId, mTo.mLocalId, mTo.activity_settings.daily_goal);
                    id = mTo.mLocalId;
                }else{
                    id = PBDataHelper.createToInDb(this.mTo, mTrackerHwId, PBDataHelper.getUserId());
                }

                Intent result = new Intent();
                result.putExtra("BASECOLUMN_ID", id);
                setResult(Activity.RESULT_OK, result);
                finish();
            }
        }
    }

    /**
     * The "breed_selection" tag is the one onCreate looks up to reattach the action after
     * recreation.
     */
    public void showSelectBreedActivity(String breedId, Boolean breedIsMixed)
    {
        BreedSelectionDialog.Companion.newInstance(
                breedSelectionAction(breedId, breedIsMixed), breedId, breedIsMixed)
                .show(getSupportFragmentManager(), "breed_selection");
    }

    /** What the breed dialog opened with these values does with the chosen breed. */
    private Function1<BreedSelectionView.Selection, Unit> breedSelectionAction(String breedId, Boolean breedIsMixed)
    {
        // Writes the chosen breed into mTo first, then pushes it into the type step. Without a
        // type-step reference, one is created from the pet name and the breed values the dialog
        // was opened with. Unit.INSTANCE satisfies the Kotlin Function1 return type.
        return breedSelection -> {
            mTo.details.breed_id = breedSelection.getId();
            mTo.details.breed_mixed = breedSelection.isMixedBreed();

            if (mSetPetTypeFragment == null) {
                Crashlytics.log("Pet Type Fragment is null, recreate.");
                mSetPetTypeFragment = SetPetTypeFragment.newInstance(mTo.details.name, breedId, breedIsMixed);
            } else {
                mSetPetTypeFragment.setBreedId(mTo.details.breed_id);
                mSetPetTypeFragment.setBreedIsMixed(mTo.details.breed_mixed);
            }
            return Unit.INSTANCE;
        };
    }

    private void showPetTypeFragment(String name, String breedId, Boolean breedMixed)
    {
        String tag = "pettype";

        // Kept in a field so the breed dialog's action can update this same instance.
        mSetPetTypeFragment = SetPetTypeFragment.newInstance(name, breedId, breedMixed);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // With the back stack entry, Back returns to the name step.
        transaction.addToBackStack(tag);
        transaction.replace(CONTENT_VIEW_ID, mSetPetTypeFragment);
        transaction.commit();


    }


    private void showPetHeightFragment()
    {
        SetHeightPetCreateFragment fragment = SetHeightPetCreateFragment.newInstance();
        String tag = "height";

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack(tag);
        transaction.replace(CONTENT_VIEW_ID, fragment);
        transaction.commit();
    }

    private void showPetBitConnectFragment(TrackableObjectV2 petbitAndPet)
    {
        String tag = "connect";

        ConnectPetBitFragment connectFragment;

        // An existing pet is passed by id only; a new pet is passed as the whole mTo.
        if(petbitAndPet.mLocalId > 0){
            connectFragment = ConnectPetBitFragment.newInstance(petbitAndPet.mLocalId);
        }else{
            connectFragment = ConnectPetBitFragment.newInstance(petbitAndPet);
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack(tag);
        // onBackPressed finds the connect step by this tag.
        transaction.replace(CONTENT_VIEW_ID, connectFragment, "CONNECT_PETBIT_FRAG_TAG");
        transaction.commit();
    }


    private void showPetBitGoalFragment(boolean showBackstack){
        SetGoalFragment fragment = SetGoalFragment.newInstance(mTrackerHwId);
        String tag = "goal";

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // False only on the existing-pet start, where goal is the first step and Back should leave
        // the activity.
        if (showBackstack)
        {
            transaction.addToBackStack(tag);
        }

        transaction.replace(CONTENT_VIEW_ID, fragment);
        transaction.commit();
    }

    @Override
    public void onBackPressed()
    {
        //if petbit connection flow
        ConnectPetBitFragment fragment = (ConnectPetBitFragment) getSupportFragmentManager().findFragmentByTag("CONNECT_PETBIT_FRAG_TAG");

        // While the connect step is present, Back asks for confirmation. OK clears the queue and
        // starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP, which closes activities above an
        // existing MainActivity in the task. Cancel does nothing.
        if(fragment != null)
        {
            TTLog.v(TAG, "woooorked");
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getString(R.string.cancel_addpetflow));

            builder.setPositiveButton(android.R.string.ok, (dialog, which) ->
                    {
                        serviceCleanup();
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    });

            builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> {});
            builder.create().show();
        }
        else
        {
            // Otherwise Back pops the last step or, with nothing to pop, finishes.
            super.onBackPressed();
        }
    }
}
