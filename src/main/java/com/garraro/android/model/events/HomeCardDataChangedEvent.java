/*
 * RedfinEvent carrying the long property id passed in; the field is package-private and mutable.
 */
package com.garraro.android.model.events;

public class HomeCardDataChangedEvent implements RedfinEvent {
    long propertyId;

    public HomeCardDataChangedEvent(long propertyId) {
        this.propertyId = propertyId;
    }

    public long getPropertyId() {
        return propertyId;
    }
}
