/*
 * Turns a value of type U into its string form.
 */
package com.garraro.android.util;

public interface ParamFormatter<U> {
    String format(final U value);
}
