/*
 * Holds an estimate both as a number and as a ready-made display string; the fields are
 * package-private and have no setters.
 */
package com.garraro.android.core.model.homes;

import java.io.Serializable;

public class GISAvm implements Serializable {
    String formattedEstimate;
    Double estimate;

    public String getFormattedEstimate() {
        return formattedEstimate;
    }

    public Double getEstimate() {
        return estimate;
    }
}
