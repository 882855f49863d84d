/*
 * Holds one home listing, filled either by Gson from JSON (three fields take other JSON keys
 * through SerializedName) or by the long constructor, and exposes it through plain getters plus
 * the IListing methods, which mostly delegate to those getters or null-check them. Some IListing
 * methods return fixed values (false or null) whatever the data. The object crosses Android
 * process and component boundaries as a Parcel. writeToParcel writes the Addressable part first
 * and then every field in a fixed order, and both the Parcel constructor and readFromParcel must
 * read in exactly that order. Null dates and null enums are stored as a -1 marker, and boxed
 * values use writeValue so that null survives the round trip.
 */
package com.garraro.android.core.model.homes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.garraro.android.core.model.AccessLevel;
import com.garraro.android.core.model.Address;
import com.garraro.android.core.model.Addressable;
import com.garraro.android.core.model.BusinessMarket;
import com.garraro.android.core.model.CountryCode;
import com.garraro.android.core.model.DataSource;
import com.garraro.android.core.model.Market;
import com.garraro.android.core.model.MlsStatus;
import com.garraro.android.core.model.SearchStatus;
import com.garraro.android.core.model.VisibilityProfile;
import com.garraro.android.core.model.openhouses.OpenHouse;
import com.garraro.android.core.util.Util;
import com.garraro.android.domain.model.home.DirectAccessInfo;

import java.time.Instant;
import java.util.Date;

/**
 * Extends Addressable, which supplies the address and countryCode fields that the constructor
 * assigns but this class does not declare, and supplies the first part of the parcel layout.
 */
public class CorgiListing extends Addressable implements Parcelable, IListing {
    /**
     * Fixed serialization version; changing it makes instances serialized under the old value
     * unreadable by Java serialization.
     */
    private static final long serialVersionUID = 1L;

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
     * Gson fills this field from the JSON key "listingType", so the field can be renamed freely
     * but the annotation value must match the payload.
     */
    @SerializedName("listingType")
    private Long listingTypeId;
    private Long listingPrice;
    private Integer numBedrooms;
    /**
     * The constructor does not set this field, so it comes only from JSON or a Parcel and is null
     * otherwise; getSupplementaryBeds turns that null into 0.
     */
    private Integer numSupplementaryBedrooms;
    private Double numBathrooms;
    /**
     * The full and partial bath counts are not constructor arguments, so they stay null unless
     * JSON or a Parcel provides them.
     */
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
     * JSON key "dom" maps to this field, which also backs getDaysOnRedfin.
     */
    @SerializedName("dom")
    private Integer daysOnMarket;
    /**
     * Not a constructor argument; it is set only by JSON or a Parcel.
     */
    private Long timeOnRedfin;
    private Boolean isNew;
    private String listingBrokerName;
    /**
     * Not a constructor argument, unlike listingBrokerName, so objects built with the constructor
     * have no selling broker.
     */
    private String sellingBrokerName;
    private String location;
    /**
     * JSON key "propertyType" maps to this field.
     */
    @SerializedName("propertyType")
    private Integer propertyTypeId;
    /**
     * This field through hasVirtualTour are not constructor arguments and arrive only through JSON
     * or a Parcel.
     */
    private AlternatePhotosInfo alternatePhotosInfo;
    private BusinessMarket businessMarket;
    private String scanUrl;
    private String posterFrameUrl;
    private DirectAccessInfo directAccessInfo;
    private Boolean hasVirtualTour;

    /**
     * The three hotness fields are also filled only by JSON or a Parcel; a listing built with the
     * constructor is never hot and has no hotness date.
     */
    private Boolean isHot;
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

    public boolean shouldShowMlsId() {
        return shouldShowMlsId;
    }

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

    /**
     * Unboxes with a default so callers get a plain int, for example a null count yields 0 and a
     * stored 2 yields 2.
     */
    public int getSupplementaryBeds() {
        return numSupplementaryBedrooms != null ? numSupplementaryBedrooms : 0;
    }

    public Double getNumBathrooms() {
        return numBathrooms;
    }

    public Integer getFullBaths() {
        return numFullBathrooms;
    }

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

    public Date getListingAddedDate() {
        return listingAddedDate;
    }

