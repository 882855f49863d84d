/*
 * Holds two sets of last-sale data: a propTrans date and price, and a saleListing date, price,
 * access level and data source. The package-private constructor stores them as given, and the
 * getters only read them; in the shown code CorgiHome reads just the saleListing date and price.
 */
package com.garraro.android.model;

import com.garraro.android.model.objectgraph.DataObject;

import java.io.Serializable;
import java.util.Date;

public class CorgiLastSaleInfo extends DataObject implements Serializable {
	
	private Date propTransLastSaleDate;
	
	/**
	 * Boxed, so a missing price is null, and CorgiHome passes that null on from getLastSalePrice.
	 */
	private Double propTransLastSalePrice;
	
	private Date saleListingLastSaleDate;
	
	private Double saleListingLastSalePrice;
	
	private AccessLevel saleListingAccessLevel;
	
	private DataSource saleListingDataSource;
	
	public Date getPropTransLastSaleDate() {
		return propTransLastSaleDate;
	}
	
	public Double getPropTransLastSalePrice() {
		return propTransLastSalePrice;
	}
	
	public Date getSaleListingLastSaleDate() {
		return saleListingLastSaleDate;
	}
	
	public Double getSaleListingLastSalePrice() {
		return saleListingLastSalePrice;
	}
	
	public AccessLevel getSaleListingAccessLevel() {
		return saleListingAccessLevel;
	}
	
	public DataSource getSaleListingDataSource() {
		return saleListingDataSource;
	}

	/**
	 * Arguments are stored without checks, so any of them may be null.
	 */
	CorgiLastSaleInfo(Date propTransLastSaleDate,
			Double propTransLastSalePrice, 
			Date saleListingLastSaleDate,
			Double saleListingLastSalePrice, 
			AccessLevel saleListingAccessLevel,
			DataSource saleListingDataSource) 
	{
		this.propTransLastSaleDate = propTransLastSaleDate;
		this.propTransLastSalePrice = propTransLastSalePrice;
		this.saleListingLastSaleDate = saleListingLastSaleDate;
		this.saleListingLastSalePrice = saleListingLastSalePrice;
		this.saleListingAccessLevel = saleListingAccessLevel;
		this.saleListingDataSource = saleListingDataSource;
	}

}
