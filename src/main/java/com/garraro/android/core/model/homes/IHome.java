/*
 * Defines the contract for a home: address, size and bath counts, its listing, favorite and note
 * state, photos, open house times, sashes, rental data and co-buyer state. It extends Parcelable,
 * so every implementation must also be parcelable. It also extends MappableSearchResult, so homes
 * can be the element type of MappableSearchResultSet. The one default method spares implementers
 * from supplying key facts.
 */
package com.garraro.android.core.model.homes;

import android.os.Parcelable;

import com.garraro.android.core.model.AccessLevel;
import com.garraro.android.core.model.Address;
import com.garraro.android.core.model.CountryCode;
import com.garraro.android.core.model.ServicePolicy;
import com.garraro.android.core.model.StubParcel;
import com.garraro.android.core.model.homes.rentals.RentalsInfo;
import com.garraro.android.core.model.sharedSearch.PropertyCommentViewModel;
import com.garraro.android.domain.model.home.DirectAccessInfo;
import com.garraro.android.domain.model.home.MappableSearchResult;
import com.garraro.android.domain.model.home.SashData;

import java.time.Instant;
import java.time.ZoneId;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public interface IHome extends Parcelable, MappableSearchResult {

    public static final String PROPERTY_ID_TAG = "iHomePropertyIdTag";
    /**
     * Sentinel for a home with no known id. It is a boxed Long built from -1. getPropertyId
     * returns a primitive long, so comparing the two unboxes this constant and compares by value.
     */
    public static final Long UNKNOWN_PROPERTY_ID = -1l;

    Address getAddress();
    int getNumComments();
    Date getFavoriteDate();
    String getAvailableUploadedPhotos();
    IListing getListing();
    Long getListingId();
    Long getPropertyTypeRaw();
    String getPropertyTypeName();
    String getUrl();
    Long getMarketId();
    void updateLastViewed();
    int getSupplementaryBeds();
    long getPropertyId();
    boolean isActivish();
    Double getBaths();
    Integer getFullBaths();
    Integer getPartialBaths();
    Long getSqft();
    Integer getFavoriteType();
    Integer getBeds();
    Long getLotSize();
    Double getAvmEstimate();
    String getNote();
    void setNote(String note);
    Date getNoteLastEditedDate();
    boolean isDisabled();
    Long getYearBuilt();
    boolean isAvmProperty();
    void setFavoriteType(final Integer favoriteType);
    void setIsShortlisted(final boolean isShortlisted);
    void setFavoriteDate(final Date favoriteDate);
    void setAvailableUploadedPhotos(String uploadedPhotos);
    void setSecurePhotoNum(final Integer securePhotoNum);
    Long getLoginGroupId();
    StubParcel getParcel();
    ServicePolicy getServicePolicy();
    Long getBusinessMarketId();
    CountryCode getCountryCode();
    List<SashData> getSashes(AccessLevel accesLevel);
    Date getLastViewed();
    DirectAccessInfo getDirectAccessInfo();
    Instant getOpenHouseStartTime();
    Instant getOpenHouseEndTime();
    boolean isLikelyToBeSoldOrUnderContract();
    boolean hideSalePrice();
    Integer getSecurePhotoNum();
    List<AlternatePhotosInfo> getAdditionalPhotosInfo();
    List<PropertyCommentViewModel> getConversation();
    Integer getSharedNotesVisibility();
    String getCobuyerName();
    ZoneId getTimeZone();
    boolean getCobuyerFaved();
    RentalsInfo getRentalsInfo();
    Instant getLastSaleDate();

    boolean isRental();

    boolean isShortlisted();

    /**
     * Returns the shared immutable empty list from Collections unless an implementer overrides
     * this. Adding to it throws UnsupportedOperationException.
     */
    default List<String> getKeyFacts() {
        return Collections.emptyList();
    }
}
