/*
 * Serializable tax summary of four nullable amounts, with hasData telling whether any were
 * supplied.
 */
package com.garraro.android.core.model.homes.publicRecords;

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
     * True if at least one field is non-null, so zero counts as data: only rollYear set gives
     * true, all null gives false.
     */
    public boolean hasData() {
        return taxableLandValue != null || taxableImprovementValue != null || rollYear != null || taxesDue != null;
    }
}
