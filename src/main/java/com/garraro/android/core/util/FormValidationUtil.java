package com.garraro.android.core.util;

import com.garraro.android.core.model.CountryCode;

import java.util.regex.Pattern;

/**
 * Checks of form fields that depend on the country the user picked.
 */
public class FormValidationUtil {

    /**
     * A Canadian postal code: letter, digit, letter, an optional space, digit, letter, digit, as in
     * "K1A 0B1".
     */
    private static final Pattern CA_POSTAL_CODE_PATTERN = Pattern.compile("^[A-Za-z][0-9][A-Za-z] ?[0-9][A-Za-z][0-9]$");

    /**
     * A Canadian postal code must match the pattern above; any other country takes a ZIP code, which
     * is checked as Util.isValidZip checks it.
     */
    public static boolean isValidPostalCode(String postalCode, CountryCode countryCode) {
        if (postalCode == null) {
            return false;
        }
        if (CountryCode.CANADA.equals(countryCode)) {
            return CA_POSTAL_CODE_PATTERN.matcher(postalCode.trim()).matches();
        }
        return Util.isValidZip(postalCode);
    }
}
