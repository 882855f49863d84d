/*
 * Wrapper around a threshold lookup reply: an inner result plus flags that say the property was
 * not served or not found. shouldHandleResponseAsOutOfServiceRegion combines those flags into one
 * decision.
 */
package com.garraro.android.core.model;

public class SellsideThresholdRoot {

    /**
     * The inner result; a null value makes the response count as out of service region.
     */
    private SellsideThresholdResult __root;
    private String propertyZip;
    private Boolean isOutOfService;
    private Boolean propertyNotFound;

    public SellsideThresholdResult get__root() {
        return __root;
    }

    public void set__root(SellsideThresholdResult root) {
        __root = root;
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

    /**
     * True if either flag is exactly TRUE or the inner result is missing; null flags count as
     * false. For example, outOfService null, propertyNotFound false and a present root gives
     * false.
     */
    public boolean shouldHandleResponseAsOutOfServiceRegion() {
        return Boolean.TRUE.equals(getOutOfService()) ||
                Boolean.TRUE.equals(getPropertyNotFound()) ||
                get__root() == null;
    }

}
