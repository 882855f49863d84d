/*
 * Carries the BouncerData of a response, plus the object-graph id fields inherited from
 * DataObject.
 */
package com.garraro.android.model.bouncer;

import com.garraro.android.core.model.bouncer.BouncerData;
import com.garraro.android.model.objectgraph.DataObject;

public class BouncerResult extends DataObject {

    private BouncerData bouncerData;

    public BouncerData getBouncerData() {
        return bouncerData;
    }
}
