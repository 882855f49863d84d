package com.garraro.android.core.model;

import static com.garraro.android.core.model.AccessLevel.PUBLIC;

import java.io.Serializable;

/**
 * Mutable set of access levels, one per field, plus a running highest level over them. Equality
 * depends on the id alone.
 */
public class VisibilityProfile implements Serializable {

    /**
     * An explicit serialVersionUID keeps serialized instances readable after compatible field
     * changes. Change it only for an incompatible change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * No constructor sets this, so it stays null until setId. A null id makes equals false against
     * every other instance.
     */
    private Long _id;
    private String _name;

    // Stores the Maximum access level required to view any of the below fields.
    private AccessLevel _highestRequiredAccessLevel = AccessLevel.PUBLIC;

    private AccessLevel _locationVisibility;
    private AccessLevel _daysOnRedfinVisibility;
    private AccessLevel _cumulativeDaysOnRedfinVisibility;
    private AccessLevel _openHouseVisibility;
    private AccessLevel _valueEstimatesVisibility;
    private AccessLevel _shortSaleVisibility;
    private AccessLevel _reoStatusVisibility;
    private AccessLevel _primaryPhotoVisibility;
    private AccessLevel _allPhotosVisibility;
    private AccessLevel _remarksVisibility;
    private AccessLevel _amenitiesVisibility;
    private AccessLevel _yearBuiltVisibility;
    private AccessLevel _propertyHistoryVisibility;
    /**
     * Neither constructor has a parameter for this level. It stays null, and outside the highest
     * level, until its setter is called.
     */
    private AccessLevel _comminglePropertyHistoryVisibility;
    private AccessLevel _statusVisibility;
    private AccessLevel _downloadability;
    private AccessLevel _mapLocationVisibility;
    private AccessLevel _streetNumberVisibility;
    private AccessLevel _streetLineVisibility;
    private AccessLevel _listPriceVisibility;
    private AccessLevel _listingAgentVisibility;
    private AccessLevel _listingBrokerVisibility;
    private AccessLevel _sellingAgentVisibility;
    private AccessLevel _sellingBrokerVisibility;
    private AccessLevel _publicCommentsVisibility;
    private AccessLevel _publicCommentsPartialVisibility;
    private AccessLevel _listPricePerSqFtVisibility;
    private AccessLevel _lotSqFtVisibility;
    private AccessLevel _hoaDuesVisibility;
    private AccessLevel _sqFtVisibility;
    private AccessLevel _hotHomesVisibility;
    private AccessLevel _tourInsightsVisibility;
    private AccessLevel _unitNumberVisibility;

