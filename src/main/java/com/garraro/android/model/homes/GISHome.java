/*
 * Holds one home record, filled by Gson from JSON, by the package-private constructor from a set
 * of loose values, or from an Android Parcel, and serves it through the IHome and IListing
 * getters. Many fields pair a value with a DisplayLevel. Getters return the bare value or a
 * default when the wrapper is absent, and getVisibilityProfile turns the levels into AccessLevel
 * settings. The parcel stub, the address and the visibility profile are built on first request and
 * cached in their fields, so each reflects the state at that moment. writeToParcel, the Parcel
 * constructor and readFromParcel must handle the same fields in the same order, and dates and the
 * primary-photo level are written as -1 when null.
 */
package com.garraro.android.model.homes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.garraro.android.domain.model.GeoPoint;
import com.garraro.android.domain.model.home.DirectAccessInfo;
import com.garraro.android.domain.model.home.SashData;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AccessLevel;
import com.garraro.android.model.Address;
import com.garraro.android.model.CountryCode;
import com.garraro.android.model.DataSource;
import com.garraro.android.model.DisplayLevel;
import com.garraro.android.model.DisplayLevelValue;
import com.garraro.android.model.LabelValue;
import com.garraro.android.model.SearchStatus;
import com.garraro.android.model.ServicePolicy;
import com.garraro.android.model.StubParcel;
import com.garraro.android.model.VisibilityProfile;
import com.garraro.android.model.homes.rentals.RentalsInfo;
import com.garraro.android.model.openhouses.OpenHouse;
import com.garraro.android.model.sharedSearch.PropertyCommentViewModel;
import com.garraro.android.util.Util;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Besides listing data, each instance carries per-user state (favorite type and date, shortlist
 * flag, note, uploaded photos, last-viewed time), which the setters below change in place.
 */
public class GISHome implements IHome, IListing {

    // region private fields
    protected static final DateTimeFormatter LONG_DATE_FORMATTER = DateTimeFormatter.ofPattern("EEEE, MMMM d"); // Wednesday, June 7
    protected static final DateTimeFormatter COMPACT_DATE_FORMATTER = DateTimeFormatter.ofPattern("EEE, MMMM d"); // Wed, June 7
    /**
     * "h:mm" gives a 12-hour time without a leading zero, and "a" gives the AM/PM marker in the
     * default locale. The interval display joins the two with no space, so 13:05 becomes "1:05PM".
     */
    protected static final DateTimeFormatter COMPACT_TIME_FORMATTER = DateTimeFormatter.ofPattern("h:mm");
    protected static final DateTimeFormatter COMPACT_HALF_DAY_FORMATTER = DateTimeFormatter.ofPattern("a");

    /**
     * Read only by getMlsId, which returns an empty string when this wrapper is null.
     */
    private LabelValue<String> mlsId;
    /**
     * Boxed, so a missing JSON value stays null; shouldShowMlsId treats null as false.
     */
    private Boolean showMlsId;
    private String mlsStatus;
    /**
     * Gson fills this from the JSON key "price". The value is read through getPrice, and its level
     * is used only for the list-price visibility.
     */
    @SuppressWarnings("unused")
    @SerializedName("price")
    private DisplayLevelValue<Long> _price;
    /**
     * isAvmProperty and getAvmEstimate both depend on whether this holds a non-null estimate.
     */
    private GISAvm avm;
    private DisplayLevelValue<Integer> hoa;
    /**
     * Primitive, so it defaults to false when JSON omits it. It is parceled as a single byte.
     */
    private boolean hideSalePrice;
    private DisplayLevelValue<Long> sqFt;
    private DisplayLevelValue<Long> pricePersqFt;
    private DisplayLevelValue<Long> lotSize;
    /**
     * The room counts are boxed so an unknown count stays null; readValue and writeValue carry the
     * null through a Parcel unchanged.
     */
    private Integer beds;
    /**
     * getSupplementaryBeds reports null as 0, unlike beds, which is returned as is.
     */
    private Integer supplementaryBeds;
    private Double baths;
    private Integer fullBaths;
    private Integer partialBaths;
    private DisplayLevelValue<String> location;
    /**
     * getGeoPoint returns this only when its level is visible. The loose-value constructor always
     * marks a given location ACCESSIBLE.
     */
    private DisplayLevelValue<GeoPoint> latLong;
    private DisplayLevelValue<String> streetLine;
    private DisplayLevelValue<String> unitNumber;
    private String city;
    private String state;
    private DisplayLevelValue<String> postalCode;
    /**
     * The loose-value constructor always sets this to true. Gson and Parcel leave it as received,
     * possibly null.
     */
    private Boolean showAddressOnMap;
    private Date soldDate;
    /**
     * Stored as the numeric status id; getSearchStatus converts it with SearchStatus.getEnum on
     * each call.
     */
    @SuppressWarnings("unused")
    @SerializedName("searchStatus")
    private Integer _searchStatus;
    /**
     * getPropertyTypeName looks this id up in the PropertyType manager.
     */
    private Long propertyType;
    private Long listingType;
    private Long propertyId;
    /**
     * Gson fills this from the JSON key "displayCheckedListingId". When it is null, getListingId
     * returns null and getListingDisplayLevel reports CENSORED.
     */
    @SuppressWarnings("unused")
    @SerializedName("displayCheckedListingId")
    private DisplayLevelValue<Long> _listingId;
    private Long dataSourceId;
    private Long marketId;
    private Long businessMarketId;
    private DisplayLevelValue<Long> yearBuilt;
    /**
     * Read by getDaysOnRedfin, and its level becomes the days-on-site visibility.
     */
    private DisplayLevelValue<Integer> dom;
    @SuppressWarnings("unused")
    @SerializedName("timeOnRedfin")
    private DisplayLevelValue<Long> _timeOnRedfin;
    /**
     * A zone id string for ZoneId.of. When it is null, getTimeZone falls back to the device zone,
     * so open-house times then show in local time.
     */
    private String timeZone;

    // photo related fields
    private DisplayLevel primaryPhotoDisplayLevel;
    private DisplayLevelValue<String> photos;
    private String scanUrl;
    private String posterFrameUrl;

