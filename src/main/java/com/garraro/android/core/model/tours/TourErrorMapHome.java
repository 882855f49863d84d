/*
 * One home inside a TourErrorMap list, given by a boxed id and an address string.
 */
package com.garraro.android.core.model.tours;

import java.io.Serializable;

public class TourErrorMapHome implements Serializable {

    public Long id;
    public String address;

    public Long getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }
}