    // inputUnusedVisibility is accepted but not applied to any field.
    public VisibilityProfile(String inputName, AccessLevel inputLocationVisibility,
            AccessLevel inputDaysOnRedfinVisibility, AccessLevel inputCumulativeDaysOnRedfinVisibility,
            AccessLevel inputOpenHouseVisibility, AccessLevel inputValueEstimatesVisibility,
            AccessLevel inputShortSaleVisibility, AccessLevel inputREOStatusVisibility, AccessLevel inputPrimaryPhotoVisibility,
            AccessLevel inputAllPhotosVisibility, AccessLevel inputRemarksVisibility,
            AccessLevel inputAmenitiesVisibility, AccessLevel inputYearBuiltVisibility, AccessLevel inputPropertyHistoryVisibility,
            AccessLevel inputStatusVisibility, AccessLevel inputDownloadability,
            AccessLevel inputMapLocationVisibility, AccessLevel inputStreetNumberVisibility, AccessLevel inputStreetLineVisibility,
            AccessLevel inputListPriceVisibility, AccessLevel inputListingAgentVisibility,
            AccessLevel inputListingBrokerVisibility, AccessLevel inputSellingAgentVisibility, AccessLevel inputSellingBrokerVisibility,
            AccessLevel inputPublicCommentsVisibility, AccessLevel inputPublicCommentsPartialVisibility,
            AccessLevel inputListPricePerSqFtVisibility, AccessLevel inputLotSqFtVisibility, AccessLevel inputHoaDuesVisibility,
            AccessLevel inputSqFtVisibility, AccessLevel inputUnusedVisibility, AccessLevel inputHotHomesVisibility,
            AccessLevel inputTourInsightsVisibility, AccessLevel inputUnitNumberVisibility) {
        // The setters run after the field initializer has set the highest level to PUBLIC, so each
        // call folds into that starting value. The unused level still occupies its slot between
        // sqFt and hotHomes, so every later argument depends on it being present.
        setName(inputName);
        setLocationVisibility(inputLocationVisibility);
        setDaysOnRedfinVisibility(inputDaysOnRedfinVisibility);
        setCumulativeDaysOnRedfinVisibility(inputCumulativeDaysOnRedfinVisibility);
        setOpenHouseVisibility(inputOpenHouseVisibility);
        setValueEstimatesVisibility(inputValueEstimatesVisibility);
        setShortSaleVisibility(inputShortSaleVisibility);
        setREOStatusVisibility(inputREOStatusVisibility);
        setPrimaryPhotoVisibility(inputPrimaryPhotoVisibility);
        setAllPhotosVisibility(inputAllPhotosVisibility);
        setRemarksVisibility(inputRemarksVisibility);
        setAmenitiesVisibility(inputAmenitiesVisibility);
        setYearBuiltVisibility(inputYearBuiltVisibility);
        setPropertyHistoryVisibility(inputPropertyHistoryVisibility);
        setStatusVisibility(inputStatusVisibility);
        setDownloadability(inputDownloadability);
        setMapLocationVisibility(inputMapLocationVisibility);
        setStreetNumberVisibility(inputStreetNumberVisibility);
        setStreetLineVisibility(inputStreetLineVisibility);
        setListPriceVisibility(inputListPriceVisibility);
        setListingAgentVisibility(inputListingAgentVisibility);
        setListingBrokerVisibility(inputListingBrokerVisibility);
        setSellingAgentVisibility(inputSellingAgentVisibility);
        setSellingBrokerVisibility(inputSellingBrokerVisibility);
        setPublicCommentsVisibility(inputPublicCommentsVisibility);
        setPublicCommentsPartialVisibility(inputPublicCommentsPartialVisibility);
        setListPricePerSqFtVisibility(inputListPricePerSqFtVisibility);
        setLotSqFtVisibility(inputLotSqFtVisibility);
        setHoaDuesVisibility(inputHoaDuesVisibility);
        setSqFtVisibility(inputSqFtVisibility);
        setHotHomesVisibility(inputHotHomesVisibility);
        setTourInsightsVisibility(inputTourInsightsVisibility);
        setUnitNumberVisibility(inputUnitNumberVisibility);
    }

    public VisibilityProfile() {
        // Passes 33 PUBLIC values, one per level parameter including the unused one. Name, id and
        // the commingle history level stay null, and only PUBLIC values are folded into the
        // highest level.
        this(null, PUBLIC, PUBLIC, PUBLIC, PUBLIC, PUBLIC, PUBLIC, PUBLIC,
                PUBLIC, PUBLIC, PUBLIC, PUBLIC, PUBLIC, PUBLIC, PUBLIC,
                PUBLIC, PUBLIC, PUBLIC, PUBLIC, PUBLIC, PUBLIC, PUBLIC,
                PUBLIC, PUBLIC, PUBLIC, PUBLIC, PUBLIC, PUBLIC, PUBLIC,
                PUBLIC, PUBLIC, PUBLIC, PUBLIC, PUBLIC);
    }

    /**
     * Get the id
     *
     * @return
     */
    public Long getId() {
        return _id;
    }

    /**
     * @param inputId
     */
    public void setId(Long inputId) {
        _id = inputId;
    }

    /**
     * Get the name
     *
     * @return
     */
    public String getName() {
        return _name;
    }

