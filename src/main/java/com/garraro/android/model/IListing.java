/*
 * Declares what a listing exposes: MLS identity, address, status, price, type, size, broker,
 * visibility, a day count, a short-sale flag, photos and hotness data. getId returns a primitive
 * long, while most other numbers and flags are boxed types and so may be null.
 */
package com.garraro.android.model;

import java.util.Date;

public interface IListing {
	public String getMlsName();
	public Date getLastSaleDate();

	public Date getOpenHouseStartTime();
	
	public Long getDatasourceId();
	
	public long getId();
	public String getMlsId();
	public Address getAddress();
	public Integer getSearchStatusId();
	public SearchStatus getSearchStatus();
	public Long getPrice();
	public Long getListingType();
	public Boolean isNew();
	public Integer getBeds();
	public Double getBaths();
	public Long getSqft();
	public String getListingBrokerName();
	
	public VisibilityProfile getVisibilityProfile();

	public boolean isActivish();
	
	public Integer getDaysOnRedfin();
	public Boolean isShortSale();
	public String getAvailablePhotos();
	
	public Date getHotnessDate();
	
	public Integer getHotnessConfidencePercentage();
	
	public Integer getDaysUntilHotnessEnd();

}
