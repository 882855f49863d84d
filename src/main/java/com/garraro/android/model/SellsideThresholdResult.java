/*
 * Carries the server's sellside threshold lookup for one property as a mutable bean of boxed
 * values. Every field can be null when the response leaves it out. SellsideThresholdRoot wraps it,
 * and a missing instance there marks the whole response as out of service.
 */
package com.garraro.android.model;

public class SellsideThresholdResult {

    /**
     * Phone number for the property's market, passed through as plain text with no formatting.
     */
    private String businessMarketPhone;
    /**
     * Boxed flag; null means the response did not include it, and it is not the same as false.
     */
    private Boolean hasOnePercentListingFee;
    private Boolean hasConcierge;
    private Boolean mustConfirmPartnerService;
    /**
     * Null when absent, so callers should compare against Boolean.TRUE.
     */
    private Boolean hasAvailableAgents;
    private Long propertyId;
    private String propertyZip;
    /**
     * Raw tier id; pass it to SellsideThreshold.getEnum to get a constant, which is null for ids
     * outside 1 to 4.
     */
    private Integer sellsideThreshold;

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
