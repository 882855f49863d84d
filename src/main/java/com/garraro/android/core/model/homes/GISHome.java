/*
 * Holds one home listing, filled either by Gson through the SerializedName mappings or by the
 * public constructor, and passed between Android components as a Parcelable. Many fields are
 * DisplayLevelValue wrappers that pair a value with a DisplayLevel. Getters unwrap the value and
 * guard against null, and getVisibilityProfile turns the levels into a VisibilityProfile of
 * AccessLevels. The parcel, address and visibility profile are built lazily on first request and
 * cached in fields, so writeToParcel sends whatever has been cached so far. The Parcel
 * constructor, readFromParcel and writeToParcel must list the fields in the same order.
 */
package com.garraro.android.core.model.homes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.garraro.android.core.model.AccessLevel;
import com.garraro.android.core.model.Address;
import com.garraro.android.core.model.CountryCode;
import com.garraro.android.core.model.DataSource;
import com.garraro.android.core.model.DisplayLevel;
import com.garraro.android.core.model.DisplayLevelValue;
import com.garraro.android.core.model.LabelValue;
import com.garraro.android.core.model.SearchStatus;
import com.garraro.android.core.model.ServicePolicy;
import com.garraro.android.core.model.StubParcel;
import com.garraro.android.core.model.VisibilityProfile;
import com.garraro.android.core.model.homes.rentals.RentalsInfo;
import com.garraro.android.core.model.openhouses.OpenHouse;
import com.garraro.android.core.model.sharedSearch.PropertyCommentViewModel;
import com.garraro.android.core.util.Util;
import com.garraro.android.domain.model.GeoPoint;
import com.garraro.android.domain.model.home.DirectAccessInfo;
import com.garraro.android.domain.model.home.SashData;
import com.garraro.android.logging.Logger;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements both IHome and IListing, so getListing can hand back this same object instead of a
 * separate listing.
 */
public class GISHome implements IHome, IListing {
    /**
     * Abbreviated day name, full month name and unpadded day of month, used as the date prefix in
     * getOpenHouseVisibilityDisplay. It has no explicit locale, so names follow the device's
     * default formatting locale.
     */
    protected static final DateTimeFormatter COMPACT_DATE_FORMATTER = DateTimeFormatter.ofPattern("EEE, MMMM d");
    /**
     * Full day name form of the compact pattern, used by getOpenHouseDateDisplay.
     */
    protected static final DateTimeFormatter LONG_DATE_FORMATTER = DateTimeFormatter.ofPattern("EEEE, MMMM d");

