/*
 * Banner data for an offer deadline. It stores the raw Date and the zone id text, then combines
 * them on read into a zoned date-time.
 */
package com.garraro.android.model.homes.bannerInfo;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;

public class OfferDeadlineInfo implements BannerInfoType {

    private final Date offerDeadlineDate;

    private final String timezone;

    private final String startAnOfferRelativeUrl;

    public OfferDeadlineInfo(Date offerDeadlineDate, String timezone,
                             String startAnOfferRelativeUrl) {
        this.offerDeadlineDate = offerDeadlineDate;
        this.timezone = timezone;
        this.startAnOfferRelativeUrl = startAnOfferRelativeUrl;
    }

    /**
     * Converts the stored epoch milliseconds into an Instant placed in the stored zone. Throws
     * NullPointerException if the date is null.
     */
    public ZonedDateTime getOfferDeadlineDate() {
        return Instant.ofEpochMilli(offerDeadlineDate.getTime()).atZone(getTimezone());
    }

    /**
     * Parses the zone text on every call. ZoneId.of throws if the text is null or not a valid zone
     * id.
     */
    public ZoneId getTimezone() {
        return ZoneId.of(timezone);
    }

    public String getStartAnOfferRelativeUrl() {
        return startAnOfferRelativeUrl;
    }
}