    public Boolean getFixer() {
        return fixer;
    }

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

    public Boolean isShortSale() {
        return isShortSale;
    }

    public Long getSalePrice() {
        return salePrice;
    }

    public VisibilityProfile getVisibilityProfile() {
        return visibilityProfile;
    }

    public Integer getHoaDues() {
        return hoaDues;
    }

    public Integer getDaysOnMarket() {
        return daysOnMarket;
    }

    public Boolean getIsNew() {
        return isNew;
    }

    public String getListingBrokerName() {
        return listingBrokerName;
    }

    public String getSellingBrokerName() {
        return sellingBrokerName;
    }

    public String getLocation() {
        return location;
    }

    public Integer getPropertyTypeId() {
        return propertyTypeId;
    }

    public AlternatePhotosInfo getAlternatePhotosInfo() {
        // The getter mutates the shared object on every call, tagging it DEAL whatever type JSON
        // or a Parcel gave it, so every caller sees the DEAL type after reading it through here.
        if (alternatePhotosInfo != null) {
            alternatePhotosInfo.setType(AlternatePhotosType.DEAL);
        }
        return alternatePhotosInfo;
    }

    @Override
    public Long getDatasourceId() {
        // Null-safe delegation: a listing without a data source reports a null id instead of
        // throwing.
        return getDataSource() == null ? null : getDataSource().getId();
    }

    @Override
    public String getMlsName() {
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
        // A missing search status gives a null id rather than an exception.
        return getSearchStatus() == null ? null : getSearchStatus().getId();
    }

    @Override
    public boolean isActiveKeyListing() {
        // Fixed answer: this listing type never reports key-listing status or a boost, whatever
        // the stored data says.
        return false;
    }

    @Override
    public boolean hasKeyListingBoost() {
        return false;
    }

    @Override
    public String getOpenHouseDateDisplay(AccessLevel accessLevel, OpenHouse openHouse) {
        // All three open-house display methods return null for any access level and open house;
        // the arguments are ignored.
        return null;
    }

    @Override
    public String getOpenHouseVisibilityDisplay(AccessLevel accessLevel, OpenHouse openHouse) {
        return null;
    }

    @Override
    public String getOpenHouseTimeIntervalDisplay(AccessLevel accessLevel, OpenHouse openHouse) {
        return null;
    }

    @Override
    public boolean isLikelyToBeSoldOrUnderContract() {
        // Fixed false; nothing in the stored status is consulted.
        return false;
    }

    @Override
    public Long getListingType() {
        // Converts a missing type to 0, so a payload without the "listingType" key yields 0L
        // instead of null.
        return Util.nullToValue(getListingTypeId(), 0L);
    }

    @Override
    public Long getSqft() {
        return getApproxSqFt();
    }

    @Override
    public Long getLotSize() {
        return getLotSqFt();
    }

    @Override
    public Long getPrice() {
        return getListingPrice();
    }

    @Override
    public Boolean isNew() {
        return getIsNew();
    }

    @Override
    public Instant getLastSaleDate() {
        // Neither a last sale date nor an open-house start time is kept here, so both methods
        // return null.
        return null;
    }

    @Override
    public Instant getOpenHouseStartTime() {
        return null;
    }

    @Override
    public Integer getDaysOnRedfin() {
        // Days on the site are answered from the "dom" value, so both names return the same
        // number.
        return getDaysOnMarket();
    }

    @Override
    public Long getTimeOnRedfin() {
        return timeOnRedfin;
    }

    @Override
    public boolean isActivish() {
        // A null status counts as not activish instead of throwing.
        return getSearchStatus() != null && getSearchStatus().isActivish();
    }

