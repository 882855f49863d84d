/*
 * Immutable, serializable settings for one home report: an epostcard id, a name and an active
 * flag, all fixed at construction.
 */
package com.garraro.android.model;

import java.io.Serializable;

public class HomeReportSettings implements Serializable {

    private final Long epostcardId;
    private final String name;
    private final Boolean isActive;

    public HomeReportSettings(Long epostcardId, String name, Boolean isActive) {
        this.epostcardId = epostcardId;
        this.name = name;
        this.isActive = isActive;
    }

    public Long getEpostcardId() {
        return epostcardId;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns a boxed Boolean that may be null; unboxing it in a condition then throws.
     */
    public Boolean isActive() {
        return isActive;
    }
}
