/*
 * Checks PetDetailsValidation on names and chip ids, and BreedInfo search. details changes only
 * those two fields and keeps the rest constant, so each result in the map reflects them; details
 * pass only when every field's result has passed.
 */
package com.beltavio.android.ui.feature.petprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.beltavio.android.ui.R;
import com.beltavio.android.ui.data.Birthday;
import com.beltavio.android.ui.data.PetData;
import com.beltavio.android.ui.feature.breedselection.data.BreedInfo;
import com.beltavio.android.ui.feature.breedselection.data.BreedInfoKt;
import com.beltavio.android.ui.feature.petprofile.PetDetailsView.Details;
import com.beltavio.android.ui.feature.petprofile.validations.PetDetailsValidation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = PetsTestApp.class)
public class PetDetailsValidationTest {

    /**
     * The other arguments stay the same so only the name and chip id differ between cases.
     */
    private static Details details(String name, String chipId) {
        return new Details(1L, name, PetData.Type.DOG, null, null, new Birthday(0L), null, 0.0, null, chipId, 0.5);
    }

    @Test
    public void nameMustNotBeBlankNorHoldIllegalCharacters() {
        Context context = RuntimeEnvironment.getApplication();
        PetDetailsValidation validation = new PetDetailsValidation(context);

        // A name of spaces counts as blank, while an empty chip id passes.
        Map<Details.Field, PetDetailsValidation.Result> blank = validation.validatePetDetails(details("  ", ""));
        assertFalse(blank.get(Details.Field.NAME).getPassed());
        assertEquals(context.getString(R.string.petdetails_emptyname), blank.get(Details.Field.NAME).getError());
        assertTrue(blank.get(Details.Field.CHIP_ID).getPassed());

        // "<" in the name and ";" in the chip id are each refused.
        Map<Details.Field, PetDetailsValidation.Result> illegal = validation.validatePetDetails(details("Rex<", "12;3"));
        assertFalse(illegal.get(Details.Field.NAME).getPassed());
        assertFalse(illegal.get(Details.Field.CHIP_ID).getPassed());
        // Every field passes when both values are plain.
        assertTrue(validation.validatePetDetails(details("Rex", "276098100123456")).values().stream().allMatch(PetDetailsValidation.Result::getPassed));
    }

    @Test
    public void breedSearchFindsBreedsByAnyOfTheirNames() {
        // A query of two words finds exactly one breed; its id is compared as a string.
        List<BreedInfo> found = BreedInfoKt.search(BreedInfo.getAll(), "husky siberiano");
        assertEquals(1, found.size());
        assertEquals("270", found.get(0).getId());
        // A blank query filters nothing and returns every breed.
        assertEquals(BreedInfo.getAll().size(), BreedInfoKt.search(BreedInfo.getAll(), " ").size());
    }
}
