/*
 * Holds one listing's details as read from JSON through Gson, with a few fields renamed by
 * @SerializedName, and offers them through plain getters and through the IListing methods. The
 * IListing overrides map interface names onto fields, such as beds to numBedrooms, sqft to
 * approxSqFt and price to listingPrice. They also turn nested objects into ids or names, returning
 * null when the nested object is absent. There are no setters, and the package-private constructor
 * fills every field except the two hotness fields. getDaysUntilHotnessEnd derives a day count from
 * hotnessDate against the current clock.
 */
package com.garraro.android.model;

import com.garraro.com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class CorgiListing extends Addressable implements Serializable, IListing {
	/**
	 * Fixed stream version for Java serialization; changing it makes previously serialized
	 * listings fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

    private Long id;
    private SearchStatus searchStatus;
    private AccessLevel accessLevel;
    private Date lastUpdatedDate;
    private DataSource dataSource;
    private Boolean isNewConstruction;
    private String mlsId;
    private MlsStatus mlsStatus;
    private Market primaryMarket;
    
    /**
     * Gson reads this from the JSON key listingType, not listingTypeId.
     */
    @SerializedName("listingType")
    private Long listingTypeId;
    
    private Long listingPrice;
    private Integer numBedrooms;
    private Double numBathrooms;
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
     * Filled from the JSON key dom; IListing exposes it again as getDaysOnRedfin.
     */
    @SerializedName("dom")
    private Integer daysOnMarket;
    
    private Boolean isNew;
    private String listingBrokerName;
    private String location;
    
    /**
     * Filled from the JSON key propertyType.
     */
    @SerializedName("propertyType")
    private Integer propertyTypeId;
    
    /**
     * The constructor does not set this, so it is null unless deserialization supplies it; null
     * makes getDaysUntilHotnessEnd report the listing as not hot.
     */
    private Date hotnessDate;
    private Integer hotnessConfidencePercentage;
    
    /**
     * Returns a primitive, so unboxing a null id throws NullPointerException; id must be present
     * before this is called.
     */
    public long getId() { return id; }
    public SearchStatus getSearchStatus() { return searchStatus; }
    public AccessLevel getAccessLevel() { return accessLevel; }
    public Date getLastUpdatedDate() { return lastUpdatedDate; }
    public DataSource getDataSource() { return dataSource; }
    public Boolean getIsNewConstruction() { return isNewConstruction; }
    public String getMlsId() { return mlsId; }
    public MlsStatus getMlsStatus() { return mlsStatus; }
    public Market getPrimaryMarket() { return primaryMarket; }
    public Long getListingTypeId() { return listingTypeId; }
    public Long getListingPrice() { return listingPrice; }
    public Integer getNumBedrooms() { return numBedrooms; }
    public Double getNumBathrooms() { return numBathrooms; }
    public Long getApproxSqFt() { return approxSqFt; }
    public Long getLotSqFt() { return lotSqFt; }
    public Integer getYearBuilt() { return yearBuilt; }
    public Boolean getHasView() { return hasView; }
    public Boolean getIsOnWaterfront() { return isOnWaterfront; }
    public Date getLastPriceReductionDate() { return lastPriceReductionDate; }
    public Date getMlsListingModifiedDate() { return mlsListingModifiedDate; }
    public Date getListingAddedDate() { return listingAddedDate; }
    public Boolean getFixer() { return fixer; }
    public String getAvailablePhotos() { return availablePhotos; }
    public String getOriginalSource() { return originalSource; }
    public Boolean getIsBankOwned() { return isBankOwned; }
    public Boolean getHasGarage() { return hasGarage; }
    public Integer getNumParkingSpaces() { return numParkingSpaces; }
    public Boolean isShortSale() { return isShortSale; }
    public Long getSalePrice() { return salePrice; }
    public VisibilityProfile getVisibilityProfile() { return visibilityProfile; }
    public Integer getHoaDues() { return hoaDues; }
    public Integer getDaysOnMarket() { return daysOnMarket; }
    public Boolean getIsNew() { return isNew; }
    public String getListingBrokerName() { return listingBrokerName; }
    public String getLocation() { return location; }
    public Integer getPropertyTypeId() { return propertyTypeId; }

    /**
     * IListing override
     */
    @Override
    public Long getDatasourceId() {
        // Null when there is no data source; otherwise the data source's id boxed as a Long.
        return getDataSource() == null ? null : Long.valueOf(getDataSource().getId());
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
        // Null when the search status is missing, otherwise that status's id.
        return getSearchStatus() == null ? null : getSearchStatus().getId();
    }

    @Override
    public Long getListingType() {
        return getListingTypeId();
    }

    @Override
    public Long getSqft() {
        // Uses the approximate living area, not lotSqFt.
        return getApproxSqFt();
    }

    @Override
    public Long getPrice() {
        // The asking price; salePrice is not consulted.
        return getListingPrice();
    }

    @Override
    public Boolean isNew() {
        return getIsNew();
    }

    @Override
    public Integer getDaysOnRedfin() {
        // Same value as getDaysOnMarket, read from the JSON key dom.
        return getDaysOnMarket();
    }

    @Override
    public boolean isActivish() {
        // A missing search status counts as not active-ish; the short-circuit keeps a null status
        // from being dereferenced.
        return getSearchStatus() != null && getSearchStatus().isActivish();
    }

    @Override
    public Date getOpenHouseStartTime() {
        // This type carries no open-house time, so the value is always null.
        return null;
    }

    @Override
    public Date getLastSaleDate() {
        // No sale date is kept here, so this always returns null.
        return null;
    }

    /**
     * Package-private; assigns each argument to its field one-to-one, including the address field
     * inherited from Addressable, but leaves hotnessDate and hotnessConfidencePercentage null.
     */
    CorgiListing(Long id, SearchStatus searchStatus, AccessLevel accessLevel,
            Date lastUpdatedDate, DataSource dataSource,
            Boolean isNewConstruction, String mlsId, MlsStatus mlsStatus, Market primaryMarket,
            Long listingTypeId, Long listingPrice, Integer numBedrooms, Double numBathrooms,
            Long approxSqFt, Long lotSqFt, Integer yearBuilt, Boolean hasView,
            Boolean isOnWaterfront, Date lastPriceReductionDate, Date mlsListingModifiedDate,
            Date listingAddedDate, Boolean fixer, String availablePhotos, String originalSource,
            Boolean isBankOwned, Boolean hasGarage, Integer numParkingSpaces,
            Boolean isShortSale, Long salePrice, VisibilityProfile visibilityProfile,
            Integer hoaDues, Integer daysOnMarket, Boolean isNew, String listingBrokerName,
            String location, Integer propertyTypeId, Address address) {
        
        this.id = id;
        this.searchStatus = searchStatus;
        this.accessLevel = accessLevel;
        this.lastUpdatedDate = lastUpdatedDate;
        this.dataSource = dataSource;
        this.isNewConstruction = isNewConstruction;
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
        this.address = address;
    }

    @Override
    public Date getHotnessDate() {
        return hotnessDate;
    }

    @Override
    public Integer getHotnessConfidencePercentage() {
        return hotnessConfidencePercentage;
    }

    /**
     * Compute the number of days until a listing's hotness period ends
     *
     * If (current_date < hotness_date), the number of days is ceiling((end_date - current_date) / milliseconds_in_a_day), which is 
     * the number of days rounded up until the hotness period ends
     *
     * @return the number of days until a listing's hotness period ends; or a null if the listing is not considered hot
     */
    @Override
    public Integer getDaysUntilHotnessEnd() {
        Integer daysUntilHotnessEnd;

        if (hotnessDate != null) {
            final Date endDate = hotnessDate;
            // Read from the device clock at call time, so repeated calls can return different
            // counts for the same listing.
            final Date currentDate = new Date();
            // 86,400,000 milliseconds, which fits in an int.
            final int millisecondsInADay = 24*60*60*1000;
            // Dividing by a double keeps the fraction; with long division a date 36 hours ahead
            // would truncate to 1 before ceil ever saw 1.5.
            final double daysUntilHotnessEndLong = (endDate.getTime() - currentDate.getTime()) / (double) millisecondsInADay;

            // Rounds up: 36 hours ahead gives 1.5 and returns 2. Once hotnessDate has passed the
            // result is zero or negative: 1 hour ago gives about -0.04 and returns 0, and 30 hours
            // ago gives -1.25 and returns -1.
            daysUntilHotnessEnd = (int) Math.ceil(daysUntilHotnessEndLong);
        } else {
            // the listing is not considered hot
            daysUntilHotnessEnd = null;
        }

        return daysUntilHotnessEnd;
    }

}
