/*
 * Formats a number using the default locale's number format, and returns "Any" when the number is
 * null.
 */
package com.garraro.android.util;

import java.text.NumberFormat;

public class NumberParamFormatter implements ParamFormatter<Number> {

    @Override
    public String format(Number input) {
        if (input == null) {
            return "Any";
        }
        return NumberFormat.getInstance().format(input);
    }

}
