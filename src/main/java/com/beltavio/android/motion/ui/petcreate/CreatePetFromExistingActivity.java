/*
 * Shows a grid of pet cards, one per id in the EXISTING_PET extra plus one final card with no id,
 * and returns the user's pick to the caller. A tap finishes with RESULT_OK. The result carries the
 * chosen card's id when it is an existing pet, and forwards the tracker id when one came in.
 */
package com.beltavio.android.motion.ui.petcreate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.utility.adapter.PetAdapter;
import com.beltavio.android.ui.PetcardLayout;

import java.util.List;

public class CreatePetFromExistingActivity
        extends AppCompatActivity
{

    private List<Integer> mExistingPetIDs;

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_choose_existing_pet);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }


        GridView gv = ButterKnife.findById(this, R.id.gv_choose_existing_pet);

        mExistingPetIDs = getIntent().getIntegerArrayListExtra("EXISTING_PET");
        List<PetcardLayout> petCards = Stream.of(mExistingPetIDs)
                                    .map((id) -> new PetcardLayout(this, getSupportLoaderManager(), id))
                                    .collect(Collectors.toList());

        // Appended last so positions 0 to n-1 line up with indexes in mExistingPetIDs.
        petCards.add(new PetcardLayout(this));
        gv.setAdapter(new PetAdapter(petCards));
        gv.setOnItemClickListener((parent, view, position, id) ->
                                  {
                                      Intent result = new Intent();
                                      // The card's PET_TYPE tag is compared with the EXISTING_PET
                                      // boolean resource. For example, with ids [5, 9] and a tap
                                      // on position 1, EXISTING_PET is set to 9L.
                                      boolean isExitingPet = (boolean) view.getTag(R.id.PET_TYPE);
                                      if (isExitingPet == getResources().getBoolean(R.bool.EXISTING_PET))
                                      {
                                          result.putExtra("EXISTING_PET", (long) mExistingPetIDs.get(position));
                                      }

                                      if (getIntent().hasExtra("tracker_hw_id"))
                                      {
                                          result.putExtra("tracker_hw_id", getIntent().getStringExtra("tracker_hw_id"));
                                          // FIRSTTIME is always written when a tracker id is
                                          // present, as 0 if the incoming intent lacked it.
                                          result.putExtra("FIRSTTIME", getIntent().getIntExtra("FIRSTTIME", 0));
                                      }

                                      setResult(Activity.RESULT_OK, result);
                                      finish();
                                  });

    }
}
