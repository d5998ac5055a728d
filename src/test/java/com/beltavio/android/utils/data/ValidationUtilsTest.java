package com.beltavio.android.utils.data;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValidationUtilsTest {

    @Test
    public void mailMustBeNonEmptyAndWellFormed() {
        assertTrue(ValidationUtils.isMailValid("jane.doe@example.com"));
        assertFalse(ValidationUtils.isMailValid(""));
        assertFalse(ValidationUtils.isMailValid("jane.doe"));
        // A domain without a dot is refused, even with an @.
        assertFalse(ValidationUtils.isMailValid("jane@example"));
    }

    @Test
    public void passwordNeedsAtLeastTheMinimumLength() {
        // The minimum is inclusive: 6 characters pass with minimum 6 and 5 do not; empty fails
        // like any short one.
        assertFalse(ValidationUtils.isPasswordValid("", 6));
        assertFalse(ValidationUtils.isPasswordValid("12345", 6));
        assertTrue(ValidationUtils.isPasswordValid("123456", 6));
    }
}
