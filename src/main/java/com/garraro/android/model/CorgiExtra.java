/*
 * Holds extra search-result data for a home: next open-house times, a URL, a service region, a
 * shared-notes access level, a primary market and last-sale info. The constructor is
 * package-private, so only code in this package builds it; CorgiHome reads the open-house times,
 * URL, access level and last-sale info from it.
 */
package com.garraro.android.model;

import com.garraro.android.model.objectgraph.DataObject;

import java.io.Serializable;
import java.util.Date;

public class CorgiExtra extends DataObject implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private Date nextOpenHouseStart;
	
	private Date nextOpenHouseEnd;
	
	private Integer timeZone;
	
	private String url;
	
	private Long serviceRegionId;
	
	/**
	 * CorgiHome converts this to its id, and compareSearchResultHomes ranks homes whose value is 3
	 * or less first.
	 */
	private AccessLevel sharedNotesVisibility;
	
	private Market primaryMarket;
	
	private CorgiLastSaleInfo lastSaleInfo;
	
	public Date getNextOpenHouseStart() {
		return nextOpenHouseStart;
	}
	
	public Date getNextOpenHouseEnd() {
		return nextOpenHouseEnd;
	}
	
	public Integer getTimeZone() {
		return timeZone;
	}

	public String getUrl() {
		return url;
	}

	public Long getServiceRegionId() {
		return serviceRegionId;
	}

	public AccessLevel getSharedNotesVisibility() {
		return sharedNotesVisibility;
	}

	public Market getPrimaryMarket() {
		return primaryMarket;
	}

	public CorgiLastSaleInfo getLastSaleInfo() {
		return lastSaleInfo;
	}

	/**
	 * Every field is stored as given, with no null checks.
	 */
	CorgiExtra(
			Date nextOpenHouseStart,
			Date nextOpenHouseEnd,
			Integer timeZone,
			String url,
			Long serviceRegionId,
			AccessLevel sharedNotesVisibility,
			Market primaryMarket,
			CorgiLastSaleInfo lastSaleInfo)
	{
		this.nextOpenHouseStart = nextOpenHouseStart;
		this.nextOpenHouseEnd = nextOpenHouseEnd;
		this.timeZone = timeZone;
		this.url = url;
		this.serviceRegionId = serviceRegionId;
		this.sharedNotesVisibility = sharedNotesVisibility;
		this.primaryMarket = primaryMarket;
		this.lastSaleInfo = lastSaleInfo;
	}

}
