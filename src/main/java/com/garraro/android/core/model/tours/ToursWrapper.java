/*
 * Holds the ToursResult read into the getToursResult field.
 */
package com.garraro.android.core.model.tours;

public class ToursWrapper {

    private ToursResult getToursResult;

    public ToursResult getGetToursResult() {
        return getToursResult;
    }

}
