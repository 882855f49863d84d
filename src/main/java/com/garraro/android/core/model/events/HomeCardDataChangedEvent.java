/*
 * Immutable in practice, this event carries the id of one property as a long that is set at
 * construction.
 */
package com.garraro.android.core.model.events;

public class HomeCardDataChangedEvent implements RedfinEvent {
    long propertyId;

    public HomeCardDataChangedEvent(long propertyId) {
        this.propertyId = propertyId;
    }

    public long getPropertyId() {
        return propertyId;
    }
}