    /**
     * @param inputName
     */
    public void setName(String inputName) {
        _name = inputName;
    }

    /**
     * Update the Max Access Level given a new Access Level. New max level is
     * AccessLevel.max of the two levels; AGENT levels are ignored.
     *
     * @param newAccessLevel
     */
    public void updateMaxAccessLevel(AccessLevel newAccessLevel) {
        // AGENT values are skipped, so a field set to AGENT never raises the highest level.
        // Nothing resets the level; it folds in every value ever passed, including values a setter
        // later overwrote. For example, location set above PUBLIC and then back to PUBLIC still
        // counts the earlier value. Because this method is public, callers can also raise the
        // level without touching any field.
        if (!AccessLevel.AGENT.equals(newAccessLevel)) {
            _highestRequiredAccessLevel = AccessLevel.max(_highestRequiredAccessLevel, newAccessLevel);
        }
    }

    /**
     * Get the max access level
     *
     * @return
     */
    public AccessLevel getHighestRequiredAccessLevel() {
        // Covers only values passed through updateMaxAccessLevel. It excludes the tour insights
        // and unit number levels, AGENT values, and the commingle level until its setter runs.
        return _highestRequiredAccessLevel;
    }

    /**
     * Get location visibility level
     *
     * @return
     */
    public AccessLevel getLocationVisibility() {
        return _locationVisibility;
    }

    /**
     * Set location visibility. This updates _highestAccessLevel.
     *
     * @param inputLocationVisibility
     */
    public void setLocationVisibility(AccessLevel inputLocationVisibility) {
        _locationVisibility = inputLocationVisibility;
        // The field is assigned before folding, so the getter returns the new value while the
        // highest level keeps every earlier value folded in.
        updateMaxAccessLevel(inputLocationVisibility);
    }

    /**
     * Get days on redfin visibility
     *
     * @return
     */
    public AccessLevel getDaysOnRedfinVisibility() {
        return _daysOnRedfinVisibility;
    }

    /**
     * Set days on redfin visibility. This updates _highestAccessLevel.
     *
     * @param inputDaysOnRedfinVisibility
     */
    public void setDaysOnRedfinVisibility(AccessLevel inputDaysOnRedfinVisibility) {
        _daysOnRedfinVisibility = inputDaysOnRedfinVisibility;
        updateMaxAccessLevel(inputDaysOnRedfinVisibility);
    }

    /**
     * Get cumulativeDaysOnRedfin visibility
     *
     * @return
     */
    public AccessLevel getCumulativeDaysOnRedfinVisibility() {
        return _cumulativeDaysOnRedfinVisibility;
    }

    /**
     * Set cumulativeDaysOnRedfin visibility. This updates _highestAccessLevel.
     *
     * @param inputCumulativeDaysOnRedfinVisibility
     */
    public void setCumulativeDaysOnRedfinVisibility(
            AccessLevel inputCumulativeDaysOnRedfinVisibility) {
        _cumulativeDaysOnRedfinVisibility = inputCumulativeDaysOnRedfinVisibility;
        updateMaxAccessLevel(inputCumulativeDaysOnRedfinVisibility);
    }

    /**
     * Get openhouse visibility
     *
     * @return
     */
    public AccessLevel getOpenHouseVisibility() {
        return _openHouseVisibility;
    }

    /**
     * Set openhouse visibility. This updates _highestAccessLevel.
     *
     * @param inputOpenHouseVisibility
     */
    public void setOpenHouseVisibility(AccessLevel inputOpenHouseVisibility) {
        _openHouseVisibility = inputOpenHouseVisibility;
        updateMaxAccessLevel(inputOpenHouseVisibility);
    }

    /**
     * Get value estimates visibility
     *
     * @return
     */
    public AccessLevel getValueEstimatesVisibility() {
        return _valueEstimatesVisibility;
    }

