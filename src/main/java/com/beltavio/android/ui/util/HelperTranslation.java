package com.beltavio.android.ui.util;

import com.beltavio.android.ui.R;
import com.beltavio.android.utils.context.BeltavioUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Translated value lists. The getters are static and take no argument or one string, because
 * MotionHelperTranslation looks them up by name and invokes them by reflection.
 */
public class HelperTranslation {

    /**
     * @return the pet types as shown to the user (e.g. "Dog"), in the order of the stored type
     * identifiers, which are these names in upper case.
     */
    public static ArrayList<String> getPetTypesCamelCase() {
        // Each call builds a new list in the current locale, so callers may change it. Entry i
        // must stay the name of stored identifier i, so the order of the four must not change.
        return new ArrayList<>(Arrays.asList(
                BeltavioUtils.getAppContext().getString(R.string.pet_type1),
                BeltavioUtils.getAppContext().getString(R.string.pet_type2),
                BeltavioUtils.getAppContext().getString(R.string.pet_type3),
                BeltavioUtils.getAppContext().getString(R.string.pet_type4)));
    }
}
