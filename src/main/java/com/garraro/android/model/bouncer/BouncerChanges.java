/*
 * Holds two Feature lists, named on and off, in final fields; the constructor stores them as given
 * without copying, so later changes to those lists show through the getters.
 */
package com.garraro.android.model.bouncer;

import java.io.Serializable;
import java.util.List;

public class BouncerChanges implements Serializable {
    private static final long serialVersionUID = 1L;
    private final List<Feature> onFeatures;
    private final List<Feature> offFeatures;

    public BouncerChanges(List<Feature> onFeatures, List<Feature> offFeatures) {
        this.onFeatures = onFeatures;
        this.offFeatures = offFeatures;
    }

    public List<Feature> getOffFeatures() {
        return offFeatures;
    }

    public List<Feature> getOnFeatures() {
        return onFeatures;
    }
}
