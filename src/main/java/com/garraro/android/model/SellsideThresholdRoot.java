/*
 * Wraps a sellside threshold lookup response: the nested result plus flags about whether the
 * property was found or served. shouldHandleResponseAsOutOfServiceRegion turns these into a single
 * out-of-service decision.
 */
package com.garraro.android.model;

public class SellsideThresholdRoot {

    private SellsideThresholdResult __root;
    private String propertyZip;
    private Boolean isOutOfService;
    private Boolean propertyNotFound;

    public SellsideThresholdResult get__root() {
        return __root;
    }

    public void set__root(SellsideThresholdResult __root) {
        this.__root = __root;
    }

    public String getPropertyZip() {
        return propertyZip;
    }

    public void setPropertyZip(String propertyZip) {
        this.propertyZip = propertyZip;
    }

    public Boolean getOutOfService() {
        return isOutOfService;
    }

    public void setOutOfService(Boolean outOfService) {
        isOutOfService = outOfService;
    }

    public Boolean getPropertyNotFound() {
        return propertyNotFound;
    }

    public void setPropertyNotFound(Boolean propertyNotFound) {
        this.propertyNotFound = propertyNotFound;
    }

    public boolean shouldHandleResponseAsOutOfServiceRegion() {
        // Null flags count as false. For example, outOfService null, propertyNotFound false and a
        // present root give false, while a missing root alone gives true.
        return (Boolean.TRUE.equals(getOutOfService()) || Boolean.TRUE.equals(getPropertyNotFound()) || get__root() == null);
    }

}
