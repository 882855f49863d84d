/*
 * Immutable offer-deadline banner data that keeps the deadline as a Date plus a zone id string and
 * converts them to a zoned time on each read.
 */
package com.garraro.android.core.model.homes.bannerInfo;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;

public class OfferDeadlineInfo implements BannerInfoType {
    private final Date offerDeadlineDate;
    private final String timezone;
    private final String startAnOfferRelativeUrl;
    private final boolean shouldDisplayOfferDeadlineTime;

    public OfferDeadlineInfo(Date offerDeadlineDate,
                             String timezone,
                             String startAnOfferRelativeUrl,
                             boolean shouldDisplayOfferDeadlineTime) {
        this.offerDeadlineDate = offerDeadlineDate;
        this.timezone = timezone;
        this.startAnOfferRelativeUrl = startAnOfferRelativeUrl;
        this.shouldDisplayOfferDeadlineTime = shouldDisplayOfferDeadlineTime;
    }

    /**
     * Keeps the same instant but reads it in the stored zone, so one Date can show different local
     * hours under different zone ids; a null date throws.
     */
    public ZonedDateTime getOfferDeadlineDate() {
        return Instant.ofEpochMilli(offerDeadlineDate.getTime()).atZone(getTimezone());
    }

    /**
     * Parses on every call; a null or unknown id throws.
     */
    public ZoneId getTimezone() {
        return ZoneId.of(timezone);
    }

    public String getStartAnOfferRelativeUrl() {
        return startAnOfferRelativeUrl;
    }

    public boolean isShouldDisplayOfferDeadlineTime() {return shouldDisplayOfferDeadlineTime; }
}
