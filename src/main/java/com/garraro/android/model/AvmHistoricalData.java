/*
 * Holds a list of ratio values, an update date and a list of sale events. Only the ratio list can
 * be set through this class; the date and sale list are read-only here.
 */
package com.garraro.android.model;

import java.util.Date;
import java.util.List;

public class AvmHistoricalData {
	private List<Double> avmTimeSeriesRatios;
	private Date avmUpdateDate;
	private List<PropertySaleEvent> saleHistory;
	
	public void setAvmTimeSeriesRatios(List<Double> avmTimeSeriesRatios) {
		this.avmTimeSeriesRatios = avmTimeSeriesRatios;
	}
	public List<Double> getAvmTimeSeriesRatios() {
		return avmTimeSeriesRatios;
	}
	public Date getAvmUpdateDate() {
		return avmUpdateDate;
	}
	public List<PropertySaleEvent> getSaleHistory() {
		return saleHistory;
	}
}
