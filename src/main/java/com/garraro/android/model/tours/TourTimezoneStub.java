/*
 * Plain holder of a timezone name and a boxed offset that may be null.
 */
package com.garraro.android.model.tours;

public class TourTimezoneStub {
    private String name;
    private Long offset;

    public String getName() {
        return name;
    }

    public Long getOffset() {
        return offset;
    }
}