    /**
     * Only the listed fields are assigned. Supplementary and split bath counts, selling broker,
     * time on site, photo and tour fields, direct access info and hotness keep their defaults
     * (null, or false for primitives) until JSON or a Parcel fills them.
     */
    public CorgiListing(Long id, SearchStatus searchStatus, AccessLevel accessLevel, Date lastUpdatedDate, DataSource dataSource, Boolean isNewConstruction, boolean shouldShowMlsId, String mlsId, MlsStatus mlsStatus, Market primaryMarket, Long listingTypeId, Long listingPrice, Integer numBedrooms, Double numBathrooms, Long approxSqFt, Long lotSqFt, Integer yearBuilt, Boolean hasView, Boolean isOnWaterfront, Date lastPriceReductionDate, Date mlsListingModifiedDate, Date listingAddedDate, Boolean fixer, String availablePhotos, String originalSource, Boolean isBankOwned, Boolean hasGarage, Integer numParkingSpaces, Boolean isShortSale, Long salePrice, VisibilityProfile visibilityProfile, Integer hoaDues, Integer daysOnMarket, Boolean isNew, String listingBrokerName, String location, Integer propertyTypeId, BusinessMarket businessMarket, Address address, CountryCode countryCode) {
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
        // Assigns the inherited address fields directly, since Addressable holds them.
        this.address = address;
        this.countryCode = countryCode;
    }

    public Date getHotnessDate() {
        return hotnessDate;
    }

    public Integer getHotnessConfidencePercentage() {
        return hotnessConfidencePercentage;
    }

    /**
     * Returns whole days from now until hotnessDate, rounded up, or null without a date. Because
     * it reads the clock, repeated calls can differ. Example: 36 hours ahead gives 1.5 days and
     * returns 2; 12 hours past gives -0.5, whose ceiling is -0.0 and casts to 0; 36 hours past
     * gives -1.5 and returns -1.
     */
    public Integer getDaysUntilHotnessEnd() {
        if (hotnessDate != null) {
            Date now = new Date();
            // The difference is computed in long milliseconds and then widened to double so the
            // division below keeps its fraction.
            double diffMsec = hotnessDate.getTime() - now.getTime();
            // 1000 * 60 * 60 * 24 is 86,400,000, which fits in an int before it becomes a double.
            double msecInOneDay = 1000 * 60 * 60 * 24;
            return (int)Math.ceil(diffMsec / msecInOneDay);
        }
        return null;
    }

    public boolean isHot() {
        // Checking null first avoids an unboxing NullPointerException; null means not hot.
        return isHot != null && isHot;
    }

    public BusinessMarket getBusinessMarket() {
        return businessMarket;
    }

    @Override
    public boolean isNewConstruction() {
        // Null is read as false, avoiding an unboxing NullPointerException.
        return isNewConstruction != null && isNewConstruction;
    }

    @Override
    public boolean isRedfinListing() {
        // Case-insensitive substring test on the listing broker name, so a name containing the
        // word in any case returns true; a null name returns false.
        return getListingBrokerName() != null && getListingBrokerName().toLowerCase().contains("redfin");
    }

    @Override
    public CountryCode getCountryCode() {
        return countryCode;
    }

    @Override
    public boolean hasVirtualTour() {
        // Null is read as false.
        return hasVirtualTour != null && hasVirtualTour;
    }

    public DirectAccessInfo getDirectAccessInfo() {
        return directAccessInfo;
    }

    @Override
    public String getListingAgentName() {
        // Fixed null; no agent name is stored on this type.
        return null;
    }

    /**
     * Implement the Parcelable interface
     */
    public static final Parcelable.Creator<CorgiListing> CREATOR = new Parcelable.Creator<CorgiListing>() {
        @Override
        public CorgiListing createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which depends on the field order that
            // writeToParcel produces.
            return new CorgiListing(source);
        }