    private ListingBroker listingBroker;
    private ListingBroker sellingBroker;
    /**
     * Used by the open-house display methods only when no OpenHouse argument is supplied.
     */
    private Date openHouseStart;
    private Date openHouseEnd;
    private String url;
    /**
     * getSharedNotesVisibility gives a value only when this is exactly true. The loose-value
     * constructor sets it to true whenever an insight is given and otherwise leaves it null.
     */
    private Boolean hasInsight;
    private DisplayLevelValue<GisTourInsight> insight;
    /**
     * getSashes returns this list itself, whatever access level is asked for.
     */
    private List<SashData> sashes;
    private HotnessInfo hotnessInfo;
    private Boolean isRedfin;
    private String listing_remarks;
    /**
     * Id looked up in the ServicePolicy manager by getServicePolicy. The loose-value constructor
     * narrows a long into it.
     */
    private Integer servicePolicyId;

    // region settings
    private Date favoriteDate;

    /**
     * Only value 1 allows the shortlist flag to count; see isShortlisted and setFavoriteType.
     */
    private Integer favoriteType;
    /**
     * Meaningful only together with favoriteType 1. The getter checks both, so this may hold a
     * stale true after the type changes by other paths.
     */
    private boolean isShortlisted;

    private String note;
    private Date noteLastEditedDate;
    private String availableUploadedPhotos;
    private Date lastViewed;
    private Integer securePhotoNum;
    /**
     * Null until getVisibilityProfile builds it. It is also parceled, so a profile that has been
     * built survives a Parcel round trip instead of being rebuilt.
     */
    private VisibilityProfile visibilityProfile = null;
    /**
     * Cache for getAddress. Once set, later changes to the street, city, state or postal code
     * fields are not reflected.
     */
    private Address address;
    /**
     * Cache for getParcel, which fills it on first use from the visible geo point or as an empty
     * stub.
     */
    private StubParcel parcel;
    private Date listingAdded;
    /**
     * getAdditionalPhotosInfo appends this after the entries in additionalPhotosInfo.
     */
    private AlternatePhotosInfo alternatePhotosInfo;
    private boolean isNewConstruction;
    private List<AlternatePhotosInfo> additionalPhotosInfo;
    /**
     * getCountryCode substitutes CountryCode.getDefault() when this is null.
     */
    private CountryCode countryCode;
    private DirectAccessInfo directAccessInfo;
    private Boolean hasVirtualTour;
    private RentalsInfo rentalsInfo;
    private Boolean likelyToBeSoldOrUnderContract;
    // endregion

