package com.garraro.android.model.tours;

/**
 * The field names in this class must match what is returned from tours/get.
 */
public class ToursWrapper {

    private ToursResult getToursResult;

    /**
     * The getter name doubles "get" because it mirrors the field name.
     */
    public ToursResult getGetToursResult() {
        return getToursResult;
    }
}
