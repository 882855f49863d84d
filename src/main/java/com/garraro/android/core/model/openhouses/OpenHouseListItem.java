/*
 * Serializable list entry that holds an open-house day, its time as display text and the OpenHouse
 * record; each getter returns the stored reference.
 */
package com.garraro.android.core.model.openhouses;

import com.garraro.android.core.model.Login;

import java.io.Serializable;
import java.util.Date;

public class OpenHouseListItem implements Serializable {
    private Long id;
    private Date openHouseDay;
    private String timeString;
    private OpenHouse openHouse;
    private Login login;
    private Date createdDate;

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
