/*
 * Serializable holder for property tax figures: land and improvement values, roll year and taxes
 * due.
 */
package com.garraro.android.model.homes.publicRecords;

import java.io.Serializable;

public class PublicRecordsTaxInfo implements Serializable {

    Long taxableLandValue;
    Long taxableImprovementValue;
    Long rollYear;
    Double taxesDue;

    public Long getTaxableLandValue() {
        return taxableLandValue;
    }

    public Long getTaxableImprovementValue() {
        return taxableImprovementValue;
    }

    public Long getRollYear() {
        return rollYear;
    }

    public Double getTaxesDue() {
        return taxesDue;
    }

    /**
     * True as soon as any one of the four fields is non-null. For example, only rollYear set gives
     * true, while all four null gives false.
     */
    public boolean hasData() {
        return taxableLandValue != null || taxableImprovementValue != null || rollYear != null || taxesDue != null;
    }
}
