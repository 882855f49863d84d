/*
 * Plain data holder for a threshold lookup on a property, read and written only through its
 * getters and setters. Every field is a wrapper type or a String, so any of them can be null when
 * the source left it out.
 */
package com.garraro.android.core.model;

public class SellsideThresholdResult {

    private Long propertyId;
    private String propertyZip;
    /**
     * Raw id that matches SellsideThreshold's ids; convert it with SellsideThreshold.getEnum,
     * which returns null for unknown values.
     */
    private Integer sellsideThreshold;
    private String businessMarketPhone;
    /**
     * The flags here and below are Boolean, not boolean, so null is a third state;
     * Boolean.TRUE.equals treats null as false.
     */
    private Boolean hasOnePercentListingFee;
    private Boolean hasConcierge;
    private Boolean mustConfirmPartnerService;
    private Boolean hasAvailableAgents;

    public Long getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(Long propertyId) {
        this.propertyId = propertyId;
    }

    public String getPropertyZip() {
        return propertyZip;
    }

    public void setPropertyZip(String propertyZip) {
        this.propertyZip = propertyZip;
    }

    public Integer getSellsideThreshold() {
        return sellsideThreshold;
    }

    public void setSellsideThreshold(Integer sellsideThreshold) {
        this.sellsideThreshold = sellsideThreshold;
    }

    public String getBusinessMarketPhone() {
        return businessMarketPhone;
    }

    public void setBusinessMarketPhone(String businessMarketPhone) {
        this.businessMarketPhone = businessMarketPhone;
    }

    public Boolean getHasOnePercentListingFee() {
        return hasOnePercentListingFee;
    }

    public void setHasOnePercentListingFee(Boolean hasOnePercentListingFee) {
        this.hasOnePercentListingFee = hasOnePercentListingFee;
    }

    public Boolean getHasConcierge() {
        return hasConcierge;
    }

    public void setHasConcierge(Boolean hasConcierge) {
        this.hasConcierge = hasConcierge;
    }

    public Boolean getMustConfirmPartnerService() {
        return mustConfirmPartnerService;
    }

    public void setMustConfirmPartnerService(Boolean mustConfirmPartnerService) {
        this.mustConfirmPartnerService = mustConfirmPartnerService;
    }

    public Boolean getHasAvailableAgents() {
        return hasAvailableAgents;
    }

    public void setHasAvailableAgents(Boolean hasAvailableAgents) {
        this.hasAvailableAgents = hasAvailableAgents;
    }
}
