/*
 * Holds a label, a remark string and a display level code. getDisplayLevel converts the stored
 * Integer to a DisplayLevel through DisplayLevel.getEnum on every call.
 */
package com.garraro.android.core.model.homes;

import com.garraro.android.core.model.DisplayLevel;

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

    public DisplayLevel getDisplayLevel() {
        return DisplayLevel.getEnum(displayLevel);
    }
}