    /**
     * Android finds this field by the name CREATOR when unparceling. Each instance is rebuilt
     * through the Parcel constructor, so its read order must match writeToParcel.
     */
    public static final Parcelable.Creator<GISHome> CREATOR = new Parcelable.Creator<GISHome>() {
        @Override
        public GISHome createFromParcel(Parcel source) {
            return new GISHome(source);
        }

        @Override
        public GISHome[] newArray(int size) {
            return new GISHome[size];
        }
    };
    private LabelValue<String> mlsId;
    private String mlsStatus;
    private Boolean showMlsId;
    /**
     * The JSON key "price" fills this field. Callers read it through getPrice, and
     * getVisibilityProfile reads its level.
     */
    @SerializedName("price")
    private DisplayLevelValue<Long> _price;
    private GISAvm avm;
    private DisplayLevelValue<Integer> hoa;
    private boolean hideSalePrice;
    private DisplayLevelValue<Long> sqFt;
    private DisplayLevelValue<Long> pricePersqFt;
    private DisplayLevelValue<Long> lotSize;
    private Integer beds;
    private Integer supplementaryBeds;
    private Double baths;
    private Integer fullBaths;
    private Integer partialBaths;
    private DisplayLevelValue<String> location;
    private DisplayLevelValue<GeoPoint> latLong;
    private DisplayLevelValue<String> streetLine;
    private DisplayLevelValue<String> unitNumber;
    private String city;
    private String state;
    private DisplayLevelValue<String> postalCode;
    private Boolean showAddressOnMap;
    private Date soldDate;
    @SerializedName("searchStatus")
    private Integer _searchStatus;
    private Long propertyType;
    private Long listingType;
    private Long propertyId;
    /**
     * The JSON key differs from the field name. getListingId, getListingDisplayLevel and
     * getListing all depend on whether this wrapper is null.
     */
    @SerializedName("displayCheckedListingId")
    private DisplayLevelValue<Long> _listingId;
    private Long dataSourceId;
    private Long marketId;
    private Long businessMarketId;
    private DisplayLevelValue<Long> yearBuilt;
    private DisplayLevelValue<Integer> dom;
    /**
     * Filled from its own JSON key and unwrapped by getTimeOnRedfin. Its level does not feed
     * getVisibilityProfile.
     */
    @SerializedName("timeOnRedfin")
    private DisplayLevelValue<Long> _timeOnRedfin;
    private String timeZone;
    /**
     * Also serves as the level of the listing id in the public constructor. It is parceled as an
     * enum ordinal, with -1 meaning null.
     */
    private DisplayLevel primaryPhotoDisplayLevel;
    private DisplayLevelValue<String> photos;
    private String scanUrl;
    private String posterFrameUrl;
    private ListingBroker listingBroker;
    private ListingBroker sellingBroker;
    private Date openHouseStart;
    private Date openHouseEnd;
    private String url;
    private Boolean hasInsight;
    private DisplayLevelValue<GisTourInsight> insight;
    private List<SashData> sashes;
    private HotnessInfo hotnessInfo;
    private Boolean isRedfin;
    private Boolean isActiveKeyListing;
    private Boolean hasKeyListingBoost;
    private String listing_remarks;
    private Integer servicePolicyId;
    private Date favoriteDate;
    private Integer favoriteType;
    private boolean isShortlisted;
    private String note;
    private Date noteLastEditedDate;
    private String availableUploadedPhotos;
    private Date lastViewed;
    private Integer securePhotoNum;
    /**
     * Stays null until the first getVisibilityProfile call. After that it is written to and read
     * back from parcels, so it is never rebuilt.
     */
    private VisibilityProfile visibilityProfile = null; // computed from other fields
    private Address address;
    private StubParcel parcel;
    private Date listingAdded;
    private AlternatePhotosInfo alternatePhotosInfo;
    private boolean isNewConstruction;
    private List<AlternatePhotosInfo> additionalPhotosInfo;
    private CountryCode countryCode;
    private DirectAccessInfo directAccessInfo;
    private Boolean hasVirtualTour;
    private RentalsInfo rentalsInfo;
    private Boolean likelyToBeSoldOrUnderContract;
    /**
     * Leaves every field at its Java default, so booleans are false and objects are null, until
     * something such as Gson's reflection fills them in.
     */
    protected GISHome() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, and any mismatch shifts every
     * later read. Dates arrive as epoch milliseconds with -1 for null. Boxed values use readValue
     * so null survives. Primitive booleans arrive as one byte, with nonzero meaning true.
     */
    protected GISHome(Parcel source) {
        // The serialized object is cast back without a type check, so the writer must have stored
        // the same generic type.
        mlsId = (LabelValue<String>) source.readSerializable();
        showMlsId = (Boolean) source.readValue(Boolean.class.getClassLoader());
        mlsStatus = source.readString();
        _price = (DisplayLevelValue<Long>) source.readSerializable();
        avm = (GISAvm) source.readSerializable();
        hoa = (DisplayLevelValue<Integer>) source.readSerializable();
        hideSalePrice = source.readByte() != 0;
        sqFt = (DisplayLevelValue<Long>) source.readSerializable();
        pricePersqFt = (DisplayLevelValue<Long>) source.readSerializable();
        lotSize = (DisplayLevelValue<Long>) source.readSerializable();
        beds = (Integer) source.readValue(Integer.class.getClassLoader());
        supplementaryBeds = (Integer) source.readValue(Integer.class.getClassLoader());
        baths = (Double) source.readValue(Double.class.getClassLoader());
        fullBaths = (Integer) source.readValue(Integer.class.getClassLoader());
        partialBaths = (Integer) source.readValue(Integer.class.getClassLoader());
        location = (DisplayLevelValue<String>) source.readSerializable();
        latLong = (DisplayLevelValue<GeoPoint>) source.readSerializable();
        streetLine = (DisplayLevelValue<String>) source.readSerializable();
        unitNumber = (DisplayLevelValue<String>) source.readSerializable();
        city = source.readString();
        state = source.readString();
        postalCode = (DisplayLevelValue<String>) source.readSerializable();
        showAddressOnMap = (Boolean) source.readValue(Boolean.class.getClassLoader());
        // A written value of -1 stands for a null date. Any other long becomes a Date at that
        // epoch millisecond.
        long tmpSoldDate = source.readLong();
        soldDate = tmpSoldDate == -1 ? null : new Date(tmpSoldDate);
        _searchStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        propertyType = (Long) source.readValue(Long.class.getClassLoader());
        listingType = (Long) source.readValue(Long.class.getClassLoader());
        propertyId = (Long) source.readValue(Long.class.getClassLoader());
        _listingId = (DisplayLevelValue<Long>) source.readSerializable();
        dataSourceId = (Long) source.readValue(Long.class.getClassLoader());
        marketId = (Long) source.readValue(Long.class.getClassLoader());
        businessMarketId = (Long) source.readValue(Long.class.getClassLoader());
        yearBuilt = (DisplayLevelValue<Long>) source.readSerializable();
        dom = (DisplayLevelValue<Integer>) source.readSerializable();
        _timeOnRedfin = (DisplayLevelValue<Long>) source.readSerializable();
        timeZone = source.readString();
        int tmpPrimaryPhotoDisplayLevel = source.readInt();
        // The stored int indexes DisplayLevel.values(). Both sides therefore rely on the same enum
        // declaration order, and -1 restores null.
        primaryPhotoDisplayLevel = tmpPrimaryPhotoDisplayLevel == -1 ? null : DisplayLevel.values()[tmpPrimaryPhotoDisplayLevel];
        photos = (DisplayLevelValue<String>) source.readSerializable();
        scanUrl = source.readString();
        posterFrameUrl = source.readString();
        listingBroker = source.readParcelable(ListingBroker.class.getClassLoader());
        sellingBroker = source.readParcelable(ListingBroker.class.getClassLoader());
        long tmpOpenHouseStart = source.readLong();
        openHouseStart = tmpOpenHouseStart == -1 ? null : new Date(tmpOpenHouseStart);
        long tmpOpenHouseEnd = source.readLong();
        openHouseEnd = tmpOpenHouseEnd == -1 ? null : new Date(tmpOpenHouseEnd);
        url = source.readString();
        hasInsight = (Boolean) source.readValue(Boolean.class.getClassLoader());
        insight = (DisplayLevelValue<GisTourInsight>) source.readSerializable();
        // Returns null when a null list was written, because writeTypedList records that case as
        // -1.
        sashes = source.createTypedArrayList(SashData.CREATOR);
        hotnessInfo = source.readParcelable(HotnessInfo.class.getClassLoader());
        isRedfin = (Boolean) source.readValue(Boolean.class.getClassLoader());
        isActiveKeyListing = (Boolean) source.readValue(Boolean.class.getClassLoader());
        hasKeyListingBoost = (Boolean) source.readValue(Boolean.class.getClassLoader());
        listing_remarks = source.readString();
        servicePolicyId = (Integer) source.readValue(Integer.class.getClassLoader());
        long tmpFavoriteDate = source.readLong();
        favoriteDate = tmpFavoriteDate == -1 ? null : new Date(tmpFavoriteDate);
        favoriteType = (Integer) source.readValue(Integer.class.getClassLoader());
        isShortlisted = source.readByte() != 0;
        note = source.readString();
        long tmpNoteLastEditedDate = source.readLong();
        noteLastEditedDate = tmpNoteLastEditedDate == -1 ? null : new Date(tmpNoteLastEditedDate);
        availableUploadedPhotos = source.readString();
        long tmpLastViewed = source.readLong();
        lastViewed = tmpLastViewed == -1 ? null : new Date(tmpLastViewed);
        securePhotoNum = (Integer) source.readValue(Integer.class.getClassLoader());
        visibilityProfile = (VisibilityProfile) source.readSerializable();
        address = source.readParcelable(Address.class.getClassLoader());
        parcel = source.readParcelable(StubParcel.class.getClassLoader());
        long tmpListingAdded = source.readLong();
        listingAdded = tmpListingAdded == -1 ? null : new Date(tmpListingAdded);
        alternatePhotosInfo = source.readParcelable(AlternatePhotosInfo.class.getClassLoader());
        isNewConstruction = source.readByte() != 0;
        additionalPhotosInfo = source.createTypedArrayList(AlternatePhotosInfo.CREATOR);
        countryCode = (CountryCode) source.readSerializable();
        directAccessInfo = source.readParcelable(DirectAccessInfo.class.getClassLoader());
        hasVirtualTour = (Boolean) source.readValue(Boolean.class.getClassLoader());
        rentalsInfo = (RentalsInfo) source.readSerializable();
        likelyToBeSoldOrUnderContract = (Boolean) source.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Builds a home from explicit values rather than JSON. It always sets showAddressOnMap to
     * true, wraps latLong at ACCESSIBLE, and leaves the fields it receives no argument for (such
     * as avm, hoa and dom) null, so their getters return null or defaults.
     */
    public GISHome(Long propertyId,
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
                   Integer bed,
                   Double bath,
                   DisplayLevelValue<Long> sqFt,
                   DisplayLevelValue<Long> yearBuilt,
                   DisplayLevelValue<Long> lotSize,
                   Integer favoriteType,
                   Date favoriteDate,
                   String note,
                   Date noteLastEditedDate,
                   String availableUploadedPhotos,
                   DisplayLevelValue<String> photos,
                   Integer securePhotoNum,
                   Date lastViewed,
                   long servicePolicyId,
                   Date openHouseStart,
                   Date openHouseEnd,
                   Long marketId,
                   Long businessMarketId,
                   DisplayLevel primaryPhotoDisplayLevel,
                   DisplayLevelValue<GisTourInsight> insight,
                   ListingBroker listingBroker,
                   ListingBroker sellingBroker,
                   DisplayLevelValue<Long> price,
                   GeoPoint latLong,
                   long listingType,
                   Boolean isRedfin,
                   Boolean isActiveKeyListing,
                   Boolean hasKeyListingBoost,
                   RentalsInfo rentalsInfo,
                   Boolean likelyToBeSoldOrUnderContract,
                   String timeZone) {
        this.propertyId = propertyId;
        // The listing id takes the primary photo's level. With no id and a hidden level, a wrapper
        // with a null value is stored so getListingDisplayLevel still reports that level. With no
        // id and a visible level, the field stays null, giving CENSORED. When listingId is null,
        // primaryPhotoDisplayLevel must be non-null because isVisible is called on it.
        if (listingId != null) {
            _listingId = new DisplayLevelValue<>(listingId, primaryPhotoDisplayLevel);
        } else if (!primaryPhotoDisplayLevel.isVisible()) {
            _listingId = new DisplayLevelValue<>(null, primaryPhotoDisplayLevel);
        }
        this.dataSourceId = dataSourceId;
        this.listingBroker = listingBroker;
        this.sellingBroker = sellingBroker;
        // searchStatus must be non-null, since only its id is stored and getSearchStatus maps that
        // id back.
        this._searchStatus = searchStatus.getId();
        this.insight = insight;
        // hasInsight is only ever set to true here and otherwise stays null, so
        // getSharedNotesVisibility returns null for homes built without an insight.
        if (insight != null) {
            hasInsight = true;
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
        this.beds = bed;
        this.baths = bath;
        this.sqFt = sqFt;
        this.yearBuilt = yearBuilt;
        this.lotSize = lotSize;
        this.favoriteDate = favoriteDate;
        this.favoriteType = favoriteType;
        this.note = note;
        this.noteLastEditedDate = noteLastEditedDate;
        this.availableUploadedPhotos = availableUploadedPhotos;
        this.photos = photos;
        this.securePhotoNum = securePhotoNum;
        this.lastViewed = lastViewed;
        // The long is narrowed with intValue, which keeps only the low 32 bits. For example,
        // 4294967301 becomes 5.
        this.servicePolicyId = Long.valueOf(servicePolicyId).intValue();
        this._price = price;
        this.openHouseStart = openHouseStart;
        this.openHouseEnd = openHouseEnd;
        this.marketId = marketId;
        this.businessMarketId = businessMarketId;
        // A null point leaves latLong null, so getGeoPoint returns null and a later getParcel
        // falls back to an empty StubParcel.
        if (latLong != null) {
            this.latLong = new DisplayLevelValue<>(latLong, DisplayLevel.ACCESSIBLE);
        }
        this.listingType = listingType;
        this.isRedfin = isRedfin;
        this.rentalsInfo = rentalsInfo;
        this.likelyToBeSoldOrUnderContract = likelyToBeSoldOrUnderContract;
        this.isActiveKeyListing = isActiveKeyListing;
        this.hasKeyListingBoost = hasKeyListingBoost;
        this.timeZone = timeZone;
    }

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

    /**
     * Looks up the PropertyType for the raw id and lower-cases its short display with Locale.US,
     * so the result does not vary with the device language. The lookup must find a type, because
     * the result is dereferenced directly.
     */
    @Override
    public String getPropertyTypeName() {
        return ((PropertyType) PropertyType.getManager()
            .findById(propertyType))
            .getShortDisplay()
            .toLowerCase(Locale.US);
    }

    @Override
    public Integer getSharedNotesVisibility() {
        // Only homes whose hasInsight is exactly TRUE get a value. Getting it builds and caches
        // the visibility profile if that has not happened yet.
        return hasInsight != null && hasInsight ? getVisibilityProfile().getTourInsightsVisibility().getId() : null;
    }

    @Override
    public Instant getLastSaleDate() {
        return soldDate != null ? Instant.ofEpochMilli(soldDate.getTime()) : null;
    }

    @Override
    public StubParcel getParcel() {
        // Built once and cached, so a later change to latLong does not move it. It uses
        // coordinates only when getGeoPoint returns them, meaning the location level is visible;
        // otherwise it uses the no-argument StubParcel.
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

    /**
     * Builds the address lazily from the street line, city, state and postal code.
     */
    @Override
    public Address getAddress() {
        if (address != null) {
            return address;
        } else {
            String streetLineStr = streetLine != null ? streetLine.getValue() : null;
            // Only the street line value, city, state and postal code are passed, and every other
            // Address slot is null. The street line's display level is dropped here.
            address = new Address(null, streetLineStr, null, null, null, null, null, city, state, postalCode);
            return address;
        }
    }

    /**
     * Without a unit number wrapper, the unit is treated as ACCESSIBLE.
     */
    public DisplayLevel getUnitNumberDisplayLevel() {
        if (unitNumber != null) {
            return unitNumber.getLevel();
        }
        return DisplayLevel.ACCESSIBLE;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Integer getBeds() {
        return beds;
    }

    /**
     * A missing count is reported as 0 instead of null.
     */
    @Override
    public int getSupplementaryBeds() {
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
        return location != null ? location.getValue() : null;
    }

    @Override
    public Long getSqft() {
        return sqFt != null ? sqFt.getValue() : null;
    }

    /**
     * Never returns null. A missing square footage comes back as an ACCESSIBLE wrapper holding a
     * null value.
     */
    public DisplayLevelValue<Long> getSqftDisplayLevelValue() {
        if (sqFt != null) {
            return sqFt;
        }
        return new DisplayLevelValue<>(null, DisplayLevel.ACCESSIBLE);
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

    /**
     * True only when favoriteType is 1 and the flag is set. For example, a favoriteType of 2 with
     * the flag true still yields false.
     */
    @Override
    public boolean isShortlisted() {
        return this.favoriteType != null && this.favoriteType == 1 && isShortlisted;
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
        return _listingId == null ? null : _listingId.getValue();
    }

    /**
     * A missing wrapper reports CENSORED, which isActivish and the constructor's branching rely
     * on.
     */
    public DisplayLevel getListingDisplayLevel() {
        return _listingId == null ? DisplayLevel.CENSORED : _listingId.getLevel();
    }

    /**
     * A null id is replaced by UNKNOWN_PROPERTY_ID, so callers always get a primitive value.
     */
    @Override
    public long getPropertyId() {
        return propertyId != null ? propertyId : UNKNOWN_PROPERTY_ID;
    }

    @Override
    public ServicePolicy getServicePolicy() {
        // servicePolicyId must be non-null, because it is unboxed before the manager lookup.
        return (ServicePolicy)ServicePolicy.getManager().findById(servicePolicyId.intValue());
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
        // A null zone falls back to the device's default zone. A non-null string that is not a
        // valid zone id makes ZoneId.of throw DateTimeException.
        return timeZone != null ? ZoneId.of(timeZone) : ZoneId.systemDefault();
    }

    @Override
    public IListing getListing() {
        // Returns this object only when the listing id value is non-null. A wrapper that holds a
        // null value still yields null.
        return getListingId() == null ? null : this;
    }

    @Override
    public boolean isActivish() {
        // A SIGN_IN listing level counts as active whatever the search status is. Otherwise the
        // status must exist and report itself active, because && binds before ||.
        SearchStatus searchStatus = getSearchStatus();
        return getListingDisplayLevel() == DisplayLevel.SIGN_IN
            || searchStatus != null && searchStatus.isActivish();
    }

    @Override
    public boolean isDisabled() {
        DataSource dataSource = getDataSource();
        return dataSource != null && dataSource.isDisableForMobileDevices();
    }

    /**
     * Looks up the DataSource for dataSourceId. On a miss, it logs the id (or "null dataSourceId")
     * and reports an exception, except for DATA_SOURCE_ID_PROPERTY_INFO. isDisabled and getMlsName
     * both call this, so each call can log again.
     */
    private DataSource getDataSource() {
        DataSource dataSource =
            (DataSource) DataSource.getManager().findById(dataSourceId);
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
        // A location whose level is not visible is reported as absent, the same as having none at
        // all.
        if (latLong != null && latLong.getLevel().isVisible()) {
            return latLong.getValue();
        }
        return null;
    }

    @Override
    public void setNote(String str) {
        note = str;
    }

    @Override
    public void setFavoriteType(Integer favoriteType) {
        this.favoriteType = favoriteType;
        // Any favoriteType other than 1, including null, clears the shortlist flag, which keeps
        // isShortlisted consistent with the type.
        if (favoriteType == null || favoriteType != 1) {
            isShortlisted = false;
        }
    }

    @Override
    public void setIsShortlisted(boolean isShortlisted) {
        this.isShortlisted = isShortlisted;
    }

    @Override
    public void setFavoriteDate(Date favoriteDate) {
        this.favoriteDate = favoriteDate;
    }

    @Override
    public void setAvailableUploadedPhotos(String availableUploadedPhotos) {
        this.availableUploadedPhotos = availableUploadedPhotos;
    }

    @Override
    public void setSecurePhotoNum(Integer securePhotoNum) {
        this.securePhotoNum = securePhotoNum;
    }

    @Override
    public void updateLastViewed() {
        // Stamps the current device time, which is parceled as epoch milliseconds.
        lastViewed = new Date();
    }

    @Override
    public List<SashData> getSashes(AccessLevel accessLevel) {
        // The access level is not consulted. The list is returned as stored, may be null, and is
        // shared with the caller.
        return sashes;
    }

    @Override
    public RentalsInfo getRentalsInfo() {
        return rentalsInfo;
    }

    @Override
    public long getId() {
        // This object's id is its property id, including the UNKNOWN_PROPERTY_ID fallback.
        return getPropertyId();
    }

    @Override
    public Long getDatasourceId() {
        return dataSourceId;
    }

    @Override
    public SearchStatus getSearchStatus() {
        // Maps the stored id through SearchStatus.getEnum. A null id gives null without a lookup.
        return _searchStatus != null ? SearchStatus.getEnum(_searchStatus) : null;
    }

    /**
     * This method and the following ones up to getNumComments return fixed empty values, because
     * this model stores none of these details.
     */
    @Override
    public boolean getCobuyerFaved() {
        return false;
    }

    @Override
    public String getCobuyerName() {
        return null;
    }

    @Override
    public List<PropertyCommentViewModel> getConversation() {
        return null;
    }

    @Override
    public String getListingAgentName() {
        return null;
    }

    @Override
    public Long getLoginGroupId() {
        return null;
    }

    @Override
    public int getNumComments() {
        return 0;
    }

    @Override
    public String getMlsName() {
        DataSource dataSource = getDataSource();
        // Falls back to the literal "MLS" when the lookup in getDataSource misses.
        return dataSource != null ? dataSource.getDisplayName() : "MLS";
    }

    @Override
    public String getAvailablePhotos() {
        return photos != null ? photos.getValue() : null;
    }

    public DisplayLevel getAvailablePhotosDisplayLevel() {
        return photos != null ? photos.getLevel() : DisplayLevel.ACCESSIBLE;
    }

    @Override
    public boolean shouldShowMlsId() {
        // An absent flag means the id is not shown.
        return showMlsId != null ? showMlsId : false;
    }

    @Override
    public String getMlsId() {
        // Returns an empty string instead of null when no MLS id is present.
        return mlsId == null ? "" : mlsId.getValue();
    }

    @Override
    public Integer getSearchStatusId() {
        // Returns the raw id, unlike getSearchStatus, which maps it to the enum.
        return _searchStatus;
    }

    @Override
    public String getListingBrokerName() {
        return listingBroker != null ? listingBroker.getName() : null;
    }

    @Override
    public String getSellingBrokerName() {
        return sellingBroker != null ? sellingBroker.getName() : null;
    }

    @Override
    public Long getListingType() {
        return Util.nullToValue(listingType, 0L);
    }

    /**
     * Always false for this type, even though rentalsInfo is still available from getRentalsInfo.
     */
    @Override
    public boolean isRental() {
        return false;
    }

    @Override
    public VisibilityProfile getVisibilityProfile() {
        // Built on first call and then cached, so later field changes are not reflected. Each
        // missing wrapper counts as ACCESSIBLE before conversion. For example, a null hoa gives
        // the AccessLevel that getAccessLevelFromDisplayLevel returns for ACCESSIBLE.
        if (visibilityProfile == null) {
            visibilityProfile = new VisibilityProfile();
            visibilityProfile.setListPriceVisibility(AccessLevel.getAccessLevelFromDisplayLevel(_price != null ? _price.getLevel() : DisplayLevel.ACCESSIBLE));
            visibilityProfile.setHoaDuesVisibility(AccessLevel.getAccessLevelFromDisplayLevel(hoa != null ? hoa.getLevel() : DisplayLevel.ACCESSIBLE));
            visibilityProfile.setSqFtVisibility(AccessLevel.getAccessLevelFromDisplayLevel(sqFt != null ? sqFt.getLevel() : DisplayLevel.ACCESSIBLE));
            visibilityProfile.setListPricePerSqFtVisibility(AccessLevel.getAccessLevelFromDisplayLevel(pricePersqFt != null ? pricePersqFt.getLevel() : DisplayLevel.ACCESSIBLE));
            visibilityProfile.setLotSqFtVisibility(AccessLevel.getAccessLevelFromDisplayLevel(lotSize != null ? lotSize.getLevel() : DisplayLevel.ACCESSIBLE));
            visibilityProfile.setLocationVisibility(AccessLevel.getAccessLevelFromDisplayLevel(location != null ? location.getLevel() : DisplayLevel.ACCESSIBLE));
            visibilityProfile.setMapLocationVisibility(AccessLevel.getAccessLevelFromDisplayLevel(latLong != null ? latLong.getLevel() : DisplayLevel.ACCESSIBLE));
            visibilityProfile.setStreetLineVisibility(AccessLevel.getAccessLevelFromDisplayLevel(streetLine != null ? streetLine.getLevel() : DisplayLevel.ACCESSIBLE));
            // There is no separate street number field, so the street number takes the street
            // line's level.
            visibilityProfile.setStreetNumberVisibility(AccessLevel.getAccessLevelFromDisplayLevel(streetLine != null ? streetLine.getLevel() : DisplayLevel.ACCESSIBLE));
            visibilityProfile.setUnitNumberVisibility(AccessLevel.getAccessLevelFromDisplayLevel(unitNumber != null ? unitNumber.getLevel() : DisplayLevel.ACCESSIBLE));
            visibilityProfile.setYearBuiltVisibility(AccessLevel.getAccessLevelFromDisplayLevel(yearBuilt != null ? yearBuilt.getLevel() : DisplayLevel.ACCESSIBLE));
            visibilityProfile.setDaysOnRedfinVisibility(AccessLevel.getAccessLevelFromDisplayLevel(dom != null ? dom.getLevel() : DisplayLevel.ACCESSIBLE));
            visibilityProfile.setAllPhotosVisibility(AccessLevel.getAccessLevelFromDisplayLevel(photos != null ? photos.getLevel() : DisplayLevel.ACCESSIBLE));
            visibilityProfile.setPrimaryPhotoVisibility(AccessLevel.getAccessLevelFromDisplayLevel(primaryPhotoDisplayLevel != null ? primaryPhotoDisplayLevel : DisplayLevel.ACCESSIBLE));
            // Without an insight, the visibility is PUBLIC directly rather than coming from the
            // ACCESSIBLE default.
            visibilityProfile.setTourInsightsVisibility(insight == null ? AccessLevel.PUBLIC : AccessLevel.getAccessLevelFromDisplayLevel(insight.getLevel()));
        }
        return visibilityProfile;
    }

    @Override
    public Long getPrice() {
        return _price != null ? _price.getValue() : null;
    }

    @Override
    public boolean hideSalePrice() {
        return hideSalePrice;
    }

    @Override
    @Deprecated
    public Boolean isNew() {
        // Always false for this type, whatever the stored data.
        return false;
    }

    @Deprecated
    @Override
    public Boolean isShortSale() {
        return false;
    }

    @Override
    public Integer getDaysOnRedfin() {
        return dom != null ? dom.getValue() : null;
    }

    @Override
    public Long getTimeOnRedfin() {
        return _timeOnRedfin != null ? _timeOnRedfin.getValue() : null;
    }

    @Override
    public Integer getHoaDues() {
        return hoa != null ? hoa.getValue() : null;
    }

    @Override
    public boolean isHot() {
        // A missing hotnessInfo means the home is not hot.
        return hotnessInfo != null && hotnessInfo.isHot();
    }

    @Override
    public Date getListingAddedDate() {
        return listingAdded;
    }

    @Override
    public String getOpenHouseDateDisplay(AccessLevel accessLevel, OpenHouse openHouse) {
        // A supplied OpenHouse takes precedence over the stored start, and accessLevel is not
        // used. No start at all gives null.
        Instant start = openHouse != null
            ? openHouse.getStartDate()
            : getOpenHouseStartTime();
        if (start == null) {
            return null;
        }
        // Formats in the listing zone from getTimeZone, as the interval and visibility displays do.
        return LONG_DATE_FORMATTER.format(start.atZone(getTimeZone()));
    }

    @Override
    public String getOpenHouseTimeIntervalDisplay(AccessLevel accessLevel, OpenHouse openHouse) {
        // Both ends must exist or the result is null. Equal start and end instants give an empty
        // string rather than null.
        Instant start = openHouse != null
            ? openHouse.getStartDate()
            : getOpenHouseStartTime();
        Instant end = openHouse != null
            ? openHouse.getEndDate()
            : getOpenHouseEndTime();
        if (start == null || end == null) {
            return null;
        }
        // Both ends use the same listing zone, so the interval reads in local time for the home.
        ZonedDateTime startDateTime = start.atZone(getTimeZone());
        ZonedDateTime endDateTime = end.atZone(getTimeZone());

        StringBuilder builder = new StringBuilder();
        if (!startDateTime.equals(endDateTime)) {
            // No interval is shown when the start is exactly at midnight
            if (startDateTime.getHour() != 0 || startDateTime.getMinute() != 0) {
                // The time and the AM/PM marker are appended separately with no space between
                // them, so 13:00 to 15:30 in an English locale gives "1:00PM - 3:30PM".
                builder.append(DateTimeFormatter.ofPattern("h:mm").format(startDateTime));
                builder.append(DateTimeFormatter.ofPattern("a").format(startDateTime));
                builder.append(" - ");
                builder.append(DateTimeFormatter.ofPattern("h:mm").format(endDateTime));
                builder.append(DateTimeFormatter.ofPattern("a").format(endDateTime));
            }
        }
        return builder.toString();
    }

    @Override
    public String getOpenHouseVisibilityDisplay(AccessLevel accessLevel, OpenHouse openHouse) {
        // Because start is known to be non-null here, the interval can only be null when the end
        // is missing. In that case the result is just the compact date.
        Instant start = openHouse != null
            ? openHouse.getStartDate()
            : getOpenHouseStartTime();
        if (start == null) {
            return null;
        }
        ZonedDateTime startDateTime = start.atZone(getTimeZone());

        StringBuilder builder = new StringBuilder();
        builder.append(COMPACT_DATE_FORMATTER.format(startDateTime));
        // An empty interval, from equal times or a midnight start, still adds the separating space
        // after the date.
        String interval = getOpenHouseTimeIntervalDisplay(accessLevel, openHouse);
        if (interval != null) {
            builder.append(" ");
            builder.append(interval);
        }
        return builder.toString();
    }

    @Override
    public List<AlternatePhotosInfo> getAdditionalPhotosInfo() {
        // Adds alternatePhotosInfo to the end of the stored list the first time it is missing,
        // judged by equals. The stored list is changed in place, so the change persists across
        // calls and into the parcel.
        if (additionalPhotosInfo != null) {
            if (alternatePhotosInfo != null && !additionalPhotosInfo.contains(alternatePhotosInfo)) {
                additionalPhotosInfo.add(alternatePhotosInfo);
            }
        } else {
            if (alternatePhotosInfo != null) {
                // Returns a fixed-size single-item list that is not stored. Adding to it throws,
                // and if neither source is set the method returns null.
                return Arrays.asList(alternatePhotosInfo);
            }
        }
        return additionalPhotosInfo;
    }

    @Override
    public boolean isAvmProperty() {
        // Requires both an avm object and a non-null estimate. An avm without an estimate does not
        // count.
        return avm != null && avm.getEstimate() != null;
    }

    @Override
    public Double getAvmEstimate() {
        if (avm == null) {
            return null;
        }
        return avm.getEstimate();
    }

    @Override
    public boolean isNewConstruction() {
        return isNewConstruction;
    }

    @Override
    public boolean isActiveKeyListing() {
        // This and the following boolean getters treat a null stored flag as false.
        return isActiveKeyListing != null && isActiveKeyListing;
    }

    @Override
    public boolean hasKeyListingBoost() {
        return hasKeyListingBoost != null && hasKeyListingBoost;
    }

    @Override
    public boolean isRedfinListing() {
        return isRedfin != null && isRedfin;
    }

    @Override
    public CountryCode getCountryCode() {
        // An unset country code falls back to CountryCode.getDefault instead of null.
        return countryCode != null ? countryCode : CountryCode.getDefault();
    }

    @Override
    public boolean hasVirtualTour() {
        return hasVirtualTour != null && hasVirtualTour;
    }

    @Override
    public boolean isLikelyToBeSoldOrUnderContract() {
        return likelyToBeSoldOrUnderContract != null && this.likelyToBeSoldOrUnderContract;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields in the order the Parcel constructor and readFromParcel read them, so new
        // fields must be added at the same position in all three. Cached values such as the
        // visibility profile, address and parcel are written as they stand, null if never built.
        dest.writeSerializable(mlsId);
        dest.writeValue(showMlsId);
        dest.writeString(mlsStatus);
        dest.writeSerializable(_price);
        dest.writeSerializable(avm);
        dest.writeSerializable(hoa);
        dest.writeByte(hideSalePrice ? (byte) 1 : (byte) 0);
        dest.writeSerializable(sqFt);
        dest.writeSerializable(pricePersqFt);
        dest.writeSerializable(lotSize);
        dest.writeValue(beds);
        dest.writeValue(supplementaryBeds);
        dest.writeValue(baths);
        dest.writeValue(fullBaths);
        dest.writeValue(partialBaths);
        dest.writeSerializable(location);
        dest.writeSerializable(latLong);
        dest.writeSerializable(streetLine);
        dest.writeSerializable(unitNumber);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeSerializable(postalCode);
        dest.writeValue(showAddressOnMap);
        // A null date is written as -1, the sentinel the readers turn back into null.
        dest.writeLong(soldDate != null ? soldDate.getTime() : -1);
        dest.writeValue(_searchStatus);
        dest.writeValue(propertyType);
        dest.writeValue(listingType);
        dest.writeValue(propertyId);
        dest.writeSerializable(_listingId);
        dest.writeValue(dataSourceId);
        dest.writeValue(marketId);
        dest.writeValue(businessMarketId);
        dest.writeSerializable(yearBuilt);
        dest.writeSerializable(dom);
        dest.writeSerializable(_timeOnRedfin);
        dest.writeString(timeZone);
        // An enum is stored by ordinal with -1 for null, matching the index lookup on the reading
        // side.
        dest.writeInt(primaryPhotoDisplayLevel == null ? -1 : primaryPhotoDisplayLevel.ordinal());
        dest.writeSerializable(photos);
        dest.writeString(scanUrl);
        dest.writeString(posterFrameUrl);
        dest.writeParcelable(listingBroker, flags);
        dest.writeParcelable(sellingBroker, flags);
        dest.writeLong(openHouseStart != null ? openHouseStart.getTime() : -1);
        dest.writeLong(openHouseEnd != null ? openHouseEnd.getTime() : -1);
        dest.writeString(url);
        dest.writeValue(hasInsight);
        dest.writeSerializable(insight);
        // A null list is accepted and read back as null by createTypedArrayList.
        dest.writeTypedList(sashes);
        dest.writeParcelable(hotnessInfo, flags);
        dest.writeValue(isRedfin);
        dest.writeValue(isActiveKeyListing);
        dest.writeValue(hasKeyListingBoost);
        dest.writeString(listing_remarks);
        dest.writeValue(servicePolicyId);
        dest.writeLong(favoriteDate != null ? favoriteDate.getTime() : -1);
        dest.writeValue(favoriteType);
        dest.writeByte(isShortlisted ? (byte) 1 : (byte) 0);
        dest.writeString(note);
        dest.writeLong(noteLastEditedDate != null ? noteLastEditedDate.getTime() : -1);
        dest.writeString(availableUploadedPhotos);
        dest.writeLong(lastViewed != null ? lastViewed.getTime() : -1);
        dest.writeValue(securePhotoNum);
        dest.writeSerializable(visibilityProfile);
        dest.writeParcelable(address, flags);
        dest.writeParcelable(parcel, flags);
        dest.writeLong(listingAdded != null ? listingAdded.getTime() : -1);
        dest.writeParcelable(alternatePhotosInfo, flags);
        dest.writeByte(isNewConstruction ? (byte) 1 : (byte) 0);
        dest.writeTypedList(additionalPhotosInfo);
        dest.writeSerializable(countryCode);
        dest.writeParcelable(directAccessInfo, flags);
        dest.writeValue(hasVirtualTour);
        dest.writeSerializable(rentalsInfo);
        dest.writeValue(likelyToBeSoldOrUnderContract);
    }

    /**
     * Repeats the Parcel constructor's reads into an existing object, overwriting every field in
     * place. Any change to the write order must be made here too.
     */
    public void readFromParcel(Parcel source) {
        mlsId = (LabelValue<String>) source.readSerializable();
        showMlsId = (Boolean) source.readValue(Boolean.class.getClassLoader());
        mlsStatus = source.readString();
        _price = (DisplayLevelValue<Long>) source.readSerializable();
        avm = (GISAvm) source.readSerializable();
        hoa = (DisplayLevelValue<Integer>) source.readSerializable();
        hideSalePrice = source.readByte() != 0;
        sqFt = (DisplayLevelValue<Long>) source.readSerializable();
        pricePersqFt = (DisplayLevelValue<Long>) source.readSerializable();
        lotSize = (DisplayLevelValue<Long>) source.readSerializable();
        beds = (Integer) source.readValue(Integer.class.getClassLoader());
        supplementaryBeds = (Integer) source.readValue(Integer.class.getClassLoader());
        baths = (Double) source.readValue(Double.class.getClassLoader());
        fullBaths = (Integer) source.readValue(Integer.class.getClassLoader());
        partialBaths = (Integer) source.readValue(Integer.class.getClassLoader());
        location = (DisplayLevelValue<String>) source.readSerializable();
        latLong = (DisplayLevelValue<GeoPoint>) source.readSerializable();
        streetLine = (DisplayLevelValue<String>) source.readSerializable();
        unitNumber = (DisplayLevelValue<String>) source.readSerializable();
        city = source.readString();
        state = source.readString();
        postalCode = (DisplayLevelValue<String>) source.readSerializable();
        showAddressOnMap = (Boolean) source.readValue(Boolean.class.getClassLoader());
        long tmpSoldDate = source.readLong();
        soldDate = tmpSoldDate == -1 ? null : new Date(tmpSoldDate);
        _searchStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        propertyType = (Long) source.readValue(Long.class.getClassLoader());
        listingType = (Long) source.readValue(Long.class.getClassLoader());
        propertyId = (Long) source.readValue(Long.class.getClassLoader());
        _listingId = (DisplayLevelValue<Long>) source.readSerializable();
        dataSourceId = (Long) source.readValue(Long.class.getClassLoader());
        marketId = (Long) source.readValue(Long.class.getClassLoader());
        businessMarketId = (Long) source.readValue(Long.class.getClassLoader());
        yearBuilt = (DisplayLevelValue<Long>) source.readSerializable();
        dom = (DisplayLevelValue<Integer>) source.readSerializable();
        _timeOnRedfin = (DisplayLevelValue<Long>) source.readSerializable();
        timeZone = source.readString();
        int tmpPrimaryPhotoDisplayLevel = source.readInt();
        // Uses the same ordinal lookup as the constructor, so a DisplayLevel ordinal outside the
        // current enum would fail here.
        primaryPhotoDisplayLevel = tmpPrimaryPhotoDisplayLevel == -1 ? null : DisplayLevel.values()[tmpPrimaryPhotoDisplayLevel];
        photos = (DisplayLevelValue<String>) source.readSerializable();
        scanUrl = source.readString();
        posterFrameUrl = source.readString();
        listingBroker = source.readParcelable(ListingBroker.class.getClassLoader());
        sellingBroker = source.readParcelable(ListingBroker.class.getClassLoader());
        long tmpOpenHouseStart = source.readLong();
        openHouseStart = tmpOpenHouseStart == -1 ? null : new Date(tmpOpenHouseStart);
        long tmpOpenHouseEnd = source.readLong();
        openHouseEnd = tmpOpenHouseEnd == -1 ? null : new Date(tmpOpenHouseEnd);
        url = source.readString();
        hasInsight = (Boolean) source.readValue(Boolean.class.getClassLoader());
        insight = (DisplayLevelValue<GisTourInsight>) source.readSerializable();
        sashes = source.createTypedArrayList(SashData.CREATOR);
        hotnessInfo = source.readParcelable(HotnessInfo.class.getClassLoader());
        isRedfin = (Boolean) source.readValue(Boolean.class.getClassLoader());
        isActiveKeyListing = (Boolean) source.readValue(Boolean.class.getClassLoader());
        hasKeyListingBoost = (Boolean) source.readValue(Boolean.class.getClassLoader());
        listing_remarks = source.readString();
        servicePolicyId = (Integer) source.readValue(Integer.class.getClassLoader());
        long tmpFavoriteDate = source.readLong();
        favoriteDate = tmpFavoriteDate == -1 ? null : new Date(tmpFavoriteDate);
        favoriteType = (Integer) source.readValue(Integer.class.getClassLoader());
        isShortlisted = source.readByte() != 0;
        note = source.readString();
        long tmpNoteLastEditedDate = source.readLong();
        noteLastEditedDate = tmpNoteLastEditedDate == -1 ? null : new Date(tmpNoteLastEditedDate);
        availableUploadedPhotos = source.readString();
        long tmpLastViewed = source.readLong();
        lastViewed = tmpLastViewed == -1 ? null : new Date(tmpLastViewed);
        securePhotoNum = (Integer) source.readValue(Integer.class.getClassLoader());
        // Restores the cached profile as written, so a profile built before parceling is reused
        // rather than recomputed from the restored levels.
        visibilityProfile = (VisibilityProfile) source.readSerializable();
        address = source.readParcelable(Address.class.getClassLoader());
        parcel = source.readParcelable(StubParcel.class.getClassLoader());
        long tmpListingAdded = source.readLong();
        listingAdded = tmpListingAdded == -1 ? null : new Date(tmpListingAdded);
        alternatePhotosInfo = source.readParcelable(AlternatePhotosInfo.class.getClassLoader());
        isNewConstruction = source.readByte() != 0;
        // A list restored here may later receive alternatePhotosInfo through
        // getAdditionalPhotosInfo.
        additionalPhotosInfo = source.createTypedArrayList(AlternatePhotosInfo.CREATOR);
        countryCode = (CountryCode) source.readSerializable();
        directAccessInfo = source.readParcelable(DirectAccessInfo.class.getClassLoader());
        hasVirtualTour = (Boolean) source.readValue(Boolean.class.getClassLoader());
        rentalsInfo = (RentalsInfo) source.readSerializable();
        likelyToBeSoldOrUnderContract = (Boolean) source.readValue(Boolean.class.getClassLoader());
    }
}
