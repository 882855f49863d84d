/*
 * Defines what a listing exposes: physical facts, price, MLS and broker data, search status,
 * timing counts, hotness and open house display text. IHome reaches one through getListing. Boxed
 * return types such as Integer, Long, Double and Boolean can be null, while the primitive ones
 * cannot, so callers must check before unboxing.
 */
package com.garraro.android.core.model.homes;

import com.garraro.android.core.model.AccessLevel;
import com.garraro.android.core.model.Address;
import com.garraro.android.core.model.CountryCode;
import com.garraro.android.core.model.SearchStatus;
import com.garraro.android.core.model.VisibilityProfile;
import com.garraro.android.core.model.openhouses.OpenHouse;

import java.time.Instant;
import java.util.Date;

public interface IListing {

    /**
     * This is a primitive long sentinel of -1, whereas getListingId returns a boxed Long.
     * Comparing the two unboxes the Long and throws NullPointerException when it is null.
     */
    public static final long UNKNOWN_LISTING_ID = -1;

    boolean isNewConstruction();
    boolean hasVirtualTour();
    /**
     * Returns a boxed Boolean, so a null result throws when used directly as a condition.
     */
    @Deprecated
    Boolean isShortSale();
    @Deprecated
    Boolean isNew();
    Date getListingAddedDate();
    boolean isActiveKeyListing();
    boolean shouldShowMlsId();
    boolean hasKeyListingBoost();
    String getAvailablePhotos();
    Address getAddress();
    Double getBaths();
    Integer getFullBaths();
    Integer getPartialBaths();
    Long getSqft();
    Integer getBeds();
    int getSupplementaryBeds();
    Long getPrice();
    Long getLotSize();
    Long getListingId();
    String getMlsId();
    String getSellingBrokerName();
    boolean isRedfinListing();
    Long getDatasourceId();
    SearchStatus getSearchStatus();
    Integer getSearchStatusId();
    Long getTimeOnRedfin();
    String getListingAgentName();
    Long getListingType();
    String getMlsName();
    String getListingBrokerName();
    Integer getDaysOnRedfin();
    CountryCode getCountryCode();
    boolean isActivish();
    boolean isHot();
    Integer getHoaDues();
    String getOpenHouseDateDisplay(AccessLevel accessLevel, OpenHouse openHouse);
    String getOpenHouseTimeIntervalDisplay(AccessLevel accessLevel, OpenHouse openHouse);
    String getOpenHouseVisibilityDisplay(AccessLevel accessLevel, OpenHouse openHouse);
    boolean isLikelyToBeSoldOrUnderContract();
    Instant getLastSaleDate();
    Instant getOpenHouseStartTime();
    VisibilityProfile getVisibilityProfile();
    String getLocation();
}