    protected GISHome() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field here without the same change there and in readFromParcel shifts every later read.
     * The casts are unchecked, so a mismatch shows up as a ClassCastException or as wrong values.
     */
    protected GISHome(Parcel in) {
        mlsId = (LabelValue<String>) in.readSerializable();
        showMlsId = (Boolean) in.readValue(Boolean.class.getClassLoader());
        mlsStatus = in.readString();
        _price = (DisplayLevelValue<Long>) in.readSerializable();
        avm = (GISAvm) in.readSerializable();
        hoa = (DisplayLevelValue<Integer>) in.readSerializable();
        hideSalePrice = in.readByte() != 0;
        sqFt = (DisplayLevelValue<Long>) in.readSerializable();
        pricePersqFt = (DisplayLevelValue<Long>) in.readSerializable();
        lotSize = (DisplayLevelValue<Long>) in.readSerializable();
        beds = (Integer) in.readValue(Integer.class.getClassLoader());
        supplementaryBeds = (Integer) in.readValue(Integer.class.getClassLoader());
        baths = (Double) in.readValue(Double.class.getClassLoader());
        fullBaths = (Integer) in.readValue(Integer.class.getClassLoader());
        partialBaths = (Integer) in.readValue(Integer.class.getClassLoader());
        location = (DisplayLevelValue<String>) in.readSerializable();
        latLong = (DisplayLevelValue<GeoPoint>) in.readSerializable();
        streetLine = (DisplayLevelValue<String>) in.readSerializable();
        unitNumber = (DisplayLevelValue<String>) in.readSerializable();
        city = in.readString();
        state = in.readString();
        postalCode = (DisplayLevelValue<String>) in.readSerializable();
        showAddressOnMap = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // -1 marks a null date, so a date exactly one millisecond before the epoch would come back
        // as null.
        long tmpSoldDate = in.readLong();
        soldDate = tmpSoldDate == -1 ? null : new Date(tmpSoldDate);
        _searchStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        propertyType = (Long) in.readValue(Long.class.getClassLoader());
        listingType = (Long) in.readValue(Long.class.getClassLoader());
        propertyId = (Long) in.readValue(Long.class.getClassLoader());
        _listingId = (DisplayLevelValue<Long>) in.readSerializable();
        dataSourceId = (Long) in.readValue(Long.class.getClassLoader());
        marketId = (Long) in.readValue(Long.class.getClassLoader());
        businessMarketId = (Long) in.readValue(Long.class.getClassLoader());
        yearBuilt = (DisplayLevelValue<Long>) in.readSerializable();
        dom = (DisplayLevelValue<Integer>) in.readSerializable();
        _timeOnRedfin = (DisplayLevelValue<Long>) in.readSerializable();
        timeZone = in.readString();
        int tmpPrimaryPhotoDisplayLevel = in.readInt();
        // The ordinal indexes the current DisplayLevel.values(); -1 stands for a null level.
        primaryPhotoDisplayLevel = tmpPrimaryPhotoDisplayLevel == -1 ? null : DisplayLevel.values()[tmpPrimaryPhotoDisplayLevel];
        photos = (DisplayLevelValue<String>) in.readSerializable();
        scanUrl = in.readString();
        posterFrameUrl = in.readString();
        listingBroker = in.readParcelable(ListingBroker.class.getClassLoader());
        sellingBroker = in.readParcelable(ListingBroker.class.getClassLoader());
        long tmpOpenHouseStart = in.readLong();
        openHouseStart = tmpOpenHouseStart == -1 ? null : new Date(tmpOpenHouseStart);
        long tmpOpenHouseEnd = in.readLong();
        openHouseEnd = tmpOpenHouseEnd == -1 ? null : new Date(tmpOpenHouseEnd);
        url = in.readString();
        hasInsight = (Boolean) in.readValue(Boolean.class.getClassLoader());
        insight = (DisplayLevelValue<GisTourInsight>) in.readSerializable();
        // A null list written by writeTypedList is read back as null, not as an empty list.
        sashes = in.createTypedArrayList(SashData.CREATOR);
        hotnessInfo = in.readParcelable(HotnessInfo.class.getClassLoader());
        isRedfin = (Boolean) in.readValue(Boolean.class.getClassLoader());
        listing_remarks = in.readString();
        servicePolicyId = (Integer) in.readValue(Integer.class.getClassLoader());
        long tmpFavoriteDate = in.readLong();
        favoriteDate = tmpFavoriteDate == -1 ? null : new Date(tmpFavoriteDate);
        favoriteType = (Integer) in.readValue(Integer.class.getClassLoader());
        isShortlisted = in.readByte() != 0;
        note = in.readString();
        long tmpNoteLastEditedDate = in.readLong();
        noteLastEditedDate = tmpNoteLastEditedDate == -1 ? null : new Date(tmpNoteLastEditedDate);
        availableUploadedPhotos = in.readString();
        long tmpLastViewed = in.readLong();
        lastViewed = tmpLastViewed == -1 ? null : new Date(tmpLastViewed);
        securePhotoNum = (Integer) in.readValue(Integer.class.getClassLoader());
        // Restores any cached profile, so getVisibilityProfile returns it without recomputing from
        // the levels.
        visibilityProfile = (VisibilityProfile) in.readSerializable();
        address = in.readParcelable(Address.class.getClassLoader());
        parcel = in.readParcelable(StubParcel.class.getClassLoader());
        long tmpListingAdded = in.readLong();
        listingAdded = tmpListingAdded == -1 ? null : new Date(tmpListingAdded);
        alternatePhotosInfo = in.readParcelable(AlternatePhotosInfo.class.getClassLoader());
        isNewConstruction = in.readByte() != 0;
        // As with sashes, a list that was null when written is restored as null.
        additionalPhotosInfo = in.createTypedArrayList(AlternatePhotosInfo.CREATOR);
        countryCode = (CountryCode) in.readSerializable();
        directAccessInfo = in.readParcelable(DirectAccessInfo.class.getClassLoader());
        hasVirtualTour = (Boolean) in.readValue(Boolean.class.getClassLoader());
        rentalsInfo = (RentalsInfo) in.readSerializable();
        likelyToBeSoldOrUnderContract = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Builds a home from separately fetched values rather than JSON. searchStatus must be non-null
     * because its id is read at once. displayLevel is dereferenced only when listingId is null.
     * Fields with no parameter, such as hoa, dom, the room split and the brokers' hotness data,
     * keep their Java defaults.
     */
    GISHome(Long propertyId,
            Long listingId,
            Long dataSourceId,
            SearchStatus searchStatus,
            Date soldDate,
            StubParcel parcel,
            DisplayLevelValue<String> streetLine,
            DisplayLevelValue<String> unitNumber,
            String city,
            String state,
            DisplayLevelValue<String> postalCode,
            CountryCode countryCode,
            String url,
            Integer beds,
            Double baths,
            DisplayLevelValue<Long> sqFt,
            DisplayLevelValue<Long> yearBuilt,
            DisplayLevelValue<Long> lotSize,
            Integer faveType,
            Date faveDate,
            String note,
            Date noteDate,
            String availablePhotos,
            DisplayLevelValue<String> photos,
            Integer securePhotoNum,
            Date lastViewedDate,
            long servicePolicyId,
            Date openHouseStart,
            Date openHouseEnd,
            Long market,
            Long businessMarketId,
            DisplayLevel displayLevel,
            DisplayLevelValue<GisTourInsight> insight,
            ListingBroker listingBroker,
            ListingBroker sellingBroker,
            DisplayLevelValue<Long> price,
            GeoPoint location,
            long listingType,
            Boolean isRedfin,
            RentalsInfo rentalsInfo,
            Boolean likelyToBeSoldOrUnderContract) {
        this.propertyId = propertyId;
        // Cases: with an id, the id is wrapped with the given level. With no id and an invisible
        // level, a null value is wrapped so the level is kept. With no id and a visible level, the
        // field stays null, and getListingDisplayLevel then reports CENSORED.
        if (listingId != null) {
            this._listingId = new DisplayLevelValue<>(listingId, displayLevel);
        } else if (!displayLevel.isVisible()) {
            this._listingId = new DisplayLevelValue<>(null, displayLevel);
        }
        this.dataSourceId = dataSourceId;
        this.listingBroker = listingBroker;
        this.sellingBroker = sellingBroker;
        // Throws NullPointerException if searchStatus is null, since only its id is stored.
        this._searchStatus = searchStatus.getId();
        this.insight = insight;
        // hasInsight is left null, not false, when there is no insight; the getters that read it
        // treat both the same.
        if (insight != null) {
            this.hasInsight = true;
        }
        this.soldDate = soldDate;
        this.parcel = parcel;
        this.streetLine = streetLine;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
        this.showAddressOnMap = true;
        this.unitNumber = unitNumber;
        this.countryCode = countryCode;
        this.url = url;
        this.beds = beds;
        this.baths = baths;
        this.sqFt = sqFt;
        this.yearBuilt = yearBuilt;
        this.lotSize = lotSize;
        this.favoriteType = faveType;
        this.favoriteDate = faveDate;
        this.note = note;
        this.noteLastEditedDate = noteDate;
        this.availableUploadedPhotos = availablePhotos;
        this.photos = photos;
        this.securePhotoNum = securePhotoNum;
        this.lastViewed = lastViewedDate;
        // Narrowed from long to int, so only the low 32 bits are kept.
        this.servicePolicyId = (int)servicePolicyId;
        this._price = price;
        this.openHouseStart = openHouseStart;
        this.openHouseEnd = openHouseEnd;
        this.marketId = market;
        this.businessMarketId = businessMarketId;
        // A given location is always marked ACCESSIBLE, so getGeoPoint will return it. A null
        // location leaves latLong null, and getGeoPoint returns null.
        if (location != null) {
            this.latLong = new DisplayLevelValue<>(location, DisplayLevel.ACCESSIBLE);
        }
        this.listingType = listingType;
        this.isRedfin = isRedfin;
        this.rentalsInfo = rentalsInfo;
        this.likelyToBeSoldOrUnderContract = likelyToBeSoldOrUnderContract;
    }
    // endregion

    // region hot listing related
    @Override
    public Long getMarketId() {
        return marketId;
    }

    @Override
    public Long getBusinessMarketId() {
        return businessMarketId;
    }

    @Override
    public Long getPropertyTypeRaw() {
        return propertyType;
    }

    @Override
    public boolean isRental() {
        // This type always reports non-rental, even though rentalsInfo may be set.
        return false;
    }

    @Override
    public String getPropertyTypeName() {
        // Looks up the type by id and lowercases its short label with Locale.US, so the result
        // does not depend on the device language.
        return PropertyType.getManager().findById(propertyType).getShortDisplay().toLowerCase(Locale.US);
    }
    // endregion

    // region shared notes related
    @Override
    public Integer getSharedNotesVisibility() {
        // Returns null unless hasInsight is true; otherwise it returns the id of the tour-insights
        // access level, building and caching the visibility profile first if needed.
        return hasInsight != null && hasInsight ? getVisibilityProfile().getTourInsightsVisibility().getId() : null;
    }
    // endregion

    //region : api

    @Override
    public Instant getLastSaleDate() {
        // Converts the legacy Date to an Instant at the same millisecond; a null date gives null.
        return soldDate != null ? Instant.ofEpochMilli(soldDate.getTime()) : null;
    }

    @Override
    public StubParcel getParcel() {
        // Built once. If the location is hidden or missing, the stub has no coordinates, and later
        // changes to latLong do not update it.
        if (parcel == null) {
            GeoPoint geoPoint = getGeoPoint();
            if (geoPoint != null) {
                parcel = new StubParcel(geoPoint.getLatitude(), geoPoint.getLongitude());
            } else {
                parcel = new StubParcel();
            }
        }
        return parcel;
    }

    @Override
    public Address getAddress() {
        // Returns the cached or deserialized address first, so JSON- or Parcel-supplied addresses
        // take precedence.
        if (address != null) {
            return address;
        }

        // This local shadows the field. Only the bare street value goes into the Address, while
        // postalCode is passed as its whole wrapper, and the unit number is not included.
        String streetLine = this.streetLine != null ? this.streetLine.getValue() : null;
        address = new Address(null, streetLine, null, null,
                null, null, null, city, state, postalCode);
        return address;
    }

    public DisplayLevel getUnitNumberDisplayLevel() {
        // An absent unit-number wrapper is reported as ACCESSIBLE, not hidden.
        return unitNumber != null ? unitNumber.getLevel() : DisplayLevel.ACCESSIBLE;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Integer getBeds() {
        return beds;
    }

    @Override
    public int getSupplementaryBeds() {
        // Unlike beds, a missing value becomes 0 so callers can add it directly.
        return supplementaryBeds != null ? supplementaryBeds : 0;
    }

    @Override
    public Double getBaths() {
        return baths;
    }

    @Override
    public Integer getFullBaths() {
        return fullBaths;
    }

    @Override
    public Integer getPartialBaths() {
        return partialBaths;
    }

    @Override
    public String getLocation() {
        // Returns the value regardless of its level; callers check the level through the
        // visibility profile.
        return location != null ? location.getValue() : null;
    }

    @Override
    public Long getSqft() {
        return sqFt != null ? sqFt.getValue() : null;
    }

    public DisplayLevelValue<Long> getSqftDisplayLevelValue() {
        // Returns a new ACCESSIBLE wrapper with a null value on each call without storing it, so
        // callers never see null.
        if (sqFt == null) {
            return new DisplayLevelValue<>(null, DisplayLevel.ACCESSIBLE);
        }
        return sqFt;
    }

    @Override
    public Long getYearBuilt() {
        return yearBuilt != null ? yearBuilt.getValue() : null;
    }

    @Override
    public Long getLotSize() {
        return lotSize != null ? lotSize.getValue() : null;
    }

    @Override
    public Integer getFavoriteType() {
        return favoriteType;
    }

    @Override
    public boolean isShortlisted() {
        // All three must hold. For example, favoriteType 2 with the flag true still returns false.
        return favoriteType != null && favoriteType == 1 && isShortlisted;
    }

    @Override
    public Date getFavoriteDate() {
        return favoriteDate;
    }

    @Override
    public String getNote() {
        return note;
    }

    @Override
    public Date getNoteLastEditedDate() {
        return noteLastEditedDate;
    }

    @Override
    public String getAvailableUploadedPhotos() {
        return availableUploadedPhotos;
    }

    @Override
    public Integer getSecurePhotoNum() {
        return securePhotoNum;
    }

    @Override
    public Date getLastViewed() {
        return lastViewed;
    }

    @Override
    public Long getListingId() {
        // Returns the value even when the level hides it; the constructor can store a wrapper with
        // a null value, which also yields null here.
        return _listingId == null ? null : _listingId.getValue();
    }

    public DisplayLevel getListingDisplayLevel() {
        // A missing wrapper defaults to CENSORED here, while most other fields default to
        // ACCESSIBLE.
        return _listingId == null ? DisplayLevel.CENSORED : _listingId.getLevel();
    }

    @Override
    public long getPropertyId() {
        // Maps a missing id to the interface's UNKNOWN_PROPERTY_ID so the primitive return type
        // can be used.
        return propertyId == null ? UNKNOWN_PROPERTY_ID : propertyId;
    }

    @Override
    public ServicePolicy getServicePolicy() {
        // The boxed id is passed straight to the manager lookup, even when it is null.
        return ServicePolicy.getManager().findById(servicePolicyId);
    }

    @Override
    public DirectAccessInfo getDirectAccessInfo() {
        return directAccessInfo;
    }

    @Override
    public Instant getOpenHouseStartTime() {
        return openHouseStart != null ? Instant.ofEpochMilli(openHouseStart.getTime()) : null;
    }

    @Override
    public Instant getOpenHouseEndTime() {
        return openHouseEnd != null ? Instant.ofEpochMilli(openHouseEnd.getTime()) : null;
    }

    @Override
    public ZoneId getTimeZone() {
        // ZoneId.of throws DateTimeException for a malformed or unknown zone id, so a bad stored
        // string fails every open-house display call.
        return timeZone != null ? ZoneId.of(timeZone) : ZoneId.systemDefault();
    }

    @Override
    public IListing getListing() {
        // A home counts as a listing only when it has a listing id; otherwise callers get null
        // instead of this.
        return getListingId() == null ? null : this;
    }

    @Override
    public boolean isActivish() {
        // An unknown or unmapped status counts as not active.
        SearchStatus status = getSearchStatus();
        return status != null && status.isActivish();
    }

    @Override
    public boolean isDisabled() {
        // A failed data-source lookup counts as enabled, not disabled.
        DataSource dataSources = getDataSource();
        return dataSources != null && dataSources.isDisableForMobileDevices();
    }

    private DataSource getDataSource() {
        Long dataSourceId = this.dataSourceId;
        // When the lookup fails, the id is logged and a Throwable is reported, except for
        // DATA_SOURCE_ID_PROPERTY_INFO, which is expected to have no entry. A null id does not
        // equal that constant, so it is logged as "null dataSourceId".
        DataSource dataSource = DataSource.getManager().findById(dataSourceId);
        if (dataSource == null && !DataSource.DATA_SOURCE_ID_PROPERTY_INFO.equals(dataSourceId)) {
            if (dataSourceId != null) {
                Logger.d("dataSourceFailureId", Long.toString(dataSourceId));
            } else {
                Logger.d("dataSourceFailureId", "null dataSourceId");
            }
            Logger.exception(new Throwable("Failed to get data source"));
        }
        return dataSource;
    }

    @Override
    public GeoPoint getGeoPoint() {
        // Both a missing wrapper and an invisible level give null, so a hidden location is treated
        // like an absent one.
        return latLong != null && latLong.getLevel().isVisible() ? latLong.getValue() : null;
    }

    @Override
    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public void setFavoriteType(Integer favoriteType) {
        this.favoriteType = favoriteType;
        // Clears the shortlist flag whenever the new type is not 1, so a null or other type cannot
        // leave the home shortlisted. Setting type 1 keeps the existing flag.
        if (favoriteType == null || favoriteType != 1) {
            this.isShortlisted = false;
        }
    }

    @Override
    public void setIsShortlisted(boolean isShortlisted) {
        // Does not check favoriteType; isShortlisted applies that check on read.
        this.isShortlisted = isShortlisted;
    }

    @Override
    public void setFavoriteDate(Date date) {
        this.favoriteDate = date;
    }

    @Override
    public void setAvailableUploadedPhotos(String availablePhotos) {
        this.availableUploadedPhotos = availablePhotos;
    }

    @Override
    public void setSecurePhotoNum(Integer photoNum) {
        this.securePhotoNum = photoNum;
    }

    @Override
    public void updateLastViewed() {
        // Stamps the current device time; the value reaches a Parcel only when writeToParcel runs
        // afterwards.
        this.lastViewed = new Date();
    }

    @Override
    public List<SashData> getSashes(AccessLevel accessLevel) {
        // The access level is ignored; visibility is not applied to sashes here.
        return sashes;
    }

    @Override
    public RentalsInfo getRentalsInfo() {
        return rentalsInfo;
    }
    //endregion

    //region : SharedSearchItem

    @Override
    public long getId() {
        // Shares the property id, including the UNKNOWN_PROPERTY_ID fallback, as the item id.
        return getPropertyId();
    }

    @Override
    public Long getDatasourceId() {
        return dataSourceId;
    }

    @Override
    public SearchStatus getSearchStatus() {
        // SearchStatus.getEnum does the mapping on each call; a null id gives null without a
        // lookup.
        return _searchStatus != null ? SearchStatus.getEnum(_searchStatus) : null;
    }

    @Override
    public String getMlsName() {
        DataSource dataSourceName = getDataSource();

        // Falls back to the literal "MLS" when the data source cannot be found; that failure is
        // also logged by getDataSource.
        return dataSourceName != null ? dataSourceName.getDisplayName() : "MLS";
    }

    @Override
    public String getAvailablePhotos() {
        // Returns the photo string even when its level hides it; getAvailablePhotosDisplayLevel
        // gives the level separately.
        return photos != null ? photos.getValue() : null;
    }

    public DisplayLevel getAvailablePhotosDisplayLevel() {
        return photos != null ? photos.getLevel() : DisplayLevel.ACCESSIBLE;
    }

    @Override
    public boolean shouldShowMlsId() {
        // A missing JSON value is treated as false.
        return showMlsId != null ? showMlsId : false;
    }

    @Override
    public String getMlsId() {
        // A null wrapper gives "", but a wrapper holding a null value still returns null.
        return mlsId == null ? "" : mlsId.getValue();
    }

    @Override
    public Integer getSearchStatusId() {
        return _searchStatus;
    }

    @Override
    public boolean getCobuyerFaved() {
        return false; // the property is not available in GIS home
    }

    @Override
    public String getCobuyerName() {
        return null; // the property  is not available in GIS home
    }

    @Override
    public List<PropertyCommentViewModel> getConversation() {
        return null; // the property is not available in GIS home
    }

    @Override
    public String getListingAgentName() {
        return null; // the property is not available in GIS home
    }

    @Override
    public int getNumComments() {
        return 0; // the property is not available in GIS home
    }

    @Override
    public Long getLoginGroupId() {
        return null; // the property is not available in GIS home
    }

    @Override
    public String getListingBrokerName() {
        // Null when the broker is missing; the broker's own name may also be null.
        return listingBroker != null ? listingBroker.getName() : null;
    }

    @Override
    public String getSellingBrokerName() {
        return sellingBroker != null ? sellingBroker.getName() : null;
    }

    @Override
    public Long getListingType() {
        // Passes 0L as the fallback for a null listing type to Util.nullToValue.
        return Util.nullToValue(listingType, 0L);
    }

    @Override
    public VisibilityProfile getVisibilityProfile() {
        // Built once from the current levels and then cached, so later level changes are not
        // reflected. Each absent wrapper counts as ACCESSIBLE before conversion, while a missing
        // insight maps straight to PUBLIC.
        if (this.visibilityProfile == null) {
            this.visibilityProfile = new VisibilityProfile();

            visibilityProfile.setListPriceVisibility(AccessLevel.getAccessLevelFromDisplayLevel(_price != null ? _price.getLevel() : DisplayLevel.ACCESSIBLE));
            visibilityProfile.setHoaDuesVisibility(AccessLevel.getAccessLevelFromDisplayLevel(hoa != null ? hoa.getLevel() : DisplayLevel.ACCESSIBLE));
            visibilityProfile.setSqFtVisibility(AccessLevel.getAccessLevelFromDisplayLevel(sqFt != null ? sqFt.getLevel() : DisplayLevel.ACCESSIBLE));
            visibilityProfile.setListPricePerSqFtVisibility(AccessLevel.getAccessLevelFromDisplayLevel(pricePersqFt != null ? pricePersqFt.getLevel() : DisplayLevel.ACCESSIBLE));
            visibilityProfile.setLotSqFtVisibility(AccessLevel.getAccessLevelFromDisplayLevel(lotSize != null ? lotSize.getLevel() : DisplayLevel.ACCESSIBLE));
            visibilityProfile.setLocationVisibility(AccessLevel.getAccessLevelFromDisplayLevel(location != null ? location.getLevel() : DisplayLevel.ACCESSIBLE));
            visibilityProfile.setMapLocationVisibility(AccessLevel.getAccessLevelFromDisplayLevel(latLong != null ? latLong.getLevel() : DisplayLevel.ACCESSIBLE));
            visibilityProfile.setStreetLineVisibility(AccessLevel.getAccessLevelFromDisplayLevel(streetLine != null ? streetLine.getLevel() : DisplayLevel.ACCESSIBLE));
            // The street number has no level of its own, so it takes the street line's level.
            visibilityProfile.setStreetNumberVisibility(AccessLevel.getAccessLevelFromDisplayLevel(streetLine != null ? streetLine.getLevel() : DisplayLevel.ACCESSIBLE));
            visibilityProfile.setUnitNumberVisibility(AccessLevel.getAccessLevelFromDisplayLevel(unitNumber != null ? unitNumber.getLevel() : DisplayLevel.ACCESSIBLE));
            visibilityProfile.setYearBuiltVisibility(AccessLevel.getAccessLevelFromDisplayLevel(yearBuilt != null ? yearBuilt.getLevel() : DisplayLevel.ACCESSIBLE));
            visibilityProfile.setDaysOnRedfinVisibility(AccessLevel.getAccessLevelFromDisplayLevel(dom != null ? dom.getLevel() : DisplayLevel.ACCESSIBLE));
            visibilityProfile.setAllPhotosVisibility(AccessLevel.getAccessLevelFromDisplayLevel(photos != null ? photos.getLevel() : DisplayLevel.ACCESSIBLE));
            visibilityProfile.setPrimaryPhotoVisibility(AccessLevel.getAccessLevelFromDisplayLevel(primaryPhotoDisplayLevel != null ? primaryPhotoDisplayLevel : DisplayLevel.ACCESSIBLE));
            visibilityProfile.setTourInsightsVisibility(insight == null ? AccessLevel.PUBLIC :
                    AccessLevel.getAccessLevelFromDisplayLevel(insight.getLevel()));
        }

        return visibilityProfile;
    }

    @Override
    public Long getPrice() {
        // Returns the raw price; whether it may be shown is decided through the list-price
        // visibility in the profile.
        return _price != null ? _price.getValue() : null;
    }

    @Override
    public boolean hideSalePrice() {
        return hideSalePrice;
    }

    @Override
    @Deprecated
    public Boolean isNew() {
        // Fixed answer for this type; no field backs it.
        return false;
    }

    @Override
    @Deprecated
    public Boolean isShortSale() {
        return false;
    }

    @Override
    public Integer getDaysOnRedfin() {
        return dom != null ? dom.getValue() : null;
    }

    @Override
    public Long getTimeOnRedfin() {
        // Gson fills the wrapper from the JSON key "timeOnRedfin"; only its value is exposed here,
        // and its level is not used in the visibility profile.
        return _timeOnRedfin != null ? _timeOnRedfin.getValue() : null;
    }

    @Override
    public Integer getHoaDues() {
        return hoa != null ? hoa.getValue() : null;
    }

    @Override
    public boolean isHot() {
        // A missing hotnessInfo means not hot.
        return hotnessInfo != null && hotnessInfo.isHot();
    }

    @Override
    public Date getListingAddedDate() {
        return listingAdded;
    }

    /**
     * Uses the given open house in preference to the home's own start time, and returns null when
     * neither has a start. The date is formatted in the listing zone from getTimeZone.
     */
    @Override
    public String getOpenHouseDateDisplay(AccessLevel accessLevel, OpenHouse openHouse) {
        Instant instant = openHouse != null ? openHouse.getStartDate() : getOpenHouseStartTime();
        if (instant == null) {
            return null;
        } else {
            return LONG_DATE_FORMATTER.format(instant.atZone(getTimeZone()));
        }
    }

    @Override
    public String getOpenHouseTimeIntervalDisplay(AccessLevel accessLevel, OpenHouse openHouse) {
        // Start and end come from the same source: both from the OpenHouse when one is given,
        // otherwise both from the home's fields. The access level is not used.
        Instant startInstant = openHouse != null ? openHouse.getStartDate() : getOpenHouseStartTime();
        Instant endInstant = openHouse != null ? openHouse.getEndDate() : getOpenHouseEndTime();
        if (startInstant == null || endInstant == null) {
            return null;
        } else {
            ZonedDateTime start = startInstant.atZone(getTimeZone());
            ZonedDateTime end = endInstant.atZone(getTimeZone());
            StringBuilder sb = new StringBuilder();
            // Times appear only when start and end differ and the start is not exactly midnight in
            // the listing zone. For example, 13:00 to 16:00 gives "1:00PM - 4:00PM", while a 00:00
            // start or equal instants give an empty string, not null.
            if (!start.equals(end) && (start.getHour() != 0 || start.getMinute() != 0)) {
                sb.append(COMPACT_TIME_FORMATTER.format(start));
                sb.append(COMPACT_HALF_DAY_FORMATTER.format(start));
                sb.append(" - ");
                sb.append(COMPACT_TIME_FORMATTER.format(end));
                sb.append(COMPACT_HALF_DAY_FORMATTER.format(end));
            }
            return sb.toString();
        }
    }

    @Override
    public String getOpenHouseVisibilityDisplay(AccessLevel accessLevel, OpenHouse openHouse) {
        // The date comes first and the time range second, separated by one space, when an interval
        // string is returned.
        Instant instant = openHouse != null ? openHouse.getStartDate() : getOpenHouseStartTime();
        if (instant == null) {
            return null;
        } else {
            ZonedDateTime startTime = instant.atZone(getTimeZone());
            StringBuilder sb = new StringBuilder();
            sb.append(COMPACT_DATE_FORMATTER.format(startTime));
            // Recomputes the instants from the same source, so the date and the interval always
            // describe the same open house.
            String timeIntervalDisplay = getOpenHouseTimeIntervalDisplay(accessLevel, openHouse);
            if (timeIntervalDisplay != null) {
                sb.append(" ");
                sb.append(timeIntervalDisplay);
            }
            return sb.toString();
        }
    }

    @Override
    public List<AlternatePhotosInfo> getAdditionalPhotosInfo() {
        // With stored entries A and B and an alternate C, the result is a new list [A, B, C].
        if (this.additionalPhotosInfo != null && this.alternatePhotosInfo != null) {
            // copy so repeated calls don't keep appending to the stored list
            List<AlternatePhotosInfo> photosInfo = new ArrayList<>(additionalPhotosInfo);
            photosInfo.add(this.alternatePhotosInfo);
            return photosInfo;
        } else if (this.alternatePhotosInfo != null) {
            // Arrays.asList returns a fixed-size list, so callers cannot add to or remove from
            // this single-entry result.
            return Arrays.asList(this.alternatePhotosInfo);
        }
        // With no alternate, the stored list itself is returned, and it may be null.
        return additionalPhotosInfo;
    }

    @Override
    public boolean isAvmProperty() {
        // An AVM object with a null estimate does not count as an AVM property.
        return avm != null && avm.getEstimate() != null;
    }

    @Override
    public Double getAvmEstimate() {
        return avm == null ? null : avm.getEstimate();
    }

    @Override
    public boolean isNewConstruction() {
        return isNewConstruction;
    }

    @Override
    public boolean isRedfinListing() {
        return isRedfin != null && isRedfin;
    }

    @Override
    public CountryCode getCountryCode() {
        return countryCode == null ? CountryCode.getDefault() : countryCode;
    }

    @Override
    public boolean hasVirtualTour() {
        return hasVirtualTour != null && hasVirtualTour;
    }

    @Override
    public boolean isLikelyToBeSoldOrUnderContract() {
        return likelyToBeSoldOrUnderContract != null && likelyToBeSoldOrUnderContract;
    }

    // endregion

    // region Parcelable
    @Override
    public int describeContents() {
        // 0 means the parceled data carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the Parcel layout that both the Parcel constructor and
        // readFromParcel read back.
        dest.writeSerializable(this.mlsId);
        dest.writeValue(this.showMlsId);
        dest.writeString(this.mlsStatus);
        dest.writeSerializable(this._price);
        dest.writeSerializable(this.avm);
        dest.writeSerializable(this.hoa);
        dest.writeByte(this.hideSalePrice ? (byte) 1 : (byte) 0);
        dest.writeSerializable(this.sqFt);
        dest.writeSerializable(this.pricePersqFt);
        dest.writeSerializable(this.lotSize);
        dest.writeValue(this.beds);
        dest.writeValue(this.supplementaryBeds);
        dest.writeValue(this.baths);
        dest.writeValue(this.fullBaths);
        dest.writeValue(this.partialBaths);
        dest.writeSerializable(this.location);
        dest.writeSerializable(this.latLong);
        dest.writeSerializable(this.streetLine);
        dest.writeSerializable(this.unitNumber);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeSerializable(this.postalCode);
        dest.writeValue(this.showAddressOnMap);
        // Null dates are written as -1 so they fit in a primitive long.
        dest.writeLong(this.soldDate != null ? this.soldDate.getTime() : -1);
        dest.writeValue(this._searchStatus);
        dest.writeValue(this.propertyType);
        dest.writeValue(this.listingType);
        dest.writeValue(this.propertyId);
        dest.writeSerializable(this._listingId);
        dest.writeValue(this.dataSourceId);
        dest.writeValue(this.marketId);
        dest.writeValue(this.businessMarketId);
        dest.writeSerializable(this.yearBuilt);
        dest.writeSerializable(this.dom);
        dest.writeSerializable(this._timeOnRedfin);
        dest.writeString(this.timeZone);
        // Stored as an ordinal; see the matching read, which relies on the same enum order.
        dest.writeInt(this.primaryPhotoDisplayLevel == null ? -1 : this.primaryPhotoDisplayLevel.ordinal());
        dest.writeSerializable(this.photos);
        dest.writeString(this.scanUrl);
        dest.writeString(this.posterFrameUrl);
        dest.writeParcelable(this.listingBroker, flags);
        dest.writeParcelable(this.sellingBroker, flags);
        dest.writeLong(this.openHouseStart != null ? this.openHouseStart.getTime() : -1);
        dest.writeLong(this.openHouseEnd != null ? this.openHouseEnd.getTime() : -1);
        dest.writeString(this.url);
        dest.writeValue(this.hasInsight);
        dest.writeSerializable(this.insight);
        // writeTypedList writes a null list as a marker, which createTypedArrayList turns back
        // into null.
        dest.writeTypedList(this.sashes);
        dest.writeParcelable(this.hotnessInfo, flags);
        dest.writeValue(this.isRedfin);
        dest.writeString(this.listing_remarks);
        dest.writeValue(this.servicePolicyId);
        dest.writeLong(this.favoriteDate != null ? this.favoriteDate.getTime() : -1);
        dest.writeValue(this.favoriteType);
        dest.writeByte(this.isShortlisted ? (byte) 1 : (byte) 0);
        dest.writeString(this.note);
        dest.writeLong(this.noteLastEditedDate != null ? this.noteLastEditedDate.getTime() : -1);
        dest.writeString(this.availableUploadedPhotos);
        dest.writeLong(this.lastViewed != null ? this.lastViewed.getTime() : -1);
        dest.writeValue(this.securePhotoNum);
        // The cached profile is written whether or not it has been built; null is written as is.
        dest.writeSerializable(this.visibilityProfile);
        dest.writeParcelable(this.address, flags);
        dest.writeParcelable(this.parcel, flags);
        dest.writeLong(this.listingAdded != null ? this.listingAdded.getTime() : -1);
        dest.writeParcelable(this.alternatePhotosInfo, flags);
        dest.writeByte(this.isNewConstruction ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.additionalPhotosInfo);
        dest.writeSerializable(this.countryCode);
        dest.writeParcelable(this.directAccessInfo, flags);
        dest.writeValue(this.hasVirtualTour);
        dest.writeSerializable(this.rentalsInfo);
        dest.writeValue(this.likelyToBeSoldOrUnderContract);
    }

    /**
     * Same read sequence as the Parcel constructor but into an existing instance, overwriting
     * every field, including the cached address, parcel stub and visibility profile. Both must
     * change together with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.mlsId = (LabelValue<String>) source.readSerializable();
        this.showMlsId = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.mlsStatus = source.readString();
        this._price = (DisplayLevelValue<Long>) source.readSerializable();
        this.avm = (GISAvm) source.readSerializable();
        this.hoa = (DisplayLevelValue<Integer>) source.readSerializable();
        this.hideSalePrice = source.readByte() != 0;
        this.sqFt = (DisplayLevelValue<Long>) source.readSerializable();
        this.pricePersqFt = (DisplayLevelValue<Long>) source.readSerializable();
        this.lotSize = (DisplayLevelValue<Long>) source.readSerializable();
        this.beds = (Integer) source.readValue(Integer.class.getClassLoader());
        this.supplementaryBeds = (Integer) source.readValue(Integer.class.getClassLoader());
        this.baths = (Double) source.readValue(Double.class.getClassLoader());
        this.fullBaths = (Integer) source.readValue(Integer.class.getClassLoader());
        this.partialBaths = (Integer) source.readValue(Integer.class.getClassLoader());
        this.location = (DisplayLevelValue<String>) source.readSerializable();
        this.latLong = (DisplayLevelValue<GeoPoint>) source.readSerializable();
        this.streetLine = (DisplayLevelValue<String>) source.readSerializable();
        this.unitNumber = (DisplayLevelValue<String>) source.readSerializable();
        this.city = source.readString();
        this.state = source.readString();
        this.postalCode = (DisplayLevelValue<String>) source.readSerializable();
        this.showAddressOnMap = (Boolean) source.readValue(Boolean.class.getClassLoader());
        long tmpSoldDate = source.readLong();
        this.soldDate = tmpSoldDate == -1 ? null : new Date(tmpSoldDate);
        this._searchStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        this.propertyType = (Long) source.readValue(Long.class.getClassLoader());
        this.listingType = (Long) source.readValue(Long.class.getClassLoader());
        this.propertyId = (Long) source.readValue(Long.class.getClassLoader());
        this._listingId = (DisplayLevelValue<Long>) source.readSerializable();
        this.dataSourceId = (Long) source.readValue(Long.class.getClassLoader());
        this.marketId = (Long) source.readValue(Long.class.getClassLoader());
        this.businessMarketId = (Long) source.readValue(Long.class.getClassLoader());
        this.yearBuilt = (DisplayLevelValue<Long>) source.readSerializable();
        this.dom = (DisplayLevelValue<Integer>) source.readSerializable();
        this._timeOnRedfin = (DisplayLevelValue<Long>) source.readSerializable();
        this.timeZone = source.readString();
        int tmpPrimaryPhotoDisplayLevel = source.readInt();
        // The ordinal must be a valid index into DisplayLevel.values(); -1 restores null.
        this.primaryPhotoDisplayLevel = tmpPrimaryPhotoDisplayLevel == -1 ? null : DisplayLevel.values()[tmpPrimaryPhotoDisplayLevel];
        this.photos = (DisplayLevelValue<String>) source.readSerializable();
        this.scanUrl = source.readString();
        this.posterFrameUrl = source.readString();
        this.listingBroker = source.readParcelable(ListingBroker.class.getClassLoader());
        this.sellingBroker = source.readParcelable(ListingBroker.class.getClassLoader());
        long tmpOpenHouseStart = source.readLong();
        this.openHouseStart = tmpOpenHouseStart == -1 ? null : new Date(tmpOpenHouseStart);
        long tmpOpenHouseEnd = source.readLong();
        this.openHouseEnd = tmpOpenHouseEnd == -1 ? null : new Date(tmpOpenHouseEnd);
        this.url = source.readString();
        this.hasInsight = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.insight = (DisplayLevelValue<GisTourInsight>) source.readSerializable();
        this.sashes = source.createTypedArrayList(SashData.CREATOR);
        this.hotnessInfo = source.readParcelable(HotnessInfo.class.getClassLoader());
        this.isRedfin = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.listing_remarks = source.readString();
        this.servicePolicyId = (Integer) source.readValue(Integer.class.getClassLoader());
        long tmpFavoriteDate = source.readLong();
        this.favoriteDate = tmpFavoriteDate == -1 ? null : new Date(tmpFavoriteDate);
        this.favoriteType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isShortlisted = source.readByte() != 0;
        this.note = source.readString();
        long tmpNoteLastEditedDate = source.readLong();
        this.noteLastEditedDate = tmpNoteLastEditedDate == -1 ? null : new Date(tmpNoteLastEditedDate);
        this.availableUploadedPhotos = source.readString();
        long tmpLastViewed = source.readLong();
        this.lastViewed = tmpLastViewed == -1 ? null : new Date(tmpLastViewed);
        this.securePhotoNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.visibilityProfile = (VisibilityProfile) source.readSerializable();
        this.address = source.readParcelable(Address.class.getClassLoader());
        this.parcel = source.readParcelable(StubParcel.class.getClassLoader());
        long tmpListingAdded = source.readLong();
        this.listingAdded = tmpListingAdded == -1 ? null : new Date(tmpListingAdded);
        this.alternatePhotosInfo = source.readParcelable(AlternatePhotosInfo.class.getClassLoader());
        this.isNewConstruction = source.readByte() != 0;
        this.additionalPhotosInfo = source.createTypedArrayList(AlternatePhotosInfo.CREATOR);
        this.countryCode = (CountryCode) source.readSerializable();
        this.directAccessInfo = source.readParcelable(DirectAccessInfo.class.getClassLoader());
        this.hasVirtualTour = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.rentalsInfo = (RentalsInfo) source.readSerializable();
        this.likelyToBeSoldOrUnderContract = (Boolean) source.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Android finds this public static field to recreate instances. createFromParcel always builds
     * a base GISHome, not a subclass.
     */
    public static final Parcelable.Creator<GISHome> CREATOR = new Parcelable.Creator<GISHome>() {
        @Override
        public GISHome createFromParcel(Parcel source) {
            return new GISHome(source);
        }

        @Override
        public GISHome[] newArray(int size) {
            // Returns an array of nulls of the requested size for Parcel array reads.
            return new GISHome[size];
        }
    };
    // endregion
}