    /**
     * Set value estimates visibility. This updates _highestAccessLevel.
     *
     * @param inputValueEstimatesVisibility
     */
    public void setValueEstimatesVisibility(AccessLevel inputValueEstimatesVisibility) {
        _valueEstimatesVisibility = inputValueEstimatesVisibility;
        updateMaxAccessLevel(inputValueEstimatesVisibility);
    }

    /**
     * Get short sale visibility
     *
     * @return
     */
    public AccessLevel getShortSaleVisibility() {
        return _shortSaleVisibility;
    }

    /**
     * Set short sale visibility. This updates _highestAccessLevel.
     *
     * @param inputShortSaleVisibility
     */
    public void setShortSaleVisibility(AccessLevel inputShortSaleVisibility) {
        _shortSaleVisibility = inputShortSaleVisibility;
        updateMaxAccessLevel(inputShortSaleVisibility);
    }

    /**
     * Get REO Status visibility
     *
     * @return
     */
    public AccessLevel getREOStatusVisibility() {
        return _reoStatusVisibility;
    }

    /**
     * Set REO Status visibility. This updates _highestAccessLevel.
     *
     * @param inputREOStatusVisibility
     */
    public void setREOStatusVisibility(AccessLevel inputREOStatusVisibility) {
        _reoStatusVisibility = inputREOStatusVisibility;
        updateMaxAccessLevel(inputREOStatusVisibility);
    }

    /**
     * Get primary photo visibility
     *
     * @return
     */
    public AccessLevel getPrimaryPhotoVisibility() {
        return _primaryPhotoVisibility;
    }

    /**
     * Set primary photo visibility. This updates _highestAccessLevel.
     *
     * @param inputPrimaryPhotoVisibility
     */
    public void setPrimaryPhotoVisibility(AccessLevel inputPrimaryPhotoVisibility) {
        _primaryPhotoVisibility = inputPrimaryPhotoVisibility;
        updateMaxAccessLevel(inputPrimaryPhotoVisibility);
    }

    /**
     * Get all photos visibility
     *
     * @return
     */
    public AccessLevel getAllPhotosVisibility() {
        return _allPhotosVisibility;
    }

    /**
     * Set all photos visibility. This updates _highestAccessLevel.
     *
     * @param inputAllPhotosVisibility
     */
    public void setAllPhotosVisibility(AccessLevel inputAllPhotosVisibility) {
        _allPhotosVisibility = inputAllPhotosVisibility;
        updateMaxAccessLevel(inputAllPhotosVisibility);
    }

    /**
     * Get remarks visibility
     *
     * @return
     */
    public AccessLevel getRemarksVisibility() {
        return _remarksVisibility;
    }

    /**
     * Set remarks visibility. This updates _highestAccessLevel.
     *
     * @param inputRemarksVisibility
     */
    public void setRemarksVisibility(AccessLevel inputRemarksVisibility) {
        _remarksVisibility = inputRemarksVisibility;
        updateMaxAccessLevel(inputRemarksVisibility);
    }

    /**
     * Get amenities visibility
     *
     * @return
     */
    public AccessLevel getAmenitiesVisibility() {
        return _amenitiesVisibility;
    }

    /**
     * Set amenities visibility. This updates _highestAccessLevel.
     *
     * @param inputAmenitiesVisibility
     */
    public void setAmenitiesVisibility(AccessLevel inputAmenitiesVisibility) {
        _amenitiesVisibility = inputAmenitiesVisibility;
        updateMaxAccessLevel(inputAmenitiesVisibility);
    }

    /**
     * Get year built visibility
     *
     * @return
     */
    public AccessLevel getYearBuiltVisibility() {
        return _yearBuiltVisibility;
    }

    /**
     * Set year built visibility. This updates _highestAccessLevel.
     *
     * @param inputYearBuiltVisibility
     */
    public void setYearBuiltVisibility(AccessLevel inputYearBuiltVisibility) {
        _yearBuiltVisibility = inputYearBuiltVisibility;
        updateMaxAccessLevel(inputYearBuiltVisibility);
    }

