/*
 * A sale record with a date, a price, the price's display level and an admin-only flag. Records
 * compare by sale date so they can be sorted chronologically.
 */
package com.garraro.android.core.model;

import java.util.Date;

public class PropertySaleEvent implements Comparable<PropertySaleEvent> {

    private Date saleDate;
    private Long salePrice;
    private DisplayLevel priceDisplayLevel;
    private Boolean isEventAdminOnly;

    public PropertySaleEvent() {
    }

    public void setSalePrice(Long salePrice){
        this.salePrice = salePrice;
    }

    public Long getSalePrice(){
        return salePrice;
    }

    public void setIsEventAdminOnly(Boolean isEventAdminOnly){
        this.isEventAdminOnly = isEventAdminOnly;
    }

    public boolean getIsEventAdminOnly(){
        // The Boolean field is unboxed here, so setIsEventAdminOnly must have been given a
        // non-null value first. Otherwise this getter throws NullPointerException.
        return this.isEventAdminOnly;
    }

    public void setPriceDisplayLevel(DisplayLevel priceDisplayLevel){
        this.priceDisplayLevel = priceDisplayLevel;
    }

    public DisplayLevel getPriceDisplayLevel(){
        return priceDisplayLevel;
    }

    public void setSaleDate(Date saleDate){
        this.saleDate = saleDate;
    }

    public Date getSaleDate(){
        return saleDate;
    }

    @Override
    public int compareTo(PropertySaleEvent o) {
        // When either date is null the events compare as equal (0). In a stable sort such as
        // Collections.sort, an undated event keeps its place relative to the event it is compared
        // with.
        if(this.saleDate != null && o.getSaleDate() != null) {
            return this.saleDate.compareTo(o.getSaleDate());
        } else {
            return 0;
        }
    }
}
