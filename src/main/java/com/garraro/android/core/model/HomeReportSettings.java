package com.garraro.android.core.model;

import java.io.Serializable;

/**
 * Class that holds settings and data that can populate for the home report item.  Generally this is used in the
 * context of rendering the home report item with the user's home report settings.
 */
public class HomeReportSettings implements Serializable {

    private final Long epostcardId;
    private final String name;
    /**
     * isActive is a boxed Boolean and may be null, so unboxing it into a boolean can throw.
     */
    private final Boolean isActive;

    /**
     * All values are stored as given, with no null checks.
     */
    public HomeReportSettings(final Long epostcardId, final String name, final Boolean isActive) {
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

    public Boolean isActive() {
        return isActive;
    }
}