    /**
     * Get property history visibility
     *
     * @return
     */
    public AccessLevel getPropertyHistoryVisibility() {
        return _propertyHistoryVisibility;
    }

    /**
     * Set property history visibility. This updates _highestAccessLevel.
     *
     * @param inputPropertyHistoryVisibility
     */
    public void setPropertyHistoryVisibility(AccessLevel inputPropertyHistoryVisibility) {
        _propertyHistoryVisibility = inputPropertyHistoryVisibility;
        updateMaxAccessLevel(inputPropertyHistoryVisibility);
    }

    /**
     * Get commingle property history visibility
     *
     * @return
     */
    public AccessLevel getComminglePropertyHistoryVisibility() {
        return _comminglePropertyHistoryVisibility;
    }

    /**
     * Set commingle property history visibility. This updates _highestAccessLevel.
     *
     * @param inputComminglePropertyHistoryVisibility
     */
    public void setComminglePropertyHistoryVisibility(
            AccessLevel inputComminglePropertyHistoryVisibility) {
        _comminglePropertyHistoryVisibility = inputComminglePropertyHistoryVisibility;
        // The constructors never set this level, so this setter is the only path by which it
        // reaches the highest level.
        updateMaxAccessLevel(inputComminglePropertyHistoryVisibility);
    }

    /**
     * Get status visibility
     *
     * @return
     */
    public AccessLevel getStatusVisibility() {
        return _statusVisibility;
    }

    /**
     * Set status visibility. This updates _highestAccessLevel.
     *
     * @param inputStatusVisibility
     */
    public void setStatusVisibility(AccessLevel inputStatusVisibility) {
        _statusVisibility = inputStatusVisibility;
        updateMaxAccessLevel(inputStatusVisibility);
    }

    /**
     * Get downloadability
     *
     * @return
     */
    public AccessLevel getDownloadability() {
        return _downloadability;
    }

    /**
     * Set downloadability. This updates _highestAccessLevel.
     *
     * @param inputDownloadability
     */
    public void setDownloadability(AccessLevel inputDownloadability) {
        _downloadability = inputDownloadability;
        updateMaxAccessLevel(inputDownloadability);
    }

    /**
     * Get map location visibility
     *
     * @return
     */
    public AccessLevel getMapLocationVisibility() {
        return _mapLocationVisibility;
    }

    /**
     * Set map location visibility. This updates _highestAccessLevel.
     *
     * @param inputMapLocationVisibility
     */
    public void setMapLocationVisibility(AccessLevel inputMapLocationVisibility) {
        _mapLocationVisibility = inputMapLocationVisibility;
        updateMaxAccessLevel(inputMapLocationVisibility);
    }

    /**
     * Get street number visibility
     *
     * @return
     */
    public AccessLevel getStreetNumberVisibility() {
        return _streetNumberVisibility;
    }

    /**
     * Set street number visiblity. This updates _highestAccessLevel.
     *
     * @param inputStreetNumberVisibility
     */
    public void setStreetNumberVisibility(AccessLevel inputStreetNumberVisibility) {
        _streetNumberVisibility = inputStreetNumberVisibility;
        updateMaxAccessLevel(inputStreetNumberVisibility);
    }

    /**
     * Get street line visibility
     *
     * @return
     */
    public AccessLevel getStreetLineVisibility() {
        return _streetLineVisibility;
    }

    /**
     * Set street line visibility. This updates _highestAccessLevel.
     *
     * @param inputStreetLineVisibility
     */
    public void setStreetLineVisibility(AccessLevel inputStreetLineVisibility) {
        _streetLineVisibility = inputStreetLineVisibility;
        updateMaxAccessLevel(inputStreetLineVisibility);
    }

    /**
     * Get list price visibility
     *
     * @return
     */
    public AccessLevel getListPriceVisibility() {
        return _listPriceVisibility;
    }

