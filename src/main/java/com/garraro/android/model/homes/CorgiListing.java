/*
 * Holds one home listing, whose fields can be filled from JSON (three are renamed by
 * @SerializedName keys), and serves it through the IListing interface. Most methods return a field
 * as it is, and some adapt it: wrapper Booleans read as false when null, a missing supplementary
 * bed count reads as 0, and the data source and search status are reduced to their id or name. The
 * listing can also be flattened into an Android Parcel. writeToParcel writes the parent
 * Addressable state first and then every field here in one fixed order. readFromParcel and the
 * Parcel constructor read the values back in exactly that order. Several interface methods answer
 * with fixed null or false values.
 */
package com.garraro.android.model.homes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.garraro.android.domain.model.home.DirectAccessInfo;
import com.garraro.android.model.AccessLevel;
import com.garraro.android.model.Address;
import com.garraro.android.model.Addressable;
import com.garraro.android.model.BusinessMarket;
import com.garraro.android.model.CountryCode;
import com.garraro.android.model.DataSource;
import com.garraro.android.model.Market;
import com.garraro.android.model.MlsStatus;
import com.garraro.android.model.SearchStatus;
import com.garraro.android.model.VisibilityProfile;
import com.garraro.android.model.openhouses.OpenHouse;
import com.garraro.android.util.Util;

import java.time.Instant;
import java.util.Date;

/**
 * Address and country code belong to the Addressable parent. The constructor assigns them
 * directly, while the parcel code here leaves parent state to the super calls.
 */
public class CorgiListing extends Addressable implements Parcelable, IListing {

    /**
     * Version stamp for Java serialization. Changing it makes previously serialized instances of
     * this class unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Listing id, returned by getListingId. Nothing here requires it to be non-null.
     */
    private Long id;
    private SearchStatus searchStatus;
    private AccessLevel accessLevel;
    private Date lastUpdatedDate;
    private DataSource dataSource;
    private Boolean isNewConstruction;
    private boolean shouldShowMlsId;
    private String mlsId;
    private MlsStatus mlsStatus;
    private Market primaryMarket;
    /**
     * Filled from the JSON key listingType. getListingType passes a null here together with a 0L
     * fallback to Util.nullToValue.
     */
    @SerializedName("listingType")
    private Long listingTypeId;
    private Long listingPrice;
    private Integer numBedrooms;
    /**
     * The package-private constructor does not set this count. Only deserialization or parcel
     * reading fills it, and getSupplementaryBeds reports null as 0.
     */
    private Integer numSupplementaryBedrooms;
    private Double numBathrooms;
    private Integer numFullBathrooms;
    private Integer numPartialBathrooms;
    private Long approxSqFt;
    private Long lotSqFt;
    private Integer yearBuilt;
    private Boolean hasView;
    private Boolean isOnWaterfront;
    private Date lastPriceReductionDate;
    private Date mlsListingModifiedDate;
    private Date listingAddedDate;
    private Boolean fixer;
    private String availablePhotos;
    private String originalSource;
    private Boolean isBankOwned;
    private Boolean hasGarage;
    private Integer numParkingSpaces;
    private Boolean isShortSale;
    private Long salePrice;
    private VisibilityProfile visibilityProfile;
    private Integer hoaDues;
    /**
     * Filled from the JSON key dom. Both getDaysOnMarket and getDaysOnRedfin return this same
     * value.
     */
    @SerializedName("dom")
    private Integer daysOnMarket;
    private Long timeOnRedfin;
    private Boolean isNew;
    private String listingBrokerName;
    private String sellingBrokerName;
    private String location;
    /**
     * Filled from the JSON key propertyType and exposed unchanged by getPropertyTypeId.
     */
    @SerializedName("propertyType")
    private Integer propertyTypeId;
    /**
     * The getter overwrites this object's type with DEAL on every read.
     */
    private AlternatePhotosInfo alternatePhotosInfo;
    private BusinessMarket businessMarket;
    private String scanUrl;
    private String posterFrameUrl;
    private DirectAccessInfo directAccessInfo;
    private Boolean hasVirtualTour;
    /**
     * Wrapper Boolean, so a listing with no value stays distinguishable from false; isHot folds
     * null into false.
     */
    private Boolean isHot;
    /**
     * End of the hot period, used by getDaysUntilHotnessEnd. Null means there is no end to count
     * down to.
     */
    private Date hotnessDate;
    private Integer hotnessConfidencePercentage;

