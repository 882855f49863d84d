/*
 * Holds a list of RegionView entries and a row count, both set once in the constructor with no
 * setters. The list is stored as passed, not copied, and numRows is not checked against its size.
 */
package com.garraro.android.model;

import com.garraro.android.model.objectgraph.DataObject;

import java.io.Serializable;
import java.util.List;

public class SearchAutocompleteResult extends DataObject implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private List<RegionView> regionViews;
	private int numRows;

	public SearchAutocompleteResult(List<RegionView> regionViews, int numRows) {
		this.regionViews = regionViews;
		this.numRows = numRows;
	}
	
	public List<RegionView> getRegionViews() {
		return this.regionViews;
	}
	
	public int getNumRows() {
		return this.numRows;
	}
}
