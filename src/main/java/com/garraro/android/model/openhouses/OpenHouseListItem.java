/*
 * Serializable entry in a saved open-house list that ties an OpenHouse to the day it falls on and
 * a preformatted time string. Each getter returns its stored field as it is, or null when the
 * field was never set.
 */
package com.garraro.android.model.openhouses;

import com.garraro.android.model.Login;

import java.io.Serializable;
import java.util.Date;

public class OpenHouseListItem implements Serializable {
    private OpenHouse openHouse;
    private Long id;
    private Date createdDate;
    private Login login;
    private Date openHouseDay;
    private String timeString;

    public OpenHouseListItem() {
    }

    public Long getId() {
        return id;
    }

    public Date getOpenHouseDay() {
        return openHouseDay;
    }

    public String getTimeString() {
        return timeString;
    }

    public OpenHouse getOpenHouse() {
        return openHouse;
    }
}