    @Override
    public Long getListingId() {
        return id;
    }

    @Override
    public SearchStatus getSearchStatus() {
        return searchStatus;
    }

    public AccessLevel getAccessLevel() {
        return accessLevel;
    }

    public Date getLastUpdatedDate() {
        return lastUpdatedDate;
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public Boolean getIsNewConstruction() {
        return isNewConstruction;
    }

    @Override
    public boolean shouldShowMlsId() {
        return shouldShowMlsId;
    }

    @Override
    public String getMlsId() {
        return mlsId;
    }

    public MlsStatus getMlsStatus() {
        return mlsStatus;
    }

    public Market getPrimaryMarket() {
        return primaryMarket;
    }

    public Long getListingTypeId() {
        return listingTypeId;
    }

    public Long getListingPrice() {
        return listingPrice;
    }

    public Integer getNumBedrooms() {
        return numBedrooms;
    }

    @Override
    public int getSupplementaryBeds() {
        // A null count becomes 0, so callers can add it without unboxing a null. For example, null
        // gives 0 and 2 gives 2.
        return (numSupplementaryBedrooms != null) ? numSupplementaryBedrooms : 0;
    }

    public Double getNumBathrooms() {
        return numBathrooms;
    }

    @Override
    public Integer getFullBaths() {
        // Unlike getSupplementaryBeds, this returns null as it is when the full bath count is
        // missing.
        return numFullBathrooms;
    }

    @Override
    public Integer getPartialBaths() {
        return numPartialBathrooms;
    }

    public Long getApproxSqFt() {
        return approxSqFt;
    }

    public Long getLotSqFt() {
        return lotSqFt;
    }

    public Integer getYearBuilt() {
        return yearBuilt;
    }

    public Boolean getHasView() {
        return hasView;
    }

    public Boolean getIsOnWaterfront() {
        return isOnWaterfront;
    }

    public Date getLastPriceReductionDate() {
        return lastPriceReductionDate;
    }

    public Date getMlsListingModifiedDate() {
        return mlsListingModifiedDate;
    }

    @Override
    public Date getListingAddedDate() {
        return listingAddedDate;
    }

    public Boolean getFixer() {
        return fixer;
    }

    @Override
    public String getAvailablePhotos() {
        return availablePhotos;
    }

    public String getOriginalSource() {
        return originalSource;
    }

    public Boolean getIsBankOwned() {
        return isBankOwned;
    }

    public Boolean getHasGarage() {
        return hasGarage;
    }

    public Integer getNumParkingSpaces() {
        return numParkingSpaces;
    }

    @Override
    public Boolean isShortSale() {
        // Returns the wrapper Boolean itself, so the result may be null, unlike isHot and
        // isNewConstruction.
        return isShortSale;
    }

    public Long getSalePrice() {
        return salePrice;
    }

    @Override
    public VisibilityProfile getVisibilityProfile() {
        return visibilityProfile;
    }

    @Override
    public Integer getHoaDues() {
        return hoaDues;
    }

    public Integer getDaysOnMarket() {
        return daysOnMarket;
    }

    public Boolean getIsNew() {
        return isNew;
    }

    @Override
    public String getListingBrokerName() {
        return listingBrokerName;
    }

    @Override
    public String getSellingBrokerName() {
        return sellingBrokerName;
    }

    @Override
    public String getLocation() {
        return location;
    }

    public Integer getPropertyTypeId() {
        return propertyTypeId;
    }

    public AlternatePhotosInfo getAlternatePhotosInfo() {
        // Stamps the shared instance with DEAL on each call, so whatever type the JSON or parcel
        // carried, callers always see DEAL. Because the same object is mutated, any earlier
        // reference to it also changes.
        if (alternatePhotosInfo != null) {
            alternatePhotosInfo.setType(AlternatePhotosType.DEAL);
        }
        return alternatePhotosInfo;
    }

    @Override
    public Long getDatasourceId() {
        // Without a data source this returns null instead of throwing. Otherwise the source's id
        // is boxed into a Long.
        return getDataSource() == null ? null : Long.valueOf(getDataSource().getId());
    }

    @Override
    public String getMlsName() {
        // Same null guard as getDatasourceId, but returns the data source's display name.
        return getDataSource() == null ? null : getDataSource().getDisplayName();
    }

    @Override
    public Integer getBeds() {
        return getNumBedrooms();
    }

    @Override
    public Double getBaths() {
        return getNumBathrooms();
    }

    @Override
    public Integer getSearchStatusId() {
        // Gives null when the search status is unknown, otherwise the status's own id.
        return getSearchStatus() == null ? null : getSearchStatus().getId();
    }

    @Override
    public Long getListingType() {
        // This is the only accessor here that hands the raw listing type to a helper with a 0L
        // fallback rather than returning the field directly.
        return Util.nullToValue(getListingTypeId(), 0L);
    }

    @Override
    public Long getSqft() {
        return getApproxSqFt();
    }

    @Override
    public Long getPrice() {
        return getListingPrice();
    }

    @Override
    public Boolean isNew() {
        // Returns the wrapper from getIsNew, so null passes through, unlike the null-to-false
        // handling in isHot.
        return getIsNew();
    }

    @Override
    public Integer getDaysOnRedfin() {
        return getDaysOnMarket();
    }

    @Override
    public Long getTimeOnRedfin() {
        return timeOnRedfin;
    }

    @Override
    public boolean isActivish() {
        // Short-circuits on a null status, so an unknown status counts as not active-like.
        return getSearchStatus() != null && getSearchStatus().isActivish();
    }

    /**
     * Package-private constructor that assigns each argument to its field in parameter order.
     * Fields missing from the parameter list keep their default null, among them
     * numSupplementaryBedrooms, numFullBathrooms, numPartialBathrooms, timeOnRedfin,
     * sellingBrokerName, alternatePhotosInfo, scanUrl, posterFrameUrl, directAccessInfo,
     * hasVirtualTour, isHot, hotnessDate and hotnessConfidencePercentage. So isHot and
     * hasVirtualTour report false on instances built this way.
     */
    CorgiListing(final Long id,
                 final SearchStatus searchStatus,
                 final AccessLevel accessLevel,
                 final Date lastUpdatedDate,
                 final DataSource dataSource,
                 final Boolean isNewConstruction,
                 final boolean shouldShowMlsId,
                 final String mlsId,
                 final MlsStatus mlsStatus,
                 final Market primaryMarket,
                 final Long listingTypeId,
                 final Long listingPrice,
                 final Integer numBedrooms,
                 final Double numBathrooms,
                 final Long approxSqFt,
                 final Long lotSqFt,
                 final Integer yearBuilt,
                 final Boolean hasView,
                 final Boolean isOnWaterfront,
                 final Date lastPriceReductionDate,
                 final Date mlsListingModifiedDate,
                 final Date listingAddedDate,
                 final Boolean fixer,
                 final String availablePhotos,
                 final String originalSource,
                 final Boolean isBankOwned,
                 final Boolean hasGarage,
                 final Integer numParkingSpaces,
                 final Boolean isShortSale,
                 final Long salePrice,
                 final VisibilityProfile visibilityProfile,
                 final Integer hoaDues,
                 final Integer daysOnMarket,
                 final Boolean isNew,
                 final String listingBrokerName,
                 final String location,
                 final Integer propertyTypeId,
                 final BusinessMarket businessMarket,
                 final Address address,
                 final CountryCode countryCode) {
        this.id = id;
        this.searchStatus = searchStatus;
        this.accessLevel = accessLevel;
        this.lastUpdatedDate = lastUpdatedDate;
        this.dataSource = dataSource;
        this.isNewConstruction = isNewConstruction;
        this.shouldShowMlsId = shouldShowMlsId;
        this.mlsId = mlsId;
        this.mlsStatus = mlsStatus;
        this.primaryMarket = primaryMarket;
        this.listingTypeId = listingTypeId;
        this.listingPrice = listingPrice;
        this.numBedrooms = numBedrooms;
        this.numBathrooms = numBathrooms;
        this.approxSqFt = approxSqFt;
        this.lotSqFt = lotSqFt;
        this.yearBuilt = yearBuilt;
        this.hasView = hasView;
        this.isOnWaterfront = isOnWaterfront;
        this.lastPriceReductionDate = lastPriceReductionDate;
        this.mlsListingModifiedDate = mlsListingModifiedDate;
        this.listingAddedDate = listingAddedDate;
        this.fixer = fixer;
        this.availablePhotos = availablePhotos;
        this.originalSource = originalSource;
        this.isBankOwned = isBankOwned;
        this.hasGarage = hasGarage;
        this.numParkingSpaces = numParkingSpaces;
        this.isShortSale = isShortSale;
        this.salePrice = salePrice;
        this.visibilityProfile = visibilityProfile;
        this.hoaDues = hoaDues;
        this.daysOnMarket = daysOnMarket;
        this.isNew = isNew;
        this.listingBrokerName = listingBrokerName;
        this.location = location;
        this.propertyTypeId = propertyTypeId;
        this.businessMarket = businessMarket;
        // address and countryCode are inherited fields and are written here directly, not through
        // a parent constructor.
        this.address = address;
        this.countryCode = countryCode;
    }


    public Date getHotnessDate() {
        return hotnessDate;
    }

    public Integer getHotnessConfidencePercentage() {
        return hotnessConfidencePercentage;
    }

    public Integer getDaysUntilHotnessEnd() {
        // With no hotness date the result is null rather than 0, so callers can tell "no deadline"
        // from "ends today".
        if (hotnessDate != null) {
            Date now = new Date();
            // The gap in milliseconds is divided by the 86,400,000 ms in a day and rounded up. For
            // example, 36 hours ahead gives 1.5 days and returns 2. A date 12 hours in the past
            // gives -0.5, which rounds up to 0. A date 36 hours past gives -1.5, which rounds up
            // to -1.
            return (int) Math.ceil(((hotnessDate.getTime() - now.getTime()) / (1000.0 * 60 * 60 * 24)));
        }
        return null;
    }

    @Override
    public boolean isHot() {
        // Null-safe unboxing: a missing flag reads as false instead of throwing on auto-unboxing.
        return isHot != null && isHot;
    }

    public BusinessMarket getBusinessMarket() {
        return businessMarket;
    }

    @Override
    public boolean isNewConstruction() {
        // Same null-to-false rule as isHot, applied to the new-construction flag.
        return isNewConstruction != null && isNewConstruction;
    }

    @Override
    public boolean isRedfinListing() {
        // Case-insensitive substring test on the listing broker's name, using the default locale
        // for lowercasing. A null broker name gives false, as does a name without the lowercase
        // marker string tested here.
        return getListingBrokerName() != null && getListingBrokerName().toLowerCase().contains("redfin");
    }

    @Override
    public CountryCode getCountryCode() {
        return countryCode;
    }

    @Override
    public boolean isLikelyToBeSoldOrUnderContract() {
        // Fixed answer: this listing type never reports itself as likely sold or under contract.
        return false;
    }

    @Override
    public boolean hasVirtualTour() {
        // A missing flag reads as false, so only an explicit true reports a virtual tour.
        return hasVirtualTour != null && hasVirtualTour;
    }

    public DirectAccessInfo getDirectAccessInfo() {
        return directAccessInfo;
    }

    @Override
    public String getOpenHouseDateDisplay(final AccessLevel accessLevel, final OpenHouse openHouse) {
        // Fixed null whatever the access level or open house given, so callers must handle a
        // missing display string.
        return null;
    }

    @Override
    public String getOpenHouseTimeIntervalDisplay(final AccessLevel accessLevel, final OpenHouse openHouse) {
        // Fixed null, the same as the date display.
        return null;
    }

    @Override
    public String getOpenHouseVisibilityDisplay(final AccessLevel accessLevel, final OpenHouse openHouse) {
        // Fixed null, the same as the other open-house displays.
        return null;
    }

    @Override
    public Instant getOpenHouseStartTime() {
        // No start time is available from this listing, so the result is always null.
        return null;
    }

    @Override
    public String getListingAgentName() {
        // Fixed null: this class carries no agent name.
        return null;
    }

    @Override
    public Instant getLastSaleDate() {
        // Fixed null: this class carries no sale date.
        return null;
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent state goes first, so both readers must call the parent's read before reading any
        // field below. The field order that follows is the wire format for every reader.
        super.writeToParcel(dest, flags);

        // writeValue tags each value with its type, so a null Long, Integer, Double or Boolean
        // survives the round trip as null.
        dest.writeValue(this.id);
        // Enums are stored by ordinal, with -1 for null. The readers index values() with this
        // number, so reordering enum constants changes what an already written parcel decodes to.
        dest.writeInt(this.searchStatus == null ? -1 : this.searchStatus.ordinal());
        dest.writeInt(this.accessLevel != null ? this.accessLevel.ordinal() : -1);
        // Dates are stored as epoch milliseconds, with -1 for null. A Date at exactly -1 ms would
        // therefore come back as null.
        dest.writeLong(this.lastUpdatedDate != null ? this.lastUpdatedDate.getTime() : -1);
        // Nested parcelables are written with the same flags, and the readers restore them with
        // each class's own loader.
        dest.writeParcelable(this.dataSource, flags);
        dest.writeValue(this.isNewConstruction);
        // A primitive boolean cannot be null, so a single byte (1 or 0) is enough. The readers
        // treat any non-zero byte as true.
        dest.writeByte(this.shouldShowMlsId ? (byte) 1 : (byte) 0);
        dest.writeString(this.mlsId);
        dest.writeParcelable(this.mlsStatus, flags);
        dest.writeParcelable(this.primaryMarket, flags);
        dest.writeValue(this.listingTypeId);
        dest.writeValue(this.listingPrice);
        dest.writeValue(this.numBedrooms);
        dest.writeValue(this.numSupplementaryBedrooms);
        dest.writeValue(this.numBathrooms);
        dest.writeValue(this.numFullBathrooms);
        dest.writeValue(this.numPartialBathrooms);
        dest.writeValue(this.approxSqFt);
        dest.writeValue(this.lotSqFt);
        dest.writeValue(this.yearBuilt);
        dest.writeValue(this.hasView);
        dest.writeValue(this.isOnWaterfront);
        dest.writeLong(this.lastPriceReductionDate != null ? this.lastPriceReductionDate.getTime() : -1);
        dest.writeLong(this.mlsListingModifiedDate != null ? this.mlsListingModifiedDate.getTime() : -1);
        dest.writeLong(this.listingAddedDate != null ? this.listingAddedDate.getTime() : -1);
        dest.writeValue(this.fixer);
        dest.writeString(this.availablePhotos);
        dest.writeString(this.originalSource);
        dest.writeValue(this.isBankOwned);
        dest.writeValue(this.hasGarage);
        dest.writeValue(this.numParkingSpaces);
        dest.writeValue(this.isShortSale);
        dest.writeValue(this.salePrice);
        // Written through Java serialization rather than as a parcelable, so it is read back with
        // readSerializable and a cast.
        dest.writeSerializable(this.visibilityProfile);
        dest.writeValue(this.hoaDues);
        dest.writeValue(this.daysOnMarket);
        dest.writeValue(this.timeOnRedfin);
        dest.writeValue(this.isNew);
        dest.writeString(this.listingBrokerName);
        dest.writeString(this.sellingBrokerName);
        dest.writeString(this.location);
        dest.writeValue(this.propertyTypeId);
        dest.writeParcelable(this.alternatePhotosInfo, flags);
        dest.writeParcelable(this.businessMarket, flags);
        dest.writeString(this.scanUrl);
        dest.writeString(this.posterFrameUrl);
        dest.writeParcelable(this.directAccessInfo, flags);
        dest.writeValue(this.hasVirtualTour);
        dest.writeValue(this.isHot);
        // Same -1 sentinel encoding as the other dates.
        dest.writeLong(this.hotnessDate != null ? this.hotnessDate.getTime() : -1);
        dest.writeValue(this.hotnessConfidencePercentage);
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Mirrors writeToParcel step for step. Skipping or reordering a read shifts every later
        // value onto the wrong field.
        super.readFromParcel(source);

        this.id = (Long) source.readValue(Long.class.getClassLoader());
        int tmpSearchStatus = source.readInt();
        // A stored -1 restores null. Any other number indexes values(), so an ordinal outside the
        // enum's range throws ArrayIndexOutOfBoundsException.
        this.searchStatus = tmpSearchStatus == -1 ? null : SearchStatus.values()[tmpSearchStatus];
        int tmpAccessLevel = source.readInt();
        this.accessLevel = tmpAccessLevel == -1 ? null : AccessLevel.values()[tmpAccessLevel];
        long tmpLastUpdatedDate = source.readLong();
        // Reverses the -1 sentinel: -1 gives null, and any other value becomes a new Date at those
        // milliseconds.
        this.lastUpdatedDate = tmpLastUpdatedDate == -1 ? null : new Date(tmpLastUpdatedDate);
        this.dataSource = source.readParcelable(DataSource.class.getClassLoader());
        this.isNewConstruction = (Boolean) source.readValue(Boolean.class.getClassLoader());
        // Any non-zero byte restores true, which matches the 1 written for true.
        this.shouldShowMlsId = source.readByte() != 0;
        this.mlsId = source.readString();
        this.mlsStatus = source.readParcelable(MlsStatus.class.getClassLoader());
        this.primaryMarket = source.readParcelable(Market.class.getClassLoader());
        this.listingTypeId = (Long) source.readValue(Long.class.getClassLoader());
        this.listingPrice = (Long) source.readValue(Long.class.getClassLoader());
        this.numBedrooms = (Integer) source.readValue(Integer.class.getClassLoader());
        this.numSupplementaryBedrooms = (Integer) source.readValue(Integer.class.getClassLoader());
        this.numBathrooms = (Double) source.readValue(Double.class.getClassLoader());
        this.numFullBathrooms = (Integer) source.readValue(Integer.class.getClassLoader());
        this.numPartialBathrooms = (Integer) source.readValue(Integer.class.getClassLoader());
        this.approxSqFt = (Long) source.readValue(Long.class.getClassLoader());
        this.lotSqFt = (Long) source.readValue(Long.class.getClassLoader());
        this.yearBuilt = (Integer) source.readValue(Integer.class.getClassLoader());
        this.hasView = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.isOnWaterfront = (Boolean) source.readValue(Boolean.class.getClassLoader());
        long tmpLastPriceReductionDate = source.readLong();
        this.lastPriceReductionDate = tmpLastPriceReductionDate == -1 ? null : new Date(tmpLastPriceReductionDate);
        long tmpMlsListingModifiedDate = source.readLong();
        this.mlsListingModifiedDate = tmpMlsListingModifiedDate == -1 ? null : new Date(tmpMlsListingModifiedDate);
        long tmpListingAddedDate = source.readLong();
        this.listingAddedDate = tmpListingAddedDate == -1 ? null : new Date(tmpListingAddedDate);
        this.fixer = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.availablePhotos = source.readString();
        this.originalSource = source.readString();
        this.isBankOwned = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.hasGarage = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.numParkingSpaces = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isShortSale = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.salePrice = (Long) source.readValue(Long.class.getClassLoader());
        // The cast matches the writeSerializable call in writeToParcel.
        this.visibilityProfile = (VisibilityProfile) source.readSerializable();
        this.hoaDues = (Integer) source.readValue(Integer.class.getClassLoader());
        this.daysOnMarket = (Integer) source.readValue(Integer.class.getClassLoader());
        this.timeOnRedfin = (Long) source.readValue(Long.class.getClassLoader());
        this.isNew = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.listingBrokerName = source.readString();
        this.sellingBrokerName = source.readString();
        this.location = source.readString();
        this.propertyTypeId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.alternatePhotosInfo = source.readParcelable(AlternatePhotosInfo.class.getClassLoader());
        this.businessMarket = source.readParcelable(BusinessMarket.class.getClassLoader());
        this.scanUrl = source.readString();
        this.posterFrameUrl = source.readString();
        this.directAccessInfo = source.readParcelable(DirectAccessInfo.class.getClassLoader());
        this.hasVirtualTour = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.isHot = (Boolean) source.readValue(Boolean.class.getClassLoader());
        long tmpHotnessDate = source.readLong();
        // Same sentinel decoding as the other dates.
        this.hotnessDate = tmpHotnessDate == -1 ? null : new Date(tmpHotnessDate);
        this.hotnessConfidencePercentage = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    /**
     * Builds an instance straight from a parcel for CREATOR. It repeats the readFromParcel
     * sequence, so a field added or moved must change writeToParcel, readFromParcel and this
     * constructor together.
     */
    protected CorgiListing(final Parcel in) {
        // The parent constructor consumes the Addressable part of the parcel before this class's
        // first field is read.
        super(in);

        this.id = (Long) in.readValue(Long.class.getClassLoader());
        int tmpSearchStatus = in.readInt();
        // Same ordinal decoding as readFromParcel: -1 gives null, and other values index values().
        this.searchStatus = tmpSearchStatus == -1 ? null : SearchStatus.values()[tmpSearchStatus];
        int tmpAccessLevel = in.readInt();
        this.accessLevel = tmpAccessLevel == -1 ? null : AccessLevel.values()[tmpAccessLevel];
        long tmpLastUpdatedDate = in.readLong();
        this.lastUpdatedDate = tmpLastUpdatedDate == -1 ? null : new Date(tmpLastUpdatedDate);
        this.dataSource = in.readParcelable(DataSource.class.getClassLoader());
        this.isNewConstruction = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.shouldShowMlsId = in.readByte() != 0;
        this.mlsId = in.readString();
        this.mlsStatus = in.readParcelable(MlsStatus.class.getClassLoader());
        this.primaryMarket = in.readParcelable(Market.class.getClassLoader());
        this.listingTypeId = (Long) in.readValue(Long.class.getClassLoader());
        this.listingPrice = (Long) in.readValue(Long.class.getClassLoader());
        this.numBedrooms = (Integer) in.readValue(Integer.class.getClassLoader());
        this.numSupplementaryBedrooms = (Integer) in.readValue(Integer.class.getClassLoader());
        this.numBathrooms = (Double) in.readValue(Double.class.getClassLoader());
        this.numFullBathrooms = (Integer) in.readValue(Integer.class.getClassLoader());
        this.numPartialBathrooms = (Integer) in.readValue(Integer.class.getClassLoader());
        this.approxSqFt = (Long) in.readValue(Long.class.getClassLoader());
        this.lotSqFt = (Long) in.readValue(Long.class.getClassLoader());
        this.yearBuilt = (Integer) in.readValue(Integer.class.getClassLoader());
        this.hasView = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isOnWaterfront = (Boolean) in.readValue(Boolean.class.getClassLoader());
        long tmpLastPriceReductionDate = in.readLong();
        this.lastPriceReductionDate = tmpLastPriceReductionDate == -1 ? null : new Date(tmpLastPriceReductionDate);
        long tmpMlsListingModifiedDate = in.readLong();
        this.mlsListingModifiedDate = tmpMlsListingModifiedDate == -1 ? null : new Date(tmpMlsListingModifiedDate);
        long tmpListingAddedDate = in.readLong();
        this.listingAddedDate = tmpListingAddedDate == -1 ? null : new Date(tmpListingAddedDate);
        this.fixer = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.availablePhotos = in.readString();
        this.originalSource = in.readString();
        this.isBankOwned = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hasGarage = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.numParkingSpaces = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isShortSale = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.salePrice = (Long) in.readValue(Long.class.getClassLoader());
        // Read with readSerializable, matching how writeToParcel stores this field.
        this.visibilityProfile = (VisibilityProfile) in.readSerializable();
        this.hoaDues = (Integer) in.readValue(Integer.class.getClassLoader());
        this.daysOnMarket = (Integer) in.readValue(Integer.class.getClassLoader());
        this.timeOnRedfin = (Long) in.readValue(Long.class.getClassLoader());
        this.isNew = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.listingBrokerName = in.readString();
        this.sellingBrokerName = in.readString();
        this.location = in.readString();
        this.propertyTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.alternatePhotosInfo = in.readParcelable(AlternatePhotosInfo.class.getClassLoader());
        this.businessMarket = in.readParcelable(BusinessMarket.class.getClassLoader());
        this.scanUrl = in.readString();
        this.posterFrameUrl = in.readString();
        this.directAccessInfo = in.readParcelable(DirectAccessInfo.class.getClassLoader());
        this.hasVirtualTour = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isHot = (Boolean) in.readValue(Boolean.class.getClassLoader());
        long tmpHotnessDate = in.readLong();
        this.hotnessDate = tmpHotnessDate == -1 ? null : new Date(tmpHotnessDate);
        // The last read must match the last write, or a later object sharing the parcel would
        // start at the wrong position.
        this.hotnessConfidencePercentage = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * The Parcel machinery uses this factory to rebuild listings and typed arrays when
     * unparceling.
     */
    public static final Parcelable.Creator<CorgiListing> CREATOR = new Parcelable.Creator<CorgiListing>() {
        @Override
        public CorgiListing createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which reads the parent state first and then
            // every field.
            return new CorgiListing(source);
        }

        @Override
        public CorgiListing[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the caller to fill.
            return new CorgiListing[size];
        }
    };
}
