/*
 * Holds a label, the remark text and a numeric display level, with getters only.
 */
package com.garraro.android.model.homes;

import com.garraro.android.model.DisplayLevel;

public class MarketingRemarksDisplay {

    private String label;
    private String marketingRemark;
    private Integer displayLevel;

    public String getLabel() {
        return label;
    }

    public String getMarketingRemark() {
        return marketingRemark;
    }

    /**
     * Converts the stored Integer to a DisplayLevel through DisplayLevel.getEnum on every call,
     * passing a null field through as is.
     */
    public DisplayLevel getDisplayLevel() {
        return DisplayLevel.getEnum(displayLevel);
    }
}