    /**
     * Set list price visibility. This updates _highestAccessLevel.
     *
     * @param inputListPriceVisibility
     */
    public void setListPriceVisibility(AccessLevel inputListPriceVisibility) {
        _listPriceVisibility = inputListPriceVisibility;
        updateMaxAccessLevel(inputListPriceVisibility);
    }

    /**
     * Get listing agent visibility
     *
     * @return
     */
    public AccessLevel getListingAgentVisibility() {
        return _listingAgentVisibility;
    }

    /**
     * Set listing agent visibility. This updates _highestAccessLevel.
     *
     * @param inputListingAgentVisibility
     */
    public void setListingAgentVisibility(AccessLevel inputListingAgentVisibility) {
        _listingAgentVisibility = inputListingAgentVisibility;
        updateMaxAccessLevel(inputListingAgentVisibility);
    }

    /**
     * Get listing broker visibility
     *
     * @return
     */
    public AccessLevel getListingBrokerVisibility() {
        return _listingBrokerVisibility;
    }

    /**
     * Set listing broker visibility. This updates _highestAccessLevel.
     *
     * @param inputListingBrokerVisibility
     */
    public void setListingBrokerVisibility(AccessLevel inputListingBrokerVisibility) {
        _listingBrokerVisibility = inputListingBrokerVisibility;
        updateMaxAccessLevel(inputListingBrokerVisibility);
    }

    /**
     * Get selling agent visibility
     *
     * @return
     */
    public AccessLevel getSellingAgentVisibility() {
        return _sellingAgentVisibility;
    }

    /**
     * Set selling agent visibility. This updates _highestAccessLevel.
     *
     * @param inputSellingAgentVisibility
     */
    public void setSellingAgentVisibility(AccessLevel inputSellingAgentVisibility) {
        _sellingAgentVisibility = inputSellingAgentVisibility;
        updateMaxAccessLevel(inputSellingAgentVisibility);
    }

    /**
     * Get selling broker visibility
     *
     * @return
     */
    public AccessLevel getSellingBrokerVisibility() {
        return _sellingBrokerVisibility;
    }

    /**
     * Set selling broker visibility. This updates _highestAccessLevel.
     *
     * @param inputSellingBrokerVisibility
     */
    public void setSellingBrokerVisibility(AccessLevel inputSellingBrokerVisibility) {
        _sellingBrokerVisibility = inputSellingBrokerVisibility;
        updateMaxAccessLevel(inputSellingBrokerVisibility);
    }

    /**
     * Get public comments visibility
     *
     * @return
     */
    public AccessLevel getPublicCommentsVisibility() {
        return _publicCommentsVisibility;
    }

    /**
     * Set public comments visibility. This updates _highestAccessLevel.
     *
     * @param inputPublicCommentsVisibility
     */
    public void setPublicCommentsVisibility(AccessLevel inputPublicCommentsVisibility) {
        _publicCommentsVisibility = inputPublicCommentsVisibility;
        updateMaxAccessLevel(inputPublicCommentsVisibility);
    }

    /**
     * Get public comments partial visibility
     *
     * @return
     */
    public AccessLevel getPublicCommentsPartialVisibility() {
        return _publicCommentsPartialVisibility;
    }

    /**
     * Set public comments partial visibility. This updates _highestAccessLevel.
     *
     * @param inputPublicCommentsPartialVisibility
     */
    public void setPublicCommentsPartialVisibility(AccessLevel inputPublicCommentsPartialVisibility) {
        _publicCommentsPartialVisibility = inputPublicCommentsPartialVisibility;
        updateMaxAccessLevel(inputPublicCommentsPartialVisibility);
    }

    /**
     * Get ListPricePerSqFtVisibility
     *
     * @return
     */
    public AccessLevel getListPricePerSqFtVisibility() {
        return _listPricePerSqFtVisibility;
    }

    /**
     * Set ListPricePerSqFtVisibility. This updates _highestAccessLevel.
     *
     * @param inputListPricePerSqFtVisibility
     */
    public void setListPricePerSqFtVisibility(AccessLevel inputListPricePerSqFtVisibility) {
        _listPricePerSqFtVisibility = inputListPricePerSqFtVisibility;
        updateMaxAccessLevel(inputListPricePerSqFtVisibility);
    }