        @Override
        public CorgiListing[] newArray(int size) {
            // Gives an array of nulls of the requested length, as Parcel array unpacking expects.
            return new CorgiListing[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 marks that no special contents, such as file descriptors, are flattened into this
        // object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part goes first, and both readers call the superclass reader first, so
        // the Addressable data always comes before these fields.
        super.writeToParcel(dest, flags);

        // writeValue stores a type tag before the value, so a null Long reads back as null instead
        // of failing to unbox.
        dest.writeValue(id);
        // Enums are written as ordinals with -1 for null. The ordinal depends on declaration
        // order, so both ends need the same SearchStatus and AccessLevel definitions.
        dest.writeInt(searchStatus == null ? -1 : searchStatus.ordinal());
        dest.writeInt(accessLevel == null ? -1 : accessLevel.ordinal());
        // Dates become epoch milliseconds with -1 reserved for null, so a Date whose time is
        // exactly -1 also reads back as null.
        dest.writeLong(lastUpdatedDate != null ? lastUpdatedDate.getTime() : -1);
        dest.writeParcelable(dataSource, flags);
        dest.writeValue(isNewConstruction);
        // The primitive boolean has no null case and travels as one byte, 1 or 0.
        dest.writeByte(shouldShowMlsId ? (byte) 1 : (byte) 0);
        dest.writeString(mlsId);
        dest.writeParcelable(mlsStatus, flags);
        dest.writeParcelable(primaryMarket, flags);
        dest.writeValue(listingTypeId);
        dest.writeValue(listingPrice);
        dest.writeValue(numBedrooms);
        // Written even though the constructor never sets it; the reader expects it at this
        // position.
        dest.writeValue(numSupplementaryBedrooms);
        dest.writeValue(numBathrooms);
        dest.writeValue(numFullBathrooms);
        dest.writeValue(numPartialBathrooms);
        dest.writeValue(approxSqFt);
        dest.writeValue(lotSqFt);
        dest.writeValue(yearBuilt);
        dest.writeValue(hasView);
        dest.writeValue(isOnWaterfront);
        dest.writeLong(lastPriceReductionDate != null ? lastPriceReductionDate.getTime() : -1);
        dest.writeLong(mlsListingModifiedDate != null ? mlsListingModifiedDate.getTime() : -1);
        dest.writeLong(listingAddedDate != null ? listingAddedDate.getTime() : -1);
        dest.writeValue(fixer);
        dest.writeString(availablePhotos);
        dest.writeString(originalSource);
        dest.writeValue(isBankOwned);
        dest.writeValue(hasGarage);
        dest.writeValue(numParkingSpaces);
        dest.writeValue(isShortSale);
        dest.writeValue(salePrice);
        // Written with Java serialization, so it is read back with readSerializable and a cast.
        dest.writeSerializable(visibilityProfile);
        dest.writeValue(hoaDues);
        dest.writeValue(daysOnMarket);
        dest.writeValue(timeOnRedfin);
        dest.writeValue(isNew);
        dest.writeString(listingBrokerName);
        dest.writeString(sellingBrokerName);
        dest.writeString(location);
        dest.writeValue(propertyTypeId);
        // Nested Parcelables are written with the same flags; each reader supplies the matching
        // class loader.
        dest.writeParcelable(alternatePhotosInfo, flags);
        dest.writeParcelable(businessMarket, flags);
        dest.writeString(scanUrl);
        dest.writeString(posterFrameUrl);
        dest.writeParcelable(directAccessInfo, flags);
        dest.writeValue(hasVirtualTour);
        // Hotness values are the last entries; any new field must be added at the same position in
        // this method and in both readers.
        dest.writeValue(isHot);
        dest.writeLong(hotnessDate != null ? hotnessDate.getTime() : -1);
        dest.writeValue(hotnessConfidencePercentage);
    }

    /**
     * Refills an existing instance from a Parcel positioned at the start of its data. The sequence
     * repeats the Parcel constructor step for step, and any change to writeToParcel must be
     * mirrored in both places.
     */
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);

