/*
 * Turns a pet-type string shown in the current language into the matching English entry in upper
 * case. It fetches the pet-type list through a static HelperTranslation method found by
 * reflection. It finds the input's position in the current-locale list, ignoring case, then reads
 * the list again with the app Resources switched to en-US. The entry at that position is returned.
 * The Resources configuration is global, so it is restored in a finally block.
 */
package com.beltavio.android.motion.utility;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.beltavio.android.commons.util.LibApp;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.ui.util.HelperTranslation;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;

public class MotionHelperTranslation {

    /**
     * Builds a new list with each entry upper-cased using the default locale's rules. A null
     * element makes toUpperCase throw.
     */
    public static ArrayList<String> toUpperCaseArray(ArrayList<String> inputStrings)
    {
        ArrayList<String> result = new ArrayList<String>();

        for(String string : inputStrings)
        {
            result.add(string.toUpperCase());
        }

        return result;
    }

    public static String convertLocalizedStringToIdentifier(String inputString)
    {
        String result = null;

        // Has resource in string array <item>
        try {
            // The method is looked up with no parameter types, so a null argument is passed and it
            // is invoked without arguments. If the method is not found, the input comes back
            // unchanged rather than upper-cased.
            result = getIdentifierFromValue(HelperTranslation.class.getMethod("getPetTypesCamelCase"),
                    null, inputString);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return inputString;
        }

        return result;
    }

    private static String getIdentifierFromValue(Method getResObject, String argument, String value)
    {
        try {

            Resources defaultResources = LibApp.getContext().getResources();
            DisplayMetrics metrics = defaultResources.getDisplayMetrics();
            // The identifier array is read with the English configuration applied, then the
            // current configuration is restored.
            Locale englishLocale = new Locale("en", "US");
            Configuration conf = new Configuration(defaultResources.getConfiguration());
            Configuration currentConfiguration = new Configuration(defaultResources.getConfiguration());

            conf.locale = englishLocale;

            // Check for value in tranlations
            int index = toUpperCaseArray(getResourceArray(getResObject, argument)).indexOf(value.toUpperCase());

            // updateConfiguration changes the shared Resources object. The finally block puts the
            // saved configuration back even if reading the English list throws.
            defaultResources.updateConfiguration(conf, metrics);
            ArrayList<String> resourceArray;
            try {
                resourceArray = getResourceArray(getResObject, argument);
            } finally {
                defaultResources.updateConfiguration(currentConfiguration, metrics);
            }

            // A match at position 2 in the localized list returns position 2 of the English list
            // in upper case. The two lists must therefore keep the same order.
            if(index != -1) {
                return resourceArray.get(index).toUpperCase();
            }
            else if(resourceArray != null && resourceArray.size() > 0) {
                return resourceArray.get(0).toUpperCase();
            } else {
                // should indicate an error if we reach this point
                SLog.e("String has no identifier - should never happen!");
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        // Reached after the error log for an empty list or after a reflection failure. In both
        // cases the input is returned upper-cased.
        return value.toUpperCase();
    }

    /**
     * The null receiver means the method is invoked as static. A non-null argument selects the
     * one-argument call; otherwise the call takes no arguments.
     */
    private static ArrayList<String> getResourceArray(Method getResObject, String argument) throws IllegalAccessException, InvocationTargetException {

        ArrayList<String> resource;

        if(argument != null) {
            resource = (ArrayList<String>)getResObject.invoke(null, argument);
        }
        else {
            resource = (ArrayList<String>)getResObject.invoke(null);
        }
        return resource;
    }
}
