/*
 * Turns a numeric search parameter into locale-formatted text, showing "Any" when unset.
 */
package com.garraro.android.core.util;

import java.text.NumberFormat;

public class NumberParamFormatter
    implements ParamFormatter<Number> {

    @Override
    public String format(Number number) {
        if (number == null) {
            return "Any";
        }
        return NumberFormat.getInstance().format(number);
    }
}