        id = (Long) source.readValue(Long.class.getClassLoader());
        int tmpSearchStatus = source.readInt();
        // -1 maps back to null; any other int indexes values(), so an ordinal outside the enum
        // throws ArrayIndexOutOfBoundsException.
        searchStatus = tmpSearchStatus == -1 ? null : SearchStatus.values()[tmpSearchStatus];
        int tmpAccessLevel = source.readInt();
        accessLevel = tmpAccessLevel == -1 ? null : AccessLevel.values()[tmpAccessLevel];
        long tmpLastUpdatedDate = source.readLong();
        lastUpdatedDate = tmpLastUpdatedDate == -1 ? null : new Date(tmpLastUpdatedDate);
        dataSource = source.readParcelable(DataSource.class.getClassLoader());
        isNewConstruction = (Boolean) source.readValue(Boolean.class.getClassLoader());
        // Any nonzero byte reads as true.
        shouldShowMlsId = source.readByte() != 0;
        mlsId = source.readString();
        mlsStatus = source.readParcelable(MlsStatus.class.getClassLoader());
        primaryMarket = source.readParcelable(Market.class.getClassLoader());
        listingTypeId = (Long) source.readValue(Long.class.getClassLoader());
        listingPrice = (Long) source.readValue(Long.class.getClassLoader());
        numBedrooms = (Integer) source.readValue(Integer.class.getClassLoader());
        numSupplementaryBedrooms = (Integer) source.readValue(Integer.class.getClassLoader());
        numBathrooms = (Double) source.readValue(Double.class.getClassLoader());
        numFullBathrooms = (Integer) source.readValue(Integer.class.getClassLoader());
        numPartialBathrooms = (Integer) source.readValue(Integer.class.getClassLoader());
        approxSqFt = (Long) source.readValue(Long.class.getClassLoader());
        lotSqFt = (Long) source.readValue(Long.class.getClassLoader());
        yearBuilt = (Integer) source.readValue(Integer.class.getClassLoader());
        hasView = (Boolean) source.readValue(Boolean.class.getClassLoader());
        isOnWaterfront = (Boolean) source.readValue(Boolean.class.getClassLoader());
        long tmpLastPriceReductionDate = source.readLong();
        lastPriceReductionDate = tmpLastPriceReductionDate == -1 ? null : new Date(tmpLastPriceReductionDate);
        long tmpMlsListingModifiedDate = source.readLong();
        mlsListingModifiedDate = tmpMlsListingModifiedDate == -1 ? null : new Date(tmpMlsListingModifiedDate);
        long tmpListingAddedDate = source.readLong();
        listingAddedDate = tmpListingAddedDate == -1 ? null : new Date(tmpListingAddedDate);
        fixer = (Boolean) source.readValue(Boolean.class.getClassLoader());
        availablePhotos = source.readString();
        originalSource = source.readString();
        isBankOwned = (Boolean) source.readValue(Boolean.class.getClassLoader());
        hasGarage = (Boolean) source.readValue(Boolean.class.getClassLoader());
        numParkingSpaces = (Integer) source.readValue(Integer.class.getClassLoader());
        isShortSale = (Boolean) source.readValue(Boolean.class.getClassLoader());
        salePrice = (Long) source.readValue(Long.class.getClassLoader());
        // Cast back from the serialized object written at the matching position.
        visibilityProfile = (VisibilityProfile) source.readSerializable();
        hoaDues = (Integer) source.readValue(Integer.class.getClassLoader());
        daysOnMarket = (Integer) source.readValue(Integer.class.getClassLoader());
        // Read here in the same slot it was written, between daysOnMarket and isNew.
        timeOnRedfin = (Long) source.readValue(Long.class.getClassLoader());
        isNew = (Boolean) source.readValue(Boolean.class.getClassLoader());
        listingBrokerName = source.readString();
        sellingBrokerName = source.readString();
        location = source.readString();
        propertyTypeId = (Integer) source.readValue(Integer.class.getClassLoader());
        alternatePhotosInfo = source.readParcelable(AlternatePhotosInfo.class.getClassLoader());
        businessMarket = source.readParcelable(BusinessMarket.class.getClassLoader());
        scanUrl = source.readString();
        posterFrameUrl = source.readString();
        directAccessInfo = source.readParcelable(DirectAccessInfo.class.getClassLoader());
        hasVirtualTour = (Boolean) source.readValue(Boolean.class.getClassLoader());
        isHot = (Boolean) source.readValue(Boolean.class.getClassLoader());
        long tmpHotnessDate = source.readLong();
        hotnessDate = tmpHotnessDate == -1 ? null : new Date(tmpHotnessDate);
        hotnessConfidencePercentage = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    /**
     * Used by CREATOR and open to subclasses; it builds the object straight from a Parcel, reading
     * the superclass part through super(in) and then the fields in writeToParcel order.
     */
    protected CorgiListing(Parcel in) {
        super(in);

        id = (Long) in.readValue(Long.class.getClassLoader());
        int tmpSearchStatus = in.readInt();
        // The same -1 marker rule as readFromParcel: -1 becomes null, and other values index the
        // enum constants.
        searchStatus = tmpSearchStatus == -1 ? null : SearchStatus.values()[tmpSearchStatus];
        int tmpAccessLevel = in.readInt();
        accessLevel = tmpAccessLevel == -1 ? null : AccessLevel.values()[tmpAccessLevel];
        long tmpLastUpdatedDate = in.readLong();
        lastUpdatedDate = tmpLastUpdatedDate == -1 ? null : new Date(tmpLastUpdatedDate);
        dataSource = in.readParcelable(DataSource.class.getClassLoader());
        isNewConstruction = (Boolean) in.readValue(Boolean.class.getClassLoader());
        shouldShowMlsId = in.readByte() != 0;
        mlsId = in.readString();
        mlsStatus = in.readParcelable(MlsStatus.class.getClassLoader());
        primaryMarket = in.readParcelable(Market.class.getClassLoader());
        listingTypeId = (Long) in.readValue(Long.class.getClassLoader());
        listingPrice = (Long) in.readValue(Long.class.getClassLoader());
        numBedrooms = (Integer) in.readValue(Integer.class.getClassLoader());
        numSupplementaryBedrooms = (Integer) in.readValue(Integer.class.getClassLoader());
        numBathrooms = (Double) in.readValue(Double.class.getClassLoader());
        numFullBathrooms = (Integer) in.readValue(Integer.class.getClassLoader());
        numPartialBathrooms = (Integer) in.readValue(Integer.class.getClassLoader());
        approxSqFt = (Long) in.readValue(Long.class.getClassLoader());
        lotSqFt = (Long) in.readValue(Long.class.getClassLoader());
        yearBuilt = (Integer) in.readValue(Integer.class.getClassLoader());
        hasView = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isOnWaterfront = (Boolean) in.readValue(Boolean.class.getClassLoader());
        long tmpLastPriceReductionDate = in.readLong();
        lastPriceReductionDate = tmpLastPriceReductionDate == -1 ? null : new Date(tmpLastPriceReductionDate);
        long tmpMlsListingModifiedDate = in.readLong();
        mlsListingModifiedDate = tmpMlsListingModifiedDate == -1 ? null : new Date(tmpMlsListingModifiedDate);
        long tmpListingAddedDate = in.readLong();
        listingAddedDate = tmpListingAddedDate == -1 ? null : new Date(tmpListingAddedDate);
        fixer = (Boolean) in.readValue(Boolean.class.getClassLoader());
        availablePhotos = in.readString();
        originalSource = in.readString();
        isBankOwned = (Boolean) in.readValue(Boolean.class.getClassLoader());
        hasGarage = (Boolean) in.readValue(Boolean.class.getClassLoader());
        numParkingSpaces = (Integer) in.readValue(Integer.class.getClassLoader());
        isShortSale = (Boolean) in.readValue(Boolean.class.getClassLoader());
        salePrice = (Long) in.readValue(Long.class.getClassLoader());
        // Read with readSerializable to match writeSerializable at the same position.
        visibilityProfile = (VisibilityProfile) in.readSerializable();
        hoaDues = (Integer) in.readValue(Integer.class.getClassLoader());
        daysOnMarket = (Integer) in.readValue(Integer.class.getClassLoader());
        timeOnRedfin = (Long) in.readValue(Long.class.getClassLoader());
        isNew = (Boolean) in.readValue(Boolean.class.getClassLoader());
        listingBrokerName = in.readString();
        sellingBrokerName = in.readString();
        location = in.readString();
        propertyTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
        alternatePhotosInfo = in.readParcelable(AlternatePhotosInfo.class.getClassLoader());
        businessMarket = in.readParcelable(BusinessMarket.class.getClassLoader());
        scanUrl = in.readString();
        posterFrameUrl = in.readString();
        directAccessInfo = in.readParcelable(DirectAccessInfo.class.getClassLoader());
        hasVirtualTour = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isHot = (Boolean) in.readValue(Boolean.class.getClassLoader());
        long tmpHotnessDate = in.readLong();
        // A stored -1 becomes a null hotness date, which makes getDaysUntilHotnessEnd return null.
        hotnessDate = tmpHotnessDate == -1 ? null : new Date(tmpHotnessDate);
        hotnessConfidencePercentage = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
