/*
 * Describes a recently used search shown in autocomplete: a name, a sub name and the text to place
 * in the search bar, all fixed at construction, plus analytics rift info that is built only on
 * request.
 */
package com.garraro.android.model.solr;

import com.garraro.android.analytics.search.AutocompleteRiftInfo;
import com.garraro.android.model.UnifiedSearchObjectType;

public class AutoCompleteRecentEntity implements AutoCompleteEntity {

	String name;
	String subName;
	String searchBarText;
	/**
	 * Stays null until setRiftInfo is called.
	 */
	private AutocompleteRiftInfo riftInfo = null;

	public AutoCompleteRecentEntity(String name, String subName, String searchBarText) {
		this.name = name;
		this.subName = subName;
		this.searchBarText = searchBarText;
	}

	public String getSubName() { return subName; }

	public String getSearchBarText() { return searchBarText; }

	@Override
	public String getName() {
		return name;
	}

	@Override
	public EntityType getEntityType() {
		return EntityType.RECENT_ROW;
	}

	public AutocompleteRiftInfo getRiftInfo() {
		return this.riftInfo;
	}

	/**
	 * The object-type slot always gets the RECENT_SEARCH id, whatever the type argument is; the
	 * type argument goes in its own slot. The id slot is null here, whereas the row entity fills
	 * it with an id parsed from its row.
	 */
	public void setRiftInfo(int type, int rank, int resultCount, int totalSectionCount, String searchSessionId, Long srId, String keywordString) {
		int myType = UnifiedSearchObjectType.RECENT_SEARCH.getId().intValue();
		riftInfo = new AutocompleteRiftInfo(null,
				keywordString,
				srId,
				type,
				totalSectionCount,
				rank,
				resultCount,
				myType,
				searchSessionId);
	}
}
