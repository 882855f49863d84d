/*
 * Adapts an AutoCompleteRow to the AutoCompleteEntity interface as a ROW entry and passes most
 * getters straight through to the row. It adds a last-row flag for the list. On request it builds
 * rift info from the row's id, search string, type and market plus the numbers passed in.
 */
package com.garraro.android.model.solr;

import com.garraro.android.analytics.search.AutocompleteRiftInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * AutoCompleteRowEntity represents an AutoCompleteRow
 */
public class AutoCompleteRowEntity implements AutoCompleteEntity {

	private AutoCompleteRow autoCompleteRow;
	private boolean isLastRow;
	private AutocompleteRiftInfo riftInfo = null;

	/**
	 * Stores the search string on the wrapped row itself, so the row object is changed and any
	 * other holder of it sees the new string.
	 */
	public AutoCompleteRowEntity(AutoCompleteRow row, String searchString) {
		autoCompleteRow = row;
		autoCompleteRow.setSearchString(searchString);
	}

	@Override
	public EntityType getEntityType() {
		return EntityType.ROW;
	}

	@Override
	public String getName() {
		return autoCompleteRow.getName();
	}

	public String getId() {
		return autoCompleteRow.getId();
	}

	public Integer getType() {
		return autoCompleteRow.getType();
	}

	public String getSubName() {
		return autoCompleteRow.getSubName();
	}

	public String getUrl() {
		return autoCompleteRow.getUrl();
	}

	public String getMarket() {
		return autoCompleteRow.getMarket();
	}

	public void setMarket(String market) {
		autoCompleteRow.setMarket(market);
	}

	public String getLatitude() {
		return autoCompleteRow.getLatitude();
	}

	public String getLongitude() {
		return autoCompleteRow.getLongitude();
	}

	public String getGeoAddress() {
		return autoCompleteRow.getGeoAddress();
	}

	public String getNotificationBubbleValue() {
		return autoCompleteRow.getNotificationBubbleValue();
	}

	public String getQueryString() {
		return autoCompleteRow.getQueryString();
	}

	public ArrayList<String> getSavedSearchRegionIds() {
		return autoCompleteRow.getSavedSearchRegionIds();
	}

	public boolean getIsLastRow() {
		return isLastRow;
	}

	public void setIsLastRow(boolean isLastRow) {
		this.isLastRow = isLastRow;
	}

	public boolean isActive() {
		return autoCompleteRow.isActive();
	}

	public boolean isInvalidRegionForMultiRegionSearch() {
		return autoCompleteRow.isInvalidRegionForMultiRegionSearch();
	}

	public AutocompleteRiftInfo getRiftInfo() {
		return this.riftInfo;
	}

	/**
	 * The row id must have a numeric piece after its first underscore, since getRealId parses it;
	 * for id "2_58" the rift info records 58. The search string used is the one set at
	 * construction.
	 */
	public void setRiftInfo(int type, int rank, int resultCount, int totalSectionCount, List<Long> regionIds, Long srId) {
		riftInfo = new AutocompleteRiftInfo(AutoCompleteRow.getRealId(this.getId()),
				this.getSearchString(),
				srId,
				type,
				totalSectionCount,
				rank,
				resultCount,
				this.getType(),
				this.getMarket(),
				regionIds);
	}

	private String getSearchString() { return autoCompleteRow.getSearchString(); }
}