    /**
     * Get lotSqFt
     *
     * @return
     */
    public AccessLevel getLotSqFtVisibility() {
        return _lotSqFtVisibility;
    }

    /**
     * Set lotSqFt. This updates _highestAccessLevel.
     *
     * @param inputlotSqFtVisibility
     */
    public void setLotSqFtVisibility(AccessLevel inputlotSqFtVisibility) {
        _lotSqFtVisibility = inputlotSqFtVisibility;
        updateMaxAccessLevel(inputlotSqFtVisibility);
    }

    /**
     * Get HoaDues
     *
     * @return
     */
    public AccessLevel getHoaDuesVisibility() {
        return _hoaDuesVisibility;
    }

    /**
     * Set HoaDues. This updates _highestAccessLevel.
     *
     * @param inputHoaDuesVisibility
     */
    public void setHoaDuesVisibility(AccessLevel inputHoaDuesVisibility) {
        _hoaDuesVisibility = inputHoaDuesVisibility;
        updateMaxAccessLevel(inputHoaDuesVisibility);
    }

    /**
     * Get Sqft
     *
     * @return
     */
    public AccessLevel getSqFtVisibility() {
        return _sqFtVisibility;
    }

    /**
     * Set SqFtVisibility. This updates _highestAccessLevel.
     *
     * @param inputSqFtVisibility
     */
    public void setSqFtVisibility(AccessLevel inputSqFtVisibility) {
        _sqFtVisibility = inputSqFtVisibility;
        updateMaxAccessLevel(inputSqFtVisibility);
    }

    /**
     * Get hotHomes
     *
     * @return
     */
    public AccessLevel getHotHomesVisibility() {
        return _hotHomesVisibility;
    }

    /**
     * Set hotHomesVisibility. This updates _highestAccessLevel.
     *
     * @param inputHotHomesVisibility
     */
    public void setHotHomesVisibility(AccessLevel inputHotHomesVisibility) {
        _hotHomesVisibility = inputHotHomesVisibility;
        updateMaxAccessLevel(inputHotHomesVisibility);
    }

    public AccessLevel getTourInsightsVisibility() {
        return _tourInsightsVisibility;
    }

    /**
     * Set _tourInsightsVisibility.
     *
     * @param inputTourInsightsVisibility
     */
    public void setTourInsightsVisibility(AccessLevel inputTourInsightsVisibility) {
        // Unlike the other level setters, this one does not call updateMaxAccessLevel, so it never
        // changes getHighestRequiredAccessLevel.
        this._tourInsightsVisibility = inputTourInsightsVisibility;
    }

    public AccessLevel getUnitNumberVisibility() {
        return _unitNumberVisibility;
    }

    /**
     * Set _unitNumberVisibility.
     *
     * @param inputUnitNumberVisibility
     */
    public void setUnitNumberVisibility(AccessLevel inputUnitNumberVisibility) {
        // Like the tour insights setter, this stores the level without updating the highest
        // required level.
        this._unitNumberVisibility = inputUnitNumberVisibility;
    }

    @Override
    public boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }

        // Returns false for null, since null fails instanceof. Subclass instances pass and are
        // compared by id.
        if (!(otherObject instanceof VisibilityProfile)) {
            return false;
        }

        final VisibilityProfile otherProfile = (VisibilityProfile) otherObject;

        Long id = this.getId();
        if (id == null) {
            // Profiles without an id are never equal to another instance.
            return false;
        }
        // Only the id is compared, so profiles with equal ids match even when their name or access
        // levels differ. Changing the id through setId changes equality.
        return id.equals(otherProfile.getId());
    }

    @Override
    public int hashCode() {
        Long id = this.getId();
        return id == null ? super.hashCode() : id.hashCode();
    }
}
