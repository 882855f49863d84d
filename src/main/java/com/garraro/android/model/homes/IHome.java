/*
 * Contract for a home result that can be parceled and also placed on a map as a
 * MappableSearchResult. It combines read-only property facts (ids, address, size, beds, baths,
 * sale and open-house times) with a few user-editable fields that implementations must let callers
 * set: favorite date and type, note, shortlist flag, uploaded photos and secure photo number.
 * Listing-level data is reached through getListing and rental data through getRentalsInfo.
 */
package com.garraro.android.model.homes;

import android.os.Parcelable;

import com.garraro.android.domain.model.home.DirectAccessInfo;
import com.garraro.android.domain.model.home.MappableSearchResult;
import com.garraro.android.domain.model.home.SashData;
import com.garraro.android.model.AccessLevel;
import com.garraro.android.model.Address;
import com.garraro.android.model.CountryCode;
import com.garraro.android.model.ServicePolicy;
import com.garraro.android.model.StubParcel;
import com.garraro.android.model.homes.rentals.RentalsInfo;
import com.garraro.android.model.sharedSearch.PropertyCommentViewModel;

import java.time.Instant;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;

public interface IHome extends Parcelable, MappableSearchResult {
    String PROPERTY_ID_TAG = "iHomePropertyIdTag";

    /**
     * Sentinel for a missing property id. getPropertyId returns a primitive long, so comparing it
     * with this boxed constant unboxes the constant and compares by value.
     */
    Long UNKNOWN_PROPERTY_ID = -1L;

    int getSupplementaryBeds();

    boolean getCobuyerFaved();

    String getCobuyerName();

    boolean isRental();

    /**
     * Unlike the other ids here, which are boxed Long and may be null, the property id is a
     * primitive and always has a value.
     */
    long getPropertyId();

    Long getBusinessMarketId();

    Long getLoginGroupId();

    Long getMarketId();

    Long getListingId();

    Integer getFavoriteType();

    Date getFavoriteDate();

    void setFavoriteDate(Date favoriteDate);

    void setFavoriteType(Integer favoriteType);

    String getNote();

    void setNote(String note);

    boolean isShortlisted();

    void setIsShortlisted(boolean shortlisted);

    Date getNoteLastEditedDate();

    List<PropertyCommentViewModel> getConversation();

    int getNumComments();

    Date getLastViewed();

    /**
     * Takes no time argument, so the new last-viewed value is chosen inside the implementation;
     * getLastViewed reads it back.
     */
    void updateLastViewed();

    CountryCode getCountryCode();

    ZoneId getTimeZone();

    ServicePolicy getServicePolicy();

    StubParcel getParcel();

    Integer getSharedNotesVisibility();

    String getAvailableUploadedPhotos();

    void setAvailableUploadedPhotos(String availableUploadedPhotos);

    Integer getSecurePhotoNum();

    void setSecurePhotoNum(Integer securePhotoNum);

    IListing getListing();

    RentalsInfo getRentalsInfo();

    DirectAccessInfo getDirectAccessInfo();

    List<AlternatePhotosInfo> getAdditionalPhotosInfo();

    boolean isDisabled();

    boolean hideSalePrice();

    boolean isAvmProperty();

    Double getAvmEstimate();


    /**
     * The result depends on the AccessLevel passed in, so the same home can yield different sashes
     * for different callers.
     */
    List<SashData> getSashes(AccessLevel accessLevel);

    String getUrl();

    Instant getOpenHouseStartTime();

    Instant getOpenHouseEndTime();

    Long getLotSize();

    Instant getLastSaleDate();

    Long getPropertyTypeRaw();

    String getPropertyTypeName();

    boolean isActivish();

    Address getAddress();

    Long getYearBuilt();

    Long getSqft();

    Integer getBeds();

    Integer getPartialBaths();

    Integer getFullBaths();

    Double getBaths();

    @Override boolean isLikelyToBeSoldOrUnderContract();

}
