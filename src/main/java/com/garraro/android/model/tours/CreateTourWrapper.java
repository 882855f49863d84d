package com.garraro.android.model.tours;

import com.garraro.android.model.objectgraph.DataObject;

import java.util.List;

/**
 * The data of a createTour result; errors holds any error messages.
*/
public class CreateTourWrapper extends DataObject {

    /**
     * May be null rather than empty when no errors were sent.
     */
    private List<String> errors;

    public List<String> getErrors() {
        return errors;
    }

}
