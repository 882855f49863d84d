package com.garraro.android.core.util;

import com.garraro.android.core.model.CountryCode;

import java.util.regex.Pattern;

/**
 * Validation of form fields whose rules depend on the selected country (seller consultation ZIP /
 * postal code field).
 */
public class FormValidationUtil {

    /**
     * Canadian postal code, e.g. "K1A 0B1"; the space is optional and letters may be lower case.
     */
    private static final Pattern CA_POSTAL_CODE_PATTERN =
            Pattern.compile("^[A-Za-z]\\d[A-Za-z] ?\\d[A-Za-z]\\d$");

    /**
     * US ZIP code: five digits.
     */
    private static final Pattern US_ZIP_CODE_PATTERN = Pattern.compile("^\\d{5}$");

    /**
     * Canada is checked against the Canadian postal code form; every other country against the US
     * ZIP form. A null code is never valid.
     */
    public static boolean isValidPostalCode(String postalCode, CountryCode countryCode) {
        if (postalCode == null) {
            return false;
        }
        String trimmed = postalCode.trim();
        if (CountryCode.CANADA.equals(countryCode)) {
            return CA_POSTAL_CODE_PATTERN.matcher(trimmed).matches();
        }
        return US_ZIP_CODE_PATTERN.matcher(trimmed).matches();
    }
}
