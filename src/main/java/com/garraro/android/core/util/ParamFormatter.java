package com.garraro.android.core.util;

/**
 * Turns a search parameter into display text. Implementations must accept null.
 */
public interface ParamFormatter<U> {

    /**
     * Format the search parameter as a string.
     *
     * @param param - may be null
     */
    String format(U param);
}
