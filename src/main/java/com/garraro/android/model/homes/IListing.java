/*
 * Contract for the listing-level data of a home: price, status, MLS identity, agent and broker
 * names, photos and open-house display text. Several getters, such as sqft, beds, baths, address,
 * country code, open-house start and last sale date, repeat ones on IHome, which reaches a listing
 * through getListing. The three open-house display methods take an AccessLevel and the open house
 * being shown, so their text can vary with both.
 */
package com.garraro.android.model.homes;

import com.garraro.android.model.AccessLevel;
import com.garraro.android.model.Address;
import com.garraro.android.model.CountryCode;
import com.garraro.android.model.SearchStatus;
import com.garraro.android.model.VisibilityProfile;
import com.garraro.android.model.openhouses.OpenHouse;

import java.time.Instant;
import java.util.Date;

public interface IListing {

    /**
     * A primitive -1, while getListingId returns a boxed Long. A null id and this sentinel are
     * therefore two separate cases that callers may need to check.
     */
    long UNKNOWN_LISTING_ID = -1;

    String getAvailablePhotos();

    boolean isActivish();

    Long getListingId();

    Long getSqft();

    Integer getBeds();

    Double getBaths();

    Address getAddress();

    int getSupplementaryBeds();

    Long getPrice();

    Integer getDaysOnRedfin();

    /**
     * Both deprecated getters return a boxed Boolean and may return null. Unboxing the result
     * directly in a condition would throw NullPointerException.
     */
    @Deprecated Boolean isShortSale();

    @Deprecated Boolean isNew();

    boolean isNewConstruction();

    boolean isRedfinListing();

    String getMlsId();

    String getMlsName();

    SearchStatus getSearchStatus();

    /**
     * The raw numeric status id, offered alongside the typed value from getSearchStatus.
     */
    Integer getSearchStatusId();

    boolean isLikelyToBeSoldOrUnderContract();

    Integer getHoaDues();

    Long getListingType();

    Long getTimeOnRedfin();

    Long getDatasourceId();

    Date getListingAddedDate();


    boolean hasVirtualTour();

    String getLocation();

    String getListingAgentName();

    String getListingBrokerName();

    String getSellingBrokerName();

    boolean isHot();

    VisibilityProfile getVisibilityProfile();

    boolean shouldShowMlsId();

    Integer getFullBaths();

    Integer getPartialBaths();

    Instant getLastSaleDate();

    CountryCode getCountryCode();

    Instant getOpenHouseStartTime();

    String getOpenHouseDateDisplay(AccessLevel accessLevel, OpenHouse currentOpenHouse);

    String getOpenHouseTimeIntervalDisplay(AccessLevel accessLevel, OpenHouse currentOpenHouse);

    String getOpenHouseVisibilityDisplay(AccessLevel accessLevel, OpenHouse currentOpenHouse);
}
