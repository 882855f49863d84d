/*
 * Holds a schedule's market and its time interval length, which stays 0 when not set.
 */
package com.garraro.android.model.tours;

import com.garraro.android.core.model.Market;

public class TourScheduleResult {

    private Market market;
    private int timeIntervalLength;

    public int getTimeIntervalLength() {
        return timeIntervalLength;
    }

    public Market getMarket() {
        return market;
    }
}
