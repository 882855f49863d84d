/*
 * Serializable holder for two lists of Feature values, one of features to turn on and one to turn
 * off; the constructor stores both references as given and the getters return those same lists.
 */
package com.garraro.android.core.model.bouncer;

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
